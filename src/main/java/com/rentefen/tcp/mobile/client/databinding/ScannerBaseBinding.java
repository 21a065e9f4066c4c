/*
 * Holds a scanner screen's SurfaceView, ViewfinderView, flash toggle TextView and included title
 * binding. The protected constructor stores them and registers the title as a child binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.client.ui.zxing.view.ViewfinderView;

public abstract class ScannerBaseBinding extends ViewDataBinding {
    
    public final TextView flashToggleView;
    public final FrameTitleBase titleBinding;
    public final SurfaceView surfaceView;
    public final ViewfinderView viewfinderView;

    /**
     * Parameter order differs from field order: surfaceView and titleBinding come before
     * flashToggleView, so subclasses must pass arguments in this order.
     */
    protected ScannerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , SurfaceView surfaceView
        , FrameTitleBase titleBinding
        , TextView flashToggleView
        , ViewfinderView viewfinderView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flashToggleView = flashToggleView;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

}
