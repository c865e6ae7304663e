/*
 * Derives a lowercase file extension from a URL by cutting the fragment, then the query, then
 * everything up to the last slash.
 */
package app.webcache;

import android.text.TextUtils;

public final class UrlUtils {
    /**
     * 获取URL链接内的文件扩展名.<br>
     * 如传入"abcd.html"<br>
     * 则返回html<br>
     * 如传入空串""<br>
     * 则返回空串""<br>
     *
     * @param url 传入的URL
     * @return 如果url是空串("")或没有扩展名则返回空串(""), 否则返回小写的文件扩展名
     */
    public static String getFileExtension(String url) {
        String res = "";
        url = url.toLowerCase();
        if (!TextUtils.isEmpty(url)) {
            int pos;
            pos = url.lastIndexOf("#");
            // Because the test is pos > 0, a leading # or ? stays in place. Example:
            // A/b.HTML?x=1#top becomes a/b.html, then b.html, giving html; dir.v2/file gives empty
            // text.
            if (pos > 0) {
                url = url.substring(0, pos);
            }
            pos = url.lastIndexOf("?");
            if (pos > 0) {
                url = url.substring(0, pos);
            }
            pos = url.lastIndexOf("/");
            if (pos >= 0) {
                url = url.substring(pos + 1);
            }
            if (!url.isEmpty() && (pos = url.lastIndexOf(".")) >= 0) {
                res = url.substring(pos + 1);
            }
        }
        return res;
    }
}
