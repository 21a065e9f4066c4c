/*
 * Plain view that draws a translucent black rounded rectangle with 22dp corners over its whole
 * laid-out area; onLayout records the size, and onDraw skips drawing until that size is positive.
 */
package com.rentefen.tcp.mobile.client.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.base.util.DimenUtils;

public class RealLayoutBg extends View {

    Paint paint = new Paint();

    int width;
    int height;
    int cornerRadius;

    public RealLayoutBg(Context context) {
        this(context, null);
    }

    public RealLayoutBg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealLayoutBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(0, 0, 0));
        // Alpha 91 of 255 gives about 36% opacity, so content behind the view shows through
        // darkened; it is set after setColor, which would otherwise replace the alpha with the
        // colour's own.
        paint.setAlpha(91);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        cornerRadius = DimenUtils.dp(22);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width > 0 && height > 0) {
            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = right - left;
        height = bottom - top;
    }
}
