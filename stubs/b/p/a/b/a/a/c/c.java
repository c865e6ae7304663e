// Stand-in for Samsung in-app purchase: told of a product-details request's result.
package b.p.a.b.a.a.c;

import b.p.a.b.a.a.e.e;
import java.util.ArrayList;

public interface c {
    void a(b.p.a.b.a.a.e.c result, ArrayList<e> products);
}
