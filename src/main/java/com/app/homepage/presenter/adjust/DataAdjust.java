package com.app.homepage.presenter.adjust;

/**
 * A list that rearranges the data it shows: whether its data still needs adjusting, and how the next
 * data arrives (RESET: the list starts over; ADD_LAST: pages are appended; UNADJUST: adjusted).
 */
public interface DataAdjust {
    enum Mode {
        RESET, ADD_LAST, UNADJUST
    }

    /** The data has been adjusted. */
    void adjustComplete();

    Mode getMode();

    void updateMode(Mode mode);
}
