/*
 * Text view that draws a filled grey rounded background behind its text, using the size onLayout
 * last recorded; before any layout that size is 0 and only the text is drawn.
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

public class MsgTimeTextView extends AppCompatTextView {

    Paint paint = new Paint();

    int width;
    int height;
    int cornerRadius;

    public MsgTimeTextView(Context context) {
        this(context, null);
    }

    public MsgTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(169,169,169));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        cornerRadius = DimenUtils.dp(24);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (width > 0 && height > 0) {
            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        // Runs after the fill so the text lands on top of it; swapping the two calls would cover
        // the text with the grey shape.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout pass, e.g. left 10 and right 130 give width 120, so the fill
        // follows size changes.
        width = right - left;
        height = bottom - top;
    }
}
