package com.brilavan.ad.nat.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.SDKManager;
import com.brilavan.ad.nat.NativeAdData;
import com.brilavan.ad.nat.ViewBinder;

import java.util.ArrayList;
import java.util.List;

/** A native ad's view: shown over the current activity, reports clicks and its end to the game. */
public abstract class BaseNativeView extends FrameLayout {
    protected final NativeAdData adData;
    protected ADParam adParam;
    protected ViewBinder.Builder builder;
    protected List<View> mClickViewlist = new ArrayList<>();

    public BaseNativeView(Context context, NativeAdData adData) {
        super(context);
        this.adData = adData;
        this.adParam = adData.getAdParam();
        createView();
    }

    protected abstract void createView();

    /** Sets this view's layout params for the current screen; false when it cannot be shown. */
    protected abstract boolean setShowLayoutParams();

    protected abstract String adType();

    protected abstract void setMediaViewParams(View mediaView);

    protected abstract void setImageViewParams(Bitmap image);

    /** Adds the ad to the current activity and binds its media; false when it could not be shown. */
    public boolean show() {
        Activity activity = SDKManager.getInstance().getCurrentActivity();
        if (!setShowLayoutParams()) {
            return false;
        }
        ADContainer.of(activity).addView(this);
        if (adData.getMediaView() != null) {
            setMediaViewParams(adData.getMediaView());
        } else {
            setImageViewParams(adData.getImage());
        }
        adData.registerView(builder.build(), mClickViewlist, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseNativeView.this.onClick();
            }
        });
        return true;
    }

    public void onClick() {
        adParam.report(0, 0);
    }

    /** Removes the ad and reports it ended. */
    public void closeAd() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        adParam.report(3, 0);
    }
}
