// Stub: stands in for com.alibaba.sdk.android.oss.OSSClient of the Aliyun OSS Android SDK
// (com.aliyun.dpa:oss-android-sdk, served, its other classes in use): the served client names
// buckets only in the host (<bucket>.<endpoint>) or drops them for an IP endpoint, so it cannot
// reach a store at <endpoint>/<bucket>/<key> such as the backend replacement's /oss/. This one
// PUTs the file of a PutObjectRequest there (path style, with its content type) and gives the
// object's public URL in the same form.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OSSClient {
  private final String endpoint;

  public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
    this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
  }

  public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
    try {
      byte[] data = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
      HttpURLConnection c = (HttpURLConnection) new URL(presignPublicObjectURL(request.getBucketName(), request.getObjectKey())).openConnection();
      c.setRequestMethod("PUT");
      c.setDoOutput(true);
      if (request.getMetadata() != null && request.getMetadata().getContentType() != null) {
        c.setRequestProperty("Content-Type", request.getMetadata().getContentType());
      }
      try (OutputStream out = c.getOutputStream()) {
        out.write(data);
      }
      int status = c.getResponseCode();
      String requestId = c.getHeaderField("x-oss-request-id");
      if (status / 100 != 2) {
        throw new ServiceException(status, c.getResponseMessage(), String.valueOf(status), requestId, c.getURL().getHost(), null);
      }
      PutObjectResult result = new PutObjectResult();
      result.setStatusCode(status);
      result.setRequestId(requestId);
      result.setETag(c.getHeaderField("ETag"));
      return result;
    } catch (IOException e) {
      throw new ClientException(e.getMessage(), e);
    }
  }

  public String presignPublicObjectURL(String bucketName, String objectKey) {
    try {
      return endpoint + "/" + bucketName + "/" + URLEncoder.encode(objectKey, "UTF-8");
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
