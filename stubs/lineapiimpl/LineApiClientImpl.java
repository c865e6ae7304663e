// Stand-in for the LINE SDK: the LINE API client; the LINE servers are never reached here, so a token refresh fails with a network error.
package lineapiimpl;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.a.a.b;
import com.linecorp.linesdk.a.a.d_2;
import lineapi.LineApiClient;

public class LineApiClientImpl implements LineApiClient, pe.a_2 {
    final String channelId;
    final b oauthClient;
    final d_2 talkClient;
    final Object tokenCache;

    public LineApiClientImpl(String channelId, b oauthClient, d_2 talkClient, Object tokenCache) {
        this.channelId = channelId;
        this.oauthClient = oauthClient;
        this.talkClient = talkClient;
        this.tokenCache = tokenCache;
    }

    @Override
    public com.linecorp.linesdk.a_2 b() {
        return new com.linecorp.linesdk.a_2(LineApiResponseCode.NETWORK_ERROR, new LineApiError(-1, "LINE is not reachable"));
    }
}
