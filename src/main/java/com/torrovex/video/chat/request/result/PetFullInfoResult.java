/*
 * Builds a pet screen's full state from one JSON object: a coin count, a list of tip strings, the
 * pet's info, dress-up and backdrop lists, and an ad status block. A count read from the root is
 * pushed into the parsed pet info. The dress-up and backdrop lists are stored both on this result
 * and on that same pet info object.
 */
package com.torrovex.video.chat.request.result;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PetFullInfoResult {
    public List backdropList;
    public int coinCount;
    public List dressUpList;
    public PetViewModel.PetInfo petInfo;
    public ArrayList tipList;

    public static PetFullInfoResult parse(JSONObject jsonObject) {
        PetFullInfoResult petFullInfoResult = new PetFullInfoResult();
        petFullInfoResult.coinCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        int leftHoneyNum = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
        ArrayList arrayList = new ArrayList();
        // A missing or empty array leaves tipList as an empty list, never null; each element is
        // read with optString.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.optString(i));
            }
        }
        petFullInfoResult.tipList = arrayList;
        // The next line calls a method on this return value, so a null pet info here would throw.
        PetViewModel.PetInfo parsedPetInfo = PetViewModel.PetInfo.parsePetInfo(jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        petFullInfoResult.petInfo = parsedPetInfo;
        parsedPetInfo.setLeft_honey_num(leftHoneyNum);
        petFullInfoResult.dressUpList = PetViewModel.DressUp.parseDressUp(jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        petFullInfoResult.backdropList = PetViewModel.Backdrop.parseBackdrop(jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        JSONObject adInfoJson = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), jsonObject);
        PetViewModel.PetInfo petInfo = petFullInfoResult.petInfo;
        // A PetStatus is attached even when the ad block is absent; in that case its fields keep
        // their initial values.
        PetStatus petStatus = new PetStatus();
        if (adInfoJson != null) {
            petStatus.honeyCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), adInfoJson);
            petStatus.level = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), adInfoJson);
            // updateTime is read as a long, while the two fields above are ints.
            petStatus.updateTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), adInfoJson);
        }
        petInfo.setPetAdInfo(petStatus);
        // These setters run after setPetAdInfo and hand the pet info the same list objects this
        // result holds.
        petFullInfoResult.petInfo.setDressUpList(petFullInfoResult.dressUpList);
        petFullInfoResult.petInfo.setBackdropList(petFullInfoResult.backdropList);
        return petFullInfoResult;
    }
}
