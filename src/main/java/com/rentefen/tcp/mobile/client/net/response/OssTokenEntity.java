/*
 * Response model for object storage access: a bucket name plus a nested credentials object, both
 * read-only and filled by deserialization.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

/**
 * OSS bucket with the temporary STS credentials for it. Both are null until set.
 */
public class OssTokenEntity implements Serializable {
    private String bucket;
    private Credentials credentials;

    public String getBucket() {
        return bucket;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    /**
     * Static nested and Serializable, so it is serialized along with the outer entity and can be
     * built without an outer instance.
     */
    public static class Credentials implements Serializable {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
