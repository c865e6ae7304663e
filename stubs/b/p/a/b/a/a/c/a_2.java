// Stand-in for Samsung in-app purchase: told of a consume request's result.
package b.p.a.b.a.a.c;

import b.p.a.b.a.a.e.b_2;
import b.p.a.b.a.a.e.c;
import java.util.ArrayList;

public interface a_2 {
    void a(c result, ArrayList<b_2> consumed);
}
