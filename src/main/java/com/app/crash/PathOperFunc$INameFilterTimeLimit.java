/*
 * Name filter with an extra variant that also receives a long time value.
 */
package com.app.crash;

public interface PathOperFunc$INameFilterTimeLimit extends PathOperFunc$INameFilter {
   boolean accept(String path, String name, boolean isDirectory, long time);
}
