/*
 * An abstract ViewModel that holds VIP screen state as public LiveData fields, which code
 * elsewhere fills. Its static parsers turn JSON arrays into gear items and rights entries.
 * updateCurrentRights posts a new tag matcher only when it differs from the current one. The three
 * Boolean flags start at FALSE and the other fields start with no value.
 */
package com.app.live.activity.vip.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.live.activity.vip.data.VipBaseInfo;
import com.app.live.activity.vip.data.VipCoinRightsInfo;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.activity.vip.data.VipRightsInfo;
import com.app.live.activity.vip.data.VipTagMatcher;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.util.AppConfig;

import app.config3.ConfigKeys;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseVipViewModel extends ViewModel {
    
    public final MutableLiveData vipProducts = new MutableLiveData();
    public final MutableLiveData vipPrivileges = new MutableLiveData();
    public final MutableLiveData vipRights = new MutableLiveData();
    public final MutableLiveData vipBanners = new MutableLiveData();
    public final MutableLiveData<VipGearItem> vipPageState = new MutableLiveData<>();
    public final MutableLiveData<VipGearItem> vipDialogs = new MutableLiveData<>();
    public final MutableLiveData<VipTagMatcher> currentRightsInfo = new MutableLiveData<>();
    public final MutableLiveData vipCoinRights = new MutableLiveData();
    public final MutableLiveData vipToasts = new MutableLiveData();
    public final MutableLiveData vipGiftRights = new MutableLiveData();
    /**
     * The initial FALSE gives observers a non-null value before any data is loaded.
     */
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isVipUser = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isMePlusUser = new MutableLiveData(Boolean.FALSE);

    public static ArrayList parseVipProducts(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        // A null array yields an empty list, never null.
        if (jSONArray == null) {
            return arrayList;
        }
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                VipGearItem vipGearItem = new VipGearItem(0);
                vipGearItem.gearId = 1;
                vipGearItem.title = "";
                vipGearItem.subtitle = "";
                vipGearItem.cycleType = 0;
                vipGearItem.desc = "";
                vipGearItem.coinPrice = 0;
                vipGearItem.coinCount = 0;
                vipGearItem.coinIcon = 0;
                vipGearItem.selected = Boolean.FALSE;
                // The preset values above are replaced by these reads; the last argument to
                // optIntParam is 1 for gearId, coinCount and coinIcon and 0 for the others.
                vipGearItem.gearId = CardInfo.optIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject, 1);
                vipGearItem.title = optJSONObject.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                vipGearItem.subtitle = optJSONObject.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                vipGearItem.desc = optJSONObject.optString(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                vipGearItem.cycleType = CardInfo.optIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject, 0);
                vipGearItem.coinPrice = CardInfo.optIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject, 0);
                vipGearItem.coinCount = CardInfo.optIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject, 1);
                vipGearItem.coinIcon = CardInfo.optIntParam("", "", StringDecryptor.decrypt("", ""), optJSONObject, 1);
                // Prices are stored as strings exactly as read, with no numeric parsing.
                vipGearItem.price = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                vipGearItem.originalPrice = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                // selected is TRUE only when cycleType is 1, e.g. cycleType 1 gives TRUE and 0
                // gives FALSE, so a list can hold several selected items or none.
                vipGearItem.selected = Boolean.valueOf(vipGearItem.cycleType == 1);
                arrayList.add(vipGearItem);
            }
        }
        return arrayList;
    }

    public static ArrayList parseRightsInfos(JSONArray jSONArray, boolean z) {
        JSONArray jSONArray2 = jSONArray;
        ArrayList arrayList = new ArrayList();
        // The array must be non-null here, because length() is called on it directly.
        for (int i = 0; i < jSONArray2.length(); i++) {
            JSONObject optJSONObject = jSONArray2.optJSONObject(i);
            if (optJSONObject != null) {
                String optStringFromJson = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), optJSONObject);
                // These rights are only listed while silent mode is on
                if (AppConfig.isSilentModeOn() || (!ConfigKeys.keyEight.equals(optStringFromJson) && !ConfigKeys.keySeven.equals(optStringFromJson) && !ConfigKeys.keyNine.equals(optStringFromJson))) {
                    // An entry whose tag equals VipBaseInfo.TAG becomes a VipCoinRightsInfo, and
                    // any other becomes a VipRightsInfo; both receive the same boolean as z.
                    VipRightsInfo vipRightsInfo = TextUtils.equals(optStringFromJson, VipBaseInfo.TAG) ? z ? new VipCoinRightsInfo(optJSONObject, true) : new VipCoinRightsInfo(optJSONObject, false) : new VipRightsInfo(optJSONObject, z);
                    // Each kept entry starts an image load on its title field while the list is
                    // still being built.
                    ImageLoadUtils.loadImage(vipRightsInfo.title, -1, -1, null);
                    arrayList.add(vipRightsInfo);
                }
            }
        }
        return arrayList;
    }

    public final void updateCurrentRights(VipTagMatcher vipTagMatcher) {
        MutableLiveData mutableLiveData = this.currentRightsInfo;
        VipTagMatcher vipTagMatcher2 = (VipTagMatcher) mutableLiveData.getValue();
        if (vipTagMatcher2 != null) {
            // TextUtils.equals treats two nulls as equal. If the current value is "x", a new "x"
            // posts nothing and a new "y" is posted.
            if (!TextUtils.equals(vipTagMatcher.value, vipTagMatcher2.value)) {
                mutableLiveData.postValue(vipTagMatcher);
            }
        } else {
            // With no current matcher the new one is always posted; postValue applies it later on
            // the main thread, so getValue may still return the old matcher for a short time.
            mutableLiveData.postValue(vipTagMatcher);
        }
    }
}
