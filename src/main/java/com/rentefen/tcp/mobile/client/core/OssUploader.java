/*
 * Uploads files to Aliyun OSS through two clients, one for a public space and one for a private
 * space, held by a single shared instance. getInstance asks the backend for an STS token when the
 * requested space has no client yet; the reply arrives asynchronously and builds that space's
 * credentials and client. upload and getPresignedUrl read the bucket from that space's token and
 * use its client, so the fetch must have completed first. generateObjectKey builds object names
 * without needing any client.
 */
package com.rentefen.tcp.mobile.client.core;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.rentefen.tcp.mobile.client.core.helper.DateUtils;
import com.rentefen.tcp.mobile.client.core.helper.RxUtils;
import com.rentefen.tcp.mobile.client.net.ApiClient;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.OssTokenEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * oss上传
 */

public class OssUploader {

    OSSClient publicClient;   // 公共空间client
    OSSClient privateClient;  // 私有空间client
    OssTokenEntity publicToken;  // 公共空间token
    OssTokenEntity privateToken;  // 私有空间token
    OSSCredentialProvider publicCredentials;
    OSSCredentialProvider privateCredentials;
    Map<String, OSSAsyncTask> pendingTasks = new HashMap<>();
    private static OssUploader instance;

    /**
     * Fetches a token only for the space asked for; the other space stays null until a later
     * getInstance call requests it.
     */
    private OssUploader(Context context, boolean isPrivate) {
        fetchOssToken(context, isPrivate);
    }

    public static OssUploader getInstance(Context context) {
        return getInstance(context, false);
    }

    /**
     * The same instance is returned for both spaces. Any call that finds the requested client
     * still null, including one made while an earlier fetch is still in flight, starts another
     * fetch.
     */
    public static OssUploader getInstance(Context context, boolean isPrivate) {
        if (instance == null) {
            instance = new OssUploader(context, isPrivate);
        } else if (isPrivate && instance.privateClient == null) {
            instance.fetchOssToken(context, true);
        } else if (!isPrivate && instance.publicClient == null) {
            instance.fetchOssToken(context, false);
        }
        return instance;
    }

    /**
     * Example: "photo.png" gives a 17-digit timestamp, a six-digit number, then ".png". A name
     * with no dot, or whose only dot is its first character, gets ".jpg".
     */
    public static String generateObjectKey(String fileName) {
        int dotIndex = fileName.lastIndexOf(".");
        String suffix = ".jpg";
        if (dotIndex > 0) {
            suffix = fileName.substring(dotIndex);
        }
        String prefix = DateUtils.formatDate(new Date(), "yyyyMMddHHmmssSSS");
        // The floor of Math.random() * 900000 lies in 0..899999, so adding 100000 always gives six
        // digits.
        int randNum = (int) Math.floor(Math.random() * 900000) + 100000;
        return prefix + randNum + suffix;
    }

    /**
     * Runs on the main thread as the subscriber in fetchOssToken. The client is built on the
     * application context, so no Activity is held.
     */
    private void initPublicClient(Context context, BaseEntity<OssTokenEntity> bean) throws Exception {
        publicToken = bean.getRow();
        OssTokenEntity.Credentials credentials = publicToken.getCredentials();
        publicCredentials = new OSSStsTokenCredentialProvider(
                credentials.getAccessKeyId(),
                credentials.getAccessKeySecret(),
                credentials.getSecurityToken()
        );
        // Both spaces read the same oss.endpoint system property, so setting it moves both.
        // Without it, the public space defaults to the Beijing endpoint and the private space to
        // Hangzhou.
        publicClient = new OSSClient(
                context.getApplicationContext(),
                System.getProperty("oss.endpoint", "https://oss-cn-beijing.aliyuncs.com"),
                publicCredentials
        );
    }

    private void initPrivateClient(Context context, BaseEntity<OssTokenEntity> bean) throws Exception {
        privateToken = bean.getRow();
        OssTokenEntity.Credentials credentials = privateToken.getCredentials();
        privateCredentials = new OSSStsTokenCredentialProvider(
                credentials.getAccessKeyId(),
                credentials.getAccessKeySecret(),
                credentials.getSecurityToken()
        );
        privateClient = new OSSClient(
                context.getApplicationContext(),
                System.getProperty("oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"),
                privateCredentials
        );
    }

    /**
     * errorTransformer(null) only prints a failed request and completes empty, so the client stays
     * null and the next getInstance call for that space tries again.
     */
    private void fetchOssToken(Context context, boolean isPrivate) {
        if (isPrivate) {
            ApiClient.getApi().getOssPrivateToken()
                    .compose(RxUtils.errorTransformer(null))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(bean -> initPrivateClient(context, bean));
        } else {
            ApiClient.getApi().getOssToken()
                    .compose(RxUtils.errorTransformer(null))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(bean -> initPublicClient(context, bean));
        }
    }

    public PutObjectResult upload(String objectKey, String filePath) {
        return upload(objectKey, filePath, false);
    }

    /**
     * putObject is the SDK's blocking call, so this waits for the whole upload and must run off
     * the main thread. The chosen space's token and client must already exist. Returns null after
     * a client-side or service error.
     */
    public PutObjectResult upload(String objectKey, String filePath, boolean isPrivate) {
        String bucket = isPrivate ? privateToken.getBucket() : publicToken.getBucket();
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, filePath);

        ObjectMetadata metadata = new ObjectMetadata();
        // The content type is always image/jpeg, whatever suffix the object key carries.
        metadata.setContentType("image/jpeg");
        put.setMetadata(metadata);

        try {
            PutObjectResult result = (isPrivate ? privateClient : publicClient).putObject(put);

            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", result.getETag());
            Log.d("RequestId", result.getRequestId());
            return result;

        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
        return null;
    }

    /**
     * Requires the client and token of the chosen space to be initialized. An object of the
     * private space can only be read through a signed URL, which is valid for an hour.
     */
    public String getPresignedUrl(String objectKey, boolean isPrivate) throws ClientException {
        OSSClient client = isPrivate ? privateClient : publicClient;
        OssTokenEntity token = isPrivate ? privateToken : publicToken;
        if (isPrivate) {
            return client.presignConstrainedObjectURL(token.getBucket(), objectKey, 60 * 60);
        }
        // Public objects get a plain unsigned URL with no expiry.
        return client.presignPublicObjectURL(token.getBucket(), objectKey);
    }

    public String getPublicUrl(String objectKey) throws ClientException {
        return getPresignedUrl(objectKey, false);
    }
}
