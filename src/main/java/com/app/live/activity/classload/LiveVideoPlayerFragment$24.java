/*
 * Receives the paid-live fetch result for LiveVideoPlayerFragment and stores a successful non-null
 * result in paidFetchResult, which the success path of LiveVideoPlayerFragment$21 later applies. A
 * failure or a null result leaves the field unchanged.
 */
package com.app.live.activity.classload;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.pay.PaidLiveFetchRequest$Result;
import com.app.live.pay.PaidLiveRequestManager$PaidCallback;
import com.app.livesdk.StringDecoder;

import java.util.Objects;

class LiveVideoPlayerFragment$24 implements PaidLiveRequestManager$PaidCallback {
    final LiveVideoPlayerFragment owner;

    public LiveVideoPlayerFragment$24(final LiveVideoPlayerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResult(final boolean b, final Object o) {
        StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "", KeyedValueHelpers.joinDecoded("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(o);
        if (b && o != null) {
            if (owner.chatManager != null) {
                owner.chatManager.bindGold(owner.paidFetchResult);
            }
            // The cast throws ClassCastException if the result object is not a
            // PaidLiveFetchRequest$Result.
            owner.paidFetchResult = (PaidLiveFetchRequest$Result) o;
        }
    }
}
