/*
 * Adds to BaseView six callbacks: one receives a ScanCodeTabBean, one a flag with a message, and
 * four take no arguments.
 */
package com.bramerix.steward.view.logistics;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.ScanCodeTabBean;

public interface ScanCodeView extends BaseView {
    void scanCodeSucceed(ScanCodeTabBean data);
    void receiveFail(boolean flag,String message);
    void receiveSuccceed();
    void receiveFinish();
    void deleteByOprSucceed();
    void loadSucceed();
}
