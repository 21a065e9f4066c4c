/*
 * Pairs a PaymentEntity with an id and a changeable selection flag, and offers a static check that
 * accepts a payment only if its code key is one of four fixed strings.
 */
package com.rentefen.tcp.mobile.client.module.other.model;

import android.text.TextUtils;

import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;

/**
 * 支付方式
 */
public class PaymentOption {

    private int id;

    private PaymentEntity payment;

    private boolean selected;

    public PaymentOption(int id, PaymentEntity payment) {
        this.id = id;
        this.payment = payment;
    }

    /**
     * 是否是支持的支付方式（微信、支付宝、钱包、现金）
     * @param payment 支付实体
     * @return true 是支持的支付方式
     */
    public static boolean isSupportedPay(PaymentEntity payment){
        // payment must not be null, since getCodeKey is called on it directly; a null key is fine,
        // because TextUtils.equals then returns false for each string: key "CASH_PAY" gives true,
        // a null key gives false.
        String key = payment.getCodeKey();
        return TextUtils.equals(key, "WECHAT_PAY") ||
                TextUtils.equals(key, "ALI_PAY") ||
                TextUtils.equals(key, "WALLET_PAY") ||
                TextUtils.equals(key, "CASH_PAY");
    }

    public PaymentEntity getPayment() {
        return payment;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

}
