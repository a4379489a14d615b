/*
 * Binds order rows with order and transfer numbers, taker name and phone, a remark, a formatted
 * status time, a business label and two prices. The business code is turned into display text
 * through Constant.getbusiness, and both prices are colored by payment status. The filled fields
 * are written on every bind, so reused rows do not show stale values.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.WaitingOrderBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.MyDateUtils;

import java.util.List;

public class YetLetterAdapter extends ListBaseAdapter<WaitingOrderBean.ListBean> {

    public YetLetterAdapter(Context context, List<WaitingOrderBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        TextView business = holder.getView(R.id.business);
        TextView orderNo = holder.getView(R.id.orderNo);//下单号
        TextView transNo = holder.getView(R.id.transNo);
        TextView takeName = holder.getView(R.id.takeName);
        TextView takePhone = holder.getView(R.id.takePhone);
        TextView statusTime = holder.getView(R.id.statusTime);
        TextView storeName = holder.getView(R.id.storeName);
        TextView userRemark = holder.getView(R.id.userRemark);


        TextView modifyPrice = holder.getView(R.id.modifyPrice);
        TextView payablePrice = holder.getView(R.id.payablePrice);
        LinearLayout modifyPrice_layout = holder.getView(R.id.modifyPrice_layout);
        LinearLayout payablePrice_layout = holder.getView(R.id.payablePrice_layout);
        LinearLayout takePhone_layout = holder.getView(R.id.takePhone_layout);


        WaitingOrderBean.ListBean listBean = mDataList.get(position);

        transNo.setText(listBean.getTransNo());
        // The status time is passed through MyDateUtils.formatNoYeanTimes before display rather
        // than being shown raw.
        statusTime.setText(MyDateUtils.formatNoYeanTimes(listBean.getStatusTime()));
        orderNo.setText(listBean.getOrderNo());
        takePhone.setText(listBean.getTakePhone());
        takeName.setText(listBean.getTakeName());
        userRemark.setText(listBean.getUserRemark());

        // An empty business code gives blank text instead of calling Constant.getbusiness. The
        // explicit empty string is needed so a reused row clears its old label.
        if (!CheckUtils.isEmpty(listBean.getBusiness())) {
            business.setText(Constant.getbusiness(listBean.getBusiness()));
        } else {
            business.setText("");
        }


        payablePrice.setText(CheckUtils.isEmptyNumber(listBean.getPayablePrice()));
        modifyPrice.setText(CheckUtils.isEmptyNumber(listBean.getModifyPrice()));

        //支付状态
        payablePrice.setTextColor(listBean.getPayStatus() ? getColors(R.color.green) : getColors(R.color.red));
        // The same payStatus test colors both prices: green when paid, red otherwise.
        modifyPrice.setTextColor(listBean.getPayStatus() ? getColors(R.color.green) : getColors(R.color.red));
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapte_yet_letterr;
    }

}
