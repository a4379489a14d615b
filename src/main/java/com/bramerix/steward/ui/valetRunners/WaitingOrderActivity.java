/*
 * Lists pending orders, lets each be accepted or rejected from a dialog, and puts the worker
 * online from a button. The orders list is shared with the adapter. A successful accept removes
 * the item and notifies the adapter, while a failure only shows its message. The first load is
 * requested on opening.
 */
package com.bramerix.steward.ui.valetRunners;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.adapter.YetLetterAdapter;
import com.bramerix.steward.base.BaseActivity;
import com.bramerix.steward.bean.WaitingOrderBean;
import com.bramerix.steward.pesenter.valetRunners.WaitingOrderPesenter;
import com.bramerix.steward.util.T;
import com.bramerix.steward.view.valetRunners.WaitingOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending orders: tap one to accept or reject it; the button goes online.
 */
public class WaitingOrderActivity extends BaseActivity implements WaitingOrderView {
    private WaitingOrderPesenter presenter;
    private final List<WaitingOrderBean.ListBean> orders = new ArrayList<>();
    private YetLetterAdapter adapter;
    private Button onlineBtn;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_order);
        presenter = new WaitingOrderPesenter(this);
        adapter = new YetLetterAdapter(this, orders);
        ListView list = findViewById(R.id.list);
        empty = findViewById(R.id.empty);
        list.setEmptyView(empty);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            WaitingOrderBean.ListBean item = adapter.getItem(position);
            new AlertDialog.Builder(this).setTitle(item.getOrderNo())
                    .setItems(new String[]{"接单", "拒单"}, (dialog, which) -> {
                        // Position 0 is accept; any other choice rejects.
                        if (which == 0) {
                            presenter.receiving(item);
                        } else {
                            presenter.reject(item);
                        }
                    }).show();
        });
        onlineBtn = findViewById(R.id.online_btn);
        onlineBtn.setOnClickListener(v -> presenter.setSatrtWorking());
        presenter.waitOrder(1, 20);
    }

    @Override
    public void waitOrderSucceed(WaitingOrderBean data) {
        orders.clear();
        orders.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void satrtWorkingSucceed() {
        onlineBtn.setText("已上线");
        // Disabled after success, so the online request cannot be sent again from this screen.
        onlineBtn.setEnabled(false);
    }

    @Override
    public void receivingFail(String orderId, String message) {
        // The order stays in the list; only the message shows.
        T.show(message);
    }

    @Override
    public void receivingSucceed(WaitingOrderBean.ListBean item, String message) {
        // Removed by equals, so the list shrinks by one row without reloading.
        orders.remove(item);
        adapter.notifyDataSetChanged();
        T.show(message);
    }

    @Override
    public void loadfinish() {
        // Once loading is done this text replaces the empty view's text; it shows only while the
        // list has no rows.
        empty.setText("暂无订单");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
