/*
 * Shows per-garment pricing rows: name, count, unit price, discount label and a computed line
 * total. The total is the bean's cnts string multiplied by the price, and also by the discount
 * value when one is present. DecimalUtil does this arithmetic on strings.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.DecimalUtil;

import java.util.List;

/**
 * 每件价格
 */
public class ClothingListAdapter extends ListBaseAdapter<StringBean> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cnt)
    TextView cnt;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.price)
    TextView price;

    public ClothingListAdapter(Context context, List<StringBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_clothing_list;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView price = holder.getView(R.id.price);
        TextView totalPrice = holder.getView(R.id.total_price);
        TextView cnt = holder.getView(R.id.cnt);
        TextView name = holder.getView(R.id.name);
        TextView discount = holder.getView(R.id.discount);

        StringBean bean = mDataList.get(position);
        name.setText(CheckUtils.isEmptyString(bean.getName()));
        cnt.setText("x" + bean.getCnt());
        String priceString = CheckUtils.isEmptyNumber(bean.getPrice());
        price.setText("￥" + priceString);
        String discountString = CheckUtils.isDiscount(bean.getDiscount());
        String totalPriceString = bean.getCnts();
        // An empty discount string means no discount, so the total is count times price. Otherwise
        // the discount value, as returned by CheckUtils.isEmptyNumber, is multiplied in as well.
        // For example, cnts "2", price "10" and discount 0.8 give 2 × (10 × 0.8) = 16.
        if (CheckUtils.isEmpty(discountString)) {
            discount.setText("无折扣");
            totalPriceString = DecimalUtil.multiply(totalPriceString, priceString);
        } else {
            discount.setText(discountString + "折");
            totalPriceString = DecimalUtil.multiply(totalPriceString, DecimalUtil.multiply(priceString, CheckUtils.isEmptyNumber(bean.getDiscount())));
        }
        totalPrice.setText("￥" + totalPriceString);
    }

}
