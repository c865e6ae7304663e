/*
 * Sends one bulletin for a video to the server with no query parameters, only a text body. The
 * constructor stores the video id, bulletin and content type, attaches the callback and calls
 * build(). getPostTextParam joins segments, each a decoded prefix followed by a URL-encoded value:
 * the video id, then either the bulletin's resource id, text and x and y percentages or two fixed
 * values, and last the content type. onRawResultContent reads the JSON reply and returns 1 only
 * when its result code is 200, and 2 in every other case.
 */
package com.torrovex.video.chat.bulletin;

import androidx.work.impl.workers.a_2;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class BulletinMsg$Announce extends SessionManager$BaseSessionHttpMsg2 {
    private String videoId;
    private BulletinInfo bulletinInfo;
    private int contentType;

    /**
     * The fields and callback are all set before build() runs, so none is still unset at that
     * point.
     */
    public BulletinMsg$Announce(String videoId, BulletinInfo bulletinInfo, int contentType, ResultCallback callback) {

        super(true);
        this.videoId = videoId;
        this.bulletinInfo = bulletinInfo;
        this.contentType = contentType;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder buffer = new StringBuilder();
        return a_2.C("", "", a_2.m(buffer, "", ""), buffer);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        // No query parameters; every value travels in the body from getPostTextParam.
        return null;
    }

    @Override
    public String getPostTextParam() {
        StringBuilder buffer = new StringBuilder();
        try {
            // The charset name passed to URLEncoder is itself a decoded string; if it is not
            // supported, control jumps to the catch below.
            buffer.append(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")) +
                    URLEncoder.encode(videoId, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))));
            // With a bulletin, bulletinRes must be non-null or reading its id throws. Numbers are
            // made text by adding "", so a null content is sent as the text null.
            if (bulletinInfo != null) {
                buffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) +
                        URLEncoder.encode(bulletinInfo.bulletinRes.id + "", StringDecoder.decode(StringDecryptor.decrypt
                                ("", ""), StringDecryptor.decrypt("", ""))));

                buffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) +
                        URLEncoder.encode(bulletinInfo.content + "", StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", ""))));

                buffer.append(StringDecoder.decode(StringDecryptor.decrypt
                                (  "", ""),
                        StringDecryptor.decrypt("", "")) +
                        URLEncoder.encode(bulletinInfo.xPercent + "", StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", ""))));

                buffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) +
                        URLEncoder.encode(bulletinInfo.yPercent + "", StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", ""))));
            } else {
                // Without a bulletin, two fixed decoded values, each URL-encoded, stand in for the
                // four bulletin fields.
                buffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) +
                        URLEncoder.encode(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                .decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt
                                ("", ""), StringDecryptor.decrypt("", ""))));

                buffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) +
                        URLEncoder.encode(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                .decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt
                                ("", ""), StringDecryptor.decrypt("", ""))));
            }

            // The content type is appended last in both branches, so the segment order is the same
            // either way.
            buffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) +
                    URLEncoder.encode(contentType + "", StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A rejected charset gives an empty body, never a partly built one.
            return "";
        }
        // trim() removes whitespace only at the two ends of the joined body.
        return buffer.toString().trim();
    }

    @Override
    public int onRawResultContent(String rawContent) {
        try {
            // A reply that is not a JSON object throws JSONException and ends at the final return
            // 2.
            JSONObject obj = new JSONObject(rawContent);
            //返回码是否是成功状态
            int resCode = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // optInt gives 0 when the code field is missing, so a reply like {} returns 2, as does
            // a code of 500.
            if (resCode == 200) {
                return 1;
            } else {
                return 2;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
