/*
 * Shows one web page full screen. forward packs the address into the launch intent under a fixed
 * key, and initView reads it back and loads it. While the page loads, its progress drives a
 * progress bar, and the page's own title replaces the header text.
 */
package com.branenor.jieshou.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.ActivityWebViewBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 网页(用户协议、隐私政策)
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {

    /**
     * Intent extra key that both forward and initView use, so the two stay in step.
     */
    private static final String URL = "url";

    public static void forward(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initView() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible for any value below 100 and hides at 100, so it disappears
                // once loading finishes.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titleView.setText(title);
            }
        });
        // If the activity was started without forward, the extra is absent and getStringExtra
        // returns null.
        binding.webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
