package com.rentefen.tcp.mobile.client.ui.refresh;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.a_2;

/**
 * Footer with no content of its own. It only records pullProgress.
 */
public class RefreshFooterView implements a_2 {
    Context context;
    public float pullProgress;

    public RefreshFooterView(Context context) {
        this.context = context;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(float offY, float fraction) {

    }

    @Override
    public void a(float offY, float overPullOff, float overTotal) {
        // For example, offY 20 and overTotal 2 give a pullProgress of 40.
        pullProgress = offY * overTotal;
    }

    @Override
    public void b() {

    }

    @Override
    public void b(float offY, float pullFraction, float maxFootHeight) {

    }

    @Override
    public View getView() {
        // Each call returns a new View, never a cached one.
        return new View(context);
    }
}
