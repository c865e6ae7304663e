/*
 * Serves two callback interfaces, with kind and the two untyped fields deciding what first and
 * second hold. As a DelegateCallback, kind 0 forwards a string and an LVVideoStatistic to
 * LMRTCLiveSDK$1, and any other kind forwards a string and PlaybackStats to LMRTCLiveSDK. As an
 * LVResultCallback2, first must be the LMRTCLiveSDK and second the IMLiveActionCallback for the
 * room-login result.
 */
package com.app.rtcsdk;

import com.app.vcall.record.record.PlaybackStats;
import com.obleno.recordlib.livesdk.DelegateCallback;
import com.obleno.recordlib.livesdk.IMLiveActionCallback;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;
import com.lanvitor.rtc.callback.LVResultCallback2;
import com.lanvitor.rtc.entity.LVVideoStatistic;

import java.util.ArrayList;

public final class LiveCallbackAdapter implements DelegateCallback, LVResultCallback2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LiveCallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // DelegateCallback
    public void onDelegate(LiveSDKDelegate liveSDKDelegate) {

        switch (kind) {
            case 0:
                // The casts throw ClassCastException if first or second do not match the types
                // this kind expects.
                LMRTCLiveSDK$1.notifyVideoStatistic((String) this.first, (LVVideoStatistic) this.second, liveSDKDelegate);
                return;
            default:
                LMRTCLiveSDK.notifyPlayerTick((String) this.first, (PlaybackStats) this.second, liveSDKDelegate);
                return;
        }
    }

    @Override // com.lanvitor.rtc.callback.LVResultCallback2
    public void onResult(Object obj, Object obj2) {
        // obj must be an Integer and obj2 an ArrayList; kind is not consulted here.
        LMRTCLiveSDK.invokeLoginRoomResult((LMRTCLiveSDK) this.first, (IMLiveActionCallback) this.second, (Integer) obj, (ArrayList) obj2);
    }
}
