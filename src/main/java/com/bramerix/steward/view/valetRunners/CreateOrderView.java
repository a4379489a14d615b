/*
 * Adds to BaseView eight callbacks with differing payloads: an OrderInfoBean, three plain strings,
 * a MercCityBean with a message, a list of TradeOrderBean.ListBean, a ReceiptBean, and one that
 * takes no arguments.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.MercCityBean;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.bean.ReceiptBean;
import com.bramerix.steward.bean.TradeOrderBean;

import java.util.List;

public interface CreateOrderView extends BaseView {
    void OrderInfoSucceed(OrderInfoBean data);
    void createOrderSucceed(String data);
    void addTransNoSucceed(String data);
    void orderStockInSucceed();
    void carriageSucceed(MercCityBean data,String message);
    void valuationSucceed(String data);
    void loadtradeOrder(List<TradeOrderBean.ListBean> data);
    void loadReceipt(ReceiptBean data);
}
