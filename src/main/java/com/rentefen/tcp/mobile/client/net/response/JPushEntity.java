/*
 * Holds one notice as four plain fields with getters and setters and no other logic: its text, an
 * id, a page name and a long value for that page.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class JPushEntity implements Serializable {





    private String noticeContent;
    /**
     * Boxed, so it is null until set, while noticePageDataPkid, a primitive, reads 0 until set.
     */
    private Long noticeId;//公告ID
    private String noticePage;//跳转页面
    private long noticePageDataPkid;//查询详情参数

    public JPushEntity() {
    }


    public String getNoticeContent() {
        return noticeContent;
    }

    public Long getNoticeId() {
        return noticeId;
    }

    public String getNoticePage() {
        return noticePage;
    }

    public long getNoticePageDataPkid() {
        return noticePageDataPkid;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(Long noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticePage(String noticePage) {
        this.noticePage = noticePage;
    }

    public void setNoticePageDataPkid(long noticePageDataPkid) {
        this.noticePageDataPkid = noticePageDataPkid;
    }
}
