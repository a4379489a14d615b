/*
 * Binds a list of clothing items to rows that show each item's name. A checked item is styled blue
 * with white text, and any other item gray with black text. The base adapter inflates the layout
 * named by getLayoutId and calls onBindItemHolder once per row.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.AddClothingItem;

import java.util.List;

public class AddClothingAdapter extends ListBaseAdapter<AddClothingItem> {
    private boolean isSearchEnter;//搜索进入

    public AddClothingAdapter(Context context, List<AddClothingItem> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addclothing_list_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        TextView mName = holder.getView(R.id.activity_addclothing_list_item_tv);
        AddClothingItem mAddClothingItem = getItem(position);
        mName.setText(mAddClothingItem.getName());
        ImageView mHook = holder.getView(R.id.hook);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // styling of the item it showed before.
        if (mAddClothingItem.isCheck()) { //蓝色
            mName.setBackgroundResource(R.drawable.shape_add_clothing_blue);
            mName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            mName.setBackgroundResource(R.drawable.shape_add_clothing_gray);
            mName.setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }
}
