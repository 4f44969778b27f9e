/*
 * Returns true only for a portrait configuration; landscape, square and undefined orientations all
 * give false.
 */
package com.brilavan.core.common.ui;

import android.content.Context;
import android.content.res.Configuration;

public class UIConmentUtil {
    public static boolean isScreenPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
