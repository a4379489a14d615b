/*
 * Lists bank cards with the account name and number, and shows a check mark image only on a card
 * whose bean is flagged as checked.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.BankCardListBena;

import java.util.List;

public class BankCardAdapter extends ListBaseAdapter<BankCardListBena.ListBean> {

    public BankCardAdapter(Context context, List<BankCardListBena.ListBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_bank_card;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BankCardListBena.ListBean bean = mDataList.get(position);
        TextView accountName = holder.getView(R.id.accountName);
        ImageView checkBox = holder.getView(R.id.checkBox);
        TextView accountNo = holder.getView(R.id.accountNo);
        accountName.setText(bean.getAccountName());
        accountNo.setText(bean.getAccountNo());
        // The mark is set to visible or gone on every bind, so a recycled row never keeps the mark
        // of a card it showed before. Selection lives in the beans, so changing it means updating
        // the beans and rebinding.
        if (bean.isCheck()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

}
