package com.brilavan.ad.nat;

import android.graphics.Bitmap;
import android.view.View;

import com.brilavan.ad.common.ADParam;

import java.util.List;

/** A native ad served by an ad network: its texts, its image or media view, and the views it is shown in. */
public class NativeAdData {
    private final ADParam adParam;
    public final String title;
    public final String desc;
    private final Bitmap image;
    private final View mediaView;
    /** Where the ad is shown, for the network. */
    private ViewBinder viewBinder;

    public NativeAdData(ADParam adParam, String title, String desc, Bitmap image, View mediaView) {
        this.adParam = adParam;
        this.title = title;
        this.desc = desc;
        this.image = image;
        this.mediaView = mediaView;
    }

    public ADParam getAdParam() {
        return adParam;
    }

    public Bitmap getImage() {
        return image;
    }

    public View getMediaView() {
        return mediaView;
    }

    /** Binds the shown ad: a click on any of the click views is an ad click. */
    public void registerView(ViewBinder binder, List<View> clickViews, View.OnClickListener onClick) {
        viewBinder = binder;
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(onClick);
            }
        }
    }
}
