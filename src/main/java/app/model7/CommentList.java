/*
 * Builds comment records from a JSON array and defines their identity. fromJsonArray turns each
 * array element into one instance, in array order, reading every field under a key computed at
 * call time. A null array gives null rather than an empty list. equals and hashCode use only
 * author, avatarUrl, time and content, so two comments that differ only in likes or replyTo
 * compare equal and hash alike, which matters when instances sit in sets or are deduplicated.
 */
package app.model7;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

// 单条评论信息的数据模型。
public final class CommentList {
    public String author;
    public String content;
    public String time;
    public String avatarUrl;
    public String replyTo;
    /**
     * Read with optInt, so a missing or non-numeric value becomes 0.
     */
    public int likes;

    // 从 JSONArray 构造列表。
    public static ArrayList<CommentList> fromJsonArray(JSONArray array) {
        // 如果数组为空。
        if (array == null) {
            // 返回空。
            return null;
        }
        // 初始化列表。
        ArrayList<CommentList> arrayList = new ArrayList<>();
        // 遍历数组。
        for (int i = 0; i < array.length(); i++) {
            // 获取 JSONObject。
            JSONObject object = array.optJSONObject(i);
            // 创建 CommentList 实例。
            CommentList commentList = new CommentList();
            // 从 JSON 中解析数据。
            commentList.likes = object.optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Each key is computed by passing two StringDecryptor results through
            // FondStringCipher, and this is repeated for every field of every element.
            commentList.avatarUrl = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optString returns a non-null string for a missing key, so parsed text fields are
            // never null; the null branches in equals and hashCode only matter for instances
            // filled by other code.
            commentList.content = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            commentList.author = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            commentList.time = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            commentList.replyTo = object.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 将实例添加到列表。
            arrayList.add(commentList);
        }
        // 返回列表。
        return arrayList;
    }

    // 比较作者、头像、时间和内容。
    @Override
    public final boolean equals(Object obj) {
        // 如果是同一个引用。
        if (this == obj) {
            // 返回 true。
            return true;
        }
        // 如果对象为空或类不匹配。
        if (obj == null || CommentList.class != obj.getClass()) {
            // 返回 false。
            return false;
        }
        // 将对象转换为当前类。
        CommentList commentList = (CommentList) obj;
        // 如果作者不相等。
        String author = this.author;
        // Null-safe check: two null authors count as equal, while null against non-null does not.
        if (author != null ? !author.equals(commentList.author) : commentList.author != null) {
            // 返回 false。
            return false;
        }
        // 如果时间不相等。
        String time = this.time;
        // Time, avatar URL and content are compared the same way, one field at a time, with an
        // early return on the first mismatch.
        if (time != null ? !time.equals(commentList.time) : commentList.time != null) {
            // 返回 false。
            return false;
        }
        // 如果头像不相等。
        String avatarUrl = this.avatarUrl;
        if (avatarUrl != null ? !avatarUrl.equals(commentList.avatarUrl) : commentList.avatarUrl != null) {
            // 返回 false。
            return false;
        }
        // 比较内容。
        String content = this.content;
        String otherContent = commentList.content;
        // 如果当前内容不为空。
        if (content != null) {
            // The last field's result is returned directly instead of through another early exit.
            return content.equals(otherContent);
        }
        // 当前内容为空时，另一方也须为空。
        return otherContent == null;
    }

    // 重写 hashCode 方法。
    @Override
    public final int hashCode() {
        // 计算作者的哈希值。
        String author = this.author;
        // Standard multiply-by-31 combination in which a null field contributes 0. The same four
        // fields as equals are mixed, so equal comments always get equal hashes.
        int result = (author != null ? author.hashCode() : 0) * 31;
        // 计算头像的哈希值。
        String avatarUrl = this.avatarUrl;
        result = (result + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
        // 计算时间的哈希值。
        String time = this.time;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        // 计算内容的哈希值。
        String content = this.content;
        // Overflow in the running sum just wraps around, which is harmless for a hash value.
        return result + (content != null ? content.hashCode() : 0);
    }
}
