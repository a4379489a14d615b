/*
 * Binds a grid of photo thumbnails, one ProductRelImgBean per cell, loading each camera image into
 * the photo view and setting each cell's height from the screen width. Tapping a cell's remove
 * icon does not change the list here; it forwards the remove_image id, the position and the item
 * to the child-click listener, so the owner does the removal.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.ProductRelImgBean;
import com.bramerix.steward.util.DensityUtils;
import com.bramerix.steward.util.ImageUtils;

import java.util.List;

public class PhotoAdapter extends ListBaseAdapter<ProductRelImgBean> {
    public PhotoAdapter(Context context, List<ProductRelImgBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ProductRelImgBean item = getItem(position);
        ImageView imageView=holder.getView(R.id.photo);
        ImageView remove=holder.getView(R.id.remove_image);
        ImageUtils.loadImage(mContext,item.getCameraImg(),imageView, R.drawable.nav_header_header);
        ViewGroup.LayoutParams layoutParams= holder.itemView.getLayoutParams();
        // four square cells per row
        int w= (DensityUtils.getScreenW()-DensityUtils.dip2px(60))/4;
        // On a 1080 px screen at density 3, 60 dp is 180 px and the height becomes (1080 - 180) /
        // 4 = 225 px. Only the height is set here, so the width comes from the layout.
        layoutParams.height=w;
        holder.itemView.setLayoutParams(layoutParams);
        remove.setOnClickListener(view -> {
            if (mOnItemChildClickListener!=null){
                // The item is looked up again by the bound position when the icon is clicked,
                // rather than reusing the item read at bind time.
                mOnItemChildClickListener.onChildItemClick(R.id.remove_image,position,getItem(position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_photo_item;
    }
}
