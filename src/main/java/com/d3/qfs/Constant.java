package com.d3.qfs;

import com.unity3d.player.UnityPlayer;

public class Constant {
    /** The Unity game object and its method that take the exit message. */
    public static final String U3dObject = "AndroidBridge";
    public static final String U3dExitMethod = "SaveCoinsOnExit";

    /** Tells the Unity side that the game exits, so that it keeps its coins. */
    public static void SendCoinsToU3dExit() {
        UnityPlayer.UnitySendMessage(U3dObject, U3dExitMethod, "exit");
    }
}
