/*
 * Accepts or rejects an entry by parent path, name and directory flag.
 */
package com.app.crash;

public interface PathOperFunc$INameFilter {
    boolean accept(String path, String name, boolean isDirectory);
}
