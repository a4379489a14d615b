/*
 * Renders scanned order rows for a factory scan screen, with the direction fixed when the adapter
 * is built. Each row shows the order number when there is one, at most one of the two transfer
 * numbers depending on the direction flag, and a combined piece count. The flag is read only
 * during binding, so switching direction means building a new adapter.
 */
package com.bramerix.steward.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.base.SuperViewHolder;
import com.bramerix.steward.bean.ScanCodeTabBean;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.SpanUtils;

import java.util.List;

public class ScanCodeAdapter extends ListBaseAdapter<ScanCodeTabBean.ListBean> {
    //是否入厂
    private boolean isEnterFactory;

    /**
     * isEnterFactory decides which transfer number a row may show: true allows transNo, false
     * allows factoryTransNo.
     */
    public ScanCodeAdapter(Context context, List<ScanCodeTabBean.ListBean> list, boolean isEnterFactory) {
        super(context, list);
        this.isEnterFactory = isEnterFactory;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TextView orderNo = holder.getView(R.id.orderNo);
        TextView transNo = holder.getView(R.id.transNo);
        TextView proCnt = holder.getView(R.id.proCnt);
        LinearLayout orderNo_layout = holder.getView(R.id.orderNo_layout);
        LinearLayout transNo_layout = holder.getView(R.id.transNo_layout);
        LinearLayout factoryTransNo_layout = holder.getView(R.id.factoryTransNo_layout);
        TextView factoryTransNo = holder.getView(R.id.factoryTransNo);
        LinearLayout layout = holder.getView(R.id.layout);


        ScanCodeTabBean.ListBean listBean = mDataList.get(position);
        // Both branches set visibility, so a reused row is not left hidden after it is bound to an
        // order that has a number.
        if (CheckUtils.isEmpty(listBean.getOrderNo())) {
            orderNo_layout.setVisibility(View.GONE);
        } else {
            orderNo_layout.setVisibility(View.VISIBLE);
            orderNo.setText(listBean.getOrderNo());
        }

        // transNo appears only when entering the factory and the value is non-empty; otherwise its
        // whole row is hidden.
        if (CheckUtils.isEmpty(listBean.getTransNo()) || !isEnterFactory) {
            transNo_layout.setVisibility(View.GONE);
        } else {
            transNo_layout.setVisibility(View.VISIBLE);
            transNo.setText(listBean.getTransNo());
        }
        // The factory transfer number is shown only when leaving the factory and the value is non-empty.
        if (CheckUtils.isEmpty(listBean.getFactoryTransNo()) || isEnterFactory) {
            factoryTransNo_layout.setVisibility(View.GONE);
        } else {
            factoryTransNo_layout.setVisibility(View.VISIBLE);
            factoryTransNo.setText(listBean.getFactoryTransNo());
        }
        // The sum of products and annexes picks the count text: 3 products and 2 annexes give
        // "5-3/2", and a sum of 0 clears the text.
        int i = listBean.getProCnt() + listBean.getAnnexCnt();
        // The background is reset to back_40 on every bind, whatever the count.
        layout.setBackgroundColor(getColors(R.color.back_40));
        if (i != 0) {
            proCnt.setText(new SpanUtils()
                    .append("" + i)
                    .append("-" + listBean.getProCnt() + "/" + listBean.getAnnexCnt())
                    .setForegroundColor(getColors(R.color.white))
                    .create());
        } else {
            proCnt.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_scan_code;
    }
}
