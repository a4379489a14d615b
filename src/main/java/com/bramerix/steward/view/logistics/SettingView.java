/*
 * Adds to BaseView one callback that takes no arguments.
 */
package com.bramerix.steward.view.logistics;

import com.bramerix.steward.base.BaseView;

public interface SettingView extends BaseView{

    void logoutSucceed();
}
