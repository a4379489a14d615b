/*
 * Response payload with a code URL, a sequence string, an int status and a nullable Integer
 * balance, exposed through getters only.
 */
package com.bramerix.steward.bean;

public class BalanceBean extends BaseBean<BalanceBean> {

    private String codeUrl;
    private String seq;
    private Integer balance;
    private int status;

    public int getStatus() {
        return status;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getSeq() {
        return seq;
    }

    public Integer getBalance() {
        return balance;
    }
}
