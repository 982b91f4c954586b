// Stand-in for the Chartboost ad SDK; ads are not rebuilt. showInterstitial shows a plain Dialog
// titled with the location, which onBackPressed dismisses; the other calls log.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static Activity activity;
    private static Dialog interstitial;

    /**
     * appSignature is ignored in this stub, unlike Chartboost, which uses it with the app id to
     * start.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Chartboost.activity = activity;
        Log.i(TAG, "startWithAppId " + appId);
    }

    /**
     * Lifecycle calls only log here, whereas in Chartboost they tie the SDK to the activity.
     */
    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public static void cacheInterstitial(String location) {
        Log.i(TAG, "cacheInterstitial " + location);
    }

    public static void showInterstitial(String location) {
        Log.i(TAG, "showInterstitial " + location);
        interstitial = new Dialog(activity);
        interstitial.setTitle(location);
        interstitial.show();
    }

    public static boolean onBackPressed() {
        if (interstitial == null || !interstitial.isShowing()) {
            return false;
        }
        interstitial.dismiss();
        return true;
    }
}
