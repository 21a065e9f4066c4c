/*
 * View that draws a rounded rectangle in the app's colorPrimary over its laid-out area, filled
 * while the view is selected and outlined otherwise. The size comes from onLayout, and the style
 * is chosen on every onDraw from isSelected(), so the shape follows the selected state whenever
 * the view redraws.
 */
package com.rentefen.tcp.mobile.client.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.base.util.DimenUtils;
import com.rentefen.tcp.mobile.client.R;

public class StarGoodBg extends View {

    Paint paint = new Paint();

    int width;
    int height;
    int cornerRadius;

    public StarGoodBg(Context context) {
        this(context, null);
    }

    public StarGoodBg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarGoodBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(context.getResources().getColor(R.color.colorPrimary));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Used only in STROKE mode; the line is centred on the rect edge, so about 1dp of the 2dp
        // width lies outside the view's bounds.
        paint.setStrokeWidth(DimenUtils.dp(2));
        cornerRadius = DimenUtils.dp(27);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width > 0 && height > 0) {
            RectF rect = new RectF(0, 0, width, height);
            // filled when selected, outlined otherwise
            paint.setStyle(isSelected() ? Paint.Style.FILL : Paint.Style.STROKE);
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
