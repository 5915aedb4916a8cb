/*
 * Stand-in for the analytics SDK (com.umeng, an analytics service that is not rebuilt here):
 * init does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
