/*
 * Returned by queryKeywordUse. isRegister comes back as the raw int, and addressList is null when
 * the reply has none. Each address keeps its id, contact, region text and detail text as separate
 * strings.
 */
package com.bramerix.steward.bean;

import java.util.List;

/**
 * A user found by phone, with the addresses on record.
 */
public class SearchUserBean extends BaseBean<SearchUserBean> {
    private int isRegister;
    private String userId;
    private String name;
    private List<AddressListBean> addressList;

    public int getIsRegister() {
        return isRegister;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    /**
     * One stored address; regionalDesc and desc are separate fields, so a caller joins them itself
     * when it needs a full address line.
     */
    public static class AddressListBean {
        private String id;
        private String phone;
        private String name;
        private String regionalDesc;
        private String desc;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getRegionalDesc() {
            return regionalDesc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
