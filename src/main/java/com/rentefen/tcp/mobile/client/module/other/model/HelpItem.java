/*
 * Wraps a UsefulHelpEntity with a selection flag so a list can mark entries; the entity is fixed
 * at construction and only the flag changes.
 */
package com.rentefen.tcp.mobile.client.module.other.model;

import com.rentefen.tcp.mobile.client.net.response.UsefulHelpEntity;

/**
 * 有用的帮助
 */
public class HelpItem {

    private boolean selected;

    private UsefulHelpEntity entity;

    public HelpItem(UsefulHelpEntity entity) {
        this.entity = entity;
        // Every help item starts unselected.
        this.selected = false;
    }


    public UsefulHelpEntity getEntity() {
        return entity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
