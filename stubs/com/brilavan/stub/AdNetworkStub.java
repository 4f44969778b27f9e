// Stand-in for the ad networks: serves ads for any platform name, native ad data (title, text, a plain solid image)
// and full-screen ads (video and the like) that it reports shown, then closed as watched.
package com.brilavan.stub;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeAdData;

public class AdNetworkStub {
    /** What a full-screen ad reports. */
    public interface FullScreenListener {
        void onShow();

        void onClose(boolean watched);
    }

    public static NativeAdData loadNative(ADParam param) {
        Bitmap image = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(66, 133, 244));
        return new NativeAdData(param, param.getPlatformName() + " ad", "An ad for " + param.getPositionName(), image, null);
    }

    /** Shows the ad on the main thread: reports it shown, then closed as watched. */
    public static void showFullScreen(final FullScreenListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onShow();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onClose(true);
                    }
                });
            }
        });
    }
}
