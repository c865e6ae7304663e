/*
 * Holds the display configuration of a ranking screen, parsed from a JSON object and convertible
 * to and from a Parcel. The JSON constructor reads two values from the top level, two from the
 * object held in titleObject and the rest from the object held in dataObject. writeToParcel and
 * CREATOR move all 23 strings in one fixed order. ObsRankListAdapter uses iconUrl as the
 * background image of each row.
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public class ObsRankConfigInfo implements Parcelable {
    /**
     * Both come from the top level of the JSON, so after a parse that gets this far a missing key
     * leaves an empty string here rather than null.
     */
    public String titleText;

    public String descText;

    /**
     * These two are filled only from the object held in titleObject and stay null when that object
     * is missing.
     */
    public String topIconUrl;

    public String topLabel;

    /**
     * This field and every field declared below it are read from the object held in dataObject,
     * and all of them stay null when that object is absent.
     */
    public String bgUrl;

    public String headerTitle;

    public String rankLabel;

    public String rankBgUrl;

    public String rankText;

    public String rankNumColor;

    public String shareUrl;

    public String ruleText;

    public String ruleUrl;

    public String footerText;

    public String footerUrl;

    public String buttonText;

    public String buttonColor;

    public String buttonUrl;

    /**
     * ObsRankListAdapter loads this as the background image of every row.
     */
    public String iconUrl;

    public String extraText;

    /** The rule panel's look: its background colours (a start and an end colour), corner radius in dp and border colour. */
    public String backgroundColor;

    /**
     * Held as text like the other fields; nothing in this class converts it to a number.
     */
    public String cornerRadius;

    public String strokeColor;

    /**
     * Leaves every field null; CREATOR starts from this and then fills the fields from the Parcel.
     */
    public ObsRankConfigInfo() {
    }

    /**
     * Parsing is lenient: the opt getters return an empty string or null for missing keys instead
     * of throwing. A null object makes the first call throw, and the catch below turns that into a
     * printed stack trace and an instance whose fields are all null.
     */
    public ObsRankConfigInfo(JSONObject object) {
        try {
            this.titleText = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.descText = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing or non-object value gives null here, which skips only the two fields below
            // and lets the rest of the parse continue.
            JSONObject titleObject = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (titleObject != null) {
                this.topIconUrl = titleObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.topLabel = titleObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // A missing or non-object value gives null here, leaving every field read in the block
            // below null.
            JSONObject dataObject = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataObject != null) {
                this.bgUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.headerTitle = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.rankLabel = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.rankBgUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.rankText = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.rankNumColor = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.shareUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.ruleText = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.ruleUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.iconUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.extraText = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.footerText = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.footerUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.buttonText = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.buttonColor = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.buttonUrl = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.backgroundColor = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.cornerRadius = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.strokeColor = dataObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

        } catch (Exception e) {
            // An exception stops the parse where it happens, so fields already assigned keep their
            // values and the remaining ones stay null.
            e.printStackTrace();
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. createFromParcel reads the same 23
        // strings in the same order, so adding, removing or moving a field in only one of the two
        // places shifts every later value. Null strings survive the round trip as null.
        dest.writeString(this.titleText);
        dest.writeString(this.descText);
        dest.writeString(this.topIconUrl);
        dest.writeString(this.topLabel);
        dest.writeString(this.bgUrl);
        dest.writeString(this.headerTitle);
        dest.writeString(this.rankLabel);
        dest.writeString(this.rankBgUrl);
        dest.writeString(this.rankText);
        dest.writeString(this.rankNumColor);
        dest.writeString(this.shareUrl);
        dest.writeString(this.ruleText);
        dest.writeString(this.ruleUrl);
        dest.writeString(this.footerText);
        dest.writeString(this.footerUrl);
        dest.writeString(this.buttonText);
        dest.writeString(this.buttonColor);
        dest.writeString(this.buttonUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.extraText);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.cornerRadius);
        dest.writeString(this.strokeColor);
    }

    public static final Parcelable.Creator<ObsRankConfigInfo> CREATOR = new Parcelable.Creator<ObsRankConfigInfo>() {
        @Override
        public ObsRankConfigInfo createFromParcel(Parcel source) {
            // Reads in exactly the order writeToParcel wrote, starting from an instance whose
            // fields are all null.
            ObsRankConfigInfo bean = new ObsRankConfigInfo();
            bean.titleText = source.readString();
            bean.descText = source.readString();
            bean.topIconUrl = source.readString();
            bean.topLabel = source.readString();
            bean.bgUrl = source.readString();
            bean.headerTitle = source.readString();
            bean.rankLabel = source.readString();
            bean.rankBgUrl = source.readString();
            bean.rankText = source.readString();
            bean.rankNumColor = source.readString();
            bean.shareUrl = source.readString();
            bean.ruleText = source.readString();
            bean.ruleUrl = source.readString();
            bean.footerText = source.readString();
            bean.footerUrl = source.readString();
            bean.buttonText = source.readString();
            bean.buttonColor = source.readString();
            bean.buttonUrl = source.readString();
            bean.iconUrl = source.readString();
            bean.extraText = source.readString();
            bean.backgroundColor = source.readString();
            bean.cornerRadius = source.readString();
            bean.strokeColor = source.readString();
            return bean;
        }

        @Override
        public ObsRankConfigInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed array reads.
            return new ObsRankConfigInfo[size];
        }
    };
}
