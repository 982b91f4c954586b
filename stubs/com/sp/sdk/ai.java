// Stand-in for the cross-promotion SDK's flag holder.
package com.sp.sdk;

public class ai {
    public static boolean j;
}
