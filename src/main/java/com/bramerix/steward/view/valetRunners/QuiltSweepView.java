/*
 * Adds to BaseView five callbacks: two receive a BalanceBean, one a boolean and one a string,
 * while one takes no arguments.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.BalanceBean;

public interface QuiltSweepView extends BaseView {
    void loadQRCodeData(BalanceBean data);
    void unlockOrderData(boolean data);
    void loadPayData(String data);
    void queryStatusData(BalanceBean data);
    void unlockOrderFail();
}
