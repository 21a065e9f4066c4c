/*
 * Holds the two handover choices: outlet pickup or door delivery.
 */
package com.rentefen.tcp.mobile.client.core;

/**
 * 全局常量
 */

public class Constants {

    public static final String[] choices = {"网点自取", "送车上门"};
}
