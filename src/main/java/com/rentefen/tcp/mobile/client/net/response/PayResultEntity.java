/*
 * Wraps one boolean, PAYMENT_DONE, which reads false until set and is reached through
 * isPAYMENT_DONE and setPAYMENT_DONE.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class PayResultEntity implements Serializable {




    private boolean PAYMENT_DONE;

    public boolean isPAYMENT_DONE() {
        return PAYMENT_DONE;
    }

    public void setPAYMENT_DONE(boolean PAYMENT_DONE) {
        this.PAYMENT_DONE = PAYMENT_DONE;
    }
}
