/*
 * Holds a feedback text and a list of picture URLs, and keeps the very list reference passed in,
 * so later changes the caller makes to that list show through.
 */
package com.rentefen.tcp.mobile.client.net.request;

import java.io.Serializable;
import java.util.List;

public class SuggestRequestArgs implements Serializable{
    private String adviceContent;
    private List<String> pictureUrlList;
    public String getAdviceContent() {
        return adviceContent;
    }
    public List<String> getPictureUrlList() {
        return pictureUrlList;
    }
    public void setAdviceContent(String adviceContent) {
        this.adviceContent = adviceContent;
    }
    public void setPictureUrlList(List<String> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }
    
}
