package com.app.user.tag;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tag of a user's profile: the category it belongs to (name, icon) and the tag's name and
 * value. The account and the card message carry the tags as a JSON list; the tag page passes them
 * on as parcels; the save request and the card letter send them back as that list.
 */
public class TagSaveInfo implements Parcelable {

    private static final String KEY_CATEGORY_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private static final String KEY_CATEGORY_ICON = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private static final String KEY_TAG_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private static final String KEY_TAG_VALUE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public String categoryName;
    public String categoryIcon;
    public String tagName;
    public String tagValue;

    public TagSaveInfo() {
    }

    protected TagSaveInfo(Parcel in) {
        categoryName = in.readString();
        categoryIcon = in.readString();
        tagName = in.readString();
        tagValue = in.readString();
    }

    /** The tags of a JSON list; an empty or broken text gives an empty list. */
    public static ArrayList<TagSaveInfo> parseList(String json) {
        ArrayList<TagSaveInfo> tags = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return tags;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                TagSaveInfo tag = new TagSaveInfo();
                tag.categoryName = item.optString(KEY_CATEGORY_NAME);
                tag.categoryIcon = item.optString(KEY_CATEGORY_ICON);
                tag.tagName = item.optString(KEY_TAG_NAME);
                tag.tagValue = item.optString(KEY_TAG_VALUE);
                tags.add(tag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tags;
    }

    /** The account's tags, as the profile answer gives them. */
    public static ArrayList<TagSaveInfo> parseTags(String json) {
        return parseList(json);
    }

    /** The tags as a JSON list, the form parseList reads. */
    public static JSONArray serialize(List<?> tags) {
        JSONArray array = new JSONArray();
        if (tags == null) {
            return array;
        }
        for (Object o : tags) {
            if (!(o instanceof TagSaveInfo)) {
                continue;
            }
            TagSaveInfo tag = (TagSaveInfo) o;
            JSONObject item = new JSONObject();
            try {
                item.put(KEY_CATEGORY_NAME, tag.categoryName);
                item.put(KEY_CATEGORY_ICON, tag.categoryIcon);
                item.put(KEY_TAG_NAME, tag.tagName);
                item.put(KEY_TAG_VALUE, tag.tagValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(item);
        }
        return array;
    }

    /** The tags as the text of a request parameter. */
    public static String toParamString(List<?> tags) {
        return serialize(tags).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(categoryIcon);
        dest.writeString(tagName);
        dest.writeString(tagValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TagSaveInfo> CREATOR = new Creator<TagSaveInfo>() {
        @Override
        public TagSaveInfo createFromParcel(Parcel in) {
            return new TagSaveInfo(in);
        }

        @Override
        public TagSaveInfo[] newArray(int size) {
            return new TagSaveInfo[size];
        }
    };
}
