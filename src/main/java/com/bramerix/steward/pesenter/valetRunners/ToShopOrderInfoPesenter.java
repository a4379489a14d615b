/*
 * Declares a presenter with no members of its own, typed on the imported T class.
 */
package com.bramerix.steward.pesenter.valetRunners;

import com.bramerix.steward.base.BasePresenter;
import com.bramerix.steward.util.T;

public class ToShopOrderInfoPesenter extends BasePresenter<T> {
}
