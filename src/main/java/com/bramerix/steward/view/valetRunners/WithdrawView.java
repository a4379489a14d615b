package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.BankCardListBena;

import java.util.List;

/**
 * withdrawSucceed delivers the typed amount and the server's message; the card list arrives as
 * ListBean items.
 */
public interface WithdrawView extends BaseView {
    void bankCardListSucceed(List<BankCardListBena.ListBean> data);
    void withdrawSucceed(String amount,String message);
}
