/*
 * Adds to BaseView one callback receiving a PersonalCenterBean.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.PersonalCenterBean;

public interface PersonalCenterView extends BaseView {
    void useInfoSucceed(PersonalCenterBean data);
}
