/*
 * Read-only, serializable help item; the two strings have getters only and are filled by
 * deserialization.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

/**
 * One help entry, a question and its answer. Both are null until set.
 */
public class UsefulHelpEntity implements Serializable {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
