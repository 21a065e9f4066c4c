/*
 * Sends user suggestions in two calls. submitSuggest uploads one local picture to OSS and returns
 * its local path together with its public URL. submitSuggestWithPictures posts the suggestion text
 * with a list of picture URLs to the server. Both run through the RxUtils loading, scheduler and
 * error transformers.
 */
package com.rentefen.tcp.mobile.client.module.other.presenter;

import io.reactivex.Observable;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.rentefen.tcp.mobile.client.core.OssUploader;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.module.other.callback.StringPairCallback;
import com.rentefen.tcp.mobile.client.module.other.view.SuggestApi;
import com.rentefen.tcp.mobile.client.mvp.presenter.impl.BasePresenter;
import com.rentefen.tcp.mobile.client.net.request.SuggestRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;

import java.util.List;

/**
 * 建议
 */
public class SuggestPresenter extends BasePresenter<StringPairCallback> implements SuggestApi {

    @Override
    public void submitSuggest(final String path) {
        // The key is generated once and captured, so the upload and the URL lookup refer to the
        // same stored object.
        final String objectKey = OssUploader.generateObjectKey(path);
        // The seed value only starts the chain; uploadPicture ignores it.
        Observable.just("")
                .map(s -> uploadPicture(objectKey, path, s))
                .map(r -> getPictureUrl(objectKey, r))
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(s -> showSubmitResult(path, s));
    }

    @Override
    public void submitSuggestWithPictures(String text, List<String> pictureList) {
        SuggestRequestArgs args = new SuggestRequestArgs();
        args.setAdviceContent(text);
        args.setPictureUrlList(pictureList);
        api.suggest(args)
                .compose(RxUtils.loadingTransformer(view))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.errorTransformer(view))
                .subscribe(this::handleSuggestResult);
    }

    /**
     * 显示提交结果
     * @param path 图片路径
     * @param url 图片地址
     */
    private void showSubmitResult(String path, String url) throws Exception {
        // The local path is sent back alongside the URL, so the result is keyed by the picture
        // that was uploaded.
        view.onKeyValue(path, url);
    }

    /**
     * 获取图片地址
     * @param objectKey 上传key
     * @param result 上传结果
     * @return 图片公共访问地址
     */
    private String getPictureUrl(String objectKey, PutObjectResult result) throws Exception {
        String url = null;
        // A null upload result yields a null URL; RxJava 2's map does not accept null, so in that
        // case the chain ends with an error instead of reaching showSubmitResult.
        if (result != null){
            OssUploader uploader =
                    OssUploader.getInstance(view.getHostActivity());
            url = uploader.getPublicUrl(objectKey);
        }
        return url;
    }

    /**
     * 上传图片
     * @param objectKey 上传key
     * @param localPath 本地路径
     * @param s 前一步骤传来的字符串
     * @return 上传结果
     */
    private PutObjectResult uploadPicture(String objectKey, String localPath, String s)
            throws Exception {
        OssUploader uploader =
                OssUploader.getInstance(view.getHostActivity());
        return uploader.upload(objectKey, localPath);
    }

    /**
     * The server's reply is not read; reaching this handler counts as success.
     */
    private void handleSuggestResult(BaseEntity entity) throws Exception {
        view.onSuccess();
    }
}
