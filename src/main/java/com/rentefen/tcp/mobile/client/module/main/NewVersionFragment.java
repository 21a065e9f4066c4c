/*
 * Dialog announcing a new app version: newInstance stores the version entity as a serializable
 * argument, initData reads it back and fills the version name and description, and the update
 * button opens the Android update link through ActivityManager. When the force upgrade flag is 1,
 * the close button is hidden so the dialog can't be closed from it.
 */
package com.rentefen.tcp.mobile.client.module.main;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.client.base.presenter.Presenter;
import com.rentefen.tcp.mobile.client.core.helper.ActivityManager;
import com.rentefen.tcp.mobile.client.databinding.BaseUpdateDialogBinding;
import com.rentefen.tcp.mobile.client.net.response.NewVersionEntity;

public class NewVersionFragment extends BaseDialogFragment<BaseUpdateDialogBinding, Presenter> {

    NewVersionEntity versionEntity;

    public static NewVersionFragment newInstance(NewVersionEntity entity) {
        NewVersionFragment instance = new NewVersionFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads, or the entity comes back null.
        bundle.putSerializable("newVersionEntity", entity);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_version;
    }

    @Override
    protected void initView() {
        binding.updateButton.setOnClickListener(this::onDownloadClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initData() {
        versionEntity = (NewVersionEntity) getArguments().getSerializable("newVersionEntity");
        //设置版本名称
        binding.versionText.setText(versionEntity.getVerName());
        binding.descText.setText(versionEntity.getVerComment());

        // Only a flag value of exactly 1 hides the close button; any other value leaves it
        // visible.
        if (versionEntity.getAndroidForceUpgradeFlag() == 1) {
            binding.closeButton.setVisibility(View.GONE);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDownloadClick(View view) {
        openDownloadLink();
    }

    private void openDownloadLink() {
        ActivityManager.openUrl(getContext(), versionEntity.getUpdateLinkAndroid());
    }
}
