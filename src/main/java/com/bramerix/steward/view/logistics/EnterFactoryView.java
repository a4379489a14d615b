/*
 * Adds to BaseView two callbacks: one receives an EnterFactoryBean, the other takes no arguments.
 */
package com.bramerix.steward.view.logistics;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.EnterFactoryBean;

public interface EnterFactoryView extends BaseView {
    void enterFactorySucceed(EnterFactoryBean data);
    void loadfinish();
}
