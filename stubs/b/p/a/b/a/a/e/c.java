// Stand-in for Samsung in-app purchase: a request's result code (a) and message (b).
package b.p.a.b.a.a.e;

public class c {
    public final int a;
    public final String b;

    public c(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "ErrorVo{code=" + a + ", message=" + b + "}";
    }
}
