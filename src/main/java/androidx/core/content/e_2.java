package androidx.core.content;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Shared helpers the app's classes call for small sums (centring, grid sizes, hash steps) and for texts
 * built from a value and its neighbours (toString endings, keys, paths).
 */
public final class e_2 {

    private e_2() {
    }

    /** (a - b) / c + d: e.g. the start that centres b in a, offset by d. */
    public static float a(float a, float b, float c, float d) {
        return (a - b) / c + d;
    }

    /** One hash step: (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** (count - less) * spacing + base: the size of a row of items with gaps between them. */
    public static int c(int count, int less, int spacing, int base) {
        return (count - less) * spacing + base;
    }

    /** One hash step with a text: (hash + text's hash) * multiplier, a missing text counting 0. */
    public static int d(int hash, int multiplier, String text) {
        return (hash + (text != null ? text.hashCode() : 0)) * multiplier;
    }

    /** a * b + c + d. */
    public static int D(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    /** a * b / c + d, e.g. a share of a turn added to the start angle. */
    public static float B(int a, int b, int c, float d) {
        return (float) (a * b) / c + d;
    }

    /** A value as text, followed by a suffix. */
    public static String g(Object value, String suffix) {
        return value + suffix;
    }

    public static String i(Object value, String suffix) {
        return value + suffix;
    }

    public static String h(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String m(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends a value and an end mark and hands back the whole text. */
    public static String n(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String q(StringBuilder builder, Object value, char end) {
        return n(builder, value, end);
    }

    public static String r(StringBuilder builder, Object value, char end) {
        return n(builder, value, end);
    }

    public static String o(StringBuilder builder, Object text, int number) {
        builder.append(text);
        builder.append(number);
        return builder.toString();
    }

    public static String p(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** width and height between three texts. */
    public static String t(int width, int height, String head, String middle, String tail) {
        return head + width + middle + height + tail;
    }

    /** A direct buffer in the device's byte order, seen as floats (vertex data for GL). */
    public static FloatBuffer u(ByteBuffer buffer) {
        return buffer.order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
