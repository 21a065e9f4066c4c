/*
 * Sends one or more message pkids as a list, built either from a single id or from a whole list.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.util.ArrayList;
import java.util.List;

public class UpdateMsgRequestArgs {

    private List<Long> msgPkidList;

    public UpdateMsgRequestArgs(long msgPkid) {
        // The single-id form makes a fresh one-element list and boxes the long into it, so no
        // caller shares it.
        msgPkidList = new ArrayList<Long>();
        msgPkidList.add(msgPkid);
    }

    public UpdateMsgRequestArgs(List<Long> msgPkidList) {
        super();
        // Stores the caller's list itself, not a copy, and accepts null.
        this.msgPkidList = msgPkidList;
    }

    public List<Long> getMsgPkidList() {
        return msgPkidList;
    }

    public void setMsgPkidList(List<Long> msgPkidList) {
        this.msgPkidList = msgPkidList;
    }

}
