/*
 * Shows a plain list of AddClothingItem names, one text row per item, using the
 * header_recyclerview_item layout; it adds no click handling of its own.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.AddClothingItem;

import java.util.List;

public class RemoveClothingAdapter extends ListBaseAdapter<AddClothingItem> {

    public RemoveClothingAdapter(Context context, List<AddClothingItem> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        AddClothingItem addClothingItem = getItem(position);
        TextView viewById = holder.getView(R.id.activity_addclothing_list_item_tv);
        // The name is set exactly as the getter returns it, with no empty-value substitution.
        viewById.setText(addClothingItem.getName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.header_recyclerview_item;
    }
}
