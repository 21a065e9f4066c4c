package com.rentefen.tcp.mobile.client.module.other;

import android.os.Bundle;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.databinding.WebViewBinding;

public class WebViewActivity extends BaseActivity<WebViewBinding, Presenter> {

    String url;
    String html;

    public static Bundle createHtmlBundle(String html) {
        Bundle bundle = new Bundle();
        bundle.putString("html", html);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
    }

    @Override
    protected void initData() {
        // Either extra may be given. If both are, the loadData call runs after loadUrl.
        url = getIntent().getStringExtra("url");
        html = getIntent().getStringExtra("html");

        if (url != null) {
            binding.webView.loadUrl(url);
        }

        if (html != null) {
            // UTF-8 is declared in the MIME type, matching the default encoding set in initViews.
            binding.webView.loadData(html,"text/html; charset=UTF-8", null);
        }
    }

}
