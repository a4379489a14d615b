package com.bramerix.steward.base;

/**
 * What every screen does for its presenter: a loading indicator and an error message.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);
}
