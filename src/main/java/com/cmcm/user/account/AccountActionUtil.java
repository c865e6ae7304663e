package com.cmcm.user.account;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpManager;
import com.app.user.account.HotListResult;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

/**
 * The account requests of the older cmcm screens: the hot (ranking) list.
 */
public final class AccountActionUtil {

    private AccountActionUtil() {
    }

    /**
     * Requests a hot list from its address (the ranking lists hand theirs in); the callback gets 1 with the parsed
     * HotListResult, or 2 with null when the answer can't be read.
     */
    public static void requestHotList(String url, ResultCallback callback) {
        HttpManager.getInstance().send(new HotListMessage(url, callback));
    }

    static final class HotListMessage extends SessionManager$BaseSessionHttpMsg2 {
        private final String url;

        HotListMessage(String url, ResultCallback callback) {
            super(false);
            this.url = url;
            setCallback(callback);
            build();
        }

        @Override
        public String getBaseUrl() {
            return url;
        }

        @Override
        public Map<String, String> getGetTextParam() {
            return new HashMap<>();
        }

        @Override
        public String getPostTextParam() {
            return null;
        }

        @Override
        public int onRawResultContent(String content) {
            HotListResult result = HotListResult.parse(content);
            setResultObject(result);
            return result != null ? 1 : 2;
        }
    }
}
