/*
 * Adds to BaseView three callbacks, receiving a string, a UserInfoCard or a SearchUserBean.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.SearchUserBean;
import com.bramerix.steward.bean.UserInfoCard;

public interface ClientView extends BaseView {
    void cardBindingSucceed(String data);
    void queryKeyword(UserInfoCard data);
    void queryPhoneSucced(SearchUserBean data);
}
