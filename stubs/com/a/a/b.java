// Stand-in for the payment SDK's state: the name of the item to pay.
package com.a.a;

public class b {
    public static String a_4;
}
