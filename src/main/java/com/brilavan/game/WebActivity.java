/*
 * Shows a web page inside the app. onCreate reads the url and title extras from the launching
 * intent, builds a WebView with newWebView and places it under a title bar built by page, whose
 * close button finishes the activity. Back steps through the WebView's history before leaving, and
 * the WebView is destroyed with the activity. Both static builders take only a Context and their
 * arguments and keep no state.
 */
package com.brilavan.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An in-app web page: the title over a WebView on the address given (extras "url" and "title"). */
public class WebActivity extends Activity {
    /**
     * Intent extra keys, read with getStringExtra; a missing extra comes back null and is passed
     * on unchecked to loadUrl or setText.
     */
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    /**
     * Kept so that onBackPressed and onDestroy act on the same WebView that onCreate put in the
     * layout.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = newWebView(this, getIntent().getStringExtra(EXTRA_URL));
        setContentView(page(this, getIntent().getStringExtra(EXTRA_TITLE), webView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Pages opened inside the WebView are walked back first; only when its history is empty
        // does back close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The activity created this WebView, so it releases it here before its own teardown.
        webView.destroy();
        super.onDestroy();
    }

    /** A WebView with scripts on, keeping the page's links inside it, loading url. */
    static WebView newWebView(Context context, String url) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a plain WebViewClient set, links load in this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return webView;
    }

    /** A bar with the title and a close button, over the WebView. */
    static View page(Context context, String title, WebView webView, View.OnClickListener close) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView text = new TextView(context);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives the title all the bar's width that the button leaves, and
        // its text is centred in that space.
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button button = new Button(context);
        button.setText("X");
        button.setOnClickListener(close);
        bar.addView(button);
        page.addView(bar);
        // Zero height with weight 1 gives the WebView all the height left under the bar.
        page.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }
}
