/*
 * Holds an original order and its relet order together as one list item for ReletRecordAdapter,
 * which accepts a null original and hides that block then.
 */
package com.rentefen.tcp.mobile.client.module.me_order.model;

import com.rentefen.tcp.mobile.client.net.response.OrderEntity;

public class OrderPair {

    //原订单
    private OrderEntity originalOrder;
    //续租订单
    private OrderEntity reletOrder;

    public OrderPair(OrderEntity originalOrder, OrderEntity reletOrder) {
        this.originalOrder = originalOrder;
        this.reletOrder = reletOrder;
    }

    public OrderEntity getOriginalOrder() {
        return originalOrder;
    }

    public OrderEntity getReletOrder() {
        return reletOrder;
    }

}
