package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.BankCardListBena;

import java.util.List;

/**
 * withdrawSucceed delivers two unnamed strings; the card list arrives as ListBean items.
 */
public interface WithdrawView extends BaseView {
    void bankCardListSucceed(List<BankCardListBena.ListBean> data);
    void withdrawSucceed(String param1,String param2);
}
