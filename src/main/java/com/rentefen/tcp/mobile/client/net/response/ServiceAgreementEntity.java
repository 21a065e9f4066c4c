/*
 * Serializable holder for a single agreement text String, which stays null until
 * setServiceAgreement is called; it has no other state or logic.
 */
package com.rentefen.tcp.mobile.client.net.response;

import java.io.Serializable;

public class ServiceAgreementEntity implements Serializable {

    private String serviceAgreement;

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }
}
