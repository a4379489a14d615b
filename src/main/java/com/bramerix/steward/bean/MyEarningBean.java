/*
 * Response payload with an earnings balance and today's and this month's income, each paired with
 * a name string, plus a minimum extract amount. Every field except minExtractMoney has a setter.
 */
package com.bramerix.steward.bean;

public class MyEarningBean extends BaseBean<MyEarningBean> {

    /**
     * Read-only here: it has a getter but no setter.
     */
    private int minExtractMoney;
    private int balance;
    private String balanceName;
    private String monthIncomeName;
    private int toDayIncome;
    private int monthIncome;

    public int getMinExtractMoney() {
        return minExtractMoney;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public String getMonthIncomeName() {
        return monthIncomeName;
    }

    public void setMonthIncomeName(String monthIncomeName) {
        this.monthIncomeName = monthIncomeName;
    }

    public int getToDayIncome() {
        return toDayIncome;
    }

    public void setToDayIncome(int toDayIncome) {
        this.toDayIncome = toDayIncome;
    }

    public int getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(int monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getToDayIncomeName() {
        return toDayIncomeName;
    }

    public void setToDayIncomeName(String toDayIncomeName) {
        this.toDayIncomeName = toDayIncomeName;
    }

    /**
     * Declared last, but the getter and setter above use it just like the other fields.
     */
    private String toDayIncomeName;
}
