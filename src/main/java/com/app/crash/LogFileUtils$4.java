package com.app.crash;

import java.util.Comparator;

/** Orders the listed log names by name. */
class LogFileUtils$4 implements Comparator<String> {
    public int compare(String first, String second) {
        return first.compareTo(second);
    }
}
