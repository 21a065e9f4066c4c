// Stub: stands in for com.alibaba.sdk.android.oss.OSSClient of the Aliyun OSS Android SDK
// (com.aliyun.dpa:oss-android-sdk, served; its other classes - requests, results, metadata,
// credential providers, exceptions - are used as they are). The real client needs Aliyun's storage
// servers, which cannot be reached here, and its URLs (<bucket>.<endpoint host>/<key>, or
// <ip>/<bucket>/<key>) cannot name the object store of the backend replacement (stubs/backend),
// which keeps uploads at /oss/<bucket>/<key>. This one uploads there and answers URLs there. The
// store is the system property oss.url, else /oss/ on the host of api.base.url (the setting that
// points the app at the backend replacement), else the endpoint given.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OSSClient {
  private final String store;

  // The credentials sign requests to Aliyun; the store here asks for none.
  public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
    String store = System.getProperty("oss.url");
    if (store == null) {
      String api = System.getProperty("api.base.url");
      store = api == null ? endpoint : URI.create(api).resolve("/oss/").toString();
    }
    this.store = store.endsWith("/") ? store : store + "/";
  }

  /** Uploads the request's file (or data) under its bucket and key; blocks until answered. */
  public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
    HttpURLConnection c = null;
    try {
      byte[] data = request.getUploadData() != null ? request.getUploadData()
          : Files.readAllBytes(Paths.get(request.getUploadFilePath()));
      c = (HttpURLConnection) new URL(presignPublicObjectURL(request.getBucketName(), request.getObjectKey())).openConnection();
      c.setRequestMethod("PUT");
      c.setDoOutput(true);
      if (request.getMetadata() != null && request.getMetadata().getContentType() != null) {
        c.setRequestProperty("Content-Type", request.getMetadata().getContentType());
      }
      c.setFixedLengthStreamingMode(data.length);
      try (OutputStream out = c.getOutputStream()) {
        out.write(data);
      }
      int status = c.getResponseCode();
      String requestId = c.getHeaderField("x-oss-request-id");
      if (status / 100 != 2) {
        InputStream err = c.getErrorStream();
        String body = err == null ? "" : new String(err.readAllBytes(), StandardCharsets.UTF_8);
        throw new ServiceException(status, body, String.valueOf(status), String.valueOf(requestId), c.getURL().getHost(), body);
      }
      PutObjectResult result = new PutObjectResult();
      result.setStatusCode(status);
      result.setRequestId(requestId);
      String etag = c.getHeaderField("ETag");
      result.setETag(etag == null ? null : etag.replace("\"", ""));
      return result;
    } catch (IOException e) {
      throw new ClientException(e.getMessage(), e);
    } finally {
      if (c != null) {
        c.disconnect();
      }
    }
  }

  /** The URL of an object in the store (no signature: the store serves every object). */
  public String presignPublicObjectURL(String bucketName, String objectKey) {
    try {
      return store + bucketName + "/" + URLEncoder.encode(objectKey, "UTF-8").replace("+", "%20").replace("%2F", "/");
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
