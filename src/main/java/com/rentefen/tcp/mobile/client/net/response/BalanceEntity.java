/*
 * Carries a wallet balance as a double together with a list of RechargeOrderEntity log rows; both
 * are stored as set, and the list stays null when never filled.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;
import java.util.List;

public class BalanceEntity implements Serializable{
    private double balance;
    private List<RechargeOrderEntity> appUserWalletLogList;
    public List<RechargeOrderEntity> getAppUserWalletLogList() {
        return appUserWalletLogList;
    }
    public double getBalance() {
        return balance;
    }
    public void setAppUserWalletLogList(List<RechargeOrderEntity> appUserWalletLogList) {
        this.appUserWalletLogList = appUserWalletLogList;
    }
    public void setBalance(double balance) {
        this.balance = balance;
    }


}
