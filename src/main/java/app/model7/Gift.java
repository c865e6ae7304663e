/*
 * Converts a JSON array into Gift records, one per element in array order, reading the name, icon,
 * count and timestamp under keys computed at call time. A null array gives null rather than an
 * empty list.
 */
package app.model7;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

// 数据模型。
public final class Gift {
    public String name;
    public String iconUrl;
    public int count;
    public long timestamp;

    // 从 JSONArray 构造列表。
    public static ArrayList<Gift> fromJsonArray(JSONArray array) {
        // 如果数组为空。
        if (array == null) {
            // 返回空。
            return null;
        }
        // 初始化列表。
        ArrayList<Gift> arrayList = new ArrayList<>();
        // 遍历数组。
        for (int i = 0; i < array.length(); i++) {
            // 创建 Gift 实例。
            Gift gift = new Gift();
            // 获取 JSONObject。
            JSONObject object = array.optJSONObject(i);
            // 从 JSON 中解析数据。
            object.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The key is recomputed for every element by passing two StringDecryptor results
            // through FondStringCipher.
            gift.name = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            object.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optString gives a non-null string even for a missing key, so name and iconUrl are
            // never null after parsing.
            gift.iconUrl = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt yields 0 for a missing or non-numeric count.
            gift.count = object.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Read as a 64-bit long with optLong, which gives 0 when the key is missing.
            gift.timestamp = object.optLong(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 将 Gift 添加到列表。
            arrayList.add(gift);
        }
        // 返回构造好的列表。
        return arrayList;
    }
}
