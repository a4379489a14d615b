/*
 * Checks bean behaviour that needs no screen. Reading an HTTP code of 401 or 403 from a response
 * bean posts an againlogin BatchEvent, which this class receives through its EventBus
 * subscription. Coupons and LogisticsCountBean keep their fields across a Parcel round trip. The
 * subscriber is registered before each test and unregistered after it, so events from one test
 * cannot leak into the next.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.bramerix.steward.bean.AddClothingItem;
import com.bramerix.steward.bean.Coupons;
import com.bramerix.steward.bean.LogisticsCountBean;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.bean.VipCardListBean;
import com.bramerix.steward.eventbus.BatchEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeanTest {
    /**
     * Filled by onEvent. The assertions read it directly after the calls, so each event must
     * already be delivered by then.
     */
    private final List<BatchEvent.Message> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(BatchEvent event) {
        posted.add(event.message);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void expiredTokenAsksForLoginAgain() {
        Gson gson = new Gson();
        // Both 401 and 403 count as an expired login, on two different bean types, so two
        // againlogin messages are expected.
        assertEquals(401, gson.fromJson("{\"httpCode\":401}", StringBean.class).getHttpCode());
        assertEquals(403, gson.fromJson("{\"httpCode\":403}", VipCardListBean.class).getHttpCode());
        assertEquals(List.of(BatchEvent.Message.againlogin, BatchEvent.Message.againlogin), posted);
        // Cleared so the next assertion only sees events from the 200 responses, which must post
        // nothing.
        posted.clear();
        assertEquals(200, gson.fromJson("{\"httpCode\":200}", StringBean.class).getHttpCode());
        assertEquals(200, gson.fromJson("{\"httpCode\":200,\"data\":[]}", VipCardListBean.class).getHttpCode());
        assertEquals(List.of(), posted);
    }

    @Test
    public void couponsSurviveAParcel() {
        // fullAmount is null and httpCode is 200; the other fields are set so each can be compared
        // after the round trip.
        Coupons in = new Gson().fromJson("{\"mercId\":\"m1\",\"amount\":500,\"fullAmount\":null,"
                + "\"isOverdue\":1,\"timeEnd\":99,\"isValid\":1,\"enableUse\":1,\"name\":\"满减\",\"httpCode\":200}", Coupons.class);
        in.setUseStatus(true);
        in.setCheck(true);
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // The read position must be rewound to 0, or createFromParcel would start reading after
        // the written data.
        parcel.setDataPosition(0);
        Coupons out = Coupons.CREATOR.createFromParcel(parcel);
        assertEquals("m1", out.getMercId());
        assertEquals(500, out.getAmount());
        // A null fullAmount comes back as null, not as 0.
        assertNull(out.getFullAmount());
        assertEquals(Integer.valueOf(1), out.isOverdue);
        assertEquals(99, out.getTimeEnd());
        // The two flags set after parsing and enableUse 1 from the JSON must all come back set.
        assertEquals(true, out.getUseStatus() && out.isCheck() && out.getEnableUse() && !out.getIsOverdue());
        assertEquals("满减", out.getName());
        // httpCode 200 does not survive the parcel; the copy holds the int default 0.
        assertEquals(0, out.httpCode);
    }

    @Test
    public void logisticsCountsSurviveAParcel() {
        // The order counts come from JSON while the names and sending counts are set afterwards,
        // so both kinds of field go through the parcel.
        LogisticsCountBean in = new Gson().fromJson("{\"orderInCnt\":5,\"orderOutCnt\":6}", LogisticsCountBean.class);
        in.setInSendingName("入厂");
        in.setInSendingCnt(3);
        in.setOutSendingName("出厂");
        in.setOutSendingCnt(4);
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LogisticsCountBean out = LogisticsCountBean.CREATOR.createFromParcel(parcel);
        assertEquals("入厂", out.getInSendingName());
        assertEquals(3, out.getInSendingCnt());
        assertEquals("出厂", out.getOutSendingName());
        assertEquals(4, out.getOutSendingCnt());
        assertEquals(5, out.getOrderInCnt());
        assertEquals(6, out.getOrderOutCnt());
    }

    @Test
    public void clothingItemKeepsItsDiscountApartFromTheSaleDiscount() {
        // saleDiscount 90 is parsed alongside, and discount must still read 80.
        AddClothingItem item = new Gson().fromJson("{\"discount\":80,\"saleDiscount\":90}", AddClothingItem.class);
        assertEquals(80, item.getDiscount());
        item.setDiscount(85);
        assertEquals(85, item.getDiscount());
    }
}
