/*
 * Shows money records in one of three forms, chosen by the type given to the constructor: types 0
 * and 2 use the income layout, and any other value uses the general balance layout.
 * onBindItemHolder branches on the same type. Type 0 fills the order and serial numbers, type 2
 * hides the order block and shows only the serial number, and other types show a trade type label.
 * Every type then shows the time and a signed, coloured amount.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.IncomeDetailbBean;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.L;
import com.bramerix.steward.util.MyDateUtils;

import java.util.List;

public class BalanceAdapter extends ListBaseAdapter<IncomeDetailbBean.ListBean> {
    /**
     * Set once in the constructor. getLayoutId and onBindItemHolder must agree on it, because each
     * branch looks up view ids it expects its own layout to hold.
     */
    int adapterType = 0;

    public BalanceAdapter(Context context, List<IncomeDetailbBean.ListBean> list, int type) {
        super(context, list);
        adapterType = type;
    }

    @Override
    public int getLayoutId() {
        L.i("enterType=" + adapterType);
        if (adapterType == 0) //充值列表
        {
            return R.layout.adapter_balance_layout_income;
        } else if (adapterType == 2) { //交易记录 收入明细
            return R.layout.adapter_balance_layout_income;
        }
        return R.layout.adapter_balance_layout;

    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView tradeTypeText;
        TextView orderNo;
        TextView seq;
        IncomeDetailbBean.ListBean bean = mDataList.get(position);
        if (adapterType == 0) {
            orderNo = holder.getView(R.id.orderNo);
            seq = holder.getView(R.id.seq);
            orderNo.setText(CheckUtils.isEmptyString(bean.getOrderNo()));
            seq.setText(CheckUtils.isEmptyString(bean.getSeq()));
        } else if (adapterType == 2) { //隐藏单号布局，只显示流水号
            LinearLayout orderlayout = holder.getView(R.id.orderNo_layout);
            seq = holder.getView(R.id.seq);
            orderlayout.setVisibility(View.GONE);
            seq.setText(CheckUtils.isEmptyString(bean.getSeq()));
        } else {
            tradeTypeText = holder.getView(R.id.tradeTypeText);
            tradeTypeText.setText(CheckUtils.isEmptyString(bean.getTradeTypeText()));
        }
        TextView createTime = holder.getView(R.id.createTime);
        TextView income = holder.getView(R.id.income);
        createTime.setText(MyDateUtils.formatDataTime(bean.getCreateTime()));
        // A positive expenditure makes the row a red debit with a minus sign; otherwise the income
        // is shown in green with a plus. For example, expenditure 0 and income 50 gives "+"
        // followed by the formatted 50.
        int ex = bean.getExpenditure();
        if (!CheckUtils.isNull(ex) && ex > 0) {
            income.setTextColor(getColors(R.color.red));
            income.setText("-" + CheckUtils.isEmptyNumber(bean.getExpenditure()));
        } else {
            income.setText("+" + CheckUtils.isEmptyNumber(bean.getIncome()));
            income.setTextColor(getColors(R.color.green));
        }
    }
}
