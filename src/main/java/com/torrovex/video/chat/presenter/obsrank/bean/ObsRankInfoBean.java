/*
 * Parses a ranking response into a list of ObsRankInfoData entries plus one separate entry kept in
 * selfInfo.
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ObsRankInfoBean implements Parcelable {

    public ArrayList rankList;
    public ObsRankInfoData selfInfo;

    public ObsRankInfoBean(JSONObject object) {
        // A null object leaves rankList and selfInfo null. Otherwise rankList is created before
        // the array is read, so it is empty rather than null when the array is missing or empty.
        if (object == null) {
            return;
        }

        try {
            JSONArray rankArray = object.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            rankList = new ArrayList();
            if (rankArray != null && rankArray.length() > 0) {
                for (int i = 0; i < rankArray.length(); i++) {
                    // Array entries that are not JSON objects are skipped, so list indices can
                    // differ from array indices; an array of object, 5, object yields two items.
                    JSONObject data = rankArray.optJSONObject(i);
                    if (data != null) {
                        rankList.add(new ObsRankInfoData(data));
                    }
                }
            }

            JSONObject userIconCache = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // selfInfo stays null when this object is absent.
            if (userIconCache != null) {
                selfInfo = new ObsRankInfoData(userIconCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

    }
}
