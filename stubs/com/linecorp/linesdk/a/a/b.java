// Stand-in for the LINE SDK: the OAuth client of the LINE API; the LINE servers are never reached here.
package com.linecorp.linesdk.a.a;

import android.content.Context;
import android.net.Uri;

public class b {
    final Uri endpoint;

    public b(Context context, Uri endpoint) {
        this.endpoint = endpoint;
    }
}
