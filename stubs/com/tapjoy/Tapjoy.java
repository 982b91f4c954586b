// Stand-in for the Tapjoy offer-wall SDK; ads are not rebuilt. It logs, and shows the offer wall
// as a plain Dialog.
package com.tapjoy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

public class Tapjoy {
    public static void connect(Context context, String sdkKey) {
        Log.i("Tapjoy", "connect " + sdkKey);
    }

    public static void startSession() {
        Log.i("Tapjoy", "startSession");
    }

    public static void endSession() {
        Log.i("Tapjoy", "endSession");
    }

    public static void showOffers(Activity activity) {
        Log.i("Tapjoy", "showOffers");
        Dialog wall = new Dialog(activity);
        wall.setTitle("Offer wall");
        wall.show();
    }
}
