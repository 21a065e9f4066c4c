/*
 * Shows the activity_bind_fail layout under a title bar whose left button closes the screen; it
 * holds no presenter logic and loads no data.
 */
package com.rentefen.tcp.mobile.client.module.bike_lease;

import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.databinding.TitleContainerBinding;

public class BindFailActivity extends BaseActivity<TitleContainerBinding, Presenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_fail;
    }

    @Override
    protected void initViews() {
        binding.whileTitle.titleText.setText("");
        // The title's left button is the only exit wired here, and it calls exitActivity.
        binding.whileTitle.leftButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        exitActivity();
    }

    @Override
    protected void initData() {

    }

}
