/*
 * Abstract holder for a single WebView, stored once as a public final field; the component, root
 * and local field count pass unchanged to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
