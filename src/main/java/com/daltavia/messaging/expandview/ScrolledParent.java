/*
 * Pairs a ViewGroup with an int count. Both fields are package-private, so only classes in this
 * package read or set them.
 */
package com.daltavia.messaging.expandview;

import android.view.ViewGroup;

public class ScrolledParent {
    ViewGroup scrolledView;
    int childBetweenParentCount;

}
