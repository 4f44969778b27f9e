/*
 * A FrameLayout that gives itself an exact size, worked out from one measured side and a ratio,
 * and then lets FrameLayout measure its children at that size. Each setter requests a new layout,
 * so a change shows on the next measure pass.
 */
package com.brilavan.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Keeps its height to its width at the ratio set (height / width); in landscape (0) it goes by its height. */
public class RatioFrameLayout extends FrameLayout {
    /**
     * Holds height / width. A value of 0 or less switches the ratio off, and the view then
     * measures like a plain FrameLayout.
     */
    private float ratio;
    /**
     * The default 1 sizes from the width. Only 0 sizes from the height; any other value behaves
     * like 1.
     */
    private int screenOrientation = 1;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            if (screenOrientation == 0) {
                // getSize returns the parent's offered height even for an UNSPECIFIED spec, and
                // that height may be 0.
                int height = MeasureSpec.getSize(heightMeasureSpec);
                // Example: a height of 600 with ratio 1.5 gives a width of 400. The int cast
                // truncates any fraction.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height / ratio), MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                // Example: a width of 400 with ratio 0.5 gives a height of 200. Both specs become
                // EXACTLY, so children see a fixed box.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
