/*
 * Adds to BaseView a single callback that receives a LoginBean.
 */
package com.bramerix.steward.view.logistics;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.LoginBean;

public interface PassLoginView extends BaseView{
    void loadloginSucceed(LoginBean data);
}
