/*
 * Hosts a WebView that shows either a page from a "url" argument or an HTML string, taken from the
 * arguments at startup or passed in later through loadHtml.
 */
package com.rentefen.tcp.mobile.client.module.other;

import android.os.Bundle;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseFragment;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.databinding.WebViewBaseBinding;

public class WebViewFragment extends BaseFragment<WebViewBaseBinding, Presenter> {

    String url;

    String html;
    public static final WebViewFragment newInstance(String html) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("html", html);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView() {
        // Text with no declared charset is decoded as UTF-8.
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
    }

    public void loadHtml(String html) {
        // Reads binding, so this works only once the view has been bound.
        this.html = html;
        // With a base URL the content is taken as it is, so '%' and '#' are not read as URL
        // escapes.
        binding.webView.loadDataWithBaseURL(null, this.html, "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {
        // newInstance never stores "url", so this stays null unless the arguments were built
        // another way; when both are set, the HTML load runs second and replaces the page.
        url = getArguments().getString("url");
        html = getArguments().getString("html");
        if (url != null)
            binding.webView.loadUrl(url);
        if (html != null)
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
