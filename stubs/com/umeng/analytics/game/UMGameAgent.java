// Stand-in for Umeng's game analytics; analytics are not rebuilt. It logs what it is given.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    public static void init(Context context) {
        Log.i("UMGameAgent", "init");
    }

    public static void pay(double money, String item, int number, double price, int source) {
        Log.i("UMGameAgent", "pay money=" + money + " item=" + item + " number=" + number
                + " price=" + price + " source=" + source);
    }
}
