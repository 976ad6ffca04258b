/*
 * Declares how a view's horizontal and vertical scroll offsets are read, set one at a time, or set
 * together.
 */
package com.daltavia.cardstackview;

public interface ScrollDelegate {
    int getViewScrollX();
    int getViewScrollY();
    void setViewScrollX(int scrollX);
    void setViewScrollY(int scrollY);
    void scrollViewTo(int scrollX, int scrollY);
}
