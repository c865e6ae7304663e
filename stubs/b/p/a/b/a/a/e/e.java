// Stand-in for Samsung in-app purchase: a product: description (b_4), price text (d), currency unit (g), title (h).
package b.p.a.b.a.a.e;

public class e extends a_2 {
    public String b_4;
    public String d;
    public String g;
    public String h;
}
