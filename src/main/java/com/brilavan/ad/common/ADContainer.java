package com.brilavan.ad.common;

import android.app.Activity;
import android.view.ViewGroup;

/** Where ad views are shown: the activity's content. */
public class ADContainer {
    public static ViewGroup of(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
