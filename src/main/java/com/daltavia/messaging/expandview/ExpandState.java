/*
 * Integer codes for an expand state: PRE_INIT is -1, below the four states numbered 0 to 3.
 */
package com.daltavia.messaging.expandview;

class ExpandState {
    static final int PRE_INIT = -1;
    static final int CLOSED = 0;
    static final int EXPANDED = 1;
    static final int EXPANDING = 2;
    static final int CLOSING = 3;

}
