/*
 * Holds an id and a title for a list entry plus a selection flag; unlike ToggleItem it starts
 * unselected, because the constructor leaves the flag at Java's default of false.
 */
package com.rentefen.tcp.mobile.client.module.other.model;

/**
 * 可选项
 */
public class SelectableItem {

    private int id;
    private String title;
    private boolean selected;

    public SelectableItem(int id, String title) {
        this.id = id;
        this.title = title;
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
