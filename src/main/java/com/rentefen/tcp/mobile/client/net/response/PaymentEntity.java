/*
 * Holds one coded entry as a key, a type, a value and an int sort position, with getters, setters
 * and a one-line toString; the class itself never sorts by codeSort.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class PaymentEntity implements Serializable {


    private String codeKey;
    private int codeSort;
    private String codeType;
    private String codeValue;

    public String getCodeKey() {
        return codeKey;
    }

    public int getCodeSort() {
        return codeSort;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public void setCodeSort(int codeSort) {
        this.codeSort = codeSort;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    /**
     * Prints all four fields, with the string ones in single quotes and codeSort last although it
     * is declared second.
     */
    @Override
    public String toString() {
        return "PaymentEntity{" +
                "codeKey='" + codeKey + '\'' +
                ", codeType='" + codeType + '\'' +
                ", codeValue='" + codeValue + '\'' +
                ", codeSort=" + codeSort +
                '}';
    }
}
