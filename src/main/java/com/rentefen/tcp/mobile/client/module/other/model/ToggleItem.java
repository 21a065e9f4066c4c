/*
 * Holds an id, a title and a selection flag for a list entry; the id and title never change after
 * construction.
 */
package com.rentefen.tcp.mobile.client.module.other.model;

/**
 * 可切换选项
 */
public class ToggleItem {

    private int id;
    private String title;
    private boolean selected;

    public ToggleItem(int id, String title) {
        this.id = id;
        this.title = title;
        // Unlike SelectableItem, every toggle starts switched on.
        this.selected = true;
    }

    public int getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
