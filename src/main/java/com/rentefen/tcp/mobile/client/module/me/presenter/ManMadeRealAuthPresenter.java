/*
 * Drives manual identity verification for a ProfileView. Each ID card side is uploaded to OSS
 * through OssUploader, a URL for the stored object is fetched, and that URL goes to the view
 * method for that side. A separate call sends the name, card number, both image URLs and a note to
 * the server, and tells the view when the call succeeds. Every chain is composed with the same
 * three RxUtils transformers before subscribing, and only its success path is handled here.
 */
package com.rentefen.tcp.mobile.client.module.me.presenter;

import io.reactivex.Observable;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.rentefen.tcp.mobile.client.core.OssUploader;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.module.me.contract.ManMadeRealAuthContract;
import com.rentefen.tcp.mobile.client.module.me.view.ProfileView;
import com.rentefen.tcp.mobile.client.net.request.ManMadeRealAuthRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

/**
 * Describe: 身份认证
 */
public class ManMadeRealAuthPresenter extends BasePresenter<ProfileView> implements ManMadeRealAuthContract {
    /**
     * submitAuth receives these side flags and handleAuthResult checks them again; any value other
     * than the front flag is handled as the back side.
     */
    private static final int SIDE_FRONT_PHOTO = 0X01;
    private static final int SIDE_BACK_PHOTO = 0X02;

    @Override
    public void uploadIdCardFront(String url) {
        submitAuth(SIDE_FRONT_PHOTO, url);
    }

    @Override
    public void submitManMadeRealAuth(String name, String idCardNo, String front, String back, String note) {
        // Fields are copied into the request unchecked; nothing here requires the two image URLs
        // to come from finished uploads.
        ManMadeRealAuthRequestArgs args = new ManMadeRealAuthRequestArgs();
        args.setUserIdCardNo(idCardNo);
        args.setUserName(name);
        args.setUserIdCardFrontUrl(front);
        args.setUserIdCardBackUrl(back);
        args.setRealAuthDes(note);

        api.manMadeRealAuth(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::onManMadeAuthDone);
    }

    @Override
    public void uploadIdCardBack(String back) {
        submitAuth(SIDE_BACK_PHOTO, back);
    }

    /**
     * The object key is generated once and reused, so the upload and the later URL lookup refer to
     * the same stored object. Starting from Observable.just runs the upload inside the stream when
     * it is subscribed, under the composed transformers.
     */
    private void submitAuth(int sideFlag, String path) {
        final String objectKey = OssUploader.generateObjectKey(path);
        Observable.just("")
                .map(s -> uploadIdCardImage(objectKey, path, s))
                .map(result -> fetchImageUrl(objectKey, result))
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(imageUrl -> handleAuthResult(sideFlag, imageUrl));
    }

    private PutObjectResult uploadIdCardImage(String objectKey, String path, String s) throws Exception {
        return OssUploader.getInstance(view.getHostActivity(), true)
                .upload(objectKey, path, true);
    }

    /**
     * RxJava 2 does not let map emit null, so a null upload result ends the stream with a
     * NullPointerException instead of reaching handleAuthResult.
     */
    private String fetchImageUrl(String objectKey, PutObjectResult result) throws Exception {
        if (null != result) {
            return OssUploader.getInstance(view.getHostActivity(), true)
                    .getPresignedUrl(objectKey, true);
        }
        return null;
    }

    private void onManMadeAuthDone(BaseEntity baseEntity) throws Exception {
        view.showAuthSubmitted();
    }

    /**
     * Example: uploadIdCardBack passes 0X02, which fails the front check, so the URL goes to
     * showIdCardBackUrl.
     */
    private void handleAuthResult(int sideFlag, String imageUrl) throws Exception {
        if (sideFlag == SIDE_FRONT_PHOTO) {
            view.showIdCardFrontUrl(imageUrl);
        } else {
            view.showIdCardBackUrl(imageUrl);
        }
    }
}
