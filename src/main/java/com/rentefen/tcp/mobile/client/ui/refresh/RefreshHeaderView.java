package com.rentefen.tcp.mobile.client.ui.refresh;

import android.content.Context;
import android.view.View;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Header with no content of its own. It only records pullProgress.
 */
public class RefreshHeaderView implements IHeaderView {
    Context context;
    public float pullProgress;


    public RefreshHeaderView(Context context) {
        this.context = context;
    }

    @Override
    public void reset() {

    }

    @Override
    public void startAnim(float offY, float fraction) {

    }

    @Override
    public void onPullingDown(float offY, float overPullOff, float overTotal) {
        // For example, offY 40 and overTotal 1.5 give a pullProgress of 60.
        pullProgress = offY * overTotal;
    }

    @Override
    public void onFinish(OnAnimEndListener view) {
        // view.onAnimEnd() is called at once, with no delay.
        view.onAnimEnd();
    }

    @Override
    public void onPullReleasing(float offY, float pullFraction, float maxHeadHeight) {

    }

    @Override
    public View getView() {
        // Each call returns a new View, so two calls never give the same instance.
        return new View(context);
    }
}
