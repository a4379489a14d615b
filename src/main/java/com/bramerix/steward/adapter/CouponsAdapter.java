/*
 * Renders coupon cards showing the validity range, rule name, title, usage threshold and amount,
 * with the amount block sized to a fixed share of the screen width. A coupon that is neither
 * usable nor selected is drawn at half opacity with the selection mark hidden. Every other coupon
 * is drawn fully opaque in the valid colour scheme, with the mark shown only when it is selected.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.Coupons;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.DensityUtils;
import com.bramerix.steward.util.MyDateUtils;

import java.util.List;

public class CouponsAdapter extends ListBaseAdapter<Coupons> {

    public CouponsAdapter(Context context, List<Coupons> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.coupons_items;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        Resources r = this.mContext.getResources();

        LinearLayout mouey_layout = holder.getView(R.id.mouey_layout);
        TextView coupons_credits_tv = holder.getView(R.id.coupons_credits_tv);
        TextView coupons_available_condition_tv = holder.getView(R.id.coupons_available_condition_tv);
        TextView coupons_name_tv = holder.getView(R.id.coupons_name_tv);

        TextView coupons_type_tv = holder.getView(R.id.coupons_type_tv);
        TextView coupons_valid_date_tv = holder.getView(R.id.coupons_valid_date_tv);

        LinearLayout iamge_backgroud = holder.getView(R.id.iamge_backgroud);
        ImageView iamge_pastdue = holder.getView(R.id.iamge_pastdue);
        TextView mouey = holder.getView(R.id.mouey);
        ImageView pay_select = holder.getView(R.id.pay_select);

        ViewGroup.LayoutParams layprams = mouey_layout.getLayoutParams();

        // The amount block is 37% of the screen width minus 20dp, and it is recalculated on every
        // bind. For example, a 1080px screen at density 3 gives (1080 − 60) × 0.37 = 377.4, which
        // truncates to 377px.
        layprams.width = (int) ((DensityUtils.getScreenW() - DensityUtils.dip2px(20)) * 0.37);
        mouey_layout.setLayoutParams(layprams);

        Coupons bean = mDataList.get(position);
        coupons_valid_date_tv.setText(MyDateUtils.formatDate(bean.getTimeStart()) + "至" + MyDateUtils.formatDate(bean.getTimeEnd()));
        coupons_type_tv.setText(CheckUtils.isEmptyString(bean.getCouponRuleName()));
        coupons_name_tv.setText(bean.getName());
        // A full amount of zero means the coupon has no spending threshold. Because intValue
        // truncates, any amount below 1 also counts as zero. Any other value produces the
        // spend-at-least text, with the number formatted by CheckUtils.isEmptyNumber.
        coupons_available_condition_tv.setText(bean.fullAmount.intValue() == 0 ? "无限制" : "满" + CheckUtils.isEmptyNumber(bean.getFullAmount()) + "可使用");
        coupons_credits_tv.setText(CheckUtils.isEmptyNumber(bean.getAmount()));
        // Only the else branch sets the colours, the valid background and the past-due image. The
        // dimmed branch changes just the opacity and the selection mark.
        if (!bean.getEnableUse() && !bean.isCheck()) {
            pay_select.setVisibility(View.GONE);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1f);
            coupons_credits_tv.setTextColor(r.getColor(R.color.orange));
            mouey.setTextColor(r.getColor(R.color.orange));
            coupons_available_condition_tv.setTextColor(r.getColor(R.color.black_gray));
            coupons_name_tv.setTextColor(r.getColor(R.color.black));
            coupons_type_tv.setTextColor(r.getColor(R.color.black_gray));
            coupons_valid_date_tv.setTextColor(r.getColor(R.color.black_gray));
            iamge_backgroud.setBackgroundResource(R.drawable.coupons_valid);
            iamge_pastdue.setVisibility(View.GONE);
            pay_select.setVisibility(bean.isCheck() ? View.VISIBLE : View.GONE);
        }
    }
}
