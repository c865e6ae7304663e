package com.app.util;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static String prefix;
    public static Pattern pattern;
    public static String firstPart;
    public static String secondPart;
}
