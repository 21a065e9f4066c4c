/*
 * Binding for a layout whose root is a single WebView. mapBindings returns a one-slot array, and
 * the constructor passes that WebView to WebViewBaseBinding, then marks the binding pending. No
 * variables are bound, so the flag methods only record whether executeBindings() has run since the
 * last invalidateAll().
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public class WebViewFragmentBinding extends WebViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Neither includes nor id-mapped views: the WebView is the root and fills the only slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set; invalidateAll() at the end of construction replaces the value with 1.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock. There is nothing else to bind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit 0. There are no local fields.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public WebViewFragmentBinding(DataBindingComponent _bindingComponent, View _root) {
        // One slot, index 0, which is the root WebView.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    private WebViewFragmentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (WebView) _bindings[0]
        );
        // Set again after the super call. invalidateAll() below overwrites it with 1.
        this.mDirtyFlags = -1;
        // The root tag is cleared before setRootTag attaches this binding.
        this.webView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
