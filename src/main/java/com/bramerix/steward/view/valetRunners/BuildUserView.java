/*
 * Adds to BaseView one callback that passes a string and one that takes no arguments.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;

public interface BuildUserView extends BaseView {
    void userInfoAddSucceed(String data);
    void loadVerifyCode();
}
