/*
 * Serves a TakeLetterView with a paged order list, whose endpoint is picked by a type code, and
 * with two per-order actions: attaching a transNo and changing the price. Each request is a string
 * map holding the saved access token, wrapped by Constant.createParameter. A body httpCode of 200
 * calls the view's success method, and anything else sends the message to showError. Both
 * per-order actions keep the WaitingOrderBean.ListBean they were given, and addtransNo passes it
 * back on success.
 */
package com.bramerix.steward.pesenter.valetRunners;

import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.bean.WaitingOrderBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.retrofit.ApiCallback;
import com.bramerix.steward.util.DecimalUtil;
import com.bramerix.steward.util.L;
import com.bramerix.steward.view.valetRunners.TakeLetterView;

import java.util.HashMap;

import rx.Observable;

public class TakeLetterPesenter extends BasePresenter<TakeLetterView> {
    public TakeLetterPesenter(TakeLetterView view) {
        attachView(view);
    }


    /**
     * 分页查询待送达
     */
    public void requestReceiving(int pageNum, int pageSize, final int type) {
        HashMap<String, String> mHashMap = new HashMap<>();
        // Page number and size are sent as decimal strings; for example, pageNum 2 and pageSize 20
        // become "2" and "20".
        mHashMap.put("pageNum", pageNum + "");
        mHashMap.put("pageSize", pageSize + "");
        mHashMap.put("accessToken", SaveParamets.getToken());

        Observable<WaitingOrderBean> mObservable = null;
        // Type 1 queries receiveNoTake, 2 queries received and 3 queries mating. All three return
        // WaitingOrderBean and share the callback below, so success goes to receiveNoTakeSucceed
        // whichever list was asked for.
        switch (type) {
            case 1:
                mObservable = apiStores.receiveNoTake(Constant.createParameter(mHashMap));
                break;
            case 2:
                mObservable = apiStores.received(Constant.createParameter(mHashMap));
                break;
            case 3:
                mObservable = apiStores.mating(Constant.createParameter(mHashMap));
                break;

        }

        // Paging shows no loading indicator; onFinish calls loadfinish instead of hideLoading.
        addSubscription(mObservable, new ApiCallback<WaitingOrderBean>() {
            @Override
            public void onSuccess(WaitingOrderBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.receiveNoTakeSucceed(model.getData());
                } else {
                    mvpView.showError(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.loadfinish();
            }
        });
    }


    /**
     * 投件（未配送的订单）
     */
    public void addtransNo(final WaitingOrderBean.ListBean mListBean, String orderNumber) {
        mvpView.showLoading();
        HashMap<String, String> mHashMap = new HashMap<>();
        L.i("mListBean.getId()=" + mListBean.getId());
        // The id is already text; concatenating with "" sends a missing id as "null".
        mHashMap.put("orderId", "" + mListBean.getId());
        // orderNumber is sent under the key transNo. On success the view gets the same item object
        // plus the server message.
        mHashMap.put("transNo", orderNumber);
        mHashMap.put("accessToken", SaveParamets.getToken());

        addSubscription(apiStores.addtransNo(Constant.createParameter(mHashMap)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.receivingSucceed(mListBean, model.getMsg());
                } else {
                    mvpView.showError(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 修改费用
     */
    public void modifyPrice(final WaitingOrderBean.ListBean mListBean, final String amount) {
        mvpView.showLoading();
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("orderId", "" + mListBean.getId());
        // The server takes fen: the typed yuan go through DecimalUtil.multiply. The view gets the
        // typed string back.
        mHashMap.put("price", DecimalUtil.multiply(amount));
        mHashMap.put("accessToken", SaveParamets.getToken());


        addSubscription(apiStores.modifyPrice(Constant.createParameter(mHashMap)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    // Unlike addtransNo, success reports only the amount and the message, not the
                    // item.
                    mvpView.modifyPrice(amount, model.getMsg());
                } else {
                    mvpView.showError(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }
}
