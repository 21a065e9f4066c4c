/*
 * Manual identity review form that collects a real name, an ID card number, an optional note of up
 * to 150 characters and two photos. Each photo comes from a single-image picker using request code
 * 1 or 2. It is compressed, previewed and handed to the presenter for upload. The upload result
 * returns through showIdCardFrontUrl or showIdCardBackUrl, which fill the two URL fields.
 * submitAuth checks name, ID number, front URL and back URL in that order, and only then sends
 * everything to the presenter.
 */
package com.rentefen.tcp.mobile.client.module.me;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.core.OssUploader;
import com.rentefen.tcp.mobile.client.core.helper.BitmapUtils;
import com.rentefen.tcp.mobile.client.databinding.PhotoAuthBindingBase;
import com.rentefen.tcp.mobile.client.module.me.contract.ManMadeRealAuthContract;
import com.rentefen.tcp.mobile.client.module.me.presenter.ManMadeRealAuthPresenter;
import com.rentefen.tcp.mobile.client.module.me.view.ProfileView;
import com.rentefen.tcp.mobile.client.ui.glide.GlideFacade;
import com.rentefen.tcp.mobile.client.ui.imageloader.GlideImageLoader;

import java.util.List;

public class ManMadeUserRealAuthActivity extends BaseActivity<PhotoAuthBindingBase, ManMadeRealAuthContract> implements ProfileView {

    /**
     * Both URLs stay null until an upload succeeds and go back to null when a later upload fails.
     * Submission is blocked while either one is null.
     */
    String frontImageUrl;
    String backImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_man_made_user_real_auth;
    }

    @Override
    protected ManMadeRealAuthContract createPresenter() {
        return createRealAuthPresenter();
    }

    @Override
    protected void initViews() {
        binding.titleInclude.leftButton.setOnClickListener(v -> onHelpClick(v));
        binding.titleInclude.titleText.setText("人工审核");

        binding.nameInclude.labelText.setText("真实姓名");
        binding.nameInclude.inputEdit.setHint("请输入真实姓名");
        binding.idCardInclude.labelText.setText("身份证号");
        binding.idCardInclude.inputEdit.setHint("请输入身份证号");
        setupInputLimit();
        // 添加手持证件半身照
        binding.photoFrontIv.setOnClickListener(v -> onFrontImageClick(v));
        // 添加证件照反面
        binding.photoBackIv.setOnClickListener(v -> onBackImageClick(v));
        binding.submitTv.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    protected void initData() {
        // The picker's image loader and the uploader are set up before any photo can be picked.
        BoxingMediaLoader.getInstance().init(new GlideImageLoader());
        OssUploader.getInstance(getApplicationContext(), true);
    }

    private void onSubmitClick(View v) {
        submitAuth();
    }

    private void onBackImageClick(View v) {
        pickBackImage();
    }

    private void onFrontImageClick(View v) {
        pickFrontImage();
    }

    private void pickImage(int requestCode) {
        // Single-image mode with a camera entry. The request code decides which slot the result
        // fills.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        config.needCamera(R.drawable.ic_camera);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, requestCode);
    }

    private void onHelpClick(View v) {
        exitActivity();
    }

    /**
     * 字数限制
     */
    private void setupInputLimit() {
        binding.questionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: pasting two spaces in front of "abc" gives "  abc" with count 2. That
                // inserted text is all blank, so the box is reset to "abc". The reset fires the
                // listener again, but "abc" does not start with a space, so it stops there.
                if (start == 0 && count > 0 && charSequence.subSequence(0, count).toString().trim().length() == 0) {
                    binding.questionEt.setText(charSequence.subSequence(count, binding.questionEt.length()));
                } else if (start == 0 && count > 0 && charSequence.charAt(0) == ' ') {
                    // Here the inserted text at the start is not blank but begins with a space.
                    // Every leading ' ' of the whole text is counted and cut off. Only plain
                    // spaces are counted, not other whitespace.
                    int leadingSpaces = 0;
                    while (leadingSpaces < charSequence.length() && charSequence.charAt(leadingSpaces) == ' ') {
                        leadingSpaces++;
                    }
                    binding.questionEt.setText(charSequence.subSequence(leadingSpaces, binding.questionEt.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = 150;
                Editable text = binding.questionEt.getText();
                int len = text.length();
                // Example: pasting until the text is 160 characters long with the cursor at 160
                // cuts it to 150 and moves the cursor to 150. A cursor within the first 150
                // characters keeps its place.
                if (len > num) {
                    int selEndIndex = Selection.getSelectionEnd(text);
                    String str = text.toString();
                    String newStr = str.substring(0, num);
                    // setText fires this listener again. At exactly 150 characters the branch is
                    // skipped, so there is only one extra pass.
                    binding.questionEt.setText(newStr);
                    text = binding.questionEt.getText();
                    int newLen = text.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = text.length();
                    }
                    Selection.setSelection(text, selEndIndex);
                    len = num;
                }
                // The counter shows the current length out of 150, updated on every change.
                binding.questionNumTv.setText(len + "/" + num);
            }
        });
    }

    private void pickFrontImage() {
        pickImage(1);
    }

    private void pickBackImage() {
        pickImage(2);
    }

    /**
     * 提交实名信息
     */
    private void submitAuth() {
        String realName = binding.nameInclude.inputEdit.getText().toString();
        String idCardNum = binding.idCardInclude.inputEdit.getText().toString();
        // The note is optional and is sent even when empty.
        String question = binding.questionEt.getText().toString();

        // Name and ID number are only checked for emptiness, not for format.
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNum)) {
            showToast("请输入身份证号");
            return;
        }
        // A photo that was picked but is still uploading, or whose upload failed, still leaves its
        // URL null.
        if (frontImageUrl == null) {
            showToast("请提交手持身份证半身照");
            return;
        }
        if (backImageUrl == null) {
            showToast("请提交证件照反面");
            return;
        }
        presenter.submitManMadeRealAuth(realName, idCardNum, frontImageUrl, backImageUrl, question);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Only the first picked image is used. It is compressed, previewed and uploaded,
                // and frontImageUrl is set only when the upload reports back.
                List<BaseMedia> list = Boxing.getResult(data);
                if (list != null && list.size() > 0) {
                    String imagePath = BitmapUtils.compressImage(list.get(0).getPath());
                    GlideFacade.with(this).load(imagePath).into(binding.photoFrontIv);
                    presenter.uploadIdCardFront(imagePath);
                }
            }

            // Mirrors the front case for the back photo, filling backImageUrl through
            // showIdCardBackUrl.
            if (requestCode == 2) {
                List<BaseMedia> list = Boxing.getResult(data);
                if (list != null && list.size() > 0) {
                    String imagePath = BitmapUtils.compressImage(list.get(0).getPath());
                    GlideFacade.with(this).load(imagePath).into(binding.photoBackIv);
                    presenter.uploadIdCardBack(imagePath);
                }
            }
        }
    }

    @Override
    public void showIdCardFrontUrl(String url) {
        // Front photo upload result: a non-null url is stored as the photo value. Null means
        // failure and clears any earlier value.
        frontImageUrl = url;
        showToast(url != null ? "上传成功" : "上传失败");
    }

    @Override
    public void showIdCardBackUrl(String url) {
        // Same rule as the front photo: null clears any earlier back URL.
        backImageUrl = url;
        showToast(url != null ? "上传成功" : "上传失败");
    }

    @Override
    public void showAuthSubmitted() {
        showToast("提交成功");
        // The screen closes only after the presenter reports that submission succeeded.
        exitActivity();
    }

    /**
     * Factory used by createPresenter. Being protected, it can be overridden to supply another
     * ManMadeRealAuthContract.
     */
    protected ManMadeRealAuthContract createRealAuthPresenter() {
        return new ManMadeRealAuthPresenter();
    }
}
