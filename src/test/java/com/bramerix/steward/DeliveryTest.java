/*
 * Drives the pending-order and delivery screens against the local server, whose seeded data gives
 * two pending orders and one order in delivery. Pending orders are accepted or rejected through a
 * dialog opened by tapping a row. Delivery rows are changed through their buttons and a text
 * dialog. Each step waits for the toast or row count that the server reply produces.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.bramerix.steward.server.StartApp;
import com.bramerix.steward.ui.valetRunners.TakeLetterActivity;
import com.bramerix.steward.ui.valetRunners.WaitingOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class DeliveryTest extends AgainstServer {

    private WaitingOrderActivity pending(int rows) {
        WaitingOrderActivity screen = Robolectric.setupActivity(WaitingOrderActivity.class);
        awaitRows(screen, rows);
        return screen;
    }

    /**
     * Taps a row and picks an entry of the dialog it opens; the tests use entry 0 to accept and
     * entry 1 to reject.
     */
    private static String choose(WaitingOrderActivity screen, int row, int choice) {
        return nextToast(() -> {
            shadowOf(list(screen)).performItemClick(row);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        });
    }

    /**
     * Rows are rendered through the screen's own adapter with no convertView, so they reflect the
     * adapter's current data.
     */
    private static View row(TakeLetterActivity screen, int position) {
        return list(screen).getAdapter().getView(position, null, list(screen));
    }

    private TakeLetterActivity delivery(int rows) {
        TakeLetterActivity screen = Robolectric.setupActivity(TakeLetterActivity.class);
        awaitRows(screen, rows);
        return screen;
    }

    @Test
    public void acceptingMovesTheOrderToTheDeliveryList() {
        // After accepting, the pending list shrinks from 2 to 1 and the delivery list grows from 1
        // to 2, with the accepted order number among its rows.
        WaitingOrderActivity screen = pending(2);
        assertEquals("接单成功", choose(screen, 0, 0));
        assertEquals(1, list(screen).getCount());
        assertTrue(StartApp.shows(delivery(2)).contains("XD1001"));
    }

    @Test
    public void rejectingRemovesTheOrder() {
        assertEquals("已拒单", choose(pending(2), 0, 1));
        assertFalse(StartApp.shows(pending(1)).contains("XD1001"));
    }

    @Test
    public void aFailingAcceptShowsTheServersMessage() {
        WaitingOrderActivity screen = pending(2);
        // Changing the state on the server after the list has loaded makes the accept fail; the
        // server's message is shown and the row stays.
        server.orders.get(0).state = "rejected";
        assertEquals("订单已被接走或已取消", choose(screen, 0, 0));
        assertEquals(2, list(screen).getCount());
    }

    @Test
    public void goingOnline() {
        WaitingOrderActivity screen = pending(2);
        screen.findViewById(R.id.online_btn).performClick();
        // The button is disabled once the reply has arrived, which is the signal to check the
        // server state.
        StartApp.await(() -> !screen.findViewById(R.id.online_btn).isEnabled());
        assertTrue(server.online);
        assertEquals("已上线", ((TextView) screen.findViewById(R.id.online_btn)).getText().toString());
    }

    @Test
    public void aDroppedParcelLandsInTheSecondListWithItsNumber() {
        TakeLetterActivity screen = delivery(1);
        assertEquals("投件成功", nextToast(() -> {
            // record_btn asks for a transfer number. After "T9" the row leaves the first tab and
            // shows in the second with that number.
            row(screen, 0).findViewById(R.id.record_btn).performClick();
            answer("T9");
        }));
        assertEquals(0, list(screen).getCount());
        screen.findViewById(R.id.tab2).performClick();
        awaitRows(screen, 2);
        assertEquals("T9", ((TextView) row(screen, 0).findViewById(R.id.transNo)).getText().toString());
    }

    @Test
    public void aChangedPriceShowsOnReload() {
        TakeLetterActivity screen = delivery(1);
        assertEquals("改价成功", nextToast(() -> {
            row(screen, 0).findViewById(R.id.price_btn).performClick();
            // The price is typed in yuan and the server is expected to store it in fen: 25 becomes
            // 2500 on its third order, the one in delivery.
            answer("25");
        }));
        awaitRows(screen, 1);
        assertEquals("25", ((TextView) row(screen, 0).findViewById(R.id.modifyPrice)).getText().toString());
        assertEquals(Integer.valueOf(2500), server.orders.get(2).modifyPrice);
    }
}
