// Stand-in for the cross-promotion SDK's promotion manager; a(boolean) only logs.
package com.sp.sdk;

import android.content.Context;
import android.util.Log;

public class m {
    public m(Context context) {
    }

    public void a(boolean flag) {
        Log.i("sp.m", "a " + flag);
    }
}
