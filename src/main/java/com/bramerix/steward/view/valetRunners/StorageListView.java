/*
 * Adds to BaseView eight callbacks. Results arrive as a StorageListBean, one of its ProListBean
 * items, an OrderInfoBean, a ReceiptBean or a string, and three callbacks take no arguments.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.bean.ReceiptBean;
import com.bramerix.steward.bean.StorageListBean;

public interface StorageListView  extends BaseView{
    void queryOrderSuccceed(StorageListBean data);
    void queryOrderFinish();
    void codeSucceed();
    void deleteSucceed(StorageListBean.ProListBean item);
    void payOrderInfoData(OrderInfoBean data);
    void stockInfinishSucceed();
    void storageModifyPrice(String data);
    void loadReceipt(ReceiptBean data);
}
