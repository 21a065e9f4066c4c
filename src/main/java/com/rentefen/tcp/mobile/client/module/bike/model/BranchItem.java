/*
 * Pairs a BranchEntity with its distance, a list position and a selected flag. Items order by
 * distance, so sorting a list of them puts the nearest first.
 */
package com.rentefen.tcp.mobile.client.module.bike.model;

import com.rentefen.tcp.mobile.client.net.response.BranchEntity;

/**
 * 营业点对象，包含距离信息
 */
public class BranchItem implements Comparable{

  /**
   * The position can be read and changed, but nothing in this class uses it.
   */
  int position;

  /**
   * 营业点对象
   */
  BranchEntity branch;

  /**
   * 距离
   */
  float distance;

  private boolean selected;

  public BranchItem(int position, BranchEntity branch, float distance){
    this.position = position;
    this.branch = branch;
    this.distance = distance;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public BranchEntity getBranch() {
    return branch;
  }

  public float getDistance() {
    return distance;
  }

  public boolean isSelected() {
    return selected;
  }

  public int compareDistance(BranchItem item) {
    // Float.compare orders ascending, so a distance of 120.5 sorts before 800.0. It places NaN
    // after every number.
    return Float.compare(getDistance(), item.getDistance());
  }

  @Override
  public int compareTo(Object o) {
    // The raw Comparable accepts any Object, and passing anything other than a BranchItem throws
    // ClassCastException.
    return compareDistance((BranchItem) o);
  }
}
