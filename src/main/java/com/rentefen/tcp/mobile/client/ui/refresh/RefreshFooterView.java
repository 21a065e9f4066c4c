/*
 * A minimal footer for the refresh layout that draws nothing and records only how far the footer
 * has been pulled, in pullProgress.
 */
package com.rentefen.tcp.mobile.client.ui.refresh;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class RefreshFooterView implements IBottomView {
    Context context;
    /**
     * Written only by onPullingUp; the other callbacks leave it unchanged.
     */
    public float pullProgress;

    public RefreshFooterView(Context context) {
        this.context = context;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {

    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // For example, fraction 2 and bottomHeight 20 give a pullProgress of 40.
        pullProgress = fraction * bottomHeight;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {

    }

    @Override
    public View getView() {
        // Each call creates a new empty View, so no single view instance is kept.
        return new View(context);
    }
}
