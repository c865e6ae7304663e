package text;

/** Joins the given pieces in order. */
public final class StringConcat {
    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }
}
