/*
 * Abstract binding base that stores an input row's EditText, an extra View and a label TextView as
 * public final fields, set once by the constructor.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditRowBase extends ViewDataBinding {
    // fields
    public final EditText inputEdit;
    public final View eyeView;
    public final TextView labelText;

    /**
     * PasswordEditBinding passes slot 2 as inputEdit, slot 3 as eyeView and slot 1 as labelText.
     */
    protected EditRowBase(android.databinding.DataBindingComponent bindingComponent,
            View root, int localFieldCount,
            EditText inputEdit,
            View eyeView,
            TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.eyeView = eyeView;
        this.labelText = labelText;
    }


}
