/*
 * Balance that also carries a count fixed at construction; later, only the inherited amount and
 * flag can change.
 */
package com.rentefen.tcp.mobile.client.module.me.model;

public class CountedBalance extends Balance {
    private int count;

    public CountedBalance(int count, double amount) {
        super(amount);
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
