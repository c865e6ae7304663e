/*
 * Requests one page of a user's badges and turns the JSON reply into a result object. The GET
 * parameter map carries userId, the badge type value, pageIndex and pageSize, so these fields must
 * be set before the request is built. onRawResultContent reads a status code, then two arrays from
 * the data object into two lists of BadgeBo, plus a badge count. On success it stores them with
 * setResultObject and returns 1; every other outcome returns 2 and stores nothing.
 */
package app.badge.list;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import app.request4.RequestParamEncoder;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.fragment.BadgeListType;
import com.app.user.badge.msg.LMBadgeListMsg$Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BadgeListMsg extends SessionManager$BaseSessionHttpMsg2 {

  /**
   * Must be non-null when the parameter map is built, because its getValue() is read without a
   * check.
   */
  public BadgeListType badgeType;
  /**
   * Page number and page size are sent as request parameters; no range check is made on them here.
   */
  public int pageIndex;
  public int pageSize;
  public String userId;

  @Override
  public final String getBaseUrl() {
    StringBuilder sb = new StringBuilder();
    // Builds the URL from one fresh StringBuilder that is handed both to a_2.m and to
    // buildStringParam.
    return RequestParamEncoder.buildStringParam("", "",
            a_2.m(sb, "", ""), sb);
  }

  @Override
  public final Map getGetTextParam() {
    // Map keys are decoded at call time, so each call yields a new map; the two integer fields go
    // through a_2.z with their keys instead of a direct put.
    Map map = new HashMap();
    // userId may be null here, since a HashMap stores a null value without error.
    map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
    map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.badgeType.getValue());
    String pageIndexKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    StringBuilder stringBuilder = new StringBuilder();
    a_2.z(stringBuilder, this.pageIndex, "", map, pageIndexKey);
    String pageSizeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    stringBuilder = new StringBuilder();
    a_2.z(stringBuilder, this.pageSize, "", map, pageSizeKey);
    return map;
  }

  @Override
  public final String getPostTextParam() {
    // No POST body text is given for this message.
    return null;
  }

  @Override
  public final int onRawResultContent(String content) {
    // An empty or null reply counts as failure without any parsing.
    if (TextUtils.isEmpty(content))
      return 2;
    try {
      JSONObject json = new JSONObject(content);
      int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      // optInt returns 0 when the code key is missing, so such a reply falls through to return 2,
      // like any code other than 200.
      if (code == 200) {
        LMBadgeListMsg$Result result = new LMBadgeListMsg$Result();
        JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A 200 reply without a data object is also a failure, and no result is stored.
        if (data == null)
          return 2;
        JSONArray badgeArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ArrayList<BadgeBo> badges = new ArrayList<>();
        // A missing array leaves the list empty rather than null, so a successful result always
        // holds two non-null lists.
        if (badgeArray != null)
          for (int index = 0; index < badgeArray.length(); index++) {
            // getJSONObject throws JSONException if an element is not an object; the catch below
            // then returns 2 and drops every badge already parsed.
            JSONObject item = badgeArray.getJSONObject(index);
            BadgeBo badgeBo = new BadgeBo();
            badgeBo.setBadgeId(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setBadgeName(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setNotGetImageUrl(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setGetImgUrl(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setDressImgUrl(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setBadgeDes(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The get-ways text is converted by the badge's own parseGetWays before it is set.
            badgeBo.setBadgeGetWays(badgeBo.parseGetWays(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            badgeBo.setLeftTime(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setIsDress(item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setIsGet(item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // BufferInfo.parse fills further data on badgeBo from a nested array, which
            // optJSONArray gives as null when the key is absent.
            BadgeBo.BufferInfo.parse(badgeBo, item.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badges.add(badgeBo);
          }
        JSONArray actArray = data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ArrayList<BadgeBo> actBadges = new ArrayList<>();
        if (actArray != null)
          for (int index = 0; index < actArray.length(); index++) {
            JSONObject item = actArray.getJSONObject(index);
            BadgeBo badgeBo = new BadgeBo();
            // Mirrors the first loop's field mapping and adds setActH5; keep the two loops in step
            // when keys change.
            badgeBo.setBadgeId(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setBadgeName(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setNotGetImageUrl(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setGetImgUrl(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setDressImgUrl(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setBadgeDes(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setBadgeGetWays(badgeBo.parseGetWays(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            badgeBo.setLeftTime(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setIsDress(item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setIsGet(item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            badgeBo.setActH5(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            BadgeBo.BufferInfo.parse(badgeBo, item.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Entries of the second list use item type 2
            badgeBo.itemDescBean.mItemType = 2;
            actBadges.add(badgeBo);
          }
        // Defaults to 0 when the count key is absent; the count is taken as sent and is not
        // derived from the list sizes.
        result.badgeCount = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        result.list = badges;
        result.actList = actBadges;
        // The result is stored only on this path, right before returning 1.
        setResultObject(result);
        return 1;
      }
    } catch (JSONException e) {}
    return 2;
  }

  /**
   * Passes flag unchanged to the session message base class.
   */
  public BadgeListMsg(boolean flag) {
    super(flag);
  }
}
