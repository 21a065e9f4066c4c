/*
 * A text view that forces every compound drawable to one fixed pixel size. The attribute
 * constructors read that size and optional drawable resources, scale the size with AutoUtils, then
 * set the four drawables through the overriding setCompoundDrawables. That override passes them to
 * DrawableBoundsHelper before the superclass stores them. Any later setCompoundDrawables call is
 * sized the same way, using whatever width and height the fields hold at that moment.
 */
package com.rentefen.tcp.mobile.client.ui.drawablebounds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zhy.autolayout.utils.AutoUtils;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.core.helper.DensityUtil;

/**
 * TextView whose compound drawables are all sized to the configured width and height.
 */

public class DrawableBoundsTextView extends android.support.v7.widget.AppCompatTextView {

    /**
     * Size in pixels given to every compound drawable; with the one-argument constructor both stay
     * 0 until a setter runs.
     */
    private int drawableWidth;
    private int drawableHeight;

    public DrawableBoundsTextView(Context context) {
        super(context);
    }

    public DrawableBoundsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);

    }

    public DrawableBoundsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs after the superclass constructor, so getCompoundDrawables already returns the drawables
     * the superclass set up.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableBoundsTextView);
        // indices into R.styleable.DrawableBoundsTextView
        drawableWidth = typedArray.getDimensionPixelSize(R.styleable.DrawableBoundsTextView_drawableWidth, DensityUtil.dpToPx(22.0F, getContext()));
        drawableHeight = typedArray.getDimensionPixelSize(R.styleable.DrawableBoundsTextView_drawableHeight, DensityUtil.dpToPx(22.0F, getContext()));

        // A resource id of 0 means the attribute was not given; the fallbacks below rely on that.
        int drawableLeftId = typedArray.getResourceId(R.styleable.DrawableBoundsTextView_drawableLeft, 0);
        int drawableTopId = typedArray.getResourceId(R.styleable.DrawableBoundsTextView_drawableTop, 0);
        int drawableRightId = typedArray.getResourceId(R.styleable.DrawableBoundsTextView_drawableRight, 0);
        int drawableBottomId = typedArray.getResourceId(R.styleable.DrawableBoundsTextView_drawableBottom, 0);

        // Recycled only after the last read, since a recycled array must not be read.
        typedArray.recycle();

        // The sizes pass through AutoUtils before any bounds are applied, so the bounds use the
        // converted values.
        drawableWidth = AutoUtils.getPercentWidthSize(drawableWidth);
        drawableHeight = AutoUtils.getPercentHeightSize(drawableHeight);

        // An id from this view's own attributes wins; otherwise the drawable already in that slot
        // is kept, with getCompoundDrawables indexed 0 left, 1 top, 2 right, 3 bottom.
        Drawable leftDrawable = drawableLeftId != 0 ? android.support.v4.content.ContextCompat.getDrawable(context, drawableLeftId)
                : this.getCompoundDrawables()[0];

        Drawable topDrawable = drawableTopId != 0 ? android.support.v4.content.ContextCompat.getDrawable(context, drawableTopId)
                : this.getCompoundDrawables()[1];

        Drawable rightDrawable = drawableRightId != 0 ? android.support.v4.content.ContextCompat.getDrawable(context, drawableRightId)
                : this.getCompoundDrawables()[2];

        Drawable bottomDrawable = drawableBottomId != 0 ? android.support.v4.content.ContextCompat.getDrawable(context, drawableBottomId)
                : this.getCompoundDrawables()[3];

        // Goes through the override below, so kept drawables are resized to the scaled width and
        // height as well.
        this.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    public int getDrawableHeight() {
        return drawableHeight;
    }

    public int getDrawableWidth() {
        return drawableWidth;
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Bounds are set before the superclass stores the drawables, so it works with the new
        // size.
        DrawableBoundsHelper.applyBounds(left, top, right, bottom, drawableWidth, drawableHeight);
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Only stores the size and redraws; drawables already set keep their bounds until
     * setCompoundDrawables is called again.
     */
    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
        this.invalidate();
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
        this.invalidate();
    }

}
