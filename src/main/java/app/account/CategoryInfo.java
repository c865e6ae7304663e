/*
 * Turns a JSON array of category objects into CategoryInfo objects, each with a name, an icon URL
 * and a list of TagInfo2 tags. parseAll walks the outer array, then each category's nested tag
 * array, and fills the public fields through KeyedValueHelpers and AnchorSubJsonUtils lookups on
 * each object.
 */
package app.account;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 标签分类信息
 */

public final class CategoryInfo {

    /**
     * 分类名
     */
    public String  name;
    public String  iconUrl;
    /**
     * 标签列表
     */
    public List<TagInfo2> tags;

    public CategoryInfo() {
    }

    /**
     * The array must not be null, since its length is read first; the returned list is never null,
     * and an empty array gives an empty list.
     */
    public static ArrayList<CategoryInfo> parseAll(JSONArray jAryCategory) {
        int tagSize = jAryCategory.length();
        ArrayList<CategoryInfo> categoryInfoList = new ArrayList<CategoryInfo>();
        for (int i = 0; i < tagSize; i++) {
            final JSONObject jObjCategory = jAryCategory.optJSONObject(i);
            // optJSONObject gives null for entries that are not JSON objects, so those categories
            // are dropped and the result can be shorter than the input.
            if (jObjCategory == null) {
                continue;
            }
            final CategoryInfo categoryInfo = new CategoryInfo();
            categoryInfo.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jObjCategory);
            categoryInfo.iconUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jObjCategory);
            final JSONArray jAryTags = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), jObjCategory);
            List<TagInfo2> list;
            // A category without a tag array keeps tags as null rather than an empty list, so
            // callers must check before iterating.
            if (jAryTags == null) {
                list = null;
            } else {
                list = new ArrayList<TagInfo2>();
                final int tagsSize = jAryTags.length();
                for (int j = 0; j < tagsSize; j++) {
                    final TagInfo2 tag = new TagInfo2();
                    final JSONObject jObjTag = jAryTags.optJSONObject(j);
                    // Non-object tag entries are dropped: a tag array of three items whose second
                    // is a number yields two tags.
                    if (jObjTag == null) {
                        continue;
                    }
                    tag.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jObjTag);
                    tag.value = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jObjTag);
                    tag.color = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), jObjTag);
                    list.add(tag);
                }
            }
            categoryInfo.tags = list;
            categoryInfoList.add(categoryInfo);
        }
        return categoryInfoList;
    }
}
