/*
 * Reads a price's type, amount and discount from a JSON object, returning null for a null object.
 * Each key is computed at call time through StringDecryptor and FondStringCipher.
 */
package app.model7;

import org.json.JSONObject;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

// 数据模型。
public final class Price {
    public int type;
    public double amount;
    public int discount;

    // 从 JSONObject 构建 Price 对象。
    public static Price fromJson(JSONObject object) {
        // 如果 JSON 对象为空。
        if (object == null) {
            // 返回空引用。
            return null;
        }
        // 创建 Price 实例。
        Price price = new Price();
        // 从 JSON 中初始化各个字段。
        price.type = object.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // optDouble yields NaN for a missing or non-numeric amount, so check with Double.isNaN
        // before doing arithmetic on it.
        price.amount = object.optDouble(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        price.discount = object.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // 返回构造好的实例。
        return price;
    }
}
