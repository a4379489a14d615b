/*
 * Carries counts of inbound and outbound orders and, for each direction, a sending name and a
 * sending count, and can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the six fields in the same order: the sending names and
 * counts first, then the two order counts. The order counts have only getters, while the four
 * sending fields also have setters.
 */
package com.bramerix.steward.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order counts and the four sending fields go into the parcel. The inherited httpCode, msg
 * and data come back as 0 or null.
 */
public class LogisticsCountBean extends BaseBean<LogisticsCountBean> implements Parcelable {

    private int orderInCnt;
    private int orderOutCnt;

    public int getOrderInCnt() {
        return orderInCnt;
    }

    public int getOrderOutCnt() {
        return orderOutCnt;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor. Swapping two int writes
        // would silently swap their values on the reading side, and moving a String past an int
        // would make the reader take the wrong type from the stream.
        dest.writeString(this.inSendingName);
        dest.writeInt(this.outSendingCnt);
        dest.writeInt(this.inSendingCnt);
        dest.writeString(this.outSendingName);
        dest.writeInt(this.orderInCnt);
        dest.writeInt(this.orderOutCnt);
    }
    /**
     * These are declared after writeToParcel, which does not matter; only the call order inside
     * the two parcel methods does.
     */
    private String inSendingName;
    private int outSendingCnt;
    private int inSendingCnt;
    private String outSendingName;

    public String getInSendingName() {
        return inSendingName;
    }

    public void setInSendingName(String inSendingName) {
        this.inSendingName = inSendingName;
    }

    public int getOutSendingCnt() {
        return outSendingCnt;
    }

    public void setOutSendingCnt(int outSendingCnt) {
        this.outSendingCnt = outSendingCnt;
    }

    public int getInSendingCnt() {
        return inSendingCnt;
    }

    public void setInSendingCnt(int inSendingCnt) {
        this.inSendingCnt = inSendingCnt;
    }

    public String getOutSendingName() {
        return outSendingName;
    }

    public void setOutSendingName(String outSendingName) {
        this.outSendingName = outSendingName;
    }

    /**
     * Rebuilds an instance by handing the Parcel to the protected constructor; newArray only
     * allocates.
     */
    public static final Parcelable.Creator<LogisticsCountBean> CREATOR = new Parcelable.Creator<LogisticsCountBean>() {
        @Override
        public LogisticsCountBean createFromParcel(Parcel source) {
            return new LogisticsCountBean(source);
        }

        @Override
        public LogisticsCountBean[] newArray(int size) {
            return new LogisticsCountBean[size];
        }
    };

    /**
     * Leaves every count at 0 and both names null.
     */
    public LogisticsCountBean() {
    }

    /**
     * Uses readString for the names and readInt for the counts, mirroring the write side in the
     * same sequence.
     */
    protected LogisticsCountBean(Parcel in) {
        this.inSendingName = in.readString();
        this.outSendingCnt = in.readInt();
        this.inSendingCnt = in.readInt();
        this.outSendingName = in.readString();
        this.orderInCnt = in.readInt();
        this.orderOutCnt = in.readInt();
    }
}
