/*
 * Parses a dialog configuration from a JSON string into a title, content, type, show count and a
 * list of UINodeBean entries, and carries it between components as a Parcelable. fromJson reads
 * each scalar with a default and hands each array element to UINodeBean.fromJson, keeping only the
 * nodes that parse. writeToParcel and CREATOR must agree on one field order: content, title, type,
 * showCount, then the typed node list.
 */
package com.app.activitedialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActiveConfigBean implements Parcelable {
    public static final Parcelable.Creator<ActiveConfigBean> CREATOR = new Parcelable.Creator<ActiveConfigBean>() {
        @Override
        public ActiveConfigBean createFromParcel(Parcel parcel) {
            // The int constructor sets nothing, so every field comes from the parcel, read in
            // exactly the order writeToParcel wrote them; reordering either side shifts every
            // later value.
            ActiveConfigBean activeConfigBean = new ActiveConfigBean(0);
            activeConfigBean.content = parcel.readString();
            activeConfigBean.title = parcel.readString();
            activeConfigBean.type = parcel.readInt();
            activeConfigBean.showCount = parcel.readInt();
            // Each element is rebuilt through UINodeBean.CREATOR; a list written as null comes
            // back as null rather than empty.
            activeConfigBean.nodes = parcel.createTypedArrayList(UINodeBean.CREATOR);
            return activeConfigBean;
        }

        @Override
        public ActiveConfigBean[] newArray(int i) {
            return new ActiveConfigBean[i];
        }
    };
    public String content;
    public String title;
    public int type;
    public int showCount;
    /**
     * Holds only UINodeBean elements when filled by fromJson or CREATOR; writeTypedList and
     * createTypedArrayList depend on that element type.
     */
    public List nodes;

    public ActiveConfigBean() {}

    public static ActiveConfigBean fromJson(String str) {
        try {
            ActiveConfigBean activeConfigBean = new ActiveConfigBean();
            JSONObject json = new JSONObject(str);
            String title = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String content = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing or non-numeric type or show count falls back to 0.
            int type = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            int showCount = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            JSONArray nodeArray = json.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ArrayList<UINodeBean> nodes = new ArrayList<UINodeBean>();
            // A missing or non-array entry leaves nodes as an empty list, so after fromJson nodes
            // is never null.
            if (nodeArray != null) {
                int length = nodeArray.length();
                for (int i = 0; i < length; i++) {
                    // getString gives an object element as its JSON text, which
                    // UINodeBean.fromJson parses again; nodes that come back null are skipped, so
                    // three elements where one has only three bound values yield two nodes.
                    UINodeBean node = UINodeBean.fromJson(nodeArray.getString(i));
                    if (node != null) {
                        nodes.add(node);
                    }
                }
            }
            activeConfigBean.title = title;
            activeConfigBean.content = content;
            activeConfigBean.type = type;
            activeConfigBean.showCount = showCount;
            activeConfigBean.nodes = nodes;
            return activeConfigBean;
        } catch (Exception e) {
            StringFogCrypto.decrypt(KeyedValueHelpers.resolvePairAfterTrack("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Builds a readable dump with each string field quoted, ending with the node list and a
        // closing brace.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.content, '\'', "", ""), sb);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, this.title, '\'', "", ""), sb);
        sb.append(this.type);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.showCount);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
        return androidx.core.content.e_2.q(sb, this.nodes, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.content);
        parcel.writeString(this.title);
        parcel.writeInt(this.type);
        parcel.writeInt(this.showCount);
        parcel.writeTypedList(this.nodes);
    }

    public ActiveConfigBean(int i) {}
}
