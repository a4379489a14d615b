/*
 * Describes one coupon, with ids, amounts, validity times and status texts, and can be passed
 * between Android components as a Parcelable. Several int flags are exposed as booleans: enableUse
 * and useStatus count as true only when they equal 1, and getIsOverdue is derived from isValid.
 * writeToParcel and the Parcel constructor walk every declared field in one fixed order and must
 * stay in step. The inherited httpCode, msg and data are not written, so a copy rebuilt from a
 * parcel has them as 0 or null.
 */
package com.bramerix.steward.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupons extends BaseListBean<Coupons> implements Parcelable {

    public String mercId;
    public long timeEnd;
    public int amount;
    public String orderId;
    public String cityId;
    public String storeId;
    public String couponId;
    public String userId;
    public Integer fullAmount;
    public long usedTime;
    public long timeStart;
    /**
     * Parceled, but getIsOverdue does not read it; overdue is worked out from isValid instead.
     */
    public Integer isOverdue;
    public String statusText;
    public String status;
    private String couponRuleName;
    private int useStatus;
    private String useStatusText;
    public String name;
    public String type;
    public String valid_date;
    public String available_condition;
    public String credits;
    public String id;
    public String out_of_date;
    private int isValid;
    private boolean check;
    /**
     * Stored as an int, while getEnableUse returns a boolean: 1 gives true, and 0, 2 or any other
     * value gives false.
     */
    private int enableUse;

    public boolean getEnableUse() {
        return enableUse == 1;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setEnableUse(int enableUse) {
        this.enableUse = enableUse;
    }


    /**
     * Only the value 1 gives true; for example, a useStatus of 2 from the data reads as false.
     */
    public boolean getUseStatus() {
        return useStatus == 1;
    }

    /**
     * Writes back only 1 or 0, so any other value held before is replaced.
     */
    public void setUseStatus(boolean useStatus) {
        if (useStatus) {
            this.useStatus = 1;
        } else {
            this.useStatus = 0;
        }
    }

    public String getUseStatusText() {
        return useStatusText;
    }

    public String getCouponRuleName() {
        return couponRuleName;
    }

    public String getMercId() {
        return mercId;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public int getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getFullAmount() {
        return fullAmount;
    }

    public long getUsedTime() {
        return usedTime;
    }

    public long getTimeStart() {
        return timeStart;
    }

    /**
     * Example: isValid 0 gives true (overdue); isValid 1, or any other value, gives false.
     */
    public boolean getIsOverdue() {
        return getIsValid() == 0;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getAvailable_condition() {
        return available_condition;
    }

    public void setAvailable_condition(String available_condition) {
        this.available_condition = available_condition;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOut_of_date() {
        return out_of_date;
    }

    public void setOut_of_date(String out_of_date) {
        this.out_of_date = out_of_date;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mercId);
        dest.writeLong(this.timeEnd);
        // amount is an int but goes through writeValue, so it is boxed and tagged as an Integer;
        // the constructor reads it back with readValue and unboxes it.
        dest.writeValue(this.amount);
        dest.writeString(this.orderId);
        dest.writeString(this.cityId);
        dest.writeString(this.storeId);
        dest.writeString(this.couponId);
        dest.writeString(this.userId);
        // fullAmount and isOverdue are Integer and may be null; writeValue records the null, and
        // readValue returns it as null.
        dest.writeValue(this.fullAmount);
        dest.writeLong(this.usedTime);
        dest.writeLong(this.timeStart);
        dest.writeValue(this.isOverdue);
        dest.writeString(this.statusText);
        dest.writeString(this.status);
        dest.writeString(this.couponRuleName);
        dest.writeInt(this.useStatus);
        dest.writeString(this.useStatusText);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.valid_date);
        dest.writeString(this.available_condition);
        dest.writeString(this.credits);
        dest.writeString(this.id);
        dest.writeString(this.out_of_date);
        dest.writeInt(this.isValid);
        // The flag takes one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeInt(this.enableUse);
    }

    /**
     * Android uses CREATOR to rebuild instances; it delegates to the protected Parcel constructor,
     * and newArray only allocates.
     */
    public static final Creator<Coupons> CREATOR = new Creator<Coupons>() {
        @Override
        public Coupons createFromParcel(Parcel source) {
            return new Coupons(source);
        }

        @Override
        public Coupons[] newArray(int size) {
            return new Coupons[size];
        }
    };

    /**
     * Every field keeps its default; with enableUse, useStatus and isValid at 0, getEnableUse and
     * getUseStatus return false and getIsOverdue returns true.
     */
    public Coupons() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, using the matching read method for each
     * type.
     */
    protected Coupons(Parcel in) {
        this.mercId = in.readString();
        this.timeEnd = in.readLong();
        // The value read is cast to Integer and then unboxed into the int field.
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderId = in.readString();
        this.cityId = in.readString();
        this.storeId = in.readString();
        this.couponId = in.readString();
        this.userId = in.readString();
        this.fullAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.usedTime = in.readLong();
        this.timeStart = in.readLong();
        this.isOverdue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusText = in.readString();
        this.status = in.readString();
        this.couponRuleName = in.readString();
        this.useStatus = in.readInt();
        this.useStatusText = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.valid_date = in.readString();
        this.available_condition = in.readString();
        this.credits = in.readString();
        this.id = in.readString();
        this.out_of_date = in.readString();
        this.isValid = in.readInt();
        this.check = in.readByte() != 0;
        this.enableUse = in.readInt();
    }
}
