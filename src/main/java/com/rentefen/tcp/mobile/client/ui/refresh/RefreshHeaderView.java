/*
 * A minimal header for the refresh layout that draws nothing, records the pull distance in
 * pullProgress and reports its finish animation as done at once.
 */
package com.rentefen.tcp.mobile.client.ui.refresh;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class RefreshHeaderView implements IHeaderView {
    Context context;
    /**
     * Set only by onPullingDown; reset does not clear it.
     */
    public float pullProgress;


    public RefreshHeaderView(Context context) {
        this.context = context;
    }

    @Override
    public void reset() {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // For example, fraction 1.5 and headHeight 40 give a pullProgress of 60.
        pullProgress = fraction * headHeight;
    }

    /**
     * A null listener throws NullPointerException here.
     */
    @Override
    public void onFinish(OnAnimEndListener listener) {
        // listener.onAnimEnd() is called at once, with no delay.
        listener.onAnimEnd();
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public View getView() {
        // A fresh empty View on each call, so no view instance is shared between calls.
        return new View(context);
    }
}
