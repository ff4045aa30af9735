/*
 * Shows one web page full screen. start passes the page address as the "url" extra, and onCreate
 * builds a WebView in code, enables JavaScript, sets the title and loads that address. No layout
 * file or view model is involved.
 */
package com.branedex.yuetudriver.menu.tuijian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branedex.yuetudriver.R;

/**
 * 推荐司机：shows the recommend page of the driver portal.
 */
public class TuijianActivity extends AppCompatActivity {

    private static final String KEY_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.main_tuijian);
        WebView webView = new WebView(this);
        // JavaScript is off by default in a WebView, so pages that need scripts rely on this line.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, TuijianActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }
}
