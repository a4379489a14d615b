/*
 * Fetches the user's bank cards and submits a withdrawal request for an amount and a chosen card.
 * Both requests send the saved access token wrapped by Constant.createParameter, show loading
 * before the call and hide it in onFinish, and treat a body httpCode of 200 as success.
 */
package com.bramerix.steward.pesenter.valetRunners;

import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.bean.BankCardListBena;
import com.bramerix.steward.bean.StringBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.retrofit.ApiCallback;
import com.bramerix.steward.util.DecimalUtil;
import com.bramerix.steward.util.L;
import com.bramerix.steward.view.valetRunners.WithdrawView;

import java.util.HashMap;

/**
 * 提现
 */
public class WithdrawPesenter extends BasePresenter<WithdrawView> {
    public WithdrawPesenter(WithdrawView view) {
        attachView(view);
    }

    /**
     * 获取银行卡
     */
    public void bankCardList() {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        hash.put("accessToken", SaveParamets.getToken());
        addSubscription(apiStores.tradeWalletlist(Constant.createParameter(hash)), new ApiCallback<BankCardListBena>() {
            @Override
            public void onSuccess(BankCardListBena model) {

                if (model.getHttpCode() == 200) {
                    // The card list is read through getData().getList(), so a 200 body must carry
                    // a data object.
                    mvpView.bankCardListSucceed(model.getData().getList());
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
     * 提现申请
     */

    public void tradeAuditapply(final String amount, String walletId) {
        mvpView.showLoading();
        HashMap<String, String> mHashMap = new HashMap<>();
        // amount is sent as returned by the one-argument DecimalUtil.multiply, and the log prints
        // that converted value. On success, withdrawSucceed gets the amount string as the caller
        // passed it.
        mHashMap.put("amount", DecimalUtil.multiply(amount));
        mHashMap.put("walletId", walletId);
        mHashMap.put("accessToken", SaveParamets.getToken());
        L.i("tradeAuditapply amount=" + mHashMap.get("amount") + ", walletId=" + walletId);
        addSubscription(apiStores.tradeAuditapply(Constant.createParameter(mHashMap)), new ApiCallback<StringBean>() {
            @Override
            public void onSuccess(StringBean model) {

                if (model.getHttpCode() == 200) {
                    mvpView.withdrawSucceed(amount, model.getMsg());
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
