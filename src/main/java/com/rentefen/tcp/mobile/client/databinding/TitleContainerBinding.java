/*
 * Wraps a layout that includes a title layout. It keeps the included binding, typed FrameTextBase,
 * as whileTitle and registers it with setContainedBinding(), tying it to this container.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TitleContainerBinding extends ViewDataBinding {

    public final FrameTextBase whileTitle;

    protected TitleContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameTextBase whileTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.whileTitle = whileTitle;
        setContainedBinding(this.whileTitle);
    }

}
