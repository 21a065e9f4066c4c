/*
 * Holds one message as eight fields behind getters and setters, with no logic: title, content,
 * status, type, a time value, its pkid, and a page name plus a long value for that page. The two
 * jump fields have the same shape as noticePage and noticePageDataPkid in JPushEntity.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class MsgEntity implements Serializable {


    private String jumpPage;//跳转页面
    private long jumpPageDataPkid;//查询详情参数

    private String msgContent;
    /**
     * msgStatus and msgType are free strings; no set of allowed values is enforced here.
     */
    private String msgStatus;
    /**
     * Primitive long, so it reads 0 until set; its unit is not fixed by this class.
     */
    private long msgTime;
    private String msgTitle;
    private String msgType;
    private long pkid;

    public MsgEntity() {
    }


    public String getJumpPage() {
        return jumpPage;
    }

    public long getJumpPageDataPkid() {
        return jumpPageDataPkid;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public long getPkid() {
        return pkid;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public void setJumpPageDataPkid(long jumpPageDataPkid) {
        this.jumpPageDataPkid = jumpPageDataPkid;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }
}
