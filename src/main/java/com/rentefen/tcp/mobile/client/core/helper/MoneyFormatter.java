/*
 * Static helpers: one String.format for amounts, and two precompiled patterns matched against the
 * whole string.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Money text with two decimals, and the checks of the phone number and password that the account
 * screens type.
 */
public class MoneyFormatter {

    /**
     * 1 followed by exactly 10 digits, 11 in all, so a leading + or any spaces fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * ASCII letters and digits only, so symbols or spaces fail.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    public static String format(double money) {
        // 12.5 becomes "12.50", with Locale.CHINA keeping '.' as the decimal mark.
        return String.format(Locale.CHINA, "%.2f", money);
    }

    public static String formatMoney(double money) {
        return format(money);
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
