/*
 * Response payload with four int carriage values. Three getters pass their field to
 * CheckUtils.isNull and return 0 when that call reports true, otherwise the field itself.
 */
package com.bramerix.steward.bean;

import com.bramerix.steward.util.CheckUtils;

public class MercCityBean extends BaseBean<MercCityBean> {

    private int sendCarriage;
    private int freeCarriageAmt;
    private int isCarriage;
    private int takeCarriage;

    public int getSendCarriage() {
        return CheckUtils.isNull(sendCarriage)?0:sendCarriage;
    }

    public void setSendCarriage(int sendCarriage) {
        this.sendCarriage = sendCarriage;
    }

    public int getFreeCarriageAmt() {
        return CheckUtils.isNull(freeCarriageAmt)?0: freeCarriageAmt;
    }

    public void setFreeCarriageAmt(int freeCarriageAmt) {
        this.freeCarriageAmt = freeCarriageAmt;
    }

    /**
     * Unlike the other three getters, returns the field without the CheckUtils check.
     */
    public int getIsCarriage() {
        return isCarriage;
    }

    public void setIsCarriage(int isCarriage) {
        this.isCarriage = isCarriage;
    }

    public int getTakeCarriage() {
        return CheckUtils.isNull(takeCarriage)?0: takeCarriage;
    }

    public void setTakeCarriage(int takeCarriage) {
        this.takeCarriage = takeCarriage;
    }
}
