/*
 * Describes one game and converts it from a JSON object and to and from an Android Parcel.
 * fromJson fills the fields through keyed lookups and turns a delimited color string into a list
 * of color ints. writeToParcel and CREATOR use one fixed layout: six strings, then a count and
 * that many ints. durationSeconds is not in that layout, so a bean read back from a parcel holds 0
 * there.
 */
package com.app.game.match.dao;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONObject;

public class GameBean implements Parcelable {
    public static final Parcelable.Creator<GameBean> CREATOR = new Parcelable.Creator<GameBean>() { // from class: com.app.game.match.dao.GameBean.1
        @Override // android.os.Parcelable.Creator
        public GameBean createFromParcel(Parcel parcel) {
            // The int constructor leaves colors unset, and the list is assigned below before any
            // use.
            GameBean gameBean = new GameBean(0);
            gameBean.colors = new ArrayList();
            // Reads in the order writeToParcel writes: name, icon, background, coverUrl,
            // description, id. Any change must be made in both methods.
            gameBean.name = parcel.readString();
            gameBean.icon = parcel.readString();
            gameBean.background = parcel.readString();
            gameBean.coverUrl = parcel.readString();
            gameBean.description = parcel.readString();
            gameBean.id = parcel.readString();
            // The count comes before the values, so this loop reads exactly that many ints; a
            // count of 2 reads two colors.
            int readInt = parcel.readInt();
            gameBean.colors = new ArrayList();
            for (int i = 0; i < readInt; i++) {
                gameBean.colors.add(Integer.valueOf(parcel.readInt()));
            }
            return gameBean;
        }

        @Override // android.os.Parcelable.Creator
        public GameBean[] newArray(int i) {
            return new GameBean[i];
        }
    };
    public String background;
    /**
     * Raw list of Integer color values; writeToParcel casts each element to Integer.
     */
    public ArrayList colors;
    public String coverUrl;
    /**
     * Taken from JSON with a default of 120 when absent.
     */
    public int durationSeconds;
    public String icon;
    public String id;
    public String description;
    public String name;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Each field comes from a keyed lookup on the object. colors keeps the constructor's empty
     * list unless the whole color string parses.
     */
    public static GameBean fromJson(JSONObject jsonObject) {
        GameBean gameBean = new GameBean();
        gameBean.id = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        gameBean.name = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
        // Tries one key first, then a second key, then a default string.
        gameBean.icon = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        gameBean.description = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
        gameBean.coverUrl = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
        gameBean.background = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), jsonObject, "");
        gameBean.durationSeconds = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), jsonObject, 120);
        String jsonString = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        try {
            // A missing or empty color string leaves colors as the empty list.
            if (!TextUtils.isEmpty(jsonString)) {
                ArrayList arrayList = new ArrayList();
                // Color.parseColor throws on a malformed part. The catch then returns the bean
                // with colors still empty, so one bad entry drops the whole list, not just that
                // entry.
                String[] split = jsonString.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for (int i = 0; i < split.length; i++) {
                    arrayList.add(Integer.valueOf(Color.parseColor(split[i])));
                }
                gameBean.colors = arrayList;
            }
            return gameBean;
        } catch (Exception unused) {
            return gameBean;
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.icon);
        parcel.writeString(this.background);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        // Writing the size first tells createFromParcel how many ints follow; colors must be
        // non-null here.
        parcel.writeInt(this.colors.size());
        for (int i2 = 0; i2 < this.colors.size(); i2++) {
            parcel.writeInt(((Integer) this.colors.get(i2)).intValue());
        }
    }

    /**
     * fromJson uses this constructor; colors starts empty, so writeToParcel can call size() on it.
     */
    public GameBean() {
        this.colors = new ArrayList();
    }

    // Leaves colors unset; used by CREATOR, which fills every field itself.
    public GameBean(int i) {
    }
}
