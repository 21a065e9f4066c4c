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
            // UTF-8 is given as the encoding, matching the default set in initViews. With a base
            // URL the content is taken as it is, so '%' and '#' are not read as URL escapes.
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

}
