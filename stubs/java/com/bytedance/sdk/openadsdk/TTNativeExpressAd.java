/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service that is not rebuilt here):
 * a banner or feed ad: a plain labelled view.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(Context context, String label, int height) {
        view = adView(context, label, height);
    }

    public View getExpressAdView() {
        return view;
    }

    static View adView(Context context, String label, int height) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF607D8B);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(height);
        return view;
    }
}
