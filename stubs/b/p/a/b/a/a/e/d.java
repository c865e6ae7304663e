// Stand-in for Samsung in-app purchase: an owned product: purchase id (k), purchase date (l), pass-through parameter (m).
package b.p.a.b.a.a.e;

public class d extends a_2 {
    public String k;
    public String l;
    public String m;
}
