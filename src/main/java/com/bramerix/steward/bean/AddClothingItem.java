/*
 * Holds one catalogue item's data, such as name, code, unit, sale type, price and discounts,
 * together with view state such as the check flag, position and entry position. It extends
 * BaseListBean of its own type, so one instance can act as a list response whose data elements are
 * again AddClothingItem objects. Several fields, among them price, unit, typeId, saleType,
 * businessId and isCustomNum, have getters but no setters in this class. Two getters pass their
 * field through CheckUtils instead of returning it as is.
 */
package com.bramerix.steward.bean;

import com.bramerix.steward.util.CheckUtils;

public class AddClothingItem extends BaseListBean<AddClothingItem> {

    private String id;
    private String name;
    private String typeId;
    private String unit;
    private int sortNo;
    private String firstWord;
    private int saleType;
    private String code;
    private String businessId;
    /**
     * Kept as an int, but getPrice hands it out as the String that CheckUtils.isEmptyNumber makes
     * of it.
     */
    private int price;
    /**
     * Set by the boolean constructor or by setCheck; the no-argument constructor leaves it false.
     */
    private boolean isCheck;
    private String saleTypeText;
    private String unitText;
    private int saleDiscount;
    private int discount;
    private String selectDesc;
    private String count100;
    private String unitpice;
    private int position;
    /**
     * The field name starts with an upper-case letter, so the setter can assign it without "this":
     * the parameter differs in case.
     */
    private String TotalServiceDescMoney;
    public String getTotalServiceDescMoney() {
        return TotalServiceDescMoney;
    }

    public void setTotalServiceDescMoney(String totalServiceDescMoney) {
        TotalServiceDescMoney = totalServiceDescMoney;
    }
    private String count;

    private int isCustomNum;
    /**
     * The setter for this flag is setSinge and the getter is isSinge(), so the "is" prefix appears
     * only on the field and getter.
     */
    private boolean isSinge;
    private int enterPos;

    public boolean isSinge() {
        return isSinge;
    }

    public void setSinge(boolean singe) {
        isSinge = singe;
    }

    public int getEnterPos() {
        return enterPos;
    }

    public void setEnterPos(int enterPos) {
        this.enterPos = enterPos;
    }

    public AddClothingItem() {
    }

    /**
     * Only isCheck is set; every other field keeps its default of null, 0 or false.
     */
    public AddClothingItem(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getDiscount() {
        return discount;
    }

    public String getSelectDesc() {
        return selectDesc;
    }

    public void setSelectDesc(String selectDesc) {
        this.selectDesc = selectDesc;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public void setUnitpice(String unitpice) {
        this.unitpice = unitpice;
    }

    public String getCount100() {
        return count100;
    }

    public void setCount100(String count100) {
        this.count100 = count100;
    }

    public String getUnitpice() {
        return unitpice;
    }

    /**
     * Returns a String rather than the stored int, so callers get CheckUtils' rendering, including
     * for an unset price of 0.
     */
    public String getPrice() {
        return CheckUtils.isEmptyNumber(price);
    }

    public String getUnit() {
        return unit;
    }

    public String getSaleTypeText() {
        return saleTypeText;
    }
    public String getTypeId() {
        return typeId;
    }

    public int getIsCustomNum() {
        return isCustomNum;
    }

    public String getUnitText() {
        return unitText;
    }

    public int getSaleType() {
        return saleType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCode() {
        return code;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A null firstWord is handed to CheckUtils.isEmptyString rather than returned directly.
     */
    public String getFirstWord() { return CheckUtils.isEmptyString(firstWord); }

    public void setFirstWord(String firstWord) {
        this.firstWord = firstWord;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
