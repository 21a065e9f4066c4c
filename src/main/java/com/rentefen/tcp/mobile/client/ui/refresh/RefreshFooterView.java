package com.rentefen.tcp.mobile.client.ui.refresh;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Footer with no content of its own. It only records pullProgress.
 */
public class RefreshFooterView implements IBottomView {
    Context context;
    public float pullProgress;

    public RefreshFooterView(Context context) {
        this.context = context;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void startAnim(float offY, float fraction) {

    }

    @Override
    public void onPullingUp(float offY, float overPullOff, float overTotal) {
        // For example, offY 20 and overTotal 2 give a pullProgress of 40.
        pullProgress = offY * overTotal;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onPullReleasing(float offY, float pullFraction, float maxFootHeight) {

    }

    @Override
    public View getView() {
        // Each call returns a new View, never a cached one.
        return new View(context);
    }
}
