/*
 * Holds the runner's bank cards as a list that Gson fills from the reply to tradeWalletlist.
 */
package com.bramerix.steward.bean;

import java.util.List;

/**
 * The runner's bank cards.
 */
public class BankCardListBena extends BaseBean<BankCardListBena> {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String accountName;
        private String accountNo;
        /**
         * The only field with a setter, so a card's checked state can be flipped in place, for
         * example to mark the selected card.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
