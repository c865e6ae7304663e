/*
 * Session HTTP message whose request parameters come only from its public fields: getGetTextParam
 * assembles them into a GET map, and getPostTextParam returns null. Callers set the fields first.
 * Title, content, tags and topic are always put into the map; other values go in only when
 * non-empty or in range, and many are URL-encoded. onRawResultContent parses the response body as
 * JSON, stores the object or null through setResultObject, and returns 1 on success or 2
 * otherwise.
 */
package com.app.live.activity;

import android.location.Location;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.tag.TagInfo;
import com.app.user.tag.TagItem;
import com.app.user.tag.TagManager;

import app.request4.RequestParamEncoder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveInfoHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public String city;
    public String content;
    public String coverUrl;
    public String extraKey;
    public String idPairs;
    public Location location;
    public String province;
    public String remark;
    public int sourceId;
    public int targetId;
    public String tagText;
    public String title;
    public String topic;
    public boolean useNewFormat;

    public LiveInfoHttpMsg(boolean isDebug) {
        super(isDebug);
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""),
                builder);
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public Map getGetTextParam() {
        HashMap<String, String> getTextParam = new HashMap<>();
        // Title and content go in unencoded, and are put even when null.
        getTextParam.put(ObfuscatedStrings.titleKey, this.title);
        getTextParam.put(ObfuscatedStrings.contentKey, this.content);
        String tagText = this.tagText;
        // The raw tag text is encoded and sent only when non-empty.
        if (!TextUtils.isEmpty(tagText)) {
            getTextParam.put(ObfuscatedStrings.tagKey, URLEncoder.encode(tagText));
        }
        String tagsKey = ObfuscatedStrings.tagsKey;
        // The tags key is always sent. If parsing yields null or no tags, its value is empty;
        // otherwise each round appends a trimmed tag name and then the tag separator, so the list
        // ends with a separator.
        ArrayList tags = TagManager.parseTags(tagText);
        String tagNames;
        if (tags != null && tags.size() > 0) {
            tagNames = "";
            for (TagItem tag : (ArrayList<TagItem>) tags) {
                tagNames = android.support.v4.media.a_2.u(tagNames).append(tag.tagName.trim()).append(ObfuscatedStrings.tagSeparator).toString();
            }
        } else {
            tagNames = "";
        }
        getTextParam.put(tagsKey, URLEncoder.encode(tagNames));
        // Coordinates are sent only when a Location is set, as decimal strings built by string
        // concatenation.
        if (this.location != null) {
            getTextParam.put(ObfuscatedStrings.latitudeKey, this.location.getLatitude() + "");
            getTextParam.put(ObfuscatedStrings.longitudeKey, this.location.getLongitude() + "");
        }
        String province = this.province;
        if (!TextUtils.isEmpty(province)) {
            getTextParam.put(ObfuscatedStrings.provinceKey, URLEncoder.encode(province));
        }
        String city = this.city;
        if (!TextUtils.isEmpty(city)) {
            getTextParam.put(ObfuscatedStrings.cityKey, URLEncoder.encode(city));
        }
        // topic must not be null, since equals is called on it. A topic equal to this decoded
        // default is sent as an encoded empty string; any other topic is encoded as it stands.
        String defaultTopic = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String topic = this.topic;
        if (topic.equals(defaultTopic)) {
            String topicKey = ObfuscatedStrings.topicKey;
            String emptyTopic = URLEncoder.encode("");
            getTextParam.put(topicKey, emptyTopic);
        } else {
            getTextParam.put(ObfuscatedStrings.topicKey, URLEncoder.encode(topic));
        }
        String remark = this.remark;
        if (!TextUtils.isEmpty(remark)) {
            getTextParam.put(ObfuscatedStrings.remarkKey, URLEncoder.encode(remark));
        }
        String extraKey = this.extraKey;
        if (!TextUtils.isEmpty(extraKey)) {
            getTextParam.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), URLEncoder.encode(extraKey));
        }
        String idPairs = this.idPairs;
        if (!TextUtils.isEmpty(idPairs)) {
            // A malformed pair, such as a non-numeric part or a missing second part, throws inside
            // this try and is printed. Neither id key is then sent, because both puts come after
            // the loop.
            try {
                String[] pairs = idPairs.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder gameIds = new StringBuilder();
                StringBuilder gameCpIds = new StringBuilder();
                for (int index = 0; index < pairs.length; index++) {
                    String[] parts = pairs[index].split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    int first = Integer.parseInt(parts[0]);
                    int second = Integer.parseInt(parts[1]);
                    // A zero second value makes the first value the id, with cp id 0. Otherwise
                    // the second value is the id and the first is the cp id. For pairs (5,0) and
                    // (3,9) the ids are 5 and 9 and the cp ids are 0 and 3.
                    if (second == 0) {
                        gameIds.append(first);
                        gameCpIds.append(0);
                    } else {
                        gameIds.append(second);
                        gameCpIds.append(first);
                    }
                    // The separator goes only between entries, never after the last one.
                    if (index != pairs.length - 1) {
                        gameIds.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        gameCpIds.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
                getTextParam.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gameIds.toString());
                getTextParam.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gameCpIds.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With useNewFormat set, the value 7 is stored under a key built by
        // RequestParamEncoder.encodeIntParam, which also receives the map, and sourceId is not
        // sent. Otherwise sourceId is added only when positive.
        if (this.useNewFormat) {
            getTextParam.put(StringDecoder.decode(RequestParamEncoder.encodeIntParam(1, getTextParam, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), String.valueOf(7));
        } else {
            int sourceId = this.sourceId;
            if (sourceId > 0) {
                BeanHelper.putIntString(sourceId, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getTextParam);
            }
        }
        int targetId = this.targetId;
        // Only -1 or a positive targetId is sent; 0 and values below -1 are left out.
        if (targetId >= -1 && targetId != 0) {
            BeanHelper.putIntString(targetId, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getTextParam);
        }
        String coverUrl = this.coverUrl;
        // The cover URL is added through AnchorSubJsonUtils.putConcatValue, and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(coverUrl)) {
            AnchorSubJsonUtils.putConcatValue(coverUrl, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getTextParam);
        }
        return getTextParam;
    }

    @Override
    public int onRawResultContent(String content) {
        JSONObject resultObject = null;
        // The result stays 2 unless the content is non-empty and parses as a JSON object, in which
        // case it becomes 1.
        int result = 2;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject parsed = new JSONObject(content);
                resultObject = parsed;
                result = 1;
            } catch (JSONException e) {
                // unparsable content is reported as a failure
            }
        }
        // This call runs in every case, so an empty or unparsable body sets the result object to
        // null.
        setResultObject(resultObject);
        return result;
    }
}
