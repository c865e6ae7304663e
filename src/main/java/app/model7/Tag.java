/*
 * Converts a JSON array into Tag records holding an id and a label, one per element in array
 * order. A null array gives null rather than an empty list.
 */
package app.model7;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

// 数据模型。
public final class Tag {
    public String id;
    public String label;

    // 从 JSONArray 构造列表。
    public static ArrayList<Tag> fromJsonArray(JSONArray array) {
        // 如果数组为空。
        if (array == null) {
            // 返回空。
            return null;
        }
        // 初始化列表。
        ArrayList<Tag> arrayList = new ArrayList<>();
        // 遍历数组。
        for (int i = 0; i < array.length(); i++) {
            // 创建 Tag 实例。
            Tag tag = new Tag();
            // 获取 JSONObject。
            JSONObject object = array.optJSONObject(i);
            // 从 JSON 中解析数据。
            object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The key is computed for each element through StringDecryptor and FondStringCipher.
            // optString returns a non-null string even when the key is missing, so id is never
            // null after parsing.
            tag.id = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The label is read the same way and is likewise never null after parsing.
            tag.label = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            object.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 将 Tag 添加到列表。
            arrayList.add(tag);
        }
        // 返回构造好的列表。
        return arrayList;
    }
}
