/*
 * Carries one image path string, cameraImg, read through its getter.
 */
package com.bramerix.steward.bean;

public class ProductRelImgBean {
    private String cameraImg;

    public String getCameraImg() {
        return cameraImg;
    }
}
