// Stand-in for Samsung in-app purchase: a finished payment: purchase id (k), purchase date (l), pass-through parameter (n).
package b.p.a.b.a.a.e;

public class f extends a_2 {
    public String k;
    public String l;
    public String n;
}
