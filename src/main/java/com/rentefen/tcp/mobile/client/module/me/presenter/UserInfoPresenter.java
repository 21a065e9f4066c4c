/*
 * Loads the user profile and manages the head photo for a UserInfoView. uploadHeadPhoto puts a
 * local image into OSS under a generated key, resolves a URL for it and hands that URL to the
 * view. changeHeadPhoto separately sends a URL to the server and reports it back on success. The
 * two calls are independent, and nothing here chains an upload into a change.
 */
package com.rentefen.tcp.mobile.client.module.me.presenter;

import io.reactivex.Observable;

import android.annotation.SuppressLint;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.rentefen.tcp.mobile.client.core.OssUploader;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.module.me.contract.UserInfoContract;
import com.rentefen.tcp.mobile.client.module.me.view.UserInfoView;
import com.rentefen.tcp.mobile.client.net.request.ChangeHeadPhotoRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;

import java.util.Objects;

public class UserInfoPresenter extends BasePresenter<UserInfoView> implements UserInfoContract {
    @Override
    public void loadUserInfo() {
        api.getUserInfo()
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onUserInfo);
    }

    private void onUserInfo(BaseEntity baseEntity) throws Exception {
        UserEntity user = (UserEntity) baseEntity.getRow();
        view.showUser(user);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped.
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadHeadPhoto(String path) {
        // One key serves both the upload and the URL lookup, so the URL points at the object just
        // stored.
        final String objectKey = OssUploader.generateObjectKey(path);
        Observable.just("")
                .map(s -> uploadHeadImage(objectKey, path, s))
                .map(result -> fetchHeadPhotoUrl(objectKey, result))
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onHeadPhotoUploaded);
    }

    /**
     * Uses the one-argument getInstance and the two-argument upload, unlike the ID card uploads in
     * ManMadeRealAuthPresenter.
     */
    private PutObjectResult uploadHeadImage(String objectKey, String path, String s) throws Exception {
        return OssUploader.getInstance(view.getHostActivity())
                .upload(objectKey, path);
    }

    /**
     * The URL comes from getPublicUrl on the same key; requireNonNull turns a null into a
     * NullPointerException that ends the stream as an error.
     */
    private String fetchHeadPhotoUrl(String objectKey, PutObjectResult result) throws Exception {
        return Objects.requireNonNull(OssUploader.getInstance(view.getHostActivity())
                .getPublicUrl(objectKey));
    }

    private void onHeadPhotoUploaded(String imageUrl) throws Exception {
        view.showError(imageUrl);
    }

    @Override
    public void changeHeadPhoto(String url) {
        ChangeHeadPhotoRequestArgs args = new ChangeHeadPhotoRequestArgs();
        args.setUserHeadPhotoUrl(url);
        api.changeHeadPhoto(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(baseEntity -> onHeadPhotoChanged(url, baseEntity));
    }

    /**
     * The view receives the URL that was sent, not anything read from the response.
     */
    private void onHeadPhotoChanged(String url, BaseEntity baseEntity) throws Exception {
        view.showHeadPhotoChanged(url);
    }
}
