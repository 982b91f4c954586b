/*
 * Reports a payment event to the Umeng game analytics agent through one static helper method.
 */
package com.d3.qfs;

import android.content.Context;

import com.umeng.analytics.game.UMGameAgent;

public class UmengCountPay {
    public static void countEarnedMoney(Context context,
                                        String itemName,
                                        int price,
                                        int count) {
        UMGameAgent.pay(price, itemName, 1, 50, 2);

    }
}
