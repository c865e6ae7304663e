// Stand-in for the LINE SDK: the talk-API client of the LINE API; the LINE servers are never reached here.
package com.linecorp.linesdk.a.a;

import android.content.Context;
import android.net.Uri;

public class d_2 {
    final Uri endpoint;

    public d_2(Context context, Uri endpoint) {
        this.endpoint = endpoint;
    }
}
