/*
 * Only a nested TypeListBean with a single name string carries data.
 */
package com.bramerix.steward.bean;

public class businessWholeBean {

    public static class TypeListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
