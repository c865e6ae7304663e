// Stand-in for Samsung in-app purchase: the record of a consumed purchase.
package b.p.a.b.a.a.e;

public class b_2 extends a_2 {
}
