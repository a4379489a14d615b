package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.WaitingOrderBean;

/**
 * receivingFail passes back the orderId and orderSn of the order concerned.
 */
public interface WaitingOrderView  extends BaseView{
    void waitOrderSucceed(WaitingOrderBean data);
    void satrtWorkingSucceed();
    void receivingFail(String orderId,String orderSn);
    void receivingSucceed(WaitingOrderBean.ListBean item,String data);
    void loadfinish();
}
