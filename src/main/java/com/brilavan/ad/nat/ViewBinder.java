package com.brilavan.ad.nat;

import android.view.View;

/** The ad view's root and the id of the view that holds the ad's media. */
public class ViewBinder {
    public final View root;
    public final int mediaViewId;

    private ViewBinder(Builder builder) {
        root = builder.root;
        mediaViewId = builder.mediaViewId;
    }

    public static class Builder {
        private final View root;
        private int mediaViewId;

        public Builder(View root) {
            this.root = root;
        }

        public Builder mediaViewId(int id) {
            mediaViewId = id;
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
