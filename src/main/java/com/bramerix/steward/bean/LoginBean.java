package com.bramerix.steward.bean;

/**
 * The login answer: the access token of the runner.
 */
public class LoginBean extends BaseBean<LoginBean> {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
