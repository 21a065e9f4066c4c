/*
 * Keeps a fixed text and a selection string that is set separately; getSelection returns null
 * until setSelection has been called.
 */
package com.rentefen.tcp.mobile.client.module.other.model;

/**
 * 文本选择项
 */
public class TextSelection {

    private String text;
    private String selection;

    public TextSelection(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getSelection() {
        return selection;
    }
}
