// Stand-in for Samsung in-app purchase: the base of an item record, with its product id (a).
package b.p.a.b.a.a.e;

public class a_2 {
    public String a;

    /** The record as text, for logs. */
    public String a() {
        return getClass().getSimpleName() + "{itemId=" + a + "}";
    }
}
