/*
 * Lists payment records, each showing the amount with a yuan sign and the payment method name
 * followed by 支付.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.TradeOrderBean;
import com.bramerix.steward.util.CheckUtils;

import java.util.List;

public class PayListAdapter extends ListBaseAdapter<TradeOrderBean.ListBean> {

    public PayListAdapter(Context context, List<TradeOrderBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_pay_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView amount = holder.getView(R.id.amount);
        TextView payMethodText = holder.getView(R.id.payMethodText);
        TradeOrderBean.ListBean bean = mDataList.get(position);
        // The amount passes through CheckUtils.isEmptyNumber before the currency sign is prefixed,
        // but the method text is joined as it is, so a null method would read "null支付".
        amount.setText("￥" + CheckUtils.isEmptyNumber(bean.getAmount()));
        payMethodText.setText(bean.getPayMethodText() + "支付");
    }
}
