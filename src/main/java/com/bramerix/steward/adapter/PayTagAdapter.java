/*
 * Supplies FlowLayout tag views for payment signs, each inflated from the base tag button layout
 * and labelled with the sign's name.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.widget.FlowLayout;
import com.bramerix.steward.widget.TagAdapter;

import java.util.List;

public class PayTagAdapter extends TagAdapter<OrderInfoBean.PaySignListBean> {

    private Context mContext;

    public PayTagAdapter(Context context, List<OrderInfoBean.PaySignListBean> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, OrderInfoBean.PaySignListBean paySignListBean) {
        // Unlike the clothing tag adapter, this sets the name without filtering it. Inflating with
        // attachToRoot false leaves it to the FlowLayout to add the view.
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.base_button_tag, parent, false);
        view.setText(paySignListBean.getName());
        return view;
    }

}
