package com.app.start;

import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's HTTP client keeps what it is asked to send, for tests that answer it themselves: the server addresses are
 * hidden strings (README), so no request leaves. A test clears the list in its @After.
 */
@Implements(HttpClient.class)
public class ShadowSentRequests {
    public static final List<HttpMsg> sent = new ArrayList<>();

    @Implementation
    protected int dispatch(HttpMsg msg) {
        sent.add(msg);
        return 1;
    }
}
