/*
 * Drives the runner's earnings, withdrawal and membership-card screens under Robolectric against a
 * local server, and checks both what the screens show and the state the server is left in. Small
 * helpers read or fill a view by id, open a picker dialog and click one of its items, or click a
 * button and wait for the latest dialog to close. Requests answer on other threads, so each check
 * that follows a request first lets the main looper run through StartApp.await before asserting.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bramerix.steward.server.StartApp;
import com.bramerix.steward.ui.valetRunners.TodayEarningsActivity;
import com.bramerix.steward.ui.valetRunners.TransactVipActivity;
import com.bramerix.steward.ui.valetRunners.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WalletAndCardTest extends AgainstServer {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Opens a picker and chooses an item; answers the items it offered. */
    private static List<CharSequence> pick(Activity screen, int button, int item) {
        screen.findViewById(button).performClick();
        // The items are read from the dialog before clicking one, so the caller gets the list that
        // was actually offered.
        List<CharSequence> items = Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return items;
    }

    private static void awaitRequest(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // Relies on the click having put up a dialog: its closing is how the helper knows the
        // request answered, and one that never closes fails after StartApp.await's ten-second
        // limit.
        StartApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dayAndMonthEarningsFollowTheRecords() {
        TodayEarningsActivity screen = Robolectric.setupActivity(TodayEarningsActivity.class);
        type(screen, R.id.date, "2026-12-15");
        screen.findViewById(R.id.day_btn).performClick();
        // Waits rather than asserts, because the figures only appear once the request answers; ￥20
        // over 2 orders is the two records dated 2026-12-15, 1200 and 800 fen.
        StartApp.await(() -> text(screen, R.id.income).equals("收益：￥20"));
        assertEquals("订单：2单", text(screen, R.id.order_count));
        screen.findViewById(R.id.month_btn).performClick();
        // The month query matches on the first seven characters, 2026-12, which adds the 1500
        // record from 2026-12-02: 3500 fen, shown as ￥35 over 3 orders.
        StartApp.await(() -> text(screen, R.id.income).equals("收益：￥35"));
        assertEquals("订单：3单", text(screen, R.id.order_count));
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndOnePastItIsRefused() {
        WithdrawActivity screen = Robolectric.setupActivity(WithdrawActivity.class);
        awaitRows(screen, 2);
        // Selecting the second card row is what makes its check box visible, as the next line
        // asserts.
        shadowOf(list(screen)).performItemClick(1);
        assertEquals(View.VISIBLE, list(screen).getAdapter().getView(1, null, list(screen)).findViewById(R.id.checkBox).getVisibility());
        type(screen, R.id.amount, "100");
        assertEquals("提现申请已提交", nextToast(() -> screen.findViewById(R.id.withdraw_btn).performClick()));
        // Checked on the server's own field, not on the screen: after the first withdrawal is
        // accepted, the balance is 40000.
        assertEquals(40000, server.balance);
        type(screen, R.id.amount, "400.5");
        assertEquals("余额不足", nextToast(() -> screen.findViewById(R.id.withdraw_btn).performClick()));
        // 400.5 is more than what remains, so the refusal leaves the balance where the first
        // withdrawal put it.
        assertEquals(40000, server.balance);
    }

    @Test
    public void lookupOfARegisteredPhoneListsItsAddresses() {
        TransactVipActivity screen = Robolectric.setupActivity(TransactVipActivity.class);
        type(screen, R.id.phone, "13911112222");
        awaitRequest(screen, R.id.query_btn);
        // An unregistered number leaves both the name and the address list empty.
        assertEquals("", text(screen, R.id.name));
        assertEquals(0, list(screen).getCount());
        type(screen, R.id.phone, "13900000001");
        awaitRequest(screen, R.id.query_btn);
        // Only 13900000001 is registered, with the name 李四 and two addresses.
        assertEquals("李四", text(screen, R.id.name));
        assertEquals(2, list(screen).getCount());
    }

    @Test
    public void pickersFollowProvinceCityArea() {
        TransactVipActivity screen = Robolectric.setupActivity(TransactVipActivity.class);
        assertEquals(List.of("广东省", "浙江省"), pick(screen, R.id.province_btn, 0));
        assertEquals(List.of("广州市", "深圳市"), pick(screen, R.id.city_btn, 1));
        assertEquals(List.of("南山区", "福田区"), pick(screen, R.id.area_btn, 0));
        pick(screen, R.id.province_btn, 1);
        // Choosing a different province puts the city button back to its placeholder 市.
        assertEquals("市", text(screen, R.id.city_btn));
        assertEquals(List.of("杭州市", "舟山市"), pick(screen, R.id.city_btn, 1));
        // The area picker for 舟山市 offers a single empty item.
        assertEquals(List.of(""), pick(screen, R.id.area_btn, 0));
    }

    @Test
    public void anIssuedCardIsStoredWithTheToken() {
        TransactVipActivity screen = Robolectric.setupActivity(TransactVipActivity.class);
        // Waits until the dialog shown on opening has closed, so the form is filled only after
        // that request has answered.
        StartApp.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(screen, R.id.phone, "13900000001");
        type(screen, R.id.name, "李四");
        // Item 1 is the second card type, which the server stores as cardId c2.
        pick(screen, R.id.card_btn, 1);
        pick(screen, R.id.province_btn, 0);
        pick(screen, R.id.city_btn, 0);
        pick(screen, R.id.area_btn, 0);
        assertEquals("办卡成功", nextToast(() -> screen.findViewById(R.id.submit_btn).performClick()));
        Map<String, String> card = server.memberCards.get(0);
        assertEquals("token-1", card.get("accessToken"));
        assertEquals("c2", card.get("cardId"));
        // Province, city and area 0 give 广东省, 广州市 and its first area, which the stored request
        // holds as 天河区; token-1 shows that the request carried the access token the test runs
        // with.
        assertTrue(card.get("phone").equals("13900000001") && card.get("area").equals("天河区"));
    }
}
