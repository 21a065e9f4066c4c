/*
 * TextView that acts as its own TwinklingRefreshLayout header and shows only text for each refresh
 * phase: pull to refresh, release to refresh, and refreshing.
 */
package com.rentefen.tcp.mobile.client.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

@SuppressLint("AppCompatCustomView")
public class TextHeaderView extends TextView implements IHeaderView {

    public TextHeaderView(Context context) {
        super(context);
    }

    public TextHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onFinish(OnAnimEndListener listener) {
        // Calls back at once, so the layout finishes without waiting on any header animation.
        listener.onAnimEnd();
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        if (fraction < 1f) {
            setText("下拉刷新");
        }
    }

    @Override
    public void reset() {
        setText("下拉刷新");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        setText("正在刷新");
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // E.g. a fraction of 0.6 shows the pull text and 1.2 shows the release text; exactly 1.0
        // matches neither test and keeps the current text.
        if (fraction < 1.0f) setText("下拉刷新");
        if (fraction > 1.0f) setText("释放刷新");
    }
}
