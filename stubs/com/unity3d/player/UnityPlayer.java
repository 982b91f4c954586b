// Stand-in for Unity's player; the engine is not rebuilt. UnitySendMessage only logs what it is sent.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("UnityPlayer", "UnitySendMessage " + object + "." + method + "(" + message + ")");
    }
}
