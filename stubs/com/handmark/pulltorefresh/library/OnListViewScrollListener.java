// Stand-in for the pull-to-refresh library: told of fling speed and of the list coming to rest.
package com.handmark.pulltorefresh.library;

public interface OnListViewScrollListener {
    void a(int velocityY);
    void a();
}
