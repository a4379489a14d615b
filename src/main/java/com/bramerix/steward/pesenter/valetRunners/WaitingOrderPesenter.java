/*
 * Serves a WaitingOrderView with a paged list from waitOrder, accept and reject actions on one
 * order, and an onLine call. Requests carry the saved access token in a string map wrapped by
 * Constant.createParameter, and a body httpCode of 200 counts as success. Accept and reject report
 * through the same receivingSucceed and receivingFail methods, so the view gets the item or its id
 * but not which action ran. Going online also stores a flag through SaveParamets before notifying
 * the view.
 */
package com.bramerix.steward.pesenter.valetRunners;

import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.bean.WaitingOrderBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.retrofit.ApiCallback;
import com.bramerix.steward.util.T;
import com.bramerix.steward.view.valetRunners.WaitingOrderView;

import java.util.HashMap;

public class WaitingOrderPesenter extends BasePresenter<WaitingOrderView> {
    public WaitingOrderPesenter(WaitingOrderView view) {
        attachView(view);
    }


    /**
     * 分页查询待接单
     */
    public void waitOrder(int pageNum, int pageSize) {
        HashMap<String, String> mHashMap = new HashMap<>();
        // pageNum and pageSize become decimal strings. The list shows no loading indicator and
        // ends with loadfinish instead of hideLoading.
        mHashMap.put("pageNum", pageNum + "");
        mHashMap.put("pageSize", pageSize + "");
        mHashMap.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.waitOrder(Constant.createParameter(mHashMap)), new ApiCallback<WaitingOrderBean>() {
            @Override
            public void onSuccess(WaitingOrderBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.waitOrderSucceed(model.getData());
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
     * 接单
     */
    public void receiving(final WaitingOrderBean.ListBean mListBean) {
        mvpView.showLoading();
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("orderId", "" + mListBean.getId());
        mHashMap.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.receiving(Constant.createParameter(mHashMap)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.receivingSucceed(mListBean, model.getMsg());
                } else {
                    // On failure only the order id and the message go back, not the item object
                    // that success returns.
                    mvpView.receivingFail(mListBean.getId(), model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    /**
     * 拒接
     */
    public void reject(final WaitingOrderBean.ListBean mListBean) {
        mvpView.showLoading();
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("orderId", "" + mListBean.getId());
        mHashMap.put("accessToken", SaveParamets.getToken());
        // Same request shape as receiving, sent to the reject endpoint, with identical view
        // callbacks.
        addSubscription(apiStores.reject(Constant.createParameter(mHashMap)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.receivingSucceed(mListBean, model.getMsg());
                } else {
                    mvpView.receivingFail(mListBean.getId(), model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 开始配送（上线）
     */
    public void setSatrtWorking() {

        mvpView.showLoading();


        HashMap<String, String> hash = new HashMap<>();
        hash.put("accessToken", SaveParamets.getToken());

        addSubscription(apiStores.onLine(Constant.createParameter(hash)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    // saveIsRest(true) runs before satrtWorkingSucceed, so anything the view then
                    // reads from SaveParamets already sees the new value. A failed call leaves the
                    // stored flag unchanged and passes the message to T.show.
                    SaveParamets.saveIsRest(true);
                    mvpView.satrtWorkingSucceed();
                }else {
                    T.show(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
