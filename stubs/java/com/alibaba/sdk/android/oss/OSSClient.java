// Stub: stands in for com.alibaba.sdk.android.oss.OSSClient of the Aliyun OSS Android SDK
// (com.aliyun.dpa:oss-android-sdk, served, its other classes in use): the served client names
// buckets only in the host (<bucket>.<endpoint>) or drops them for an IP endpoint, so it cannot
// reach a store at <endpoint>/<bucket>/<key> such as the backend replacement's /oss/. This one
// PUTs the file of a PutObjectRequest there (path style, with its content type) and gives the
// object's public URL in the same form, or a link signed with the credentials as OSS signs one
// (OSSAccessKeyId, Expires, Signature, security-token).
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSClient {
  private final String endpoint;
  private final OSSCredentialProvider credentialProvider;

  public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
    this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    this.credentialProvider = credentialProvider;
  }

  public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
    try {
      byte[] data = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
      // The OSS SDK signs the PUT with the provider's credentials in an Authorization header; this
      // stub sends it unsigned, to the plain path-style URL.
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

  public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) throws ClientException {
    OSSFederationToken token = credentialProvider.getFederationToken();
    String expires = String.valueOf(System.currentTimeMillis() / 1000 + expiredTimeInSeconds);
    String resource = "/" + bucketName + "/" + objectKey + "?security-token=" + token.getSecurityToken();
    try {
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(new SecretKeySpec(token.getTempSK().getBytes("UTF-8"), "HmacSHA1"));
      String signature = Base64.getEncoder().encodeToString(mac.doFinal(("GET\n\n\n" + expires + "\n" + resource).getBytes("UTF-8")));
      return presignPublicObjectURL(bucketName, objectKey) + "?OSSAccessKeyId=" + URLEncoder.encode(token.getTempAK(), "UTF-8")
          + "&Expires=" + expires + "&Signature=" + URLEncoder.encode(signature, "UTF-8")
          + "&security-token=" + URLEncoder.encode(token.getSecurityToken(), "UTF-8");
    } catch (Exception e) {
      throw new ClientException(e.getMessage(), e);
    }
  }
}
