/*
 * Adds to BaseView a single callback receiving an IncomeDetailbBean.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.IncomeDetailbBean;

public interface BalanceListView extends BaseView {
    void incomeSucceed(IncomeDetailbBean data);
}
