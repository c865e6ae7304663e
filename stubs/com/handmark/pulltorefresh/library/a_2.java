// Stand-in for the pull-to-refresh library: the loading-row label setter under the short name some callers use.
package com.handmark.pulltorefresh.library;

public interface a_2 extends ILoadingLayout {
}
