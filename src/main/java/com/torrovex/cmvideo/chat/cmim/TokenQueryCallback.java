package com.torrovex.cmvideo.chat.cmim;

import com.torrovex.cmvideo.chat.cmim.token.IMTokenManager;

/** Starts the IM client once the token query it waited for has brought a token. */
final class TokenQueryCallback implements IMTokenManager.IQuerySuccessCallback {
    private final IMWrapper wrapper;

    TokenQueryCallback(IMWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onQuerySuccess(String userId, String token) {
        wrapper.startClient();
    }
}
