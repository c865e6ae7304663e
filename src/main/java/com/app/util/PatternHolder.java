package com.app.util;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static String pattern1Text;
    public static Pattern pattern;
    public static String pattern2Text;
    public static String pattern3Text;
}
