/*
 * Plain bean carrying a lease-order pkid, a branch pkid and an int star rating; the setters store
 * values unchecked, so any int, zero or negative included, passes through as given.
 */
package com.rentefen.tcp.mobile.client.net.request;

public class BikeLeaseStarRequestArgs  {
    private long bikeLeaseOrderPkid;

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public int getStars() {
        return stars;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    private long branchPkid;

    private int stars;
}
