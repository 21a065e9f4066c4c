/*
 * Balance subtype that adds no state or behaviour of its own.
 */
package com.rentefen.tcp.mobile.client.module.me.model;

public class Wallet extends Balance {
    public Wallet(double amount) {
        super(amount);
    }
}
