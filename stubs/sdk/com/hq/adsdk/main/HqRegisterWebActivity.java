/*
 * Stand-in for the ad SDK's registration page (HqRegisterWebActivity), which is not available here: a plain page on
 * MWeb that shows the intent's "url", if any.
 */
package com.hq.adsdk.main;

import com.facebook.mu.MWeb;

public class HqRegisterWebActivity extends MWeb {
}
