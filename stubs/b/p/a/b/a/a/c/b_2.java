// Stand-in for Samsung in-app purchase: told of the owned-products request's result.
package b.p.a.b.a.a.c;

import b.p.a.b.a.a.e.c;
import b.p.a.b.a.a.e.d;
import java.util.ArrayList;

public interface b_2 {
    void a(c result, ArrayList<d> owned);
}
