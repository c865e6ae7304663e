// Stand-in for the LINE SDK: the answer of a LINE API call (code a, error c); d() tells success.
package com.linecorp.linesdk;

public class a_2 {
    public final LineApiResponseCode a;
    public final LineApiError c;

    public a_2(LineApiResponseCode responseCode, LineApiError error) {
        this.a = responseCode;
        this.c = error;
    }

    public boolean d() {
        return a == LineApiResponseCode.SUCCESS;
    }
}
