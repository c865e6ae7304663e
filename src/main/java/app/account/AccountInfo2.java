/*
 * Parses an account profile out of a JSON object. The fields sit inside an inner object found by a
 * computed key, and fromJson returns null when that inner object is absent. Nickname, avatar URL
 * and gender come straight from the inner object. Display name, region, signature and birthday
 * come from two optional nested objects and stay null when those objects are missing. The display
 * name also depends on login state read from AccountManager2.instance at parse time, so the same
 * JSON can give a different name before and after login.
 */
package app.account;

import android.text.TextUtils;

import org.json.JSONObject;

import com.app.live.StringDecryptor;

// 数据模型。
public final class AccountInfo2 {
    public String nickname;
    public String avatarUrl;
    public String displayName;
    public int gender;
    public String region;
    public String signature;
    public String birthday;

    // 从 JSONObject 构建 AccountInfo2 对象。
    public static AccountInfo2 fromJson(JSONObject object) {
        // 提取内层对象。
        JSONObject content = com.app.KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), object);
        // 如果内层对象为空。
        if (content == null) {
            // 返回空。
            return null;
        }
        // 初始化实例。
        AccountInfo2 accountInfo2 = new AccountInfo2();
        // 获取基本字段。
        accountInfo2.nickname = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), content);
        accountInfo2.avatarUrl = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), content);
        accountInfo2.gender = com.app.KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), content);

        // 提取名称所在的嵌套对象。
        JSONObject nameObject = com.app.KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), content);
        // 如果该对象不为空。
        if (nameObject != null) {
            // 已登录时优先按当前账号的国家码取值，为空则回退到固定字段。
            com.app.user.account.AccountManager2 instance = com.app.user.account.AccountManager2.instance;
            // Login state is read on every call rather than cached, so the country-code lookup is
            // skipped whenever nobody is logged in.
            boolean isLoggedIn = instance.isLoggedIn();
            String empty = "";
            // When logged in with a current account, the account's countryCode itself is used as
            // the key into the name object.
            String name = (!isLoggedIn || instance.getCurrentAccount() == null) ? empty : nameObject.optString(instance.getCurrentAccount().countryCode);
            // Covers both the logged-out case and a country code with no entry in the name object;
            // either way the fixed key is tried next.
            if (TextUtils.isEmpty(name)) {
                name = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), nameObject);
            }
            // Set whenever the name object exists, even if both lookups found nothing.
            accountInfo2.displayName = name;
        }

        // 提取另一个嵌套对象。
        JSONObject detailObject = com.app.KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), content);
        // 如果该对象不为空。
        if (detailObject != null) {
            // 获取扩展信息。
            accountInfo2.region = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), detailObject);
            // Signature and birthday, like region, are only filled when the detail object is
            // present.
            accountInfo2.signature = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), detailObject);
            accountInfo2.birthday = com.app.KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), detailObject);
        }
        // 返回解析完成的实例对象。
        return accountInfo2;
    }
}
