/*
 * Adds to BaseView three callbacks, receiving a list of StoreBean, an ArrayList of
 * serviceTimeBean.ListBean, and an OrderInfoBean. The second parameter is typed as ArrayList
 * rather than List, so callers must pass that class or a subclass.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.OrderInfoBean;
import com.bramerix.steward.bean.StoreBean;
import com.bramerix.steward.bean.serviceTimeBean;

import java.util.ArrayList;
import java.util.List;

public interface OrderSubmitView  extends BaseView{
    void storelistSucceed(List<StoreBean> data);
    void serviceTimeSucceed(ArrayList<serviceTimeBean.ListBean> data);
    void orderAddSucceed(OrderInfoBean data);
}
