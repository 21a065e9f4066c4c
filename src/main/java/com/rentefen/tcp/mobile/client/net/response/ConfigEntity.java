/*
 * Serializable holder of one configuration string. With no setter, the value only arrives through
 * deserialization or reflection.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

/**
 * One configuration value, such as the customer service hotline. Null until set.
 */
public class ConfigEntity implements Serializable {
    private String configValue;

    public String getConfigValue() {
        return configValue;
    }
}
