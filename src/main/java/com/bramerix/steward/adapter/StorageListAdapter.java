/*
 * Binds wet-storage rows into the adapter_storage_list layout. ListBaseAdapter inflates or
 * recycles the row and hands over its SuperViewHolder. onBindItemHolder then fills the six text
 * views from the row's ProListBean.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.StorageListBean;
import com.bramerix.steward.util.CheckUtils;

import java.util.List;

/**
 * One row per wet-storage record: order, item, phone, pickup code, fee and state.
 */
public class StorageListAdapter extends ListBaseAdapter<StorageListBean.ProListBean> {

    /**
     * The list may be null; the base class swaps it for an empty list, so the adapter shows no
     * rows instead of failing.
     */
    public StorageListAdapter(Context context, List<StorageListBean.ProListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        // ListBaseAdapter inflates this layout for each new row, so it must contain every id that
        // onBindItemHolder looks up.
        return R.layout.adapter_storage_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position is between 0 and getCount() - 1. Each bind sets all six views, so a recycled
        // row never keeps text from the row it showed before. The pickup code and the price go
        // through CheckUtils first, and the price gets a yuan sign in front of it.
        StorageListBean.ProListBean bean = mDataList.get(position);
        ((TextView) holder.getView(R.id.orderNo)).setText(bean.getOrderNo());
        ((TextView) holder.getView(R.id.name)).setText(bean.getName());
        ((TextView) holder.getView(R.id.phone)).setText(bean.getPhone());
        ((TextView) holder.getView(R.id.code)).setText(CheckUtils.isEmptyString(bean.getCode()));
        ((TextView) holder.getView(R.id.price)).setText("￥" + CheckUtils.isEmptyNumber(bean.getPrice()));
        ((TextView) holder.getView(R.id.statusText)).setText(bean.getStatusText());
    }
}
