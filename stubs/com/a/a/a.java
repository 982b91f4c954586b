// Stand-in for the payment SDK; billing is not rebuilt. It logs what it is asked, answers unpaid
// and grants nothing.
package com.a.a;

import android.app.Activity;
import android.util.Log;

public class a {
    public static void a(Activity activity) {
        Log.i("pay", "set up for " + activity.getLocalClassName());
    }

    public static void b(Activity activity) {
        Log.i("pay", "reset coins for " + activity.getLocalClassName());
    }
}
