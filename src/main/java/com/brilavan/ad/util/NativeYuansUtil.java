package com.brilavan.ad.util;

import android.view.View;
import android.view.ViewGroup;

public class NativeYuansUtil {
    /** Makes the ad's media view as wide as its container. */
    public static void setWidth(View mediaView) {
        ViewGroup.LayoutParams lp = mediaView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(lp);
    }
}
