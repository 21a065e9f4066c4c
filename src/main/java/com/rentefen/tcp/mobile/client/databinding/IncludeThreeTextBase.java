/*
 * Abstract binding base that wraps one included ThreeTextBase binding, stores it as a public final
 * field and registers itself as that binding's container.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class IncludeThreeTextBase extends ViewDataBinding {
    // fields
    public final ThreeTextBase includedBinding;

    protected IncludeThreeTextBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            ThreeTextBase includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        // This call must come after the assignment, because it passes the field just set.
        setContainedBinding(this.includedBinding);
    }


}
