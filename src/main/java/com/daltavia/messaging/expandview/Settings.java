/*
 * Mutable options: expandDuration starts at EXPAND_DURATION (300), and both boolean flags start
 * false.
 */
package com.daltavia.messaging.expandview;

public class Settings {
    static final int EXPAND_DURATION = 300;

    int expandDuration = EXPAND_DURATION;
    boolean expandScrollTogether;
    boolean expandWithParentScroll;
}
