/*
 * Parses a paged section: a name, a description, a list of SectionItem entries built one per array
 * element, and a page number and size. Each item is filled inline from its element's own keys, and
 * the list is stored on the section only after the loop finishes.
 */
package com.app.immsg.bean;

import java.util.ArrayList;
import java.util.List;

import com.app.live.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SectionInfo {

    public String name;
    public String desc;
    public List<SectionItem> items;
    public int pageNo;
    public int pageSize;

    public static SectionInfo parseJson(JSONObject jsonObject) {
        // A null object gives null rather than an empty section.
        if(jsonObject==null){
            return null;
        }
        SectionInfo sectionInfo = new SectionInfo();
        sectionInfo.name = jsonObject.optString(StringDecryptor.decrypt("", ""));
        sectionInfo.desc = jsonObject.optString(StringDecryptor.decrypt("", ""));
        jsonObject.optInt(StringDecryptor.decrypt("", ""));

        JSONArray jsonArray = jsonObject.optJSONArray(StringDecryptor.decrypt("", ""));
        List<SectionItem> items = null;
        // items stays null when the array is missing or has no elements, so callers must handle
        // null rather than an empty list.
        if (jsonArray != null && jsonArray.length() != 0) {
            items = new ArrayList<>();
            // Items are added in array order; keys missing from an element leave empty strings and
            // zeros.
            for (int i = 0; i < jsonArray.length(); i++) {
                SectionItem item = new SectionItem();
                JSONObject itemJsonObject = jsonArray.optJSONObject(i);
                item.name = itemJsonObject.optString(StringDecryptor.decrypt("", ""));
                item.value = itemJsonObject.optString(StringDecryptor.decrypt("", ""));
                item.kind = itemJsonObject.optInt(StringDecryptor.decrypt("", ""));
                item.sort = itemJsonObject.optInt(StringDecryptor.decrypt("", ""));
                items.add(item);
            }
        }
        sectionInfo.items = items;
        // The page values default to 0 when absent; an object without paging keys gives pageNo 0
        // and pageSize 0.
        sectionInfo.pageNo = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        sectionInfo.pageSize = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        return sectionInfo;
    }
}
