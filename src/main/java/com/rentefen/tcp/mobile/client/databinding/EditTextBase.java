/*
 * Abstract binding base keeping an EditText and a label TextView as public final fields, assigned
 * once in the constructor after ViewDataBinding is set up.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditTextBase extends ViewDataBinding {
    // fields
    public final EditText inputEdit;
    public final TextView labelText;

    /**
     * LeftTextEditBinding passes slot 2 as inputEdit and slot 1 as labelText.
     */
    protected EditTextBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            EditText inputEdit,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.labelText = labelText;
    }


}
