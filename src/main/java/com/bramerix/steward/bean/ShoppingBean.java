/*
 * A cart line with a name, a boxed price, an int count, the chosen service's name and an image
 * path. ServiceListBean nests only a name.
 */
package com.bramerix.steward.bean;

public class ShoppingBean {
    private String name;
    private Integer price;
    private int count;
    private String selectServiceName;
    private String imgPath;

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getSelectServiceName() {
        return selectServiceName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public static class ServiceListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
