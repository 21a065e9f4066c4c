/*
 * Holds goHomeBtnTv and five included bindings, two of them of the same TitleRowBase type, handed
 * over by a subclass. The protected constructor stores each one and registers every included
 * binding as a child.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class LeaseInfoBaseBinding extends ViewDataBinding {
    
    public final TextView goHomeBtnTv;
    public final SelectInputBinding selectInputBinding;
    public final ThreeTextBase infoShowBinding;
    public final TitleRowBase leaseBinding;
    public final TitleRowBase leaseSecondBinding;
    public final FrameTitleBase titleBarBinding;

    /**
     * leaseBinding and leaseSecondBinding share a type, so passing them in swapped order compiles
     * and binds each field to the other include. titleBarBinding is last here even though it is
     * the title.
     */
    protected LeaseInfoBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView goHomeBtnTv
        , SelectInputBinding selectInputBinding
        , ThreeTextBase infoShowBinding
        , TitleRowBase leaseBinding
        , TitleRowBase leaseSecondBinding
        , FrameTitleBase titleBarBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.goHomeBtnTv = goHomeBtnTv;
        this.selectInputBinding = selectInputBinding;
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding. goHomeBtnTv is a plain view and needs no registration.
        setContainedBinding(this.selectInputBinding);
        this.infoShowBinding = infoShowBinding;
        setContainedBinding(this.infoShowBinding);
        this.leaseBinding = leaseBinding;
        setContainedBinding(this.leaseBinding);
        this.leaseSecondBinding = leaseSecondBinding;
        setContainedBinding(this.leaseSecondBinding);
        this.titleBarBinding = titleBarBinding;
        setContainedBinding(this.titleBarBinding);
    }

}
