// Stand-in for Samsung in-app purchase: told of a payment's result.
package b.p.a.b.a.a.c;

import b.p.a.b.a.a.e.c;
import b.p.a.b.a.a.e.f;

public interface d {
    void a(c result, f purchase);
}
