/*
 * Declares an activity that takes all of its behaviour from MWeb unchanged.
 */
package com.bramerix.steward;

import com.facebook.mu.MWeb;

public class WebActivity extends MWeb {
}
