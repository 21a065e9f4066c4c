/*
 * Generic reply envelope holding a message text and code, an int opResult, paging numbers, and a
 * payload of type T either as one value in row or as a list in rows.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.util.List;

/**
 * Nothing ties row to rows, or count, pageNo and pageSize to the list size; each is stored on its
 * own, the ints read 0 and row and rows read null when never set.
 */
public class BaseEntity<T> {

    private String      msg;

    private String      msgCode;

    private int         opResult;

    private int         pageNo;

    private int pageSize;
    
    private int count;
    
    private List<T> rows;
    
    private T row;
    public int getCount() {
        return count;
    }
    public String getMsg() {
        return msg;
    }
    public String getMsgCode() {
        return msgCode;
    }
    public int getOpResult() {
        return opResult;
    }
    public int getPageNo() {
        return pageNo;
    }
    public int getPageSize() {
        return pageSize;
    }
    public T getRow() {
        return row;
    }
    public List<T> getRows() {
        return rows;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }
    public void setOpResult(int opResult) {
        this.opResult = opResult;
    }
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public void setRow(T row) {
        this.row = row;
    }
    public void setRows(List<T> rows) {
        this.rows = rows;
    }
    

}
