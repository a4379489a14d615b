/*
 * Gives the screen width and converts dp to pixels from the application context's display metrics.
 */
package com.bramerix.steward.util;

public class DensityUtils {

    public static int getScreenW() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest, so 3dp at density 1.5 gives 5.
        return (int) (dp * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
