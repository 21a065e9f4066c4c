/*
 * Text view that paints a filled, anti-aliased blue rounded rectangle across its whole laid-out
 * area and then draws its text over it. onLayout records the size that onDraw uses, so the fill
 * appears only after the first layout gives a positive width and height.
 */
package com.rentefen.tcp.mobile.client.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.app.base.util.DimenUtils;

public class GuideSkipTextView extends AppCompatTextView {

    Paint paint = new Paint();

    int width;
    int height;
    int cornerRadius;

    public GuideSkipTextView(Context context) {
        this(context, null);
    }

    public GuideSkipTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideSkipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(29, 65, 211));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The radius is 23dp, turned into pixels by DimenUtils.dp and applied equally to x and y,
        // so the corners are circular arcs.
        cornerRadius = DimenUtils.dp(23);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (width > 0 && height > 0) {
            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = right - left;
        height = bottom - top;
    }
}
