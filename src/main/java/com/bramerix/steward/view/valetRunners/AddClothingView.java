/*
 * Adds to BaseView two callbacks: one receives a list of AddClothingItem, the other a message
 * string.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;
import com.bramerix.steward.bean.AddClothingItem;

import java.util.List;

public interface AddClothingView  extends BaseView{
    void getProjectSuccess(List<AddClothingItem> list);
    void loadFail(String msg);
}
