/*
 * Sends a follow or unfollow for one target user, with the target and several integer and optional
 * string fields as query parameters and no POST body. The reply content is never inspected. The
 * request publishes a FollowItem on the EventBus, marks the home page's follow data for refresh
 * and reports the change to the common info holder. When the callback is an AbstractItemCallback,
 * its own FollowItem is published instead, and an item no longer followed has its account id
 * pruned from a per-user stored id list.
 */
package com.app.user.account;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.sp.MmkvPreferences;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.adapter.FollowItem;

import app.AppGlobals;
import app.request4.RequestParamEncoder;
import de.greenrobot.event.EventBus;
import flavor.CommonFlavorHolder;

import java.util.HashMap;
import java.util.Map;

public final class FollowRequest extends SessionManager$BaseSessionHttpMsg2 {
  public static final String prefsKeyPrefix = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
  public static final String followedIdsKey = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
  public boolean isFollow;
  public String targetUid;
  public int sourceType;
  public int actionType;
  public String extraParam;
  public int flowType;
  
  public FollowRequest(boolean mIsPriority) {
    super(mIsPriority);
  }

  /** A follow change of config's user (follow or unfollow as the config says), whose end the wrapper hands to the config's listener. */
  public FollowRequest(pe.FollowParams.Config config, pe.RequestWrapper wrapper) {
    super(true);
    this.isFollow = config.follow;
    this.targetUid = config.uid;
    setCallback(wrapper);
    addSignature();
  }
  
  @Override
  public final int onRawResultContent(String content) {
    boolean isFollow = this.isFollow;
    String targetUid = this.targetUid;
    
    if (mCb instanceof AbstractItemCallback) {
      FollowItem result;
      setResultObject(result = ((AbstractItemCallback)mCb).mItemValue);
      
      // Pruning follows the callback item's state, not isFollow; a still-followed item or one
      // without an account id leaves the stored list untouched.
      if (!result.isFollowing && !TextUtils.isEmpty(result.accountId)) {
        boolean isAppInit = AppGlobals.initialized;
        var id = followedIdsKey;
        // The store is keyed by prefix plus the current user id, so each signed-in account keeps
        // its own list.
        var pref = MmkvPreferences.withId(prefsKeyPrefix + AccountManager2.instance.getUserId()).mmkv;
        String idList = pref.decodeString(id, "");
        
        if (!TextUtils.isEmpty(idList)) {
          String[] arr = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("",""), idList);
        
          // A null array, an empty array or an empty first entry means there is nothing to
          // rewrite, so the stored value is kept.
          if (arr != null && arr.length > 0 && !TextUtils.isEmpty(arr[0])) {
            StringBuilder sb = new StringBuilder();

            // Rebuild the stored list without the account that is no longer followed
            for (String s : arr) {
              // Every entry equal to the account id is dropped, duplicates included, and each kept
              // entry is written back followed by the decoded suffix. For example, entries a, b, c
              // with b unfollowed are stored again as a and c, each with its suffix.
              if (!s.equals(result.accountId)) {
                String suf = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
                sb.append(s + suf);
              }
            }
            var ed = pref.edit();
            ed.putString(id, sb.toString());
            ed.apply();
          }
        }
      }
      EventBus.getDefault().post(result);
      HomePageDataMgr.getInstance().followRefreshPending = true;
    } else {
      // Without an item-carrying callback, a fresh FollowItem is built from the request's own
      // target and flag so listeners still learn of the change.
      FollowItem item = new FollowItem();
      item.accountId = targetUid;
      item.isFollowing = isFollow;
      EventBus.getDefault().post(item);
      HomePageDataMgr.getInstance().followRefreshPending = true;
    }
    AppGlobals.commonInfo.notifyOnFollowChange(targetUid, isFollow);
    // Returns 1 on every path that completes, whatever the reply says.
    return 1;
  }
  
  @Override
  public final String getBaseUrl() {
    StringBuilder builder;
    String prefix;
    String part1;
    String part2;
    if (isFollow) {
      builder = new StringBuilder();
      prefix = androidx.work.impl.workers.a_2.m(builder, "", "");
      part1 = "";
      part2 = "";
    } else {
      builder = new StringBuilder();
      prefix = androidx.work.impl.workers.a_2.m(builder, "", "");
      part1 = "";
      part2 = "";
    }
    return androidx.work.impl.workers.a_2.C(part1, part2, prefix, builder);
  }
  
  @Override
  public final String getPostTextParam() {
    return null;
  }

  @Override
  public final Map getGetTextParam() {
    HashMap map = new HashMap<>();
    // The target uid is always sent; sourceType and actionType are added through the helpers
    // below.
    map.put(ObfuscatedStrings.PARAM_UID, targetUid);
    String key = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    String nextKey = StringDecoder.decode(RequestParamEncoder.encodeIntParam(sourceType, map, key, "", ""),
        StringDecryptor.decrypt("",""));
    androidx.work.impl.workers.a_2.z(new StringBuilder(), actionType, "", map, nextKey);
    String extraParam = this.extraParam;
    // The extra parameter is added only when it is non-empty.
    if (!TextUtils.isEmpty(extraParam)) {
      AnchorSubJsonUtils.putWithDecodedKey("", "",
          StringDecryptor.decrypt("",""), map, extraParam);
    }
    String flowKey = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    StringBuilder builder = new StringBuilder();
    int flowType = this.flowType;
    androidx.work.impl.workers.a_2.z(builder, flowType, "", map, flowKey);
    // Only flowType 6 adds the two extra entries, the second carrying the flavor's data pid.
    if (flowType == 6) {
      String flowValue = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
      AnchorSubJsonUtils.putLookupValue("", "",
          StringDecryptor.decrypt("",""), map, flowValue);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),
          CommonFlavorHolder.commonFlavor.getDataPid());
    }
    return map;
  }
}
