/*
 * Adds to BaseView six callbacks, each receiving one value: a string, an OrderInfoBean, a list of
 * ProductListBean, an OrderDetailBean, a ReceiptBean, or a list of TradeOrderBean.ListBean.
 * OrderInfoSucceed, loadReceipt and loadtradeOrder match their CreateOrderView signatures.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.OrderDetailBean;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.bean.ProductListBean;
import com.bramerix.steward.bean.ReceiptBean;
import com.bramerix.steward.bean.TradeOrderBean;

import java.util.List;

public interface OrderdetailView extends BaseView {
    void receivingSucceed(String data);
    void OrderInfoSucceed(OrderInfoBean data);
    void loadProductList(List<ProductListBean> data);
    void loadOrderDetail(OrderDetailBean data);
    void loadReceipt(ReceiptBean data);
    void loadtradeOrder(List<TradeOrderBean.ListBean> data);
}
