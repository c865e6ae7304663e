/*
 * Turns a JSON object into a pet result holding the pet info plus dress-up and backdrop lists. One
 * int read from the top level is set on the parsed pet info, and the two parsed lists are stored
 * both on the result and on that pet info.
 */
package com.torrovex.video.chat.request.result;

import com.app.JsonHelper;
import com.app.live.StringTable;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import java.util.List;

import org.json.JSONObject;

public final class PetPageResult {
    public PetViewModel.PetInfo petInfo;
    public List dressUpList;
    public List backdropList;

    public static PetPageResult parse(JSONObject data) {
        PetPageResult petResult = new PetPageResult();
        int left_honey_num = JsonHelper.optInt("", "", StringTable.get("", ""), data);
        (petResult.petInfo = PetViewModel.PetInfo.parsePetInfo(data.optJSONObject(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""))))).setLeft_honey_num(left_honey_num);
        petResult.dressUpList = PetViewModel.DressUp.parseDressUp(data.optJSONArray(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""))));
        petResult.backdropList = PetViewModel.Backdrop.parseBackdrop(data.optJSONArray(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""))));
        // The petInfo assignment above must happen first. The pet info then shares the list
        // references kept in the result's fields.
        petResult.petInfo.setDressUpList(petResult.dressUpList);
        petResult.petInfo.setBackdropList(petResult.backdropList);
        return petResult;
    }
}
