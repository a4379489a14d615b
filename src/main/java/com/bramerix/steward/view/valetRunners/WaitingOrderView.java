package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.WaitingOrderBean;

/**
 * receivingFail passes back the orderId of the order concerned and the server's message.
 */
public interface WaitingOrderView  extends BaseView{
    void waitOrderSucceed(WaitingOrderBean data);
    void satrtWorkingSucceed();
    void receivingFail(String orderId,String message);
    void receivingSucceed(WaitingOrderBean.ListBean item,String message);
    void loadfinish();
}
