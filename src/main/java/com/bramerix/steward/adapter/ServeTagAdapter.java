/*
 * Supplies the tag views for a FlowLayout: one TextView per service of a ShoppingBean, showing the
 * service name. The list goes to the TagAdapter base, and the context is kept only to obtain a
 * LayoutInflater.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.bean.ShoppingBean;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.widget.FlowLayout;
import com.bramerix.steward.widget.TagAdapter;

import java.util.List;

public class ServeTagAdapter extends TagAdapter<ShoppingBean.ServiceListBean> {
    private Context mContext;

    public ServeTagAdapter(Context context, List<ShoppingBean.ServiceListBean> list) {
        super(list);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ShoppingBean.ServiceListBean serveBean) {
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.adapter_serve_tag, parent, false);

        // A null bean leaves the inflated layout's default text in place.
        if (!CheckUtils.isNull(serveBean)) {
            textView.setText(CheckUtils.isEmptyString(serveBean.getName()));
        }
        return textView;
    }
}
