/*
 * Builds the login-status check request and reads its reply. getPostTextParam collects install and
 * new-install flags, an AES-encrypted device blob with its timestamp, account and SIM flags, a
 * nested JSON of SIM, network, geocoded and locale country codes with the coordinates, and the
 * session token into one HashMap, which UrlQueryBuilder turns into the post text. getGetTextParam
 * returns null, so no query parameters are sent. onRawResultContent fills a
 * CheckLoginStatusMessage$Result, hands it to setResultObject and returns 1, or returns 2 for an
 * empty body or a JSON error. While parsing it also writes app-wide state: HomePageDataMgr fields,
 * the account's return entry, CountryCodes statics and several CrashPrefs keys.
 */
package com.app.user.login.model;

import app.AppContext;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import app.AppGlobals;
import app.cache3.CacheLoader;
import app.request4.RequestParamEncoder;
import text.KeyStringDecoder;

import com.app.CountryCodes;
import com.app.StringSplicer;
import com.app.crash.CrashPrefs;
import com.app.homepage.HomePageTabBase;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.AppInstalledChecker;
import com.app.loc.LocationUtil;
import com.app.record.game.GameConstants;
import com.app.user.AccountTokenHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountSettings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.share.ShareConstants;
import com.app.util.AesCipher;
import com.app.util.AppConfig;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CheckLoginStatusMessage extends SessionManager$BaseSessionHttpMsg2 {
   /**
    * Computed once when the class loads; every debug log call in this class uses it.
    */
   public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

   public CheckLoginStatusMessage(boolean z) {
      super(z);
   }

   @Override
   public final String getBaseUrl() {
      StringBuilder sb = new StringBuilder();
      // Java evaluates arguments left to right, so the helper fills sb before buildStringParam
      // receives that same builder as its last argument.
      return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
   }

   @Override
   public final Map getGetTextParam() {
      // Null means no query-string parameters; everything the server gets travels in the post
      // text.
      return null;
   }

   @Override
   public final String getPostTextParam() {
      String tag = TAG;
      HashMap map = new HashMap<>();
      // Whether the package named by ShareConstants.shareKey1 is installed picks which of two
      // values goes under installedKey.
      Boolean isPackageInstalled = AppInstalledChecker.isPackageInstalled(ShareConstants.shareKey1);
      String installedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String installedFirst;
      String installedSecond;
      String installedThird;
      // Each branch only prepares the three pieces that are combined into the value at the put
      // below; the branches differ only in the first decrypted piece.
      if (isPackageInstalled) {
         installedFirst = StringDecryptor.decrypt("", "");
         installedSecond = "";
         installedThird = "";
      } else {
         installedFirst = StringDecryptor.decrypt("", "");
         installedSecond = "";
         installedThird = "";
      }
      map.put(installedKey, StringDecoder.decode(installedFirst, StringDecryptor.decrypt(installedSecond, installedThird)));
      // Same two-branch pattern as the install flag, driven by
      // AppGlobals.commonInfo.isNewInstall().
      boolean newInstall = AppGlobals.commonInfo.isNewInstall();
      String newInstallKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String newInstallFirst;
      String newInstallSecond;
      String newInstallThird;
      if (newInstall) {
         newInstallFirst = StringDecryptor.decrypt("", "");
         newInstallSecond = "";
         newInstallThird = "";
      } else {
         newInstallFirst = StringDecryptor.decrypt("", "");
         newInstallSecond = "";
         newInstallThird = "";
      }
      map.put(newInstallKey, StringDecoder.decode(newInstallFirst, StringDecryptor.decrypt(newInstallSecond, newInstallThird)));
      // Any exception while building or encrypting the device blob is printed and swallowed, so
      // the request still goes out with every other field but without the timestamp and
      // device-status pairs.
      try {
         // Milliseconds as decimal text; for a 13-digit value ending in ...12345 the suffix used
         // below is "12345".
         String timestamp = "" + System.currentTimeMillis();
         JSONObject deviceObject = new JSONObject();
         String deviceKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         deviceObject.put(deviceKey, AppHelper.getEncodedDeviceInfo());
         // Guards the five-character substring below against a shorter string.
         if (!TextUtils.isEmpty(timestamp) && timestamp.length() >= 5) {
            // the last five digits of the timestamp complete the cipher key and iv
            String suffix = timestamp.substring(timestamp.length() - 5, timestamp.length());
            String cipherKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + suffix;
            String cipherIv = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + suffix;
            // The JSON text, two more decoded arguments and the timestamp-based key and iv go to
            // encryptAes.
            String deviceStatus = AesCipher.encryptAes(deviceObject.toString(),
                  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                  StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cipherKey, cipherIv);
            // Timestamp and ciphertext are added as a pair and only when encryption produced a
            // non-empty string, so the timestamp whose last five digits built the key always
            // travels with the data.
            if (!TextUtils.isEmpty(deviceStatus)) {
               map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), timestamp);
               map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), deviceStatus);
            }
         }
      } catch (Exception exc) {
         exc.printStackTrace();
      }
      String defaultAccountFlag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      // Login type value 100 keeps the default flag; any other login type sends the alternative
      // decoded value.
      String accountFlag = AccountManager2.instance.getCurrentAccount().loginType.value != 100
            ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : defaultAccountFlag;
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountFlag);
      // Without a SIM card the flag is a decoded value; with one it is the empty string.
      String simFlag = !CountryCodes.hasSimCard() ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : "";
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), simFlag);
      String simCountry = CountryCodes.getSimCountryCode();
      String netCountry = CountryCodes.getNetworkCountryCode();
      String localCountry = CountryCodes.getLocaleCountryCode();
      // The live last location wins; only when it is null are the coordinates saved in CrashPrefs
      // under KEY_LAST_LOCATION split on a decoded separator and parsed.
      Location lastLocation = LocationUtil.INSTANCE.getLastLocation();
      // 404.0 marks an unknown coordinate
      double latitude;
      double longitude;
      if (lastLocation == null) {
         String savedLocation = CrashPrefs.getInstance(AppContext.getContext()).getString(CrashPrefs.KEY_LAST_LOCATION, "");
         if (!TextUtils.isEmpty(savedLocation)) {
            String[] split = savedLocation.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Only a two-part saved value is used; an empty string, or one with more or fewer
            // parts, leaves both coordinates at 404.0.
            if (split.length == 2) {
               // Preset so a failure on split[0] leaves latitude at 404.0; if only split[1] fails,
               // latitude keeps its parsed value, e.g. "12.5" and "abc" give 12.5 and 404.0, and
               // the geocoder is still skipped.
               latitude = 404.0d;
               try {
                  latitude = Double.parseDouble(split[0]);
                  longitude = Double.parseDouble(split[1]);
               } catch (NumberFormatException e) {
                  e.printStackTrace();
                  longitude = 404.0d;
               }
            } else {
               latitude = 404.0d;
               longitude = 404.0d;
            }
         } else {
            latitude = 404.0d;
            longitude = 404.0d;
         }
      } else {
         latitude = lastLocation.getLatitude();
         longitude = lastLocation.getLongitude();
      }
      String locCountryCode = "";
      // Both coordinates must be known; one unknown value skips the lookup and leaves the location
      // country empty.
      if (latitude != 404.0d && longitude != 404.0d) {
         // Geocoder.getFromLocation blocks the calling thread; any exception it throws is printed
         // and logged and leaves locCountryCode empty.
         Geocoder geocoder = new Geocoder(AppContext.getContext(), Locale.getDefault());
         try {
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            // A null or empty list is only logged, with its size or a decoded marker for null, and
            // changes nothing.
            if (fromLocation == null || fromLocation.size() <= 0) {
               com.ralviria.recordlib.service.util.ModuleLog.debug(tag, new StringBuilder()
                     .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                     .append(fromLocation == null
                           ? (Object) StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                           : (Object) Integer.valueOf(fromLocation.size())).toString());
            } else {
               Address address = fromLocation.get(0);
               // Only the first address counts; a null country code from it becomes an empty
               // string through the isEmpty check below.
               locCountryCode = address.getCountryCode();
               com.ralviria.recordlib.service.util.ModuleLog.debug(tag, new StringBuilder()
                     .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                     .append(fromLocation.size())
                     .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                     .append(address).toString());
            }
         } catch (Exception e3) {
            e3.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e3);
         }
      }
      // Country data is sent as one nested JSON string; each code is empty rather than null when
      // unknown, and unknown coordinates go out as 404.0 joined to the other value by a decoded
      // separator.
      JSONObject countryObject = new JSONObject();
      try {
         countryObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(simCountry) ? "" : simCountry);
         countryObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(netCountry) ? "" : netCountry);
         countryObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
               latitude + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + longitude);
         countryObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(locCountryCode) ? "" : locCountryCode);
         countryObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(localCountry) ? "" : localCountry);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      // If building the nested object failed partway, whatever fields were already put are still
      // sent.
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), countryObject.toString());
      // The session token is the last pair added before the map becomes the post text.
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountTokenHelper.getSessionToken());
      return UrlQueryBuilder.buildQuery(map);
   }

   @Override
   public final int onRawResultContent(String str) {
      StringDecoder.decode(StringSplicer.splice("", "",
            StringSplicer.splice("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
            StringDecryptor.decrypt("", ""));
      String tag = TAG;
      // The raw reply is logged in full before any check.
      com.ralviria.recordlib.service.util.ModuleLog.debug(tag, str);
      // An empty body returns 2, the same code as a JSON error.
      if (TextUtils.isEmpty(str)) {
         return 2;
      }
      try {
         // getJSONObject throws when the data field is missing or not an object, which lands in
         // the catch and returns 2.
         JSONObject optJSONObject = new JSONObject(str).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if (optJSONObject != null) {
            CheckLoginStatusMessage$Result result = new CheckLoginStatusMessage$Result();
            // Defaults to 1 when the field is absent or not a number.
            result.fbShowStatus = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            // Four integer arrays fill the group's channels, groups, entries and tags in that
            // order; ids for which LoginConfigFactory returns null are dropped, and a non-numeric
            // element reads as 0 and goes through the factory like any other id.
            LoginListGroup loginGroup = new LoginListGroup();
            JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The four loops below use their own counters; index serves only as the counter of the
            // social-type loop further down, starting from this 0.
            int index = 0;
            if (optJSONArray != null) {
               for (int iX = 0; iX < optJSONArray.length(); iX++) {
                  LoginConfig loginConfig = LoginConfigFactory.createConfig(optJSONArray.optInt(iX));
                  if (loginConfig != null) {
                     loginGroup.channels.add(loginConfig);
                  }
               }
            }
            JSONArray optJSONArray3 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONArray3 != null) {
               for (int iX = 0; iX < optJSONArray3.length(); iX++) {
                  LoginConfig loginConfig2 = LoginConfigFactory.createConfig(optJSONArray3.optInt(iX));
                  if (loginConfig2 != null) loginGroup.groups.add(loginConfig2);
               }
            }
            JSONArray optJSONArray4 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONArray4 != null) {
               for (int iX = 0; iX < optJSONArray4.length(); iX++) {
                  LoginConfig loginConfig3 = LoginConfigFactory.createConfig(optJSONArray4.optInt(iX));
                  if (loginConfig3 != null) loginGroup.entries.add(loginConfig3);
               }
            }
            JSONArray optJSONArray5 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONArray5 != null) {
               for (int iX = 0; iX < optJSONArray5.length(); iX++) {
                  LoginConfig loginConfig4 = LoginConfigFactory.createConfig(optJSONArray5.optInt(iX));
                  if (loginConfig4 != null) loginGroup.tags.add(loginConfig4);
               }
            }
            // With the object present HomePageDataMgr gets its H5 url and tag id; without it both
            // are reset to null and -1, so no value from an earlier reply survives.
            JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject2 != null) {
               HomePageDataMgr instance = HomePageDataMgr.getInstance();
               // The null fallback keeps a missing url as null rather than an empty string.
               String pendingKey = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), null);
               int pendingIndex = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
               instance.labelH5Url = pendingKey;
               instance.labelH5TagId = pendingIndex;
            } else {
               HomePageDataMgr instance2 = HomePageDataMgr.getInstance();
               instance2.labelH5Url = null;
               instance2.labelH5TagId = -1;
            }
            // The account's return entry is overwritten on every parse that gets this far: type 0
            // and url null when the object is missing.
            JSONObject returnObject = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            AccountSettings.ReturnEntry returnEntry = AccountManager2.instance.getSettings().returnEntry;
            returnEntry.type = returnObject == null ? 0 : returnObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            returnEntry.url = returnObject == null ? null : returnObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // z stays true unless a game-type array is present; then it is true only if at least
            // one game type was accepted, and it decides below whether tab 6 is kept.
            JSONObject jSONObject35 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            boolean z;
            if (jSONObject35 != null) {
               JSONArray jSONArray36 = jSONObject35.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               if (jSONArray36 != null) {
                  // The tag list always goes into memory, but is written to CrashPrefs only when
                  // isUserCached is false for the current user id.
                  HomePageDataMgr.getInstance().cachedTagJson = jSONArray36.toString();
                  if (!CrashPrefs.getInstance(AppContext.getContext()).isUserCached(AccountManager2.instance.getUserId())) {
                     CrashPrefs instance7 = CrashPrefs.getInstance(AppContext.getContext());
                     String tagJson = jSONArray36.toString();
                     instance7.putStringAndRecord(CrashPrefs.KEY_TAG_LIST, tagJson);
                  }
               }
               JSONObject featureTip = jSONObject35.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               // Cleared to null when the object is missing.
               HomePageDataMgr.getInstance().featureTipJson = featureTip == null ? null : featureTip.toString();
               JSONArray jSONArray37 = jSONObject35.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               if (jSONArray37 != null) {
                  ArrayList arrayList2 = new ArrayList<>();
                  for (int iX9 = 0; iX9 < jSONArray37.length(); iX9++) {
                     JSONObject optJSONObject6 = jSONArray37.optJSONObject(iX9);
                     if (optJSONObject6 != null) {
                        String optString = optJSONObject6.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // && binds tighter than ||, so hotKey is always accepted and goldKey only
                        // when AppConfig.isCacheEnabled() is true; repeats are skipped, e.g.
                        // hotKey, goldKey, hotKey with caching off gives just hotKey.
                        if (optString != null && (TextUtils.equals(optString, GameConstants.hotKey)
                              || TextUtils.equals(optString, GameConstants.goldKey) && AppConfig.isCacheEnabled())
                              && !arrayList2.contains(optString)) {
                           arrayList2.add(optString);
                        }
                     }
                  }
                  String join = TextUtils.join(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), arrayList2);
                  z = !TextUtils.isEmpty(join);
                  // Written even when empty, which clears any earlier stored value.
                  CrashPrefs.getInstance(AppContext.getContext()).putStringAndRecord(CrashPrefs.KEY_GAME_TYPES, join);
               } else {
                  z = true;
               }
               JSONArray jSONArray38 = jSONObject35.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               CrashPrefs instance13 = CrashPrefs.getInstance(AppContext.getContext());
               // A missing or empty array is stored as an empty string, clearing an earlier value.
               String jSONArray39 = jSONArray38 != null && jSONArray38.length() > 0 ? jSONArray38.toString() : "";
               instance13.putStringAndRecord(KeyStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONArray39);
            } else {
               z = true;
            }
            JSONArray jSONArray40 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject optJSONObject7 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jSONArray40 != null) {
               ArrayList arrayList3 = new ArrayList<>();
               for (int iX10 = 0; iX10 < jSONArray40.length(); iX10++) {
                  int optInt = jSONArray40.optInt(iX10);
                  // A tab id is dropped if it is 6 while z is false, or if it equals
                  // HomePageTabBase.primaryKey while isCachedUserValid() is true; e.g. ids 1, 6, 3
                  // with z false keep 1 and 3.
                  if ((optInt != 6 || z)
                        && (!UpLivePrepareFragment.isCachedUserValid() || !HomePageTabBase.primaryKey.equals("" + optInt))) {
                     arrayList3.add(Integer.valueOf(optInt));
                  }
               }
               // Nothing is saved when every tab was filtered out, so earlier stored tabs stay;
               // the tab config is saved, and CacheLoader.loadCache run, only if the config object
               // is present as well.
               if (!arrayList3.isEmpty()) {
                  String join2 = TextUtils.join(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), arrayList3);
                  com.ralviria.recordlib.service.util.ModuleLog.debug(tag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + join2);
                  CrashPrefs.getInstance(AppContext.getContext()).putStringAndRecord(CrashPrefs.KEY_TAB_LIST, join2);
                  if (optJSONObject7 != null) {
                     CrashPrefs instance8 = CrashPrefs.getInstance(AppContext.getContext());
                     String tabConfig = optJSONObject7.toString();
                     instance8.putStringAndRecord(CrashPrefs.KEY_TAB_CONFIG, tabConfig);
                     CacheLoader.loadCache();
                  }
               }
            }
            JSONArray jSONArray41 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jSONArray41 != null) {
               ArrayList arrayList4 = new ArrayList<>();
               // Starts at 0, the value index was given at its declaration.
               for (; index < jSONArray41.length(); index++) {
                  int optInt2 = jSONArray41.optInt(index);
                  // only types 31 to 34, each once, are accepted; anything else discards the whole list
                  if (optInt2 < 31 || optInt2 > 34 || arrayList4.contains(optInt2)) {
                     com.ralviria.recordlib.service.util.ModuleLog.debug(tag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + optInt2);
                     arrayList4.clear();
                     break;
                  }
                  arrayList4.add(Integer.valueOf(optInt2));
               }
               // After a rejection the list was cleared, so nothing is written and the earlier
               // stored social types stay; e.g. 31, 33, 31 stores nothing, while 32, 34 stores
               // both joined by a decoded separator.
               if (!arrayList4.isEmpty()) {
                  String join3 = TextUtils.join(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), arrayList4);
                  CrashPrefs.getInstance(AppContext.getContext()).putStringAndRecord(CrashPrefs.KEY_SOCIAL_TYPES, join3);
               }
            }
            // Stored as raw JSON whenever the array is present, even if empty.
            JSONArray jSONArray42 = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jSONArray42 != null) {
               CrashPrefs instance9 = CrashPrefs.getInstance(AppContext.getContext());
               String extraList = jSONArray42.toString();
               instance9.putStringAndRecord(CrashPrefs.KEY_EXTRA_LIST, extraList);
            }
            result.loginChannel = loginGroup;
            // optInt yields 0 and optString an empty string for missing fields.
            result.mType = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.mPhoneNum = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.mExtraString = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String optString2 = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // An empty or missing value leaves fallbackCountry and cachedResolvedCountry
            // untouched.
            if (!TextUtils.isEmpty(optString2)) {
               CountryCodes.fallbackCountry = optString2;
               CountryCodes.cachedResolvedCountry = "";
            }
            JSONObject optJSONObject8 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Without this object the four policy fields keep whatever the new result held when
            // created.
            if (optJSONObject8 != null) {
               result.mPolicyVersion = optJSONObject8.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               result.mPolicyUrl = optJSONObject8.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               result.mBtnTextLeft = optJSONObject8.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               result.mBtnTextRight = optJSONObject8.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            String optString3 = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A non-empty area code is kept both in CountryCodes and in CrashPrefs; an empty one
            // changes neither.
            if (!TextUtils.isEmpty(optString3)) {
               CountryCodes.serverAreaCode = optString3;
               CrashPrefs.getInstance(AppContext.getContext()).putStringAndRecord(CrashPrefs.KEY_AREA_CODE, optString3);
            }
            String optString4 = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            String optString5 = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Both values are passed on even when empty; the first has an explicit empty default.
            AppGlobals.commonInfo.setParamsByChecklist(optString4, optString5);
            // Only this path stores a result and returns 1.
            setResultObject(result);
            return 1;
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
      return 2;
   }
}
