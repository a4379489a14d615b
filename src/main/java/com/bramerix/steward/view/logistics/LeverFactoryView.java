/*
 * Adds to BaseView an EnterFactoryBean callback and a no-argument one, the same signatures
 * EnterFactoryView declares.
 */
package com.bramerix.steward.view.logistics;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.EnterFactoryBean;

public interface LeverFactoryView extends BaseView {
    void enterFactorySucceed(EnterFactoryBean data);
    void loadfinish();
}
