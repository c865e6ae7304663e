package android.support.v4.media;

import android.view.View;

import java.util.List;

/**
 * Shared helpers that the code calls for the steps it repeats: building texts, taking the last
 * items of a list, laying a view out and some arithmetic on sizes.
 */
public final class a_2 {

    public static StringBuilder u(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder v(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    public static String C(String first, String second) {
        return first + second;
    }

    public static String C(StringBuilder builder, String text) {
        builder.append(text);
        return builder.toString();
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static String D(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(int value, String suffix) {
        return value + suffix;
    }

    public static String p(StringBuilder builder, String text, int value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String q(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String n(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String o(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    public static String r(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The text without its first {@code start} and last {@code fromEnd} characters. */
    public static String g(int fromEnd, int start, String text) {
        return text.substring(start, text.length() - fromEnd);
    }

    /** The character {@code fromEnd} places from the end. */
    public static char a(int fromEnd, String text) {
        return text.charAt(text.length() - fromEnd);
    }

    /** The item {@code fromEnd} places from the end of the list. */
    public static Object e(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static Object f(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** Lays the view out at (left, top) with its measured height, up to {@code right}. */
    public static void y(View view, int top, int left, int baseTop, int right) {
        view.layout(left, top, right, baseTop + view.getMeasuredHeight());
    }

    /** (a - b) * c + d */
    public static float c(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** (a - b) / c + d */
    public static int d(int a, int b, int c, int d) {
        return (a - b) / c + d;
    }

    /** (c - a * b) / d */
    public static float A(float a, float b, float c, float d) {
        return (c - a * b) / d;
    }

    /** The offset along an axis of a point at the angle on a circle: center + radius * sin(angle). */
    public static double b(double radians, double radius, float center) {
        return Math.sin(radians) * radius + center;
    }
}
