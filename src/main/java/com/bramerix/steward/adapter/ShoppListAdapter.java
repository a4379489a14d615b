/*
 * Shows products as a grid of cards with an image, a name, a price and a quantity badge. Each
 * card's height is set from the screen width. The badge follows each ShoppingBean's count and
 * disappears at zero, so the list must be refreshed after counts change elsewhere before the
 * badges update.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.ShoppingBean;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.DensityUtils;
import com.bramerix.steward.util.ImageUtils;

import java.util.List;

public class ShoppListAdapter extends ListBaseAdapter<ShoppingBean> {
    public ShoppListAdapter(Context context, List<ShoppingBean> list) {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        //设置长宽
        LinearLayout shop_item_layout = holder.getView(R.id.shop_item_layout);
        ViewGroup.LayoutParams layoutParams = shop_item_layout.getLayoutParams();
        // The width is a third of (screen minus 10 dp), and the height keeps a 0.56:0.44 ratio to
        // it. On a 1080 px screen at density 3 this gives (1080 - 30) / 3 = 350 and 350 / 0.44 *
        // 0.56 ≈ 445 px.
        int w = (DensityUtils.getScreenW() - DensityUtils.dip2px(10)) / 3;
        int h = (int) (w / 0.44 * (0.56));
        layoutParams.height = h;
        shop_item_layout.setLayoutParams(layoutParams);
        TextView name = holder.getView(R.id.name);
        TextView price = holder.getView(R.id.pice);
        ImageView image_view = holder.getView(R.id.image_view);
        TextView count = holder.getView(R.id.count);
        ShoppingBean shoppingBean = mDataList.get(position);
        name.setText(shoppingBean.getName());
        price.setText(CheckUtils.isEmptyNumber(shoppingBean.getPrice()));

        ImageUtils.loadImage(mContext, shoppingBean.getImgPath(), image_view);

        // Both branches set visibility, so a reused card whose count is 0 does not keep an old
        // badge.
        if (shoppingBean.getCount() == 0) {
            count.setVisibility(View.GONE);
        } else {
            count.setText(shoppingBean.getCount() + "");
            count.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shape_list;
    }
}
