/*
 * The constructor attaches the view, which builds apiStores before login can use it. login shows
 * the loading dialog and posts phone and password as JSON to the login path. A reply with httpCode
 * 200 stores the token and notifies the view; any other reply shows the server's msg. onFinish
 * hides the loading dialog after the answer or after a transport error.
 */
package com.bramerix.steward.pesenter.logistics;

import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.bean.LoginBean;
import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.consts.SaveParamets;
import com.bramerix.steward.retrofit.ApiCallback;
import com.bramerix.steward.view.logistics.PassLoginView;

import java.util.HashMap;

/**
 * Presenter for logging in with phone and password; a good login keeps the access token.
 */
public class PassLoginPesenter extends BasePresenter<PassLoginView> {
    public PassLoginPesenter(PassLoginView view) {
        attachView(view);
    }

    /**
     * 密码登录
     */
    public void login(String phone, String password) {
        mvpView.showLoading();
        HashMap<String, String> hash = new HashMap<>();
        hash.put("phone", phone);
        hash.put("password", password);
        addSubscription(apiStores.login(Constant.createParameter(hash)), new ApiCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean model) {
                // A reply that arrives always reaches onSuccess, even when login is refused;
                // onFailure handles only transport errors such as no network.
                if (model.getHttpCode() == 200) {
                    // The token is saved before the view is told, so the screen that
                    // loadloginSucceed opens can already read it.
                    SaveParamets.saveToken(model.getData().getAccessToken());
                    mvpView.loadloginSucceed(model.getData());
                } else {
                    mvpView.showError(model.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // ApiCallback calls this from onCompleted and from onError, so the dialog closes
                // on every path.
                mvpView.hideLoading();
            }
        });
    }
}
