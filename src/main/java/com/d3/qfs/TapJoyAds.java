package com.d3.qfs;

import android.app.Activity;

import com.tapjoy.Tapjoy;

/**
 * The Tapjoy offer wall: connected once from onCreate, a session per resume, shown on request.
 */
public class TapJoyAds {
    public static final String TapjoySdkKey = "YOUR_TAPJOY_SDK_KEY";
    private Activity activity;

    public void initTapjoyAds(Activity activity) {
        this.activity = activity;
        Tapjoy.connect(activity, TapjoySdkKey);
    }

    public void onPause() {
        Tapjoy.endSession();
    }

    public void onResume() {
        Tapjoy.startSession();
    }

    public void ShowTapJoy() {
        Tapjoy.showOffers(activity);
    }
}
