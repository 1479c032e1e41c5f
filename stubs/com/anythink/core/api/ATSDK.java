// Stand-in for the ad SDK's set-up class (the ad SDK is not served by any registry): it keeps the
// consent the app hands it, builds the plain placeholder view that fills every ad, and posts the
// SDK's reports to the main thread. A load fails only on an empty placement id or while a test has
// set loadError.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ATSDK {
    /** When not null, every load reports this error (set by a test). */
    public static String loadError;
    /** The consent the app handed over; personalised ads only with it. */
    public static boolean personalizedAdAllowed;

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setPersonalizedAdAllowed(Context context, boolean allowed) {
        personalizedAdAllowed = allowed;
    }

    /** The error a load of this placement ends in, or null when it fills. */
    public static AdError loadFailure(String placementId) {
        if (loadError != null) {
            return new AdError("2001", loadError);
        }
        return TextUtils.isEmpty(placementId) ? new AdError("3001", "placement id is empty") : null;
    }

    /** A plain placeholder ad: a grey box labelled with its placement and a close button. */
    public static View placeholder(Context context, String placementId, View.OnClickListener onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        TextView label = new TextView(context);
        label.setText("Ad " + placementId + (personalizedAdAllowed ? "" : " (non-personalised)"));
        label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        label.setGravity(Gravity.CENTER);
        label.setMinHeight(160);
        box.addView(label, new FrameLayout.LayoutParams(-1, -2));
        TextView close = new TextView(context);
        close.setText("×");
        close.setContentDescription("close");
        close.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        close.setOnClickListener(onClose);
        box.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.TOP));
        return box;
    }
}
