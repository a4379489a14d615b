/*
 * Adds to BaseView one callback receiving a TodayEarningBean.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.TodayEarningBean;

public interface TodayEarningsView extends BaseView {
    void todayEarningSucceed(TodayEarningBean data);
}
