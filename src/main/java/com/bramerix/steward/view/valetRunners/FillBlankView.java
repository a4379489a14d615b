/*
 * Adds to BaseView three callbacks: two take no arguments and one receives a list of
 * BlankTableBean.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.BlankTableBean;

import java.util.List;

public interface FillBlankView extends BaseView {
    void addBankCardSucceed();
    void verifyBankSucceed();
    void bankTabelSucceed(List<BlankTableBean> data);
}
