/*
 * Parses a JSON object into a pet result that carries a honey count as well as the pet info and
 * its dress-up and backdrop lists. It reads two ints first, stores the second on the parsed pet
 * info, and keeps the two parsed lists on the result while also giving them to the pet info.
 */
package com.torrovex.video.chat.request.result;

import com.app.JsonHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringTable;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PetFullResult {
    public PetViewModel.PetInfo petInfo;
    public List dressUpList;
    public List backdropList;
    public int honeyNum;

    public static PetFullResult parse(JSONObject data) {
        PetFullResult petResult = new PetFullResult();
        // This count stays on the result itself, unlike the int read on the next line, which goes
        // onto the pet info.
        petResult.honeyNum = JsonHelper.optInt("", "", StringTable.get("", ""), data);
        int left_honey_num = JsonHelper.optInt("", "", StringTable.get("", ""), data);
        JSONArray fav_anchors = AnchorSubJsonUtils.optJSONArray("", "", StringTable.get("", ""), data);
        List<String> anchorsList = new ArrayList<>();
        if (fav_anchors != null && fav_anchors.length() > 0) {
            for (int i = 0; i < fav_anchors.length(); ++i) {
                anchorsList.add(fav_anchors.optString(i));
            }
        }
        (petResult.petInfo = PetViewModel.PetInfo.parsePetInfo(data.optJSONObject(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""))))).setLeft_honey_num(left_honey_num);
        petResult.dressUpList = PetViewModel.DressUp.parseDressUp(data.optJSONArray(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""))));
        petResult.backdropList = PetViewModel.Backdrop.parseBackdrop(data.optJSONArray(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""))));
        // This runs only after petInfo is assigned above. The setters get the same list references
        // that dressUpList and backdropList hold on the result.
        petResult.petInfo.setDressUpList(petResult.dressUpList);
        petResult.petInfo.setBackdropList(petResult.backdropList);
        return petResult;
    }
}
