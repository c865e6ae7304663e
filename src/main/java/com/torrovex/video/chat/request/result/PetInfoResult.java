/*
 * Builds a pet's info, a coin count and dress-up and backdrop lists from one JSON object. A count
 * read from the root is pushed into the parsed pet info, and the two lists are stored both on this
 * result and on that pet info. Unlike PetFullInfoResult, it keeps no tip list and no ad status.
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

public final class PetInfoResult {
    public List backdropList;
    public int coinCount;
    public List dressUpList;
    public PetViewModel.PetInfo petInfo;

    public static PetInfoResult parse(JSONObject jsonObject) {
        PetInfoResult petInfoResult = new PetInfoResult();
        petInfoResult.coinCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        int leftHoneyNum = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        JSONArray jsonArray = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
        ArrayList arrayList = new ArrayList();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.optString(i));
            }
        }
        PetViewModel.PetInfo parsedPetInfo = PetViewModel.PetInfo.parsePetInfo(jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        petInfoResult.petInfo = parsedPetInfo;
        // setLeft_honey_num is called on the parsed pet info directly, so this method needs
        // parsePetInfo to return an object.
        parsedPetInfo.setLeft_honey_num(leftHoneyNum);
        petInfoResult.dressUpList = PetViewModel.DressUp.parseDressUp(jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        petInfoResult.backdropList = PetViewModel.Backdrop.parseBackdrop(jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // The pet info receives the same list objects this result exposes.
        petInfoResult.petInfo.setDressUpList(petInfoResult.dressUpList);
        petInfoResult.petInfo.setBackdropList(petInfoResult.backdropList);
        return petInfoResult;
    }
}
