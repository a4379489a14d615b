/*
 * Binds orders not yet picked up to rows showing the order number, pickup window, contact,
 * address, remark, business type and prices, coloured by payment status. Each row has two buttons
 * that report clicks through the base adapter's child click listener. The listener receives the
 * clicked view id, the position and the bean, so the host can tell which button was pressed.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.WaitingOrderBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.widget.StateButton;

import java.util.List;

public class NotTakeLetterAdapter extends ListBaseAdapter<WaitingOrderBean.ListBean> {
    public NotTakeLetterAdapter(Context context, List<WaitingOrderBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        //订单  -  未取信
        TextView business = holder.getView(R.id.business);
        TextView orderNo = holder.getView(R.id.orderNo);
        TextView takeDate = holder.getView(R.id.takeDate);
        TextView takeName = holder.getView(R.id.takeName);
        TextView takePhone = holder.getView(R.id.takePhone);
        TextView takeAddress = holder.getView(R.id.takeAddress);
        TextView userRemark = holder.getView(R.id.userRemark);
        TextView modifyPrice = holder.getView(R.id.modifyPrice);
        TextView payablePrice = holder.getView(R.id.payablePrice);
        TextView payStatusText = holder.getView(R.id.payStatusText);
        LinearLayout modifyPriceLayout = holder.getView(R.id.modifyPrice_layout);
        LinearLayout payablePriceLayout = holder.getView(R.id.payablePrice_layout);
        StateButton price_btn = holder.getView(R.id.price_btn);
        StateButton record_btn = holder.getView(R.id.record_btn);
        LinearLayout takePhoneLayout = holder.getView(R.id.takePhone_layout);

        WaitingOrderBean.ListBean bean = mDataList.get(position);

        String takeDateString = bean.getTakeDate();
        String timeStart = bean.getTakeTimeStart();
        String timeEnd = bean.getTakeTimeEnd();
        payStatusText.setText(bean.getPayStatusText());
        orderNo.setText(bean.getOrderNo());
        // The pickup window is shown only when both the date and the start time are present. For
        // example, date D, start S and end E give "D S-E". If either the date or the start time is
        // empty, the field is cleared.
        if (!CheckUtils.isEmpty(takeDateString) && !CheckUtils.isEmpty(timeStart)) {
            takeDateString += " " + timeStart + "-" + timeEnd;
        } else {
            takeDateString = "";
        }
        takeDate.setText(takeDateString);
        takePhone.setText(bean.getTakePhone());
        takeName.setText(bean.getTakeName());
        takeAddress.setText(bean.getTakeAddress());
        userRemark.setText(bean.getUserRemark());
        // A paid order (payStatus true) shows its status and both prices in green; an unpaid order
        // shows them in red.
        payStatusText.setTextColor(bean.getPayStatus() ? getColors(R.color.green) : getColors(R.color.red));
        modifyPrice.setTextColor(bean.getPayStatus() ? getColors(R.color.green) : getColors(R.color.red));
        payablePrice.setTextColor(bean.getPayStatus() ? getColors(R.color.green) : getColors(R.color.red));

        // Constant.getbusiness turns the business code into display text, and an empty code leaves
        // the label blank.
        if (!CheckUtils.isEmpty(bean.getBusiness()))//业务类型
        {
            business.setText(Constant.getbusiness(bean.getBusiness()));
        } else {
            business.setText("");
        }
        payablePrice.setText(CheckUtils.isEmptyNumber(bean.getPayablePrice()));
        modifyPrice.setText(CheckUtils.isEmptyNumber(bean.getModifyPrice()));

        // One listener serves both buttons. At click time it rereads the bean from mDataList,
        // using the position captured at bind. It does nothing when no child click listener has
        // been set.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitingOrderBean.ListBean pb = mDataList.get(position);
                if (null != mOnItemChildClickListener) {
                    mOnItemChildClickListener.onChildItemClick(v.getId(), position, pb);
                }
            }
        };

        // The listeners are reassigned on every bind, so a recycled row reports the position of
        // the item it currently shows.
        record_btn.setOnClickListener(onClickListener);
        price_btn.setOnClickListener(onClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item;
    }
}
