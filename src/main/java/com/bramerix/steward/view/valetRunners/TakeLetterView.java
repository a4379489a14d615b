package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.WaitingOrderBean;

/**
 * Same receive callbacks as DontTakeView; modifyPrice delivers two strings.
 */
public interface TakeLetterView extends BaseView {
    void receiveNoTakeSucceed(WaitingOrderBean data);
    void receivingSucceed(WaitingOrderBean.ListBean item,String data);
    void modifyPrice(String data,String data2);
    void loadfinish();
}
