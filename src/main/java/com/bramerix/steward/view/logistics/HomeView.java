/*
 * Adds to BaseView three callbacks, receiving a LogisticsCountBean, a ValetCountBean, or nothing.
 */
package com.bramerix.steward.view.logistics;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.LogisticsCountBean;
import com.bramerix.steward.bean.ValetCountBean;

public interface HomeView extends BaseView {
    void batchCountSucceed(LogisticsCountBean data);
    void loadfinish();
    void ValetCountSucceed(ValetCountBean data);
}
