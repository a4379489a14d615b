/*
 * Lists wet-storage records from a keyword and store search and runs per-record actions chosen
 * from a dialog. The records list is shared with the adapter, so each callback changes it in place
 * and then calls notifyDataSetChanged. Actions go to the presenter. Most success callbacks refresh
 * by running search again, while a deletion drops the row locally. Payment data fills and reveals
 * a pay panel, and a receipt opens in a dialog.
 */
package com.bramerix.steward.ui.valetRunners;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerix.steward.R;
import com.bramerix.steward.adapter.PayTagAdapter;
import com.bramerix.steward.adapter.StorageListAdapter;
import com.bramerix.steward.base.BaseActivity;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.bean.ReceiptBean;
import com.bramerix.steward.bean.StorageListBean;
import com.bramerix.steward.pesenter.valetRunners.StorageListPesenter;
import com.bramerix.steward.util.CheckUtils;
import com.bramerix.steward.util.T;
import com.bramerix.steward.view.valetRunners.StorageListView;
import com.bramerix.steward.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wet storage: search by keywords and store; per record the pickup code, delete, the fee,
 * stock-in finished, the receipt and paying.
 */
public class StorageListActivity extends BaseActivity implements StorageListView {
    /**
     * Dialog labels whose positions are the which values that the switch in act handles. Index 5
     * (pay) reaches the default branch, so reordering this array changes which action each label
     * runs.
     */
    private static final String[] ACTIONS = {"取件码", "删除", "修改费用", "入库完成", "打印小票", "支付"};
    private StorageListPesenter presenter;
    /**
     * The same list object is handed to the adapter, so it must be cleared and refilled in place,
     * never replaced.
     */
    private final List<StorageListBean.ProListBean> records = new ArrayList<>();
    private StorageListAdapter adapter;
    private EditText keywords;
    private EditText storeId;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_list);
        presenter = new StorageListPesenter(this);
        keywords = findViewById(R.id.keywords);
        storeId = findViewById(R.id.store_id);
        empty = findViewById(R.id.empty);
        adapter = new StorageListAdapter(this, records);
        ListView list = findViewById(R.id.list);
        // The empty view shows instead of the list whenever it has no rows; queryOrderFinish sets
        // its text.
        list.setEmptyView(empty);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> act(adapter.getItem(position)));
        findViewById(R.id.search_btn).setOnClickListener(v -> search());
        // Loads once on opening with whatever the two fields hold, possibly empty text.
        search();
    }

    private void search() {
        presenter.queryOrder(keywords.getText().toString(), storeId.getText().toString());
    }

    private void act(StorageListBean.ProListBean item) {
        new AlertDialog.Builder(this).setTitle(item.getOrderNo()).setItems(ACTIONS, (dialog, which) -> {
            switch (which) {
                case 0:
                    presenter.copy(item.getId());
                    break;
                case 1:
                    presenter.delete(item);
                    break;
                case 2:
                    askText("湿存费用（元）", true, price -> presenter.storageModifyPrice(item.getId(), price));
                    break;
                case 3:
                    presenter.stockInfinish(item.getId());
                    break;
                case 4:
                    presenter.printReceipt(item.getOrderId());
                    break;
                default:
                    presenter.unlockOrder(item.getOrderId());
            }
        }).show();
    }

    @Override
    public void queryOrderSuccceed(StorageListBean data) {
        // Replaces the rows rather than appending, so a repeated search never duplicates records.
        records.clear();
        records.addAll(data.getProList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryOrderFinish() {
        empty.setText("暂无湿存记录");
    }

    @Override
    public void codeSucceed() {
        // Code, stock-in and price changes re-query instead of patching the row, so the list shows
        // the server's state afterwards.
        search();
    }

    @Override
    public void deleteSucceed(StorageListBean.ProListBean item) {
        // List.remove matches by equals; if no record matches, nothing is removed but the toast
        // still shows.
        records.remove(item);
        adapter.notifyDataSetChanged();
        T.show("已删除");
    }

    /**
     * Amounts arrive in fen, so a payable 1250 shows as 12.5 yuan. The pay panel becomes visible
     * only once this data has arrived.
     */
    @Override
    public void payOrderInfoData(OrderInfoBean data) {
        ((TextView) findViewById(R.id.pay_amount)).setText("应付：￥" + CheckUtils.isEmptyNumber(data.getPayablePrice()));
        ((FlowLayout) findViewById(R.id.pay_tags)).setAdapter(new PayTagAdapter(this, data.getPaySignList()));
        findViewById(R.id.pay_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void stockInfinishSucceed() {
        search();
    }

    @Override
    public void storageModifyPrice(String data) {
        T.show("湿存费用已改为￥" + data);
        search();
    }

    /**
     * The receipt printer is a device not here: the receipt's lines show in a dialog.
     */
    @Override
    public void loadReceipt(ReceiptBean data) {
        new AlertDialog.Builder(this).setTitle("小票")
                .setMessage("单号：" + data.getOrderNo() + "\n门店：" + data.getStoreName() + "\n电话：" + data.getPhone()
                        + "\n金额：￥" + CheckUtils.isEmptyNumber(data.getAmount()))
                .setPositiveButton("确定", null).show();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
