/*
 * Exercises the storage list screen against the local server, which seeds three records. Tapping a
 * row opens a dialog whose entries are used here by index: 0 pickup code, 1 delete, 2 change fee,
 * 3 stock in, 4 receipt, 5 pay. Results are read back from the server's storage list and from rows
 * rendered fresh through the screen's adapter.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bramerix.steward.server.StartApp;
import com.bramerix.steward.ui.valetRunners.StorageListActivity;
import com.bramerix.steward.widget.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class StorageTest extends AgainstServer {
    private StorageListActivity screen;

    @Before
    public void open() {
        screen = Robolectric.setupActivity(StorageListActivity.class);
        // Every test starts after the three seeded rows have loaded.
        awaitRows(screen, 3);
    }

    private void act(int row, int action) {
        shadowOf(list(screen)).performItemClick(row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    /**
     * Renders a new row from the adapter each time, so the text reflects current data as soon as
     * the adapter has it.
     */
    private String shown(int row, int id) {
        return ((TextView) list(screen).getAdapter().getView(row, null, list(screen)).findViewById(id)).getText().toString();
    }

    private void search(String keywords, String storeId, int rows) {
        ((EditText) screen.findViewById(R.id.keywords)).setText(keywords);
        ((EditText) screen.findViewById(R.id.store_id)).setText(storeId);
        screen.findViewById(R.id.search_btn).performClick();
        awaitRows(screen, rows);
    }

    @Test
    public void searchByKeywordsAndByStore() {
        // The keyword matches one record and store 10 matches two; the phone together with store
        // 11 matches none, so the two filters combine.
        search("羽绒", "", 1);
        assertEquals("XC2001", shown(0, R.id.orderNo));
        search("", "10", 2);
        search("13900000001", "11", 0);
    }

    @Test
    public void deletedRecordIsGoneFromTheNextSearch() {
        // Deleting the second record leaves two rows, and a later keyword search returns none.
        assertEquals("已删除", nextToast(() -> act(1, 1)));
        assertEquals(2, list(screen).getCount());
        search("西装", "", 0);
    }

    @Test
    public void changedFeeIsStoredAndShown() {
        // The fee is typed in yuan: 12.5 shows as ￥12.5 and is stored as 1250 fen.
        assertEquals("湿存费用已改为￥12.5", nextToast(() -> {
            act(0, 2);
            answer("12.5");
        }));
        StartApp.await(() -> shown(0, R.id.price).equals("￥12.5"));
        assertEquals(Integer.valueOf(1250), server.storage.get(0).price);
    }

    @Test
    public void pickupCodeIsMadeOnce() {
        // The first request shows a code on row 2. The second request on the same record must not
        // change the code stored on the server, and its loading dialog must close.
        act(2, 0);
        StartApp.await(() -> !shown(2, R.id.code).isEmpty());
        String code = shown(2, R.id.code);
        act(2, 0);
        StartApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(code, server.storage.get(2).code);
    }

    @Test
    public void stockInFinishedShowsOnTheRecord() {
        act(1, 3);
        StartApp.await(() -> shown(1, R.id.statusText).equals("入库完成"));
    }

    @Test
    public void receiptLinesShowInADialog() {
        // The receipt comes back as one message, one line per field, in a dialog with the receipt
        // heading as title.
        act(0, 4);
        StartApp.await(() -> "小票".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        String receipt = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertEquals("单号：XC2001\n门店：天河店\n电话：13900000001\n金额：￥5", receipt);
    }

    @Test
    public void payShowsTheAmountAndThePayMethods() {
        // The pay entry reveals a pay panel with the amount due and one tag per pay method, three
        // for this record.
        act(1, 5);
        StartApp.await(() -> screen.findViewById(R.id.pay_layout).getVisibility() == View.VISIBLE);
        assertEquals("应付：￥8", ((TextView) screen.findViewById(R.id.pay_amount)).getText().toString());
        FlowLayout tags = screen.findViewById(R.id.pay_tags);
        assertEquals(3, tags.getChildCount());
        assertEquals("微信", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() {
        // The record is removed only on the server, so the screen still offers the row and shows
        // the server's error.
        server.storage.remove(0);
        assertEquals("记录不存在", nextToast(() -> act(0, 3)));
    }
}
