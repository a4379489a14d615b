/*
 * Checks how each list and tag adapter turns beans into row views. Beans are built from JSON with
 * Gson, one row is rendered through getView under Robolectric, and the test reads back text,
 * visibility, text colour or alpha of views found by id. Amounts in the JSON are in fen and the
 * rows are expected to show yuan, so 1250 shows as 12.5. Child clicks from every adapter are
 * collected in one shared list through record, so the last assertion of the button test depends on
 * the order of the clicks.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerix.steward.adapter.*;
import com.bramerix.steward.base.ListBaseAdapter;
import com.bramerix.steward.bean.*;
import com.bramerix.steward.widget.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {
    /**
     * A fresh activity is set up for every test, because JUnit builds a new instance of the class
     * per test method; it supplies the context, resources and colours the adapters inflate with.
     */
    private final Activity context = Robolectric.setupActivity(Activity.class);
    /**
     * Shared by every adapter passed to record within one test, so entries from several adapters
     * interleave in click order.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * getParameterized keeps the element type, so Gson fills the list with beans of the given
     * class rather than generic maps.
     */
    private static <T> List<T> list(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /**
     * A null convertView makes the adapter inflate a new row on each call, so no earlier row is
     * reused; the ListView only serves as the parent.
     */
    private View row(ListBaseAdapter<?> adapter, int position) {
        return adapter.getView(position, null, new ListView(context));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Each click is stored as "viewId@position", so the expected list can be built from resource
     * ids and positions.
     */
    private <T> void record(ListBaseAdapter<T> adapter) {
        adapter.setOnItemChildClickListener((viewId, position, item) -> clicks.add(viewId + "@" + position));
    }

    @Test
    public void scanCodeShowsFactoryTransferNumberOnlyWhenLeavingTheFactory() {
        // proCnt 3 and annexCnt 2 are expected to show as "5-3/2": the sum first, then the two
        // counts.
        List<ScanCodeTabBean.ListBean> data = list("[{\"orderNo\":\"A1\",\"transNo\":\"T1\",\"factoryTransNo\":\"F1\","
                + "\"proCnt\":3,\"annexCnt\":2}]", ScanCodeTabBean.ListBean.class);
        // The boolean selects the variant. True hides the factory transfer number and shows
        // transNo; false shows the factory number and hides transNo.
        View entering = row(new ScanCodeAdapter(context, data, true), 0);
        assertEquals(View.GONE, shown(entering, R.id.factoryTransNo_layout));
        assertEquals("T1", text(entering, R.id.transNo));
        assertEquals("5-3/2", text(entering, R.id.proCnt));
        View leaving = row(new ScanCodeAdapter(context, data, false), 0);
        assertEquals(View.VISIBLE, shown(leaving, R.id.factoryTransNo_layout));
        assertEquals("F1", text(leaving, R.id.factoryTransNo));
        assertEquals(View.GONE, shown(leaving, R.id.transNo_layout));
    }

    @Test
    public void balanceRowsByType() {
        // The first record has expenditure 1250 and income 0, the second only seq and income 300,
        // so each type can be checked on the record it needs.
        List<IncomeDetailbBean.ListBean> data = list("[{\"orderNo\":\"O1\",\"seq\":\"S1\",\"tradeTypeText\":\"提现\","
                + "\"expenditure\":1250,\"income\":0},{\"seq\":\"S2\",\"income\":300}]", IncomeDetailbBean.ListBean.class);
        // Type 0 shows the order number and the expenditure as a negative yuan amount in red: 1250
        // fen gives "-12.5".
        View recharge = row(new BalanceAdapter(context, data, 0), 0);
        assertEquals("O1", text(recharge, R.id.orderNo));
        assertEquals("-12.5", text(recharge, R.id.income));
        assertEquals(context.getColor(R.color.red), color(recharge, R.id.income));
        // Type 2 hides the order number row and shows seq, with the income as a positive amount in
        // green: 300 fen gives "+3".
        View income = row(new BalanceAdapter(context, data, 2), 1);
        assertEquals(View.GONE, shown(income, R.id.orderNo_layout));
        assertEquals("S2", text(income, R.id.seq));
        assertEquals("+3", text(income, R.id.income));
        assertEquals(context.getColor(R.color.green), color(income, R.id.income));
        assertEquals("提现", text(row(new BalanceAdapter(context, data, 1), 0), R.id.tradeTypeText));
    }

    @Test
    public void rowButtonsReportTheirIdAndPosition() {
        // price 1500 and count 0; the selected service name is wrapped into the label asserted
        // next.
        ShoppCountAdapter shopp = new ShoppCountAdapter(context, list("[{\"name\":\"衬衫\",\"price\":1500,\"count\":0,"
                + "\"selectServiceName\":\"熨烫\"}]", ShoppingBean.class));
        record(shopp);
        View shoppRow = row(shopp, 0);
        assertEquals("服务（熨烫)", text(shoppRow, R.id.serve_name));
        assertEquals("0", text(shoppRow, R.id.count));
        // Each click should add one entry through the listener set by record; the row is not read
        // again afterwards.
        shoppRow.findViewById(R.id.add_btn).performClick();
        shoppRow.findViewById(R.id.subtract_btn).performClick();
        PhotoAdapter photo = new PhotoAdapter(context, list("[{\"cameraImg\":\"a.jpg\"},{\"cameraImg\":\"b.jpg\"}]", ProductRelImgBean.class));
        record(photo);
        // Only row 1 is clicked, so its entry carries position 1.
        row(photo, 1).findViewById(R.id.remove_image).performClick();
        // business "1" and payStatus 0 drive the business label and the red price, and
        // payablePrice 2000 fen shows as "20". The date and the two times are joined with a space
        // and a dash.
        NotTakeLetterAdapter notTake = new NotTakeLetterAdapter(context, list("[{\"id\":\"7\",\"business\":\"1\","
                + "\"takeDate\":\"2026-12-16\",\"takeTimeStart\":\"09:00\",\"takeTimeEnd\":\"10:00\",\"payablePrice\":2000,"
                + "\"payStatus\":0}]", WaitingOrderBean.ListBean.class));
        record(notTake);
        View notTakeRow = row(notTake, 0);
        assertEquals("洗衣", text(notTakeRow, R.id.business));
        assertEquals("2026-12-16 09:00-10:00", text(notTakeRow, R.id.takeDate));
        assertEquals("20", text(notTakeRow, R.id.payablePrice));
        assertEquals(context.getColor(R.color.red), color(notTakeRow, R.id.payablePrice));
        notTakeRow.findViewById(R.id.price_btn).performClick();
        notTakeRow.findViewById(R.id.record_btn).performClick();
        // Five clicks in order: two on the shopping row, one on the second photo, two on the
        // pending order row.
        assertEquals(List.of(R.id.add_btn + "@0", R.id.subtract_btn + "@0", R.id.remove_image + "@1",
                R.id.price_btn + "@0", R.id.record_btn + "@0"), clicks);
    }

    @Test
    public void tagAdaptersFillAFlowLayout() {
        // One layout is reused for three adapters. The final count of 1 after the third adapter
        // shows that setAdapter replaces the children instead of appending to the two from the
        // first adapter.
        FlowLayout flow = new FlowLayout(context);
        flow.setAdapter(new PayTagAdapter(context, list("[{\"name\":\"微信\"},{\"name\":\"现金\"}]", OrderInfoBean.PaySignListBean.class)));
        assertEquals(2, flow.getChildCount());
        assertEquals("现金", ((TextView) flow.getChildAt(1)).getText().toString());
        flow.setAdapter(new ClothingTagAdapter(context, new ArrayList<>(list("[{\"name\":\"上衣\"}]", businessWholeBean.TypeListBean.class))));
        assertEquals("上衣", ((TextView) flow.getChildAt(0)).getText().toString());
        List<ShoppingBean.ServiceListBean> serve = list("[{\"name\":\"熨烫\"}]", ShoppingBean.ServiceListBean.class);
        flow.setAdapter(new ServeTagAdapter(context, serve));
        assertEquals(1, flow.getChildCount());
        assertEquals("熨烫", ((TextView) flow.getChildAt(0)).getText().toString());
    }

    @Test
    public void priceAndListRows() {
        // Both lines have cnt 2 and price 1000 fen; only discount differs, 80 against 0.
        List<StringBean> lines = list("[{\"name\":\"大衣\",\"cnt\":2,\"cnts\":\"2\",\"price\":1000,\"discount\":80},"
                + "{\"name\":\"裤子\",\"cnt\":2,\"cnts\":\"2\",\"price\":1000,\"discount\":0}]", StringBean.class);
        // discount 80 shows as 8 with a suffix, and the total is 2 × 10 yuan × 0.8 = 16.
        View discounted = row(new ClothingListAdapter(context, lines), 0);
        assertEquals("x2", text(discounted, R.id.cnt));
        assertEquals("8折", text(discounted, R.id.discount));
        assertEquals("￥16", text(discounted, R.id.total_price));
        // discount 0 counts as no discount, so the total is the full 2 × 10 = 20.
        View full = row(new ClothingListAdapter(context, lines), 1);
        assertEquals("无折扣", text(full, R.id.discount));
        assertEquals("￥20", text(full, R.id.total_price));

        // The first coupon has no threshold and can be used; the second needs 5000 fen spent and
        // cannot be used.
        List<Coupons> coupons = list("[{\"name\":\"新人券\",\"amount\":500,\"fullAmount\":0,\"enableUse\":1},"
                + "{\"name\":\"满减券\",\"amount\":500,\"fullAmount\":5000,\"enableUse\":0}]", Coupons.class);
        View usable = row(new CouponsAdapter(context, coupons), 0);
        assertEquals("无限制", text(usable, R.id.coupons_available_condition_tv));
        assertEquals("5", text(usable, R.id.coupons_credits_tv));
        // A threshold of 5000 fen shows as 50 yuan, and enableUse 0 dims the row to half alpha.
        View unusable = row(new CouponsAdapter(context, coupons), 1);
        assertEquals("满50可使用", text(unusable, R.id.coupons_available_condition_tv));
        assertEquals(0.5f, unusable.getAlpha(), 0.001);

        // business "2" selects a different label than "1"; with payStatus 1, modifyPrice 2500
        // shows as "25" in green.
        View yet = row(new YetLetterAdapter(context, list("[{\"orderNo\":\"N1\",\"business\":\"2\",\"modifyPrice\":2500,"
                + "\"payStatus\":1}]", WaitingOrderBean.ListBean.class)), 0);
        assertEquals("洗鞋", text(yet, R.id.business));
        assertEquals("25", text(yet, R.id.modifyPrice));
        assertEquals(context.getColor(R.color.green), color(yet, R.id.modifyPrice));

        // check true makes the check box visible; check false on a store hides its pay image.
        View card = row(new BankCardAdapter(context, list("[{\"accountName\":\"张三\",\"accountNo\":\"6222\",\"check\":true}]",
                BankCardListBena.ListBean.class)), 0);
        assertEquals(View.VISIBLE, shown(card, R.id.checkBox));
        View store = row(new SelectStoreAdapter(context, list("[{\"name\":\"一号店\",\"check\":false}]", StoreBean.class)), 0);
        assertEquals(View.GONE, shown(store, R.id.pay_image));
        // The address line is regionalDesc directly followed by desc.
        assertEquals("天河路1号301", text(row(new AddressIdAdapter(context, list("[{\"regionalDesc\":\"天河路1号\",\"desc\":\"301\"}]",
                SearchUserBean.AddressListBean.class)), 0), R.id.regionalDesc));
        assertEquals("￥12.5", text(row(new PayListAdapter(context, list("[{\"amount\":1250,\"payMethodText\":\"微信\"}]",
                TradeOrderBean.ListBean.class)), 0), R.id.amount));
        // count 0 hides the count view; price 1500 fen shows as "15".
        List<ShoppingBean> goods = list("[{\"name\":\"衬衫\",\"price\":1500,\"count\":0}]", ShoppingBean.class);
        View shop = row(new ShoppListAdapter(context, goods), 0);
        assertEquals("15", text(shop, R.id.pice));
        assertEquals(View.GONE, shown(shop, R.id.count));
        // isCheck true is expected to turn the item text white. The same list feeds the remove
        // adapter, which shows the name.
        List<AddClothingItem> items = list("[{\"name\":\"羽绒服\",\"isCheck\":true}]", AddClothingItem.class);
        View clothing = row(new AddClothingAdapter(context, items), 0);
        assertEquals(context.getColor(R.color.white), color(clothing, R.id.activity_addclothing_list_item_tv));
        assertEquals("羽绒服", text(row(new RemoveClothingAdapter(context, items), 0), R.id.activity_addclothing_list_item_tv));
    }
}
