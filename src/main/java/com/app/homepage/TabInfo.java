/*
 * A tab's number and name; indexOfTab matches tabs by number.
 */
package com.app.homepage;

public interface TabInfo {
    String getTabNumber();
    String getTabName();
}
