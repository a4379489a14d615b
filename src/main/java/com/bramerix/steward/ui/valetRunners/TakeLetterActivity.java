/*
 * Shows one of three order tabs in a single ListView and swaps the adapter on each tab change.
 * show records the tab in type and clears the shared orders list. It then installs
 * NotTakeLetterAdapter for tab 1, with price and drop-off number prompts, or YetLetterAdapter
 * otherwise, and requests that tab's data. Callbacks refill or trim orders and notify whichever
 * adapter is current.
 */
package com.bramerix.steward.ui.valetRunners;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.adapter.NotTakeLetterAdapter;
import com.bramerix.steward.adapter.YetLetterAdapter;
import com.bramerix.steward.base.BaseActivity;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.bean.WaitingOrderBean;
import com.bramerix.steward.pesenter.valetRunners.TakeLetterPesenter;
import com.bramerix.steward.util.T;
import com.bramerix.steward.view.valetRunners.TakeLetterView;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery lists, one at a time: 1 not dropped yet (change the price, drop the parcel),
 * 2 dropped, 3 matched.
 */
public class TakeLetterActivity extends BaseActivity implements TakeLetterView {
    private TakeLetterPesenter presenter;
    private final List<WaitingOrderBean.ListBean> orders = new ArrayList<>();
    private ListView list;
    private TextView empty;
    /**
     * The tab on screen, 1 to 3, kept so that modifyPrice can reload the same tab.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_letter);
        presenter = new TakeLetterPesenter(this);
        list = findViewById(R.id.list);
        empty = findViewById(R.id.empty);
        list.setEmptyView(empty);
        findViewById(R.id.tab1).setOnClickListener(v -> show(1));
        findViewById(R.id.tab2).setOnClickListener(v -> show(2));
        findViewById(R.id.tab3).setOnClickListener(v -> show(3));
        show(1);
    }

    private void show(int type) {
        this.type = type;
        // Cleared before the new adapter is set, so rows from the previous tab never show under
        // it.
        orders.clear();
        ListBaseAdapter<WaitingOrderBean.ListBean> adapter;
        if (type == 1) {
            adapter = new NotTakeLetterAdapter(this, orders);
            adapter.setOnItemChildClickListener((viewId, position, item) -> {
                // Only the price button asks for a price; any other child click asks for a
                // drop-off number.
                if (viewId == R.id.price_btn) {
                    askText("修改费用（元）", true, price -> presenter.modifyPrice(item, price));
                } else {
                    askText("投件单号", false, transNo -> presenter.addtransNo(item, transNo));
                }
            });
        } else {
            adapter = new YetLetterAdapter(this, orders);
        }
        list.setAdapter(adapter);
        // Shown until loadfinish replaces it with the no-orders text.
        empty.setText("加载中…");
        presenter.requestReceiving(1, 20, type);
    }

    @Override
    public void receiveNoTakeSucceed(WaitingOrderBean data) {
        // The adapter is read back from the ListView and cast, since it may be either adapter type
        // depending on the tab.
        orders.clear();
        orders.addAll(data.getList());
        ((ListBaseAdapter<?>) list.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void receivingSucceed(WaitingOrderBean.ListBean item, String message) {
        orders.remove(item);
        ((ListBaseAdapter<?>) list.getAdapter()).notifyDataSetChanged();
        T.show(message);
    }

    @Override
    public void modifyPrice(String amount, String message) {
        T.show(message);
        // Reloads the whole tab after a price change instead of editing the one row.
        show(type);
    }

    @Override
    public void loadfinish() {
        empty.setText("暂无订单");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
