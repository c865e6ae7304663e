/*
 * Bundles several unrelated single-method callbacks into one class, so one instance can serve as a
 * share listener, a function, a Graph request creator or a feature-check callback. The int given
 * to the constructor only matters where a method branches on it. Graph post requests go straight
 * to a FacebookSdk helper. Feature-check results go to one of several static handlers, and the
 * function form reports whether any VIP gear item in a list is selected.
 */
package com.app.live.activity.fragment;

import androidx.arch.core.util.Function;

import com.app.live.StringDecryptor;
import com.app.live.activity.vip.BaseVipAct;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.uicommon.StringDecoder;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.torrovex.video.chat.vcall.sevencontrol.ui.LiveRoomShareFragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class CallbackAdapter implements LiveRoomShareFragment.OnShareItemClickListener, Function,
        FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        // Passes every argument through unchanged, and kind plays no part here.
        return FacebookSdk.e(accessToken, str, jSONObject, callback);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Kinds 22 through 28 each send the flag to their own static handler.
        switch (this.kind) {
            case 22:
                FacebookSdk.b(enabled);
                return;
            case 23:
                FacebookSdk.f(enabled);
                return;
            case 24:
                FacebookSdk.g(enabled);
                return;
            case 25:
                FacebookSdk.c(enabled);
                return;
            case 26:
                FacebookSdk.h(enabled);
                return;
            case 27:
                AppEventsManager$start$1.d(enabled);
                return;
            case 28:
                AppEventsManager$start$1.c(enabled);
                return;
            // Any kind outside 22..28, including zero or negative values, lands here.
            default:
                AppEventsManager$start$1.a(enabled);
                return;
        }
    }

    @Override
    public void onShareItemClick() {
        String str = ExclusiveListMainFragment.TAG;
    }

    @Override
    public Object apply(Object obj) {
        // Throws ClassCastException if obj is not an ArrayList, and each element must be a
        // VipGearItem or null.
        ArrayList arrayList = (ArrayList) obj;
        String tag = BaseVipAct.TAG;
        // A null or empty list yields FALSE without iterating.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                VipGearItem vipGearItem = (VipGearItem) it.next();
                // Null entries are skipped and the first selected item ends the scan, so
                // [unselected, null, selected] returns TRUE on the third step.
                if (vipGearItem != null && vipGearItem.selected) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
