/*
 * Opens a url in an in-app WebView with JavaScript and DOM storage turned on. start() puts the url
 * into the intent under KEY_URL. onActivityStart sets up the WebView, ties the progress bar and
 * the action bar title to the page, and loads that url. Back steps through the page history before
 * it leaves the screen, and onDestroy releases the WebView.
 */
package com.branedex.common.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseWebviewBinding;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;

/**
 * Shows a url in a WebView; the title comes from the page. It has no view model.
 */
public class WebviewActivity extends BaseActivity<ActivityBaseWebviewBinding, BaseViewModel> implements BaseActivityView {

    private static final String KEY_URL = "url";

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_base_webview;
    }

    /**
     * Returns null because this screen keeps all its logic in the activity itself.
     */
    @Override
    protected BaseViewModel setViewModel() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        WebView webView = mContentBinding.webview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mContentBinding.pbWeb.setProgress(newProgress);
                // The bar hides once the page reports 100 and shows again when a new load reports
                // less, e.g. 30.
                mContentBinding.pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each page title replaces the action bar title through the observable bean, so
                // following a link retitles the screen.
                mActionBarBean.setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history. The activity closes only when there is no
        // earlier page.
        if (mContentBinding.webview.canGoBack()) {
            mContentBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        mContentBinding.webview.destroy();
        super.onDestroy();
    }
}
