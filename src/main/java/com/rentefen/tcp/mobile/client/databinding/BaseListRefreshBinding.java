/*
 * Holds the views of a pull-to-refresh list layout: the refresh container, its RecyclerView and an
 * included title binding, which becomes a contained child of this binding.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class BaseListRefreshBinding extends ViewDataBinding {
    public final TwinklingRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final FrameTextBase titleInclude;
    
    protected BaseListRefreshBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TwinklingRefreshLayout refreshLayout, final RecyclerView listView, final FrameTextBase titleInclude) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        // The assignment inside the call stores the include and registers it in one step, so the
        // subclass can drive the title from its own binding passes.
        this.setContainedBinding(this.titleInclude = titleInclude);
    }
}
