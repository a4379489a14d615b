/*
 * Loads income statistics for a date: type "1" selects the daily endpoint and any other value
 * selects the monthly one, and both answer with TodayEarningBean. The date string and the saved
 * access token are sent as given, and loading is shown before the request and hidden in onFinish.
 * A body httpCode of 200 hands the data to todayEarningSucceed, and other codes go to showError.
 */
package com.bramerix.steward.pesenter.valetRunners;

import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.bean.TodayEarningBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.retrofit.ApiCallback;
import com.bramerix.steward.util.L;
import com.bramerix.steward.view.valetRunners.TodayEarningsView;

import java.util.HashMap;

import rx.Observable;

public class TodayEarningsPesenter extends BasePresenter<TodayEarningsView> {
    public TodayEarningsPesenter(TodayEarningsView view) {
        attachView(view);
    }


    /**
     * 查询收益统计
     */
    public void myIncome(String date, String type) {
        mvpView.showLoading();
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("date", date);
        mHashMap.put("accessToken", SaveParamets.getToken());

        Observable<TodayEarningBean> mObservable = null;
        // type must not be null, because equals is called on it. For example, "2" and "month" both
        // fall through to monthIncome.
        if (type.equals("1")) {
            mObservable = apiStores.dayIncome(Constant.createParameter(mHashMap));
        } else {
            mObservable = apiStores.monthIncome(Constant.createParameter(mHashMap));
        }

        L.i("myIncome date=" + date);
        addSubscription(mObservable, new ApiCallback<TodayEarningBean>() {
            @Override
            public void onSuccess(TodayEarningBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.todayEarningSucceed(model.getData());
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
