/*
 * Refresh layout that screens touch gestures before handing them to TwinklingRefreshLayout: a
 * gesture whose ACTION_DOWN lies above outsideY is refused outright, and later events reach the
 * base class only while touchInProgress marks an accepted gesture. outsideY defaults to 0 and is
 * changed only through setOutsideY.
 */
package com.rentefen.tcp.mobile.client.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyRefreshLayout extends TwinklingRefreshLayout {

    //FIXME  此值需要设置成当前View的y值
    int outsideY;
    boolean touchInProgress = false;

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        //-----------------第一个事件等于down且触摸点的y坐标小于当前view的y坐标时，不拦截-----
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < outsideY) {
            // Returning false on ACTION_DOWN tells the parent this view takes no part in the
            // gesture; e.g. with outsideY 200, a press at y 150 (local to this view) is ignored.
            return false;
        }

        //------------过滤不响应且没有处理的触摸事件-----------
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchInProgress = true;
        }
        if (!touchInProgress) {
            return false;
        }
        //-----------------手指放开，重制事件监听---------------
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            touchInProgress = false;
        }
        //---------------正常同步事件--------------------
        return super.dispatchTouchEvent(ev);
    }

    public int getOutsideY() {
        return outsideY;
    }

    public void setOutsideY(int outsideY) {
        this.outsideY = outsideY;
    }
}
