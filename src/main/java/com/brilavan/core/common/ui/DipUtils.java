/*
 * Converts dp to pixels by the display density, rounding to the nearest pixel: 10 dp at density
 * 2.75 is 27.5 + 0.5, which gives 28 px.
 */
package com.brilavan.core.common.ui;

import android.content.Context;

public class DipUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
