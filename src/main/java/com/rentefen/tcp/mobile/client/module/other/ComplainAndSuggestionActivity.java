/*
 * Collects complaint text and up to three pictures, then submits them through the presenter. items
 * holds a TextSelection for each picked image, followed by an Integer placeholder that the grid
 * draws as its add-image cell. A picked image is compressed, inserted before the placeholder and
 * passed to presenter.submitSuggest. onKeyValue stores a value on the entry whose text matches its
 * key, and submitComplaint sends those stored values with the text. The two registered adapters
 * receive this activity as their callback, and onSuccess closes the screen.
 */
package com.rentefen.tcp.mobile.client.module.other;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.base.BaseActivity;
import com.rentefen.tcp.mobile.client.base.ResultCallback;
import com.rentefen.tcp.mobile.client.core.OssUploader;
import com.rentefen.tcp.mobile.client.core.helper.BitmapUtils;
import com.rentefen.tcp.mobile.client.databinding.ImageInputBinding;
import com.rentefen.tcp.mobile.client.module.other.adapter.SuggestionAddAdapter;
import com.rentefen.tcp.mobile.client.module.other.adapter.SuggestionImgAdapter;
import com.rentefen.tcp.mobile.client.module.other.callback.StringPairCallback;
import com.rentefen.tcp.mobile.client.module.other.model.TextSelection;
import com.rentefen.tcp.mobile.client.module.other.view.SuggestApi;
import com.rentefen.tcp.mobile.client.module.other.presenter.SuggestPresenter;
import com.rentefen.tcp.mobile.client.ui.imageloader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ComplainAndSuggestionActivity extends BaseActivity<ImageInputBinding, SuggestApi> implements ResultCallback, StringPairCallback {
    /**
     * Draws items by type: TextSelection as an image cell and Integer as the add cell, as
     * registered in initViews.
     */
    MultiTypeAdapter itemAdapter = new MultiTypeAdapter();
    /**
     * Mixed list backing itemAdapter. New images go in at size - 1 and the placeholder is re-added
     * at the end, so when the placeholder is present it is last.
     */
    List<Object> items = new ArrayList<>();
    List<String> imagePaths = new ArrayList<>();

    private void onSubmitClicked(View view) {
        submitComplaint();
    }

    private void onAddImageClicked(View view) {
        addImage();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * With only the placeholder in items (size 1), the large add button shows and the grid is
     * hidden. Once an image is added, the grid takes over and shows its own add cell.
     */
    private void updateImageVisibility() {
        if (items.size() > 1) {
            binding.addImgBtnLl.setVisibility(View.GONE);
            binding.imgListRv.setVisibility(View.VISIBLE);
        } else {
            binding.addImgBtnLl.setVisibility(View.VISIBLE);
            binding.imgListRv.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the picker for a single image, with a camera entry. Request code 1 is the one
     * onActivityResult matches on.
     */
    private void openImagePicker() {

        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        config.needCamera(R.drawable.ic_camera);

        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, 1);
    }

    private void addImage() {
        openImagePicker();
    }

    /**
     * Empty text stops the submit with a toast. Otherwise only TextSelection entries contribute,
     * each through its selection, so the placeholder Integer is skipped.
     */
    private void submitComplaint() {
        String input = binding.inputEt.getText().toString();
        if (TextUtils.isEmpty(input)) {
            showToast("请输入你的投诉建议");
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TextSelection) {
                list.add(((TextSelection) items.get(i)).getSelection());
            }
        }
        presenter.submitSuggestWithPictures(input, list);
    }

    /**
     * A TextSelection means remove that image; any other value means open the picker for another
     * one.
     */
    @Override
    public void onResult(Object value) {

        if (value instanceof TextSelection) {
            items.remove(value);

            // After a removal the placeholder may be missing, because it is dropped at three
            // images, so it is put back at the end. Example: three images and no placeholder;
            // removing one leaves two images, and the placeholder returns.
            if (!(items.get(items.size() - 1) instanceof Integer)) {
                items.add(Integer.parseInt("0"));
            }
            itemAdapter.notifyDataSetChanged();

            updateImageVisibility();
        } else {
            openImagePicker();
        }
    }

    /**
     * Every TextSelection whose text equals key gets value as its selection. Duplicate texts are
     * all updated, and a key that matches nothing changes nothing.
     */
    @Override
    public void onKeyValue(String key, String value) {
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof TextSelection)) {
                continue;
            }
            TextSelection textSelection = ((TextSelection) items.get(i));
            if (TextUtils.equals(textSelection.getText(), key)) {
                textSelection.setSelection(value);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_and_suggestion;
    }

    @Override
    protected SuggestApi createPresenter() {
        return createSuggestPresenter();
    }

    @Override
    protected void initViews() {
        binding.commonTitle.titleText.setText("投诉建议");

        itemAdapter.register(TextSelection.class, new SuggestionImgAdapter(this));
        itemAdapter.register(Integer.class, new SuggestionAddAdapter(this));
        // Four image cells per row.
        binding.imgListRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.imgListRv.setAdapter(itemAdapter);

        binding.commonTitle.leftButton.setOnClickListener(this::onBackClicked);
        binding.addImgBtnLl.setOnClickListener(this::onAddImageClicked);
        binding.submitBtnTv.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    protected void initData() {
        // The picker's image loader is set here, before any picker can open.
        com.bilibili.boxing.BoxingMediaLoader.getInstance().init(new GlideImageLoader());

        // Called only for its effect of creating the shared uploader with the application context;
        // the returned instance is not kept.
        OssUploader.getInstance(getApplicationContext());
        // the trailing Integer item renders the add-image cell
        items.add(Integer.parseInt("0"));
        itemAdapter.setItems(items);

        updateImageVisibility();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only confirmed results for request code 1 are handled; a cancelled pick leaves items
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            List medias = Boxing.getResult(data);

            if (medias != null && medias.size() > 0) {

                String imgPath;
                // Only the first media is used, which matches single-image mode. The compressed
                // file's path is what gets stored and sent.
                imgPath = BitmapUtils.compressImage(((com.bilibili.boxing.model.entity.BaseMedia) medias.get(0)).getPath());
                // Inserting at size - 1 puts the image just before the placeholder. Example: [0]
                // becomes [img, 0].
                items.add(items.size() - 1, new TextSelection(imgPath));
                itemAdapter.notifyDataSetChanged();

                updateImageVisibility();
                // The path goes to the presenter right away. The TextSelection's selection is
                // filled only through onKeyValue.
                presenter.submitSuggest(imgPath);

                // three images at most: drop the add-image cell
                if (items.size() == 4) {
                    items.remove(3);
                }
            }
        }
    }

    /**
     * Protected hook behind createPresenter, so a subclass can supply another SuggestApi.
     */
    protected SuggestApi createSuggestPresenter() {
        return new SuggestPresenter();
    }

    @Override
    public void onSuccess() {
        showToast("提交投诉建议成功");
        exitActivity();
    }
}
