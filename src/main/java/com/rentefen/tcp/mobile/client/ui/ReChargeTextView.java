/*
 * Text view that fills its laid-out bounds with an orange-yellow (255, 180, 18) rounded rectangle
 * and draws its text on top, using a 28dp corner radius from DimenUtils.dp. The fill is skipped
 * until onLayout has stored a positive width and height.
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

public class ReChargeTextView extends AppCompatTextView {

    Paint paint = new Paint();

    int width;
    int height;
    int cornerRadius;

    public ReChargeTextView(Context context) {
        this(context, null);
    }

    public ReChargeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReChargeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(255, 180, 18));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        cornerRadius = DimenUtils.dp(28);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (width > 0 && height > 0) {
            // The rect starts at 0,0 in this view's own canvas coordinates, so it covers exactly
            // the view's size wherever the view sits in its parent.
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
