/*
 * Builds one of about twenty HTTP requests and parses its reply, choosing by the integer type
 * fixed at construction. Each constructor sets type, page, pageSize, rid and a callback, and some
 * also sign the request or call build() at once. The overridden hooks then choose by type:
 * getBaseUrl picks the endpoint, getGetTextParam or getPostTextParam supplies the parameters,
 * getMethod picks the verb, and onRawResultContent parses the body. The parser either works inline
 * or hands off to a private helper, which stores its object through setResultObject and returns a
 * status code. page, pageSize and rid are shared between the builders and the parsers, and the
 * type 16 parser overwrites rid from the reply before parseCountry reads it.
 */
package app.net.http;

import android.text.TextUtils;

import app.config.ConfigInfo;
import app.config.ItemList;

import crypto.StringCipher;

import com.zaltemex.net.AICalImageMessage$Result;
import com.app.CountryCodes;
import com.app.live.utils.UrlBuilder;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.chat.CipherHelper;
import com.app.common.common.CancelableResultCallback;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpMsg;
import com.app.game.pk.rendabex.net.RendaBexGetFriendListMessage$Result;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.RendaBexUserData;
import com.app.letter.message.GroupGetLiveMembersMessage$BannerInfo;
import com.app.letter.message.GroupGetLiveMembersMessage$Result;
import com.app.letter.vcall.msg.GroupAudioBeamHeartBeatMessage$Result;
import com.app.letter.vcall.msg.GroupAudioBeamOnlineConfirmMessage$Result;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.sayhi.bean.NewUserInfo;
import com.app.live.activity.sayhi.bean.SayhiInfo;
import com.app.live.activity.sayhi.bean.SayhiRespone;
import com.app.live.activity.sayhi.bean.SayhiTypeInfo;
import com.app.live.audio.AudioLiveVcallControl;
import com.app.live.boost.uplive.BoostResultCallback;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.apollo.KeyDecoder;
import com.app.user.AccountTokenHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.account.Marquee;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.welvilio.WelviLioApi;
import com.app.user.global.model.GlobalCountry3Message$Result;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.user.global.presenter.bo.GlobalCountry3BO;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;

import app.crypto9.StringCrypto;

import app.lansavio.WelviLioInfo;

import flavor.CommonFlavorHolder;

import app.feed.ResultPage;

import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserSessionRequest extends SessionManager$BaseSessionHttpMsg2 {
   /**
    * Page index sent with most requests. Some constructors fill it with fixed values (50 for type
    * 5, 30 for type 13), and some branches test it: type 11 adds rid only when page is 2, types 16
    * and 17 change a parameter when page is 1, and the type 15 parser logs only when page is 1 or
    * less.
    */
   public int page;
   /**
    * Page size sent with most requests. For types 9 and 10 getBaseUrl also compares it with
    * AudioLiveVcallControl.STATUS_CONNECTED to choose between two endpoints, so there it acts as a
    * mode flag as well as a count.
    */
   public int pageSize;
   /**
    * Identifier sent as a request parameter by most types. It is not final: parseCountryList
    * replaces it with a value from the reply so that parseCountry can stamp it onto every video it
    * builds.
    */
   public String rid;
   // selects the endpoint, the request parameters and the response parser
   public final int type;

   /**
    * General constructor. It sets only the session flag and the type, so page and pageSize stay 0
    * and rid stays null, and no callback, signature or build step is applied. A caller using it
    * must assign the public fields before the request goes out.
    */
   public UserSessionRequest(boolean sessionRequired, int type) {
      super(sessionRequired);
      this.type = type;
   }

   /**
    * Builds a type 12 request with a fixed page size of 30. rid starts from a decoded default and
    * is replaced by the argument only when the argument is neither null nor empty.
    */
   public UserSessionRequest(int page, CancelableResultCallback callback, String rid) {
      super(true);
      this.type = 12;
      // Decoded default id. It is used whenever the caller passes a null or empty rid.
      this.rid = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      this.page = page;
      this.pageSize = 30;
      // TextUtils.isEmpty treats null and "" alike, so both keep the decoded default.
      if(!TextUtils.isEmpty(rid)) {
         this.rid = rid;
      }

      // Type 12 is the only type that sets this flag, and only this constructor does it.
      this.setReplaceCommonParams(true);
      this.setCallback(callback);
      // build() is called last, once type, rid, page and pageSize hold their final values.
      this.build();
   }

   /**
    * Builds a request of any type that is not session-bound (super(false)). All four paging values
    * come straight from the caller and the request is signed, but build() is not called here.
    */
   public UserSessionRequest(int page, String rid, int pageSize, int type, ResultCallback callback) {
      super(false);
      this.type = type;
      this.rid = rid;
      this.page = page;
      this.pageSize = pageSize;
      // The signature is added after the fields are set and before the callback is attached.
      this.addSignature();
      this.setCallback(callback);
   }

   /**
    * Builds a session-bound type 4 request with a page size of 30. It is neither signed nor built
    * here; type 4 sends its parameters in the POST body built from page, pageSize, rid and the
    * user id.
    */
   public UserSessionRequest(int page, String rid, ResultCallback callback) {
      super(true);
      this.type = 4;
      this.setCallback(callback);
      this.page = page;
      this.pageSize = 30;
      this.rid = rid;
   }

   /**
    * Builds a signed type 20 request with a page size of 20. Type 20 has no case in any switch, so
    * it takes the default endpoint, the default POST body and the default ResultPage parser.
    */
   public UserSessionRequest(int page, BoostResultCallback callback) {
      super(true);
      this.type = 20;
      // Setting rid to an empty string means the default POST branch leaves the rid parameter out,
      // because it adds rid only when TextUtils.isEmpty is false.
      this.rid = "";
      this.setCallback(callback);
      this.page = page;
      this.pageSize = 20;
      this.addSignature();
   }

   /**
    * Same as the type 20 constructor above, except that the caller chooses the page size. rid is
    * set to "" twice with no effect between the two assignments, so the default POST body again
    * leaves out the rid entry.
    */
   public UserSessionRequest(ResultCallback callback, int page, int pageSize) {
      super(true);
      this.type = 20;
      this.rid = "";
      this.setCallback(callback);
      this.page = page;
      this.pageSize = pageSize;
      this.rid = "";
      this.addSignature();
   }

   /**
    * The meaning of value depends on type. For 5 and 13 it becomes pageSize and page gets a
    * constant; for any other type it becomes page and pageSize is 30.
    */
   public UserSessionRequest(String rid, int value, ResultCallback callback, int type) {
      super(true);
      this.type = type;
      // Example: ("r", 7, cb, 5) gives page 50 and pageSize 7, signed and built. ("r", 7, cb, 13)
      // gives page 30 and pageSize 7, unsigned and unbuilt. ("r", 7, cb, 4) gives page 7 and
      // pageSize 30.
      switch(type) {
      // Type 5 is the only branch here that signs and builds, and it returns early so the default
      // assignments below do not overwrite page and pageSize.
      case 5:
         this.rid = rid;
         // For type 5 the page slot carries a fixed 50, and the caller's value goes into pageSize.
         this.page = 50;
         this.pageSize = value;
         this.addSignature();
         this.setCallback(callback);
         this.build();
         return;
      // Type 13 is sent as a POST (see getMethod) and puts page and pageSize in both the query map
      // and the body. Those are 30 and the caller's value here.
      case 13:
         this.pageSize = value;
         this.page = 30;
         this.rid = rid;
         this.setCallback(callback);
         return;
      // Every type other than 5 and 13 gets the plain meaning: value is the page and the page size
      // is 30.
      default:
         this.setCallback(callback);
         this.rid = rid;
         this.page = value;
         this.pageSize = 30;
      }
   }

   /**
    * Builds and immediately finalises a type 1 request that is not session-bound. Its paging and
    * rid go into the GET map together with the current user id.
    */
   public UserSessionRequest(String rid, ResultCallback callback, int page, int pageSize) {
      super(false);
      this.type = 1;
      this.page = page;
      this.pageSize = pageSize;
      this.rid = rid;
      this.setCallback(callback);
      this.build();
   }

   /**
    * Parser for type 19. It succeeds only when the decoded status field is 200, and it never calls
    * setResultObject, so the callback gets the outcome but no payload.
    */
   private final int checkStatus(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         // optInt returns 0 when the key is missing or not numeric, so a reply without the field
         // fails the same way as a non-200 status.
         if(new JSONObject(content).optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
            return 1;
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return 2;
   }

   /**
    * Turns the array under a decoded key into banner entries holding a url and an image string. It
    * returns null for a null object, a missing array or an empty array, so callers never see an
    * empty list.
    */
   public static ArrayList parseBannerInfos(JSONObject object) {
      ArrayList list = null;
      if(object == null) {
         return null;
      }

      JSONArray array = object.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      // An empty array is treated like a missing one. Both leave list null.
      if(array != null && array.length() != 0) {
         list = new ArrayList();

         for(int i = 0; i < array.length(); ++i) {
            GroupGetLiveMembersMessage$BannerInfo info = new GroupGetLiveMembersMessage$BannerInfo();
            info.url = array.optJSONObject(i).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.image = array.optJSONObject(i).optString(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            list.add(info);
         }
      }

      return list;
   }

   /**
    * Same contract as parseBannerInfos, but each array element is turned into a VideoDataInfo
    * through VideoDataInfo.fromJSon: null input, no array or an empty array all give null.
    */
   public static ArrayList parseVideoInfos(JSONObject object) {
      ArrayList list = null;
      if(object == null) {
         return null;
      }

      JSONArray array = object.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      if(array != null && array.length() != 0) {
         list = new ArrayList();

         for(int i = 0; i < array.length(); ++i) {
            list.add(VideoDataInfo.fromJSon(array.optJSONObject(i)));
         }
      }

      return list;
   }

   /**
    * Like parseVideoInfos but without a null check on object. Its only caller in this class,
    * parseLiveMembers, passes the data object only after confirming it is not null.
    */
   public static ArrayList parseVideoList(JSONObject object) {
      JSONArray array = object.optJSONArray(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      if(array != null && array.length() != 0) {
         ArrayList list = new ArrayList();

         for(int i = 0; i < array.length(); ++i) {
            list.add(VideoDataInfo.fromJSon(array.optJSONObject(i)));
         }

         return list;
      } else {
         return null;
      }
   }

   /**
    * Parser for type 14. It walks root, then data, then a list object, then an array, and returns
    * 2 if any level is missing. Otherwise it builds an ItemList of ConfigInfo entries plus paging
    * fields taken from the list object.
    */
   private final int parseAnchorList(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(ObfuscatedStrings.statusKey) == 200) {
            JSONObject data = root.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Each nested lookup has its own null check, so a 200 reply with a truncated body
            // still fails with 2 rather than producing a partial ItemList.
            if(data == null) {
               return 2;
            }

            JSONObject listObject = data.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(listObject == null) {
               return 2;
            }

            JSONArray array = listObject.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(array == null) {
               return 2;
            }

            ItemList itemList = new ItemList();
            ArrayList items = new ArrayList();

            // Each element is fetched again for every field. Absent strings come back as "",
            // absent booleans as false and absent ints as 0.
            for(int i = 0; i < array.length(); ++i) {
               ConfigInfo info = new ConfigInfo();
               info.title = array.optJSONObject(i).optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.author = array.optJSONObject(i).optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.url = array.optJSONObject(i).optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.enabled = array.optJSONObject(i).optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.visible = array.optJSONObject(i).optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.locked = array.optJSONObject(i).optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.priority = array.optJSONObject(i).optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.maxCount = array.optJSONObject(i).optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.label = array.optJSONObject(i).optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.tag = array.optJSONObject(i).optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               info.muted = array.optJSONObject(i).optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               // The nested string array is copied entry by entry. When the key is absent,
               // info.items is an empty list rather than null.
               ArrayList values = new ArrayList();
               JSONArray valueArray = array.optJSONObject(i).optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               if(valueArray != null) {
                  for(int j = 0; j < valueArray.length(); ++j) {
                     values.add(valueArray.optString(j));
                  }
               }

               info.items = values;
               items.add(info);
            }

            itemList.items = items;
            // The explicit defaults mean a reply without paging fields reads as hasMore false and
            // cursor "". A caller will stop paging rather than loop.
            itemList.hasMore = listObject.optBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            itemList.cursor = listObject.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            this.setResultObject(itemList);
            return 1;
         }
      } catch (JSONException e) {
      }

      return 2;
   }

   /**
    * Parser for type 15. It does not check a status code: it hands the decoded data object to
    * WelviLioApi.parseWelviLio and succeeds unless something throws. The outer catch takes any
    * Exception, not just JSONException, so failures inside that call also give 2.
    */
   private final int parseWelviLioInfo(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject data = new JSONObject(content).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         // data comes from optJSONObject and may be null; whether parseWelviLio accepts null is
         // left to that method.
         WelviLioInfo info = WelviLioApi.parseWelviLio(data);
         try {
            // The response body is logged only for the first page (page 0 or 1), which keeps later
            // pages out of the record log.
            if(this.page <= 1) {
               com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + data.toString() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
         } catch (Exception e) {
         }

         // The result is stored even when logging failed.
         this.setResultObject(info);
         return 1;
      } catch (Exception e) {
         e.printStackTrace();
         return 2;
      }
   }

   /**
    * Parser for type 16. It uses getJSONObject and getJSONArray, which throw when the key is
    * absent, so a missing data object or country array ends in the catch and returns 2.
    */
   private final int parseCountryList(String content) {
      try {
         if(TextUtils.isEmpty(content)) {
            return 2;
         }

         ArrayList<GlobalCountry3BO> countries = new ArrayList<>();
         JSONObject root = new JSONObject(content);
         // Unlike most parsers here, this one does not compare a status code. Success depends only
         // on the reply's structure.
         JSONObject data = root.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         // rid is overwritten from the reply before the loop because parseCountry copies this.rid
         // into each VideoDataInfo. Moving this line after the loop would stamp the old rid onto
         // every video.
         this.rid = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         JSONArray array = data.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

         // Countries are kept in reply order, but entries are skipped when parseCountry returns
         // null or when their video list is null or empty.
         for(int i = 0; i < array.length(); ++i) {
            GlobalCountry3BO country = this.parseCountry(array.optJSONObject(i));
            if(country != null) {
               ArrayList<VideoDataInfo> videoDataInfos = country.videoDataInfos;
               // Example: a country whose video array is missing (list null) or is [] (empty list)
               // is dropped. A country with one video is kept.
               if(videoDataInfos != null && videoDataInfos.size() > 0) {
                  countries.add(country);
               }
            }
         }

         GlobalCountry3Message$Result result = new GlobalCountry3Message$Result();
         result.datas = countries;
         // next_page is read from the root, not from data; optInt makes it 0 when absent.
         result.next_page = root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         this.setResultObject(result);
         return 1;
      } catch (JSONException e) {
         e.printStackTrace();
         return 2;
      }
   }

   /**
    * Parser for type 9. It succeeds when the status is 200 and a decoded data object exists. The
    * stored result is a fresh, empty heartbeat result, because nothing from the object is copied
    * into it.
    */
   private final int parseHeartBeat(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(ObfuscatedStrings.statusKey) == 200) {
            GroupAudioBeamHeartBeatMessage$Result result;
            // The data object is only tested for presence; its contents are not read.
            if(root.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == null) {
               result = null;
            } else {
               result = new GroupAudioBeamHeartBeatMessage$Result();
            }

            if(result != null) {
               this.setResultObject(result);
               return 1;
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return 2;
   }

   /**
    * Parser for type 12. Empty content returns 2, but malformed JSON is only logged and the method
    * still returns 1 without setting a result object. No status field is checked.
    */
   private final int parseJsonResult(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         this.setResultObject(new JSONObject(content));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // This line is reached both after a successful parse and after a JSONException.
      return 1;
   }

   /**
    * Parser for type 8. It needs status 200 and a data object, then fills only the videos field
    * through parseVideoList, which may leave it null when the array is missing or empty.
    */
   private final int parseLiveMembers(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
            return 2;
         }

         JSONObject data = root.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if(data != null) {
            GroupGetLiveMembersMessage$Result result = new GroupGetLiveMembersMessage$Result();
            // The null check on data above is what makes this call to the unguarded parseVideoList
            // valid.
            result.videos = parseVideoList(data);
            this.setResultObject(result);
            return 1;
         }

         return 2;
      } catch (JSONException e) {
         e.printStackTrace();
         return 2;
      }
   }

   /**
    * Parser for type 13, with the same behaviour as parseJsonResult: the whole reply is stored as
    * a JSONObject, and malformed JSON is logged but still reported as 1.
    */
   private final int parseObjectResult(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         this.setResultObject(new JSONObject(content));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return 1;
   }

   /**
    * Parser for type 10. It requires status 200 and a decoded data object, and it copies a single
    * long field from that object into the result.
    */
   private final int parseOnlineConfirm(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(ObfuscatedStrings.statusKey) == 200) {
            JSONObject data = root.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            GroupAudioBeamOnlineConfirmMessage$Result result;
            if(data == null) {
               result = null;
            } else {
               result = new GroupAudioBeamOnlineConfirmMessage$Result();
               // optLong gives 0 when the field is absent or not numeric, so a present but empty
               // data object still succeeds with time 0.
               result.time = data.optLong(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            if(result != null) {
               this.setResultObject(result);
               return 1;
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return 2;
   }

   /**
    * Parser for type 5. On status 200 it reads a total, a second count and an array of users from
    * the data object, and stores a RendaBexGetFriendListMessage$Result even when the array is
    * empty.
    */
   private final int parsePkFriendList(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
            // data is used without a null check; a 200 reply without it throws a
            // NullPointerException, which the JSONException catch below does not handle.
            JSONObject data = root.optJSONObject(ObfuscatedStrings.dataKey);
            RendaBexGetFriendListMessage$Result result = new RendaBexGetFriendListMessage$Result();
            result.totalNum = data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.allowed = data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray array = data.optJSONArray(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // With no array or an empty array, the result keeps whatever list rendaBexUserDatas
            // starts with, and the counts are still set.
            if(array != null && array.length() > 0) {
               for(int i = 0; i < array.length(); ++i) {
                  RendaBexUserData userData = new RendaBexUserData();
                  // getJSONObject throws when an element is not an object. That sends the whole
                  // parse to the catch and returns 2 rather than skipping the one entry.
                  JSONObject item = array.getJSONObject(i);
                  if(item != null) {
                     userData.parseJson(item.toString());
                     userData.state = item.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     // Each user is parsed from the element's JSON text, then gets its state from
                     // a separate key and is marked not synced. Every entry starts with isSynced
                     // false.
                     userData.isSynced = false;
                     result.rendaBexUserDatas.add(userData);
                  }
               }
            }

            this.setResultObject(result);
            return 1;
         }

         return 2;
      } catch (JSONException e) {
         e.printStackTrace();
         return 2;
      }
   }

   /**
    * Parser for type 17. On status 200 it stores the entire parsed root unchanged, so callers read
    * their own fields from it.
    */
   private final int parseRawObject(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(ObfuscatedStrings.statusKey) == 200) {
            // On a non-200 status no object is stored and the method falls through to 2.
            this.setResultObject(root);
            return 1;
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return 2;
   }

   /**
    * Parser for type 18. On status 200 it builds a SayhiRespone from the data object: two lists
    * parsed from string fields, invite counts, rank and intro URLs, a next-page flag and a call
    * flag. A JSONException is swallowed and gives 2.
    */
   private final int parseSayhiInfo(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
            JSONObject data = root.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The lists are parsed from string values (optString), not from JSON arrays, through
            // each bean's parseSayhiContent. A missing key passes "" to them.
            List<SayhiInfo> infoList = SayhiInfo.parseSayhiContent(data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            List<NewUserInfo> regUsers = NewUserInfo.parseSayhiContent(data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            SayhiRespone respone = new SayhiRespone();
            respone.setInfolist(infoList);
            respone.setRegusers(regUsers);
            SayhiTypeInfo typeInfo = new SayhiTypeInfo();
            typeInfo.setReguser_invited_count(data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            typeInfo.setArea_reguser_invite_count(data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            respone.setSayhiTypeInfo(typeInfo);
            respone.setRank(data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            respone.setRankUrl(data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            respone.setIntroUrl(data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The next-page flag is true only when the field's string equals a second decoded
            // constant. Any other value, including absence (""), gives false.
            respone.setNextpage(TextUtils.equals(data.optString(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // isCall is true only for exactly 1, with 0 as the default for a missing field, so 2
            // or -1 also read as false.
            respone.isCall = 1 == data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            this.setResultObject(respone);
            return 1;
         }
      } catch (JSONException e) {
      }

      return 2;
   }

   /**
    * Parser for type 7. It reports only whether the status field is 200 and never stores a result
    * object.
    */
   private final int parseStatusOnly(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      int status;
      try {
         status = new JSONObject(content).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      } catch (JSONException e) {
         e.printStackTrace();
         return 2;
      }

      // Parsing errors were already handled in the try, so this comparison runs only on valid
      // JSON.
      if(status == 200) {
         return 1;
      }

      return 2;
   }

   /**
    * Parser for type 11. On status 200 it stores the string under the data key; optString gives ""
    * when that key is missing, and this still counts as success.
    */
   private final int parseStringResult(String content) {
      if(TextUtils.isEmpty(content)) {
         return 2;
      }

      try {
         JSONObject root = new JSONObject(content);
         if(root.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
            // The catch below takes any Exception and returns 2 without logging.
            this.setResultObject(root.optString(ObfuscatedStrings.dataKey));
            return 1;
         }
      } catch (Exception e) {
      }

      return 2;
   }

   /**
    * Turns one country entry into a GlobalCountry3BO holding name, code, live count, coordinates,
    * a derived image key and its videos. It returns null only for null input.
    */
   public GlobalCountry3BO parseCountry(JSONObject object) {
      ArrayList<VideoDataInfo> videoDataInfos = null;
      if(object == null) {
         return null;
      }

      GlobalCountry3BO country = new GlobalCountry3BO();
      CountryBo countryBo = new CountryBo();
      countryBo.setCountryName(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
      countryBo.setCountryCode(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
      countryBo.setLiveNumber(object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
      // The image field is not read from the reply. It is derived from the country code through
      // CountryCodes.buildUpperKey, so the country code must be set before this line.
      countryBo.setcountryImgUrl(CountryCodes.buildUpperKey(countryBo.getCountryCode()));
      countryBo.setCountryLat(object.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
      countryBo.setCountryLnt(object.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
      JSONArray array = object.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      // A missing video array leaves videoDataInfos null, while an empty array gives an empty
      // list. parseCountryList drops both kinds of country.
      if(array != null) {
         videoDataInfos = new ArrayList<>();

         for(int i = 0; i < array.length(); ++i) {
            VideoDataInfo info = VideoDataInfo.fromJSon(array.optJSONObject(i));
            // Every video gets the rid currently on this request, which parseCountryList has just
            // replaced with the reply's value.
            info.setRid(this.rid);
            videoDataInfos.add(info);
         }
      }

      country.countryBo = countryBo;
      country.videoDataInfos = videoDataInfos;
      return country;
   }

   /**
    * Picks the endpoint for the current type. Most cases assemble it from decoded pieces in a
    * fresh StringBuilder, case 7 starts from the host prefix, case 18 joins the API host and a
    * path directly, and types 9 and 10 have two endpoints each.
    */
   @Override
   public final String getBaseUrl() {
      StringBuilder builder;
      boolean debug;
      switch(this.type) {
      case 0:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 1:
         builder = new StringBuilder();
         return RequestParamEncoder.appendUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 2:
         builder = new StringBuilder();
         return RequestParamEncoder.appendUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 3:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 4:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 5:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 6:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 7:
         debug = ObfuscatedStrings.debugMode;
         // Type 7 is the only case whose builder is seeded with the host prefix before the rest is
         // appended.
         builder = new StringBuilder().append(ObfuscatedStrings.getHostPrefix());
         return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
      case 8:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 9:
         // For types 9 and 10, pageSize equal to AudioLiveVcallControl.STATUS_CONNECTED selects
         // the first endpoint; any other value selects the second.
         if(this.pageSize == AudioLiveVcallControl.STATUS_CONNECTED) {
            builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
         }

         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 10:
         if(this.pageSize == AudioLiveVcallControl.STATUS_CONNECTED) {
            builder = new StringBuilder();
            return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
         }

         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 11:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 12:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 13:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 14:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.h("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 15:
         builder = new StringBuilder();
         return RequestParamEncoder.appendUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 16:
         builder = new StringBuilder();
         return RequestParamEncoder.appendUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 17:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      case 18:
         // Type 18 is the only case that needs no StringBuilder: host and path are joined
         // directly.
         return ObfuscatedStrings.getApiHost() + ObfuscatedStrings.apiPath;
      case 19:
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      // Reached by type 20, which the constructors at 119 and 129 create, and by any other type
      // not listed.
      default:
         debug = ObfuscatedStrings.debugMode;
         builder = new StringBuilder();
         return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
      }
   }

   /**
    * Query parameters for GET-style requests. Only types 1, 2, 13, 15 and 16 return a map; every
    * other type returns null and relies on getPostTextParam instead.
    */
   @Override
   public final Map getGetTextParam() {
      HashMap map;
      String key;
      switch(this.type) {
      // A null return means the request carries no query-parameter map.
      case 0:
         return null;
      // Types 1 and 2 build the same map: page, page size, rid and the current user id.
      case 1:
         map = new HashMap();
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         map.put(ObfuscatedStrings.ridKey, this.rid);
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
         return map;
      case 2:
         map = new HashMap();
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         map.put(ObfuscatedStrings.ridKey, this.rid);
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
         return map;
      case 3:
         return null;
      case 4:
         return null;
      case 5:
         return null;
      case 6:
         return null;
      case 7:
         return null;
      case 8:
         return null;
      case 9:
         return null;
      case 10:
         return null;
      case 11:
         return null;
      case 12:
         return null;
      case 13:
         // Type 13 sends the same set of fields here as in its POST body (user id, rid, page, page
         // size, gender type, a looked-up value and the data pid from the flavour holder), so the
         // server receives them both ways.
         map = new HashMap();
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, ObfuscatedStrings.pageKey);
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, ObfuscatedStrings.pageSizeKey);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         map.put(KeyDecoder.decode(AnchorSubJsonUtils.putUserId(AccountManager2.instance, map, key, "", ""), StringDecryptor.decrypt("", "")), this.rid);
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(GenderSettings.getGenderType()));
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.getDataPid());
         return map;
      case 14:
         return null;
      case 15:
         // Type 15 sends rid, page and page size. The page entry is added inside the nested
         // encodeIntParam call, whose return feeds the decoder that names the page-size key.
         map = new HashMap();
         map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         map.put(StringDecoder.decode(RequestParamEncoder.encodeIntParam(this.page, map, key, "", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.pageSize));
         return map;
      case 16:
         map = new HashMap();
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), map, key);
         key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, key, "", ""), StringDecryptor.decrypt("", ""));
         BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), map, key);
         // Only the first page of a type 16 request carries this extra entry.
         if(this.page == 1) {
            key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), map, key);
         }

         return map;
      case 17:
         return null;
      case 18:
         return null;
      case 19:
         return null;
      default:
         return null;
      }
   }

   /**
    * Type 13 is the only type forced to POST; every other type keeps the method chosen by the base
    * class.
    */
   @Override
   public HttpMsg.Method getMethod() {
      return this.type != 13?super.getMethod():HttpMsg.Method.POST;
   }

   /**
    * Form body for POST-style requests, serialized through UrlQueryBuilder.buildQuery. Types 1, 2,
    * 15 and 16 return null because their parameters go in the query map; type 13 fills both.
    */
   @Override
   public final String getPostTextParam() {
      HashMap map;
      String key;
      switch(this.type) {
      // Type 0 sends rid, page and page size.
      case 0:
         map = new HashMap();
         map.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         return UrlQueryBuilder.buildQuery(map);
      case 1:
         return null;
      case 2:
         return null;
      case 3:
         map = new HashMap();
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
         return UrlQueryBuilder.buildQuery(map);
      case 4:
         map = new HashMap();
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = KeyDecoder.decode(AnchorSubJsonUtils.putUserId(AccountManager2.instance, map, key, "", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         return UrlQueryBuilder.buildQuery(map);
      case 5:
         map = new HashMap();
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + AccountManager2.instance.getUserId());
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         return UrlQueryBuilder.buildQuery(map);
      case 6:
         map = new HashMap();
         map.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         return UrlQueryBuilder.buildQuery(map);
      case 7:
         map = new HashMap();
         map.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = CipherHelper.decrypt(AnchorSubJsonUtils.putUserId(AccountManager2.instance, map, key, "", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         map.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.pageSize);
         IMBridgeHelper.getInstance();
         IMBridgeHelper.putDeviceInfo(map);
         return UrlQueryBuilder.buildQuery(map);
      case 8:
         map = new HashMap();
         map.put(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         return UrlQueryBuilder.buildQuery(map);
      case 9:
         map = new HashMap();
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         return UrlQueryBuilder.buildQuery(map);
      case 10:
         map = new HashMap();
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         return UrlQueryBuilder.buildQuery(map);
      // The braces give this case its own local page variable, read once from the field.
      case 11: {
         map = new HashMap();
         int page = this.page;
         // rid is included only when page is exactly 2. On pages 1 or 3 the type 11 body has no
         // rid entry.
         if(page == 2) {
            map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         }

         BeanHelper.putInt(page, "", KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         return UrlQueryBuilder.buildQuery(map);
      }
      // Type 12 is the only body that carries the session token from AccountTokenHelper, next to
      // user id, paging, rid, the flavour-related entry and two looked-up values.
      case 12:
         map = new HashMap();
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
         map.put(ObfuscatedStrings.userIdKey, AccountManager2.instance.getUserId());
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, ObfuscatedStrings.pageKey);
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, ObfuscatedStrings.pageSizeKey);
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = KeyDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, key, "", ""), StringDecryptor.decrypt("", ""));
         AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
         // The token is read when the body is built, not when the request is constructed.
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountTokenHelper.getSessionToken());
         return UrlQueryBuilder.buildQuery(map);
      case 13:
         map = new HashMap();
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         map.put(KeyDecoder.decode(AnchorSubJsonUtils.putUserId(AccountManager2.instance, map, key, "", ""), StringDecryptor.decrypt("", "")), this.rid);
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, ObfuscatedStrings.pageKey);
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, ObfuscatedStrings.pageSizeKey);
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(GenderSettings.getGenderType()));
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.getDataPid());
         return UrlQueryBuilder.buildQuery(map);
      case 14:
         map = new HashMap();
         key = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = StringCrypto.decryptString(RequestParamEncoder.encodeIntParam(this.page, map, key, "", ""), StringDecryptor.decrypt("", ""));
         map.put(StringCrypto.decryptString(RequestParamEncoder.encodeIntParam(this.pageSize, map, key, "", ""), StringDecryptor.decrypt("", "")), this.rid);
         return UrlQueryBuilder.buildQuery(map);
      case 15:
         return null;
      case 16:
         return null;
      case 17: {
         map = new HashMap();
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = KeyDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, key, "", ""), StringDecryptor.decrypt("", ""));
         String first;
         String second;
         String third;
         // The value sent under the flavour-related key depends on whether this is the first page;
         // any page other than 1 takes the else branch.
         if(this.page == 1) {
            first = StringDecryptor.decrypt("", "");
            second = "";
            third = "";
         } else {
            first = StringDecryptor.decrypt("", "");
            second = "";
            third = "";
         }

         map.put(key, KeyDecoder.decode(first, StringDecryptor.decrypt(second, third)));
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), map, key);
         return UrlQueryBuilder.buildQuery(map);
      }
      // For types 18 and 19, the value returned by the last helper is used as the whole body,
      // after rid and the page entry have been put into the map.
      case 18:
         map = new HashMap();
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = KeyDecoder.decode(RequestParamEncoder.encodeIntParam(this.page, map, key, "", ""), StringDecryptor.decrypt("", ""));
         return com.vk.sdk.api.model.b.e(this.pageSize, map, key, map);
      case 19:
         map = new HashMap();
         map.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.rid);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         key = KeyDecoder.decode(RequestParamEncoder.encodeIntParam(this.page, map, key, "", ""), StringDecryptor.decrypt("", ""));
         return com.vk.sdk.api.model.b.e(this.pageSize, map, key, map);
      // Reached by type 20 and any other type not listed. It sends page and page size, and adds
      // rid only when it is non-empty.
      default: {
         map = new HashMap();
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, key);
         key = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, key);
         String rid = this.rid;
         // The type 20 constructors set rid to "", so for them this check is what leaves the rid
         // entry out.
         if(!TextUtils.isEmpty(rid)) {
            AnchorSubJsonUtils.putValue("", "", StringDecryptor.decrypt("", ""), map, rid);
         }

         return UrlQueryBuilder.buildQuery(map);
      }
      }
   }

   // returns 1 on success, 2 on failure
   @Override
   public final int onRawResultContent(String content) {
      // Each type gets its own parser, listed in the same order as the builders above. Types 0 to
      // 4, 6 and the default parse inline, and the rest delegate. Type 1 can also return 4, when
      // the status is 12001.
      switch(this.type) {
      // Type 0 stores an AICalImageMessage$Result whenever the status is 200, even if data, the
      // list object or the image array is missing. The result then holds only what was found.
      case 0: {
         boolean empty = TextUtils.isEmpty(content);
         int code = 2;
         if(!empty) {
            try {
               JSONObject root = new JSONObject(content);
               int status = root.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               AICalImageMessage$Result result = new AICalImageMessage$Result();
               // The result object is created before this check but stored only on status 200;
               // otherwise code stays 2.
               if(status == 200) {
                  JSONObject data = root.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  if(data != null) {
                     JSONObject listObject = data.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     if(listObject != null) {
                        int nextPage = listObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The next-page flag is true only for the value 1; a missing field reads
                        // as 0, meaning no further page.
                        result.isNextPage = nextPage == 1;
                        JSONArray array = listObject.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // imageList is assigned only when the array has entries, so for an empty
                        // or missing array it keeps its default.
                        if(array != null && array.length() > 0) {
                           int length = array.length();
                           ArrayList<String> images = new ArrayList<>();
                           result.imageList = images;
                           for(int i = 0; i < length; ++i) {
                              images.add(array.optString(i));
                           }
                        }
                     }
                  }

                  // Reached for any 200 reply, whether or not the nested objects existed.
                  this.setResultObject(result);
                  code = 1;
               }
            } catch (JSONException e) {
            }
         }

         return code;
      }
      case 1: {
         boolean empty = TextUtils.isEmpty(content);
         int code = 2;
         if(!empty) {
            try {
               JSONObject root = new JSONObject(content);
               int status = root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               // Status 12001 is mapped to the separate code 4 with no result stored, which lets
               // the callback tell this case apart from a plain failure (2).
               if(status == 12001) {
                  code = 4;
               } else if(status == 200) {
                  JSONArray array = root.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  ArrayList friends = new ArrayList();
                  if(array != null) {
                     for(int i = 0; i < array.length(); ++i) {
                        JSONObject item = array.optJSONObject(i);
                        AnchorFriend friend = new AnchorFriend();
                        AccountInfo info = new AccountInfo();
                        info.userId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Nickname fallback: the first key is used when it is non-empty, otherwise
                        // the second key's value (possibly "") is taken.
                        if(!TextUtils.isEmpty(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
                           info.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else {
                           info.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }

                        info.timestamp = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.avatar = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.signature = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.level = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.gender = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.countryCode = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The marquee object is parsed by Marquee.parse and wrapped in a new
                        // AccountOptionalRight, so every friend's info gets an optionalRight
                        // holding that result.
                        Marquee marquee = Marquee.parse(item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        AccountInfoOptional$AccountOptionalRight right = new AccountInfoOptional$AccountOptionalRight();
                        right.setMarquee(marquee);
                        info.optionalRight = right;
                        friend.status = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        friend.accountInfo = info;
                        friends.add(friend);
                     }
                  }

                  this.setResultObject(friends);
                  code = 1;
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         return code;
      }
      // Same friend-list parsing as type 1, but without the 12001 branch: any non-200 status gives
      // 2.
      case 2: {
         boolean empty = TextUtils.isEmpty(content);
         int code = 2;
         if(!empty) {
            try {
               JSONObject root = new JSONObject(content);
               if(root.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                  JSONArray array = root.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  ArrayList friends = new ArrayList();
                  if(array != null) {
                     for(int i = 0; i < array.length(); ++i) {
                        JSONObject item = array.optJSONObject(i);
                        AnchorFriend friend = new AnchorFriend();
                        AccountInfo info = new AccountInfo();
                        info.userId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if(!TextUtils.isEmpty(item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
                           info.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } else {
                           info.nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }

                        info.timestamp = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.avatar = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.signature = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.level = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.gender = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        info.countryCode = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        Marquee marquee = Marquee.parse(item.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        AccountInfoOptional$AccountOptionalRight right = new AccountInfoOptional$AccountOptionalRight();
                        right.setMarquee(marquee);
                        info.optionalRight = right;
                        friend.status = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        friend.accountInfo = info;
                        friends.add(friend);
                     }
                  }

                  this.setResultObject(friends);
                  code = 1;
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         return code;
      }
      // Type 3 reads two user arrays from the data object into an AnchorSubListPair. Either array
      // may be missing and yields an empty list.
      case 3: {
         boolean empty = TextUtils.isEmpty(content);
         int code = 2;
         if(!empty) {
            try {
               JSONObject root = new JSONObject(content);
               if(root.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                  // getJSONObject throws when data is missing; the broad catch below turns that
                  // into 2 without logging.
                  JSONObject data = root.getJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  JSONArray array = data.optJSONArray(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  ArrayList firstList = new ArrayList();
                  if(array != null) {
                     int length = array.length();
                     for(int i = 0; i < length; ++i) {
                        firstList.add(AnchorSubUserInfo.fromJson(array.optJSONObject(i)));
                     }
                  }

                  JSONArray secondArray = data.optJSONArray(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  ArrayList secondList = new ArrayList();
                  if(secondArray != null) {
                     int length = secondArray.length();
                     for(int i = 0; i < length; ++i) {
                        secondList.add(AnchorSubUserInfo.fromJson(secondArray.optJSONObject(i)));
                     }
                  }

                  // The pair keeps the order of the two arrays as read: the first array's users
                  // come first, the second array's users second.
                  this.setResultObject(new AnchorSubListPair(firstList, secondList));
                  code = 1;
               }
            } catch (Exception e) {
            }
         }

         return code;
      }
      // Type 4 reads a single user array from the root (not from a data object) and stores it as
      // the first list of a pair whose second list is null.
      case 4: {
         boolean empty = TextUtils.isEmpty(content);
         int code = 2;
         if(!empty) {
            try {
               JSONObject root = new JSONObject(content);
               if(root.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                  JSONArray array = root.optJSONArray(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  ArrayList users = new ArrayList();
                  if(array != null) {
                     int length = array.length();
                     for(int i = 0; i < length; ++i) {
                        users.add(AnchorSubUserInfo.fromJson(array.optJSONObject(i)));
                     }
                  }

                  // The second element is null rather than an empty list, so consumers of type 4
                  // results must not assume both halves exist.
                  this.setResultObject(new AnchorSubListPair(users, null));
                  code = 1;
               }
            } catch (Exception e) {
            }
         }

         return code;
      }
      case 5:
         return this.parsePkFriendList(content);
      // Type 6 fills both videos and banners from the same data object. If data is absent, both
      // helpers return null and the reply still counts as a success with empty fields.
      case 6: {
         boolean empty = TextUtils.isEmpty(content);
         int code = 2;
         if(!empty) {
            try {
               JSONObject root = new JSONObject(content);
               if(root.optInt(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                  JSONObject data = root.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  GroupGetLiveMembersMessage$Result result = new GroupGetLiveMembersMessage$Result();
                  // Each helper returns null rather than an empty list when its array is absent or
                  // empty.
                  result.videos = parseVideoInfos(data);
                  result.bannerInfos = parseBannerInfos(data);
                  this.setResultObject(result);
                  code = 1;
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         return code;
      }
      case 7:
         return this.parseStatusOnly(content);
      case 8:
         return this.parseLiveMembers(content);
      case 9:
         return this.parseHeartBeat(content);
      case 10:
         return this.parseOnlineConfirm(content);
      case 11:
         return this.parseStringResult(content);
      case 12:
         return this.parseJsonResult(content);
      case 13:
         return this.parseObjectResult(content);
      case 14:
         return this.parseAnchorList(content);
      case 15:
         return this.parseWelviLioInfo(content);
      case 16:
         return this.parseCountryList(content);
      case 17:
         return this.parseRawObject(content);
      case 18:
         return this.parseSayhiInfo(content);
      case 19:
         return this.checkStatus(content);
      // Used by type 20 and any type not listed above. It needs status 200 and a data object, and
      // stores whatever ResultPage.parse builds from it.
      default: {
         boolean empty = TextUtils.isEmpty(content);
         int code = 2;
         if(!empty) {
            try {
               JSONObject root = new JSONObject(content);
               if(root.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                  JSONObject data = root.optJSONObject(ObfuscatedStrings.dataKey);
                  // A 200 reply without the data object is a failure here, unlike type 0, which
                  // stores a result anyway.
                  if(data != null) {
                     this.setResultObject(ResultPage.parse(data));
                     code = 1;
                  }
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         return code;
      }
      }
   }
}
