/*
 * Wraps a single-object response: a numeric code, a message and a typed data payload. getHttpCode
 * also raises a re-login event for 401 and 403.
 */
package com.bramerix.steward.bean;

import com.bramerix.steward.eventbus.BatchEvent;

/**
 * 返回数据的封装类
 */
public class BaseBean<T> {

    public int httpCode;
    public String msg;
    public T data;

    /**
     * The event is posted on every call that sees 401 or 403, not just once; reading the public
     * httpCode field directly skips it.
     */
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

    public T getData() {
        return data;
    }


}
