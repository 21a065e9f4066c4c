/*
 * Shows the signed-in user's profile and lets them change the head photo or open the password
 * screen. initData asks the presenter to load the user, and the result comes back through
 * showUser. initData also prepares the picker's image loader and the uploader before any photo can
 * be picked. A picked photo is compressed and passed to the presenter for upload. showError hands
 * a URL to changeHeadPhoto, and showHeadPhotoChanged then draws the new avatar, stores its URL and
 * sets the activity result.
 */
package com.rentefen.tcp.mobile.client.module.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.OssUploader;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.core.helper.BitmapUtils;
import com.rentefen.tcp.mobile.client.core.helper.IntentUtils;
import com.rentefen.tcp.mobile.client.databinding.ProfileBinding;
import com.rentefen.tcp.mobile.client.module.account.ModifyPasswordActivity;
import com.rentefen.tcp.mobile.client.module.me.contract.UserInfoContract;
import com.rentefen.tcp.mobile.client.module.me.presenter.UserInfoPresenter;
import com.rentefen.tcp.mobile.client.module.me.view.UserInfoView;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;
import com.rentefen.tcp.mobile.client.ui.imageloader.GlideImageLoader;

import java.util.List;

public class UserInfoActivity extends BaseActivity<ProfileBinding, UserInfoContract> implements UserInfoView {
    private void onBackClick(View view) {
        exitActivity();
    }

    private void onHeadPhotoClick(View view) {
        openImagePicker();
    }

    private void onModifyPasswordClick(View view) {
        openModifyPassword();
    }

    private void openModifyPassword() {
        IntentUtils.startActivity(this, ModifyPasswordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected UserInfoContract createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleLayout.titleText.setText("个人信息修改");
        binding.titleLayout.leftButton.setOnClickListener(this::onBackClick);
        binding.avatarView.setOnClickListener(this::onHeadPhotoClick);
        binding.setPasswordButton.setOnClickListener((view) -> onModifyPasswordClick(view));
    }

    @Override
    protected void initData() {
        presenter.loadUserInfo();
        // The picker's shared loader is set before the avatar can be tapped, so the picker screen
        // has a loader for its images.
        BoxingMediaLoader.getInstance().init(new GlideImageLoader());
        // The returned instance is ignored; the call only makes sure the shared uploader exists
        // with the application context before any upload.
        OssUploader.getInstance(getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1 is the image picker opened from the head photo
        if (resultCode == RESULT_OK && requestCode == 1) {
            // In single-image mode only the first entry is used, and an empty or null result
            // uploads nothing.
            List medias = Boxing.getResult(data);
            if (medias != null && medias.size() > 0) {
                // The path returned by compressImage is the one uploaded, not the path of the
                // original image.
                String localPath = BitmapUtils.compressImage(((BaseMedia) medias.get(0)).getPath());
                presenter.uploadHeadPhoto(localPath);
            }
        }
    }

    private void openImagePicker() {
        // Single-image mode with a camera entry; request code 1 must match the check in
        // onActivityResult, or the picked image is ignored.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        config.needCamera(R.drawable.ic_camera);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, 1);
    }

    protected UserInfoContract newPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void showUser(UserEntity me) {
        binding.nameView.setText(me.getUserName());
        binding.idCardView.setText(me.getUserIdCardNo());
        binding.phoneView.setText(me.getUserMobile());
        // The avatar is loaded only when a URL is present, so a null or empty URL leaves the
        // current drawable in place.
        if (!TextUtils.isEmpty(me.getUserHeadPhotoUrl())) {
            GlideFacade.with(this)
                    .load(me.getUserHeadPhotoUrl())
                    .circleCrop()
                    .into(binding.avatarView);
        }
    }

    @Override
    public void showError(String url) {
        // Forwards the given URL to the presenter's changeHeadPhoto; no error text is shown here.
        presenter.changeHeadPhoto(url);
    }

    @Override
    public void showHeadPhotoChanged(String url) {
        showToast("修改头像成功");
        GlideFacade.with(this)
                .load(url)
                .circleCrop()
                .into(binding.avatarView);
        // The new URL is also stored in UserManager, and RESULT_OK is set so the activity that
        // started this one sees that the photo changed.
        UserManager.getInstance().setHeadPhotoUrl(url);
        setResult(RESULT_OK);
    }
}
