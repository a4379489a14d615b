/*
 * Holds the name of a custom push message permission as a constant.
 */
package com.bramerix.steward;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.bramerix.suyi.permission.JPUSH_MESSAGE";
    }
}
