/*
 * Mutable holder for a monetary amount and an enabled flag, serving as the base of the counted and
 * wallet variants.
 */
package com.rentefen.tcp.mobile.client.module.me.model;

public class Balance {
    private double amount;
    /**
     * The constructor does not set this, so it stays false until setEnabled is called.
     */
    private boolean enabled;

    public Balance(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
