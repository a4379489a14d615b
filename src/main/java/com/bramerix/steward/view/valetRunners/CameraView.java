/*
 * Adds to BaseView two callbacks, one passing a string and one taking nothing.
 */
package com.bramerix.steward.view.valetRunners;

import com.bramerix.steward.base.BaseView;

public interface CameraView extends BaseView {

    void loadQiLitoken(String data);
    void addphotoSucceed();
}
