/*
 * Lists stores to pick from, showing each StoreBean's name. The checked store gets the pay icon
 * and a blue background, and the others get a gray one. Selection lives in each bean's check flag
 * and the adapter only reflects it, so whoever changes the flag must refresh the list for the
 * change to appear.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.StoreBean;
import com.bramerix.steward.util.CheckUtils;

import java.util.List;

public class SelectStoreAdapter extends ListBaseAdapter<StoreBean> {

    public SelectStoreAdapter(Context context, List<StoreBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final StoreBean item = getItem(position);
        TextView textView =holder.getView(R.id.store_name);
        ImageView image=holder.getView(R.id.pay_image);
        textView.setText(CheckUtils.isEmptyString(item.getName()));
        // Each branch sets the icon and the background together, so a reused row never keeps a
        // previous store's highlight.
        if (item.isCheck()){
            image.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.drawable.shape_payorder_blue);
        }else {
            image.setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.drawable.shape_select_store_gray);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_select_store_item;
    }


}
