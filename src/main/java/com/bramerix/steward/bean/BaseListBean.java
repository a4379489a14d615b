/*
 * List counterpart of BaseBean: data is a List of E, and getHttpCode posts the same againlogin
 * event on each call that sees 401 or 403.
 */
package com.bramerix.steward.bean;

import com.bramerix.steward.eventbus.BatchEvent;

import java.util.List;

public class BaseListBean<E> {
    public int httpCode;
    public String msg;
    /**
     * Not initialised here, so it stays null until something fills it.
     */
    public List<E> data;

    public int getHttpCode() {
        if (httpCode == 403 || httpCode == 401) {
            //token过期,重新登录
            BatchEvent.postNoData(BatchEvent.Message.againlogin);
        }
        return httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<E> getData() {
        return data;
    }
}
