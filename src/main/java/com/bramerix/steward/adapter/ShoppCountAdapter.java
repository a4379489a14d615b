/*
 * Binds cart lines with a name, a ￥-prefixed price, a quantity, an optional selected service, and
 * add and subtract buttons. The adapter never changes a count itself. Both buttons report to the
 * child-click listener with their own view id, so the change is made by whoever owns the listener,
 * and the list is then refreshed to show it.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.ShoppingBean;
import com.bramerix.steward.util.CheckUtils;

import java.util.List;

public class ShoppCountAdapter extends ListBaseAdapter<ShoppingBean> {
    public ShoppCountAdapter(Context context, List<ShoppingBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ShoppingBean shoppingBean = mDataList.get(position);
        TextView serve_name = holder.getView(R.id.serve_name);
        TextView price = holder.getView(R.id.pice);
        TextView name = holder.getView(R.id.name);
        TextView count = holder.getView(R.id.count);
        Button add_btn = holder.getView(R.id.add_btn);
        Button subtract_btn = holder.getView(R.id.subtract_btn);

        price.setText("￥"+CheckUtils.isEmptyNumber(shoppingBean.getPrice()));
        name.setText(CheckUtils.isEmptyString(shoppingBean.getName()));
        count.setText(shoppingBean.getCount() + "");

        // The service line shows only when a service name was selected, for example "服务（Wash)";
        // otherwise it is removed from the layout.
        if (!CheckUtils.isEmpty(shoppingBean.getSelectServiceName())) {
            serve_name.setVisibility(View.VISIBLE);
            serve_name.setText("服务（" + shoppingBean.getSelectServiceName() + ")");
        } else {
            serve_name.setVisibility(View.GONE);
        }

        // One listener serves both buttons. view.getId() tells the receiver whether add_btn or
        // subtract_btn was pressed, and the bean is read from mDataList at click time for the
        // bound position.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CheckUtils.isNull(mOnItemChildClickListener)) {
                    ShoppingBean shoppingBean = mDataList.get(position);
                    mOnItemChildClickListener.onChildItemClick(view.getId(), position, shoppingBean);
                }
            }
        };

        subtract_btn.setOnClickListener(onClick);
        add_btn.setOnClickListener(onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shopp_count;
    }
}
