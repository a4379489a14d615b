package com.bramerix.steward.retrofit;

import com.bramerix.steward.bean.BankCardListBena;
import com.bramerix.steward.bean.LoginBean;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.bean.ReceiptBean;
import com.bramerix.steward.bean.SearchUserBean;
import com.bramerix.steward.bean.StorageListBean;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.bean.TodayEarningBean;
import com.bramerix.steward.bean.VipCardListBean;
import com.bramerix.steward.bean.WaitingOrderBean;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The service's API: each call posts the body of Constant.createParameter to the path of its name.
 */
public interface ApiStores {
    @POST("login")
    Observable<LoginBean> login(@Body RequestBody body);

    /**
     * waitOrder, receiveNoTake, received and mating all return a page of WaitingOrderBean rows.
     */
    @POST("waitOrder")
    Observable<WaitingOrderBean> waitOrder(@Body RequestBody body);

    /**
     * Actions that only report an outcome, such as receiving, reject or onLine, return a
     * StringBean whose data is a string.
     */
    @POST("receiving")
    Observable<StringBean> receiving(@Body RequestBody body);

    @POST("reject")
    Observable<StringBean> reject(@Body RequestBody body);

    @POST("onLine")
    Observable<StringBean> onLine(@Body RequestBody body);

    @POST("receiveNoTake")
    Observable<WaitingOrderBean> receiveNoTake(@Body RequestBody body);

    @POST("received")
    Observable<WaitingOrderBean> received(@Body RequestBody body);

    @POST("mating")
    Observable<WaitingOrderBean> mating(@Body RequestBody body);

    @POST("addtransNo")
    Observable<StringBean> addtransNo(@Body RequestBody body);

    @POST("modifyPrice")
    Observable<StringBean> modifyPrice(@Body RequestBody body);

    /**
     * Its rows fill StorageListAdapter through StorageListBean.getProList().
     */
    @POST("queryOrder")
    Observable<StorageListBean> queryOrder(@Body RequestBody body);

    @POST("stockInfinish")
    Observable<StringBean> stockInfinish(@Body RequestBody body);

    @POST("storageModifyPrice")
    Observable<StringBean> storageModifyPrice(@Body RequestBody body);

    /**
     * The reply is one receipt: order number, store, phone and amount.
     */
    @POST("printReceipt")
    Observable<ReceiptBean> printReceipt(@Body RequestBody body);

    @POST("copy")
    Observable<StringBean> copy(@Body RequestBody body);

    @POST("delete")
    Observable<StringBean> delete(@Body RequestBody body);

    @POST("unlockOrder")
    Observable<StringBean> unlockOrder(@Body RequestBody body);

    /**
     * Returns the amount to pay and the pay methods on offer as OrderInfoBean.
     */
    @POST("payInfo")
    Observable<OrderInfoBean> payInfo(@Body RequestBody body);

    /**
     * dayIncome and monthIncome share TodayEarningBean and differ only in their path.
     */
    @POST("dayIncome")
    Observable<TodayEarningBean> dayIncome(@Body RequestBody body);

    @POST("monthIncome")
    Observable<TodayEarningBean> monthIncome(@Body RequestBody body);

    /**
     * Returns the runner's bank cards; the app marks the chosen one through setCheck.
     */
    @POST("tradeWalletlist")
    Observable<BankCardListBena> tradeWalletlist(@Body RequestBody body);

    @POST("tradeAuditapply")
    Observable<StringBean> tradeAuditapply(@Body RequestBody body);

    /**
     * Returns member card types as VipCardListBean.
     */
    @POST("userCard")
    Observable<VipCardListBean> userCard(@Body RequestBody body);

    @POST("addUserInfo")
    Observable<StringBean> addUserInfo(@Body RequestBody body);

    /**
     * Looks up a user and the addresses on record as SearchUserBean.
     */
    @POST("queryKeywordUse")
    Observable<SearchUserBean> queryKeywordUse(@Body RequestBody body);
}
