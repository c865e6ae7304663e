package com.app.live.activity.fragment;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.app.live.StringDecryptor;
import com.app.live.activity.vip.BaseVipAct;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.uicommon.StringDecoder;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.azure.core.implementation.GeoObjectHelper$GeoObjectAccessor;
import com.azure.core.models.k_2;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.torrovex.video.chat.vcall.sevencontrol.ui.LiveRoomShareFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class CallbackAdapter implements LiveRoomShareFragment.OnShareItemClickListener, Function, p_2.b, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2,
        GeoObjectHelper$GeoObjectAccessor, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        return FacebookSdk.e(accessToken, str, jSONObject, callback);
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        switch (this.kind) {
            case 6:
                return com.applovin.exoplayer2.e.f.d_2.f(first, second, third, fourth, fifth);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(first, second, third, fourth, fifth);
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 5:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 8:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 9:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 10:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            case 11:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            case 12:
                return com.applovin.exoplayer2.m.b.b(bundle);
            default:
                return o_2.b(bundle);
        }
    }

    @Override
    public Map<String, Object> getCustomProperties(com.azure.core.models.g_2 geoObject) {
        return geoObject.b;
    }

    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m flags) {
        com.applovin.exoplayer2.a.a_2.s((com.applovin.exoplayer2.a.b) obj, flags);
    }

    @Override
    public void onCompleted(boolean enabled) {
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
            default:
                AppEventsManager$start$1.a(enabled);
                return;
        }
    }

    public void a(Object obj, Object value) {
        com.azure.json.d_2 writer = (com.azure.json.d_2) obj;
        switch (this.kind) {
            case 14:
                writer.O((com.azure.core.models.g_2) value);
                return;
            case 15:
                writer.O((com.azure.core.models.m) value);
                return;
            case 16:
                writer.a(((com.azure.core.models.d_2) value).c, new CallbackAdapter(15));
                return;
            case 18:
                ((com.azure.core.models.i_2) value).c.a(writer);
                return;
            case 19:
                writer.O((com.azure.core.models.f_2) value);
                return;
            default:
                writer.a(((k_2) value).c, new CallbackAdapter(19));
                return;
        }
    }

    @Override
    public void onShareItemClick() {
        String str = ExclusiveListMainFragment.TAG;
    }

    @Override
    public Object apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        String tag = BaseVipAct.TAG;
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                VipGearItem vipGearItem = (VipGearItem) it.next();
                if (vipGearItem != null && vipGearItem.selected) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
