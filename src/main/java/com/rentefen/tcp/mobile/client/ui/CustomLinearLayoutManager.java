/*
 * Extends LinearLayoutManager so that vertical scrolling is allowed only when
 * verticalScrollEnabled is true and the base manager also allows it.
 */
package com.rentefen.tcp.mobile.client.ui;

import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean verticalScrollEnabled;

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }

    protected CustomLinearLayoutManager() {
        super(null);
    }
}
