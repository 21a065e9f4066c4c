/*
 * Exposes the controls of a search screen as final fields: a back-button frame, a text input, a
 * delete icon, a search button text and a results RecyclerView. Callers can attach listeners and
 * an adapter to them directly.
 */
package com.rentefen.tcp.mobile.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SearchBinding extends ViewDataBinding {

    public final ImageView deleteBtnV;
    public final FrameLayout goBackBtnFl;
    public final EditText inputEt;
    public final RecyclerView listRv;
    public final TextView searchBtnTv;


    /**
     * Views are stored exactly as passed. The subclass must match each cast to the right slot.
     */
    protected SearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView deleteBtnV
            , FrameLayout goBackBtnFl
            , EditText inputEt
            , RecyclerView listRv
            , TextView searchBtnTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteBtnV = deleteBtnV;
        this.goBackBtnFl = goBackBtnFl;
        this.inputEt = inputEt;
        this.listRv = listRv;
        this.searchBtnTv = searchBtnTv;
    }

}
