// Stand-in for the pull-to-refresh library: told when the list rests and when it turns between scrolling up and down.
package com.handmark.pulltorefresh.library;

public interface b {
    void onScrollIdle();
    void onScrollUpDownChanged(int firstVisibleItem, int lastFirstVisibleItem, boolean up);
}
