package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.WaitingOrderBean;

/**
 * Same receive callbacks as DontTakeView; modifyPrice delivers the typed amount and the server's
 * message.
 */
public interface TakeLetterView extends BaseView {
    void receiveNoTakeSucceed(WaitingOrderBean data);
    void receivingSucceed(WaitingOrderBean.ListBean item,String message);
    void modifyPrice(String amount,String message);
    void loadfinish();
}
