/*
 * Supplies tag views for a FlowLayout, one for each clothing type. Each view is inflated from the
 * tag layout and labelled with the type name.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.bean.businessWholeBean;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.widget.FlowLayout;
import com.bramerix.steward.widget.TagAdapter;

import java.util.ArrayList;

public class ClothingTagAdapter extends TagAdapter<businessWholeBean.TypeListBean> {

    private Context mContext;

    public ClothingTagAdapter(Context context, ArrayList<businessWholeBean.TypeListBean> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, businessWholeBean.TypeListBean typeListBean) {
        // Inflating with the parent but with attachToRoot false gives the view the parent's layout
        // parameters, and leaves it to the FlowLayout to add the view.
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.adapter_clothing_tag, parent, false);
        view.setText(CheckUtils.isEmptyString(typeListBean.getName()));
        return view;
    }

}
