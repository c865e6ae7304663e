/*
 * Resolves a country code for the app by walking an ordered chain of sources: countries stored in
 * CrashPrefs, values cached in static fields, the SIM and network country from TelephonyManager,
 * the default locale, and finally defaultCountry. getCountryCode() and reverseSimCountryCode()
 * both read the primary stored preference first and share the telephony helpers, but they keep
 * separate result caches, cachedCountry and cachedResolvedCountry. reset() writes a new primary
 * country and clears the result caches so later lookups start again. The predicates compare a code
 * case-insensitively against fixed codes or the countryCodes array, and the two key builders join
 * a host prefix with a trimmed country code.
 */
package com.app;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.common.util.StringUtils2;
import com.app.crash.CrashPrefs;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CountryCodes {
  static {
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }

  /**
   * Last step of both resolvers, the value getLocaleCountryCode falls back to, and the value
   * isDefaultCountry compares against. It is computed once when the class loads.
   */
  public static final String defaultCountry = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  /**
   * Result cache of getCountryCode. It is checked only after the primary preference,
   * cachedStoredCountry and the secondary preference, so it never hides a stored preference. reset
   * clears it.
   */
  public static String cachedCountry;
  /**
   * Result cache of reverseSimCountryCode. It is checked right after the primary preference. It is
   * kept apart from cachedCountry because the two resolvers use different chains.
   */
  public static String cachedResolvedCountry;
  /**
   * When non-empty, getLocaleCountryCode returns it as it stands, without upper-casing. Otherwise
   * that method reads the locale again on every call.
   */
  public static String cachedLocaleCountry;
  /**
   * Consulted only by reverseSimCountryCode, between the SIM and network step and the locale step.
   * getCountryCode has no such step.
   */
  public static String fallbackCountry;
  /**
   * getCountryCode returns this before it reads the secondary preference. reset clears it.
   */
  public static String cachedStoredCountry;
  /** The area code the login status answer gives (CheckLoginStatusMessage; also kept under CrashPrefs.KEY_AREA_CODE). */
  public static String serverAreaCode;
  /**
   * Starts empty, so the first call queries TelephonyManager. An empty answer leaves it empty, so
   * the system is asked again on each call until a code comes back.
   */
  public static String cachedSimCountry = "";
  /**
   * Same lazy caching as cachedSimCountry, used by getNetworkCountryCode. reset does not clear
   * either telephony cache.
   */
  public static String cachedNetworkCountry = "";
  /**
   * The codes isInCountryList accepts. The input is upper-cased and trimmed before contains()
   * runs, so only upper-case entries with no surrounding spaces can ever match.
   */
  public static final String[] countryCodes = new String[] {
      StringDecoder.decode(
          BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "",
          BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "",
          BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "",
          BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "",
          BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "",
          BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "",
          BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "", BagDialogCallback.resolvePairAfterHelper("", "",
          StringDecryptor.decrypt("", ""),
          "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
          "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
          "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
          "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
          StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
  };
  /**
   * Starts as an empty ArrayList. On its first call, isInCountryList replaces it with
   * Arrays.asList(countryCodes), a fixed-size view backed by the array, so adding to or removing
   * from it afterwards throws UnsupportedOperationException.
   */
  public static List countryCodeList;

  static {
    new ArrayList();
    // Left empty on purpose, so the isEmpty check in isInCountryList fills it on first use.
    countryCodeList = new ArrayList();
    // Built locally and never stored.
    ArrayList list = new ArrayList();
    list.add(Integer.valueOf(202));
    list.add(Integer.valueOf(204));
    list.add(Integer.valueOf(206));
    list.add(Integer.valueOf(208));
    list.add(Integer.valueOf(214));
    list.add(Integer.valueOf(216));
    list.add(Integer.valueOf(219));
    list.add(Integer.valueOf(222));
    list.add(Integer.valueOf(226));
    list.add(Integer.valueOf(230));
    list.add(Integer.valueOf(231));
    list.add(Integer.valueOf(232));
    list.add(Integer.valueOf(234));
    list.add(Integer.valueOf(235));
    list.add(Integer.valueOf(238));
    list.add(Integer.valueOf(240));
    list.add(Integer.valueOf(242));
    list.add(Integer.valueOf(244));
    list.add(Integer.valueOf(246));
    list.add(Integer.valueOf(247));
    list.add(Integer.valueOf(248));
    list.add(Integer.valueOf(260));
    list.add(Integer.valueOf(262));
    list.add(Integer.valueOf(266));
    list.add(Integer.valueOf(268));
    list.add(Integer.valueOf(270));
    list.add(Integer.valueOf(272));
    list.add(Integer.valueOf(273));
    list.add(Integer.valueOf(278));
    list.add(Integer.valueOf(280));
    list.add(Integer.valueOf(284));
    list.add(Integer.valueOf(288));
    list.add(Integer.valueOf(290));
    list.add(Integer.valueOf(293));
    list.add(Integer.valueOf(295));
    list.add(Integer.valueOf(308));
    list.add(Integer.valueOf(340));
    list.add(Integer.valueOf(346));
    list.add(Integer.valueOf(348));
    list.add(Integer.valueOf(350));
    list.add(Integer.valueOf(354));
    list.add(Integer.valueOf(376));
    list.add(Integer.valueOf(543));
    list.add(Integer.valueOf(546));
    list.add(Integer.valueOf(547));
    list.add(Integer.valueOf(647));
    list.add(Integer.valueOf(742));
    list.add(Integer.valueOf(750));
  }

  /**
   * Stores the chosen country where getCountryCode() reads it first and
   * clears the cached results, so the next lookups resolve it afresh.
   */
  public static void reset(String country) {
    // If getting or writing the preferences throws, the error is printed and the caches below are
    // still cleared.
    try {
      CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
      prefs.putString(CrashPrefs.primaryCountryKey, country);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Clearing matters only when the stored primary country ends up empty, e.g. reset(""). Both
    // resolvers return a non-empty primary value before they look at any cache, so with an empty
    // value they fall through the cleared caches to fresh lookups.
    cachedCountry = null;
    cachedResolvedCountry = null;
    cachedStoredCountry = null;
  }

  /**
   * SIM country ISO, upper-cased, or an empty string.
   */
  public static String getSimCountryCode() {
    // The system is queried once and the raw value is reused. Upper-casing happens on each return,
    // e.g. a cached "ab" comes back as "AB".
    if (StringUtils2.isEmpty(cachedSimCountry)) {
      TelephonyManager tm = (TelephonyManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      cachedSimCountry = tm.getSimCountryIso();
    }
    StringBuilder sb = new StringBuilder();
    BagDialogCallback.appendPrefix("", "", StringDecryptor.decrypt("", ""), sb);
    sb.append(cachedSimCountry);
    if (!TextUtils.isEmpty(cachedSimCountry)) {
      return cachedSimCountry.toUpperCase();
    }
    return "";
  }

  /**
   * Check if this is the default country.
   */
  public static boolean isDefaultCountry(String countryCode) {
    // Null or empty input gives false. Otherwise the match ignores case, so "ab" and "AB" give the
    // same answer.
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    return countryCode.equalsIgnoreCase(defaultCountry);
  }

  /**
   * True when the code equals any one of three fixed codes, ignoring case. The codes are decoded
   * again on every call. Groups two to six below each compare against a single code in the same
   * way.
   */
  public static boolean isCountryGroupOne(String countryCode) {
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    return countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        || countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        || countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
  }

  /**
   * Null or empty input gives false. Otherwise one case-insensitive comparison against a fixed
   * code.
   */
  public static boolean isCountryGroupTwo(String countryCode) {
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    return countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
  }

  /**
   * Same pattern: empty input gives false, otherwise a case-insensitive match against one fixed
   * code.
   */
  public static boolean isCountryGroupThree(String countryCode) {
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    return countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
  }
  /**
   * Same pattern as the other group checks, with its own single code.
   */
  public static boolean isCountryGroupFour(String countryCode) {
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    return countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
  }

  /**
   * Checks the upper-cased, trimmed code against the country code list,
   * which is filled lazily from the array.
   */
  public static boolean isInCountryList(String countryCode) {
    // Empty input gives false before the list is touched.
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    // The list is filled lazily on first call. After that it is never empty again, because the
    // array has entries.
    if (countryCodeList.isEmpty()) {
      countryCodeList = Arrays.asList(countryCodes);
    }
    // Normalization: " ab " becomes "AB" before the lookup. The entries themselves are not
    // normalized.
    return countryCodeList.contains(countryCode.toUpperCase().trim());
  }

  public static boolean isCountryGroupFive(String countryCode) {
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    return countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
  }

  public static boolean isCountryGroupSix(String countryCode) {
    if (TextUtils.isEmpty(countryCode)) {
      return false;
    }
    return countryCode.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
  }

  /**
   * Country resolution: stored preference, cached value, SIM, network,
   * fallback country, locale, then the default. Logs the steps taken and
   * caches the result.
   */
  public static String reverseSimCountryCode() {
    // Holds each candidate in turn. A failed preference read sets it to null, which
    // TextUtils.isEmpty treats as empty, so resolution goes on.
    String simCountry;
    try {
      CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
      simCountry = prefs.getString(CrashPrefs.primaryCountryKey, "");
    } catch (Exception e) {
      e.printStackTrace();
      simCountry = null;
    }
    // A stored country is returned unchanged, with no upper-casing, and is not cached. A later
    // change to the preference therefore shows on the next call.
    if (!TextUtils.isEmpty(simCountry)) {
      return simCountry;
    }
    if (!TextUtils.isEmpty(cachedResolvedCountry)) {
      return cachedResolvedCountry;
    }
    StringBuilder sb = new StringBuilder();
    // Without a known SIM operator, both the SIM and the network step are skipped. The network
    // step runs only when a SIM is present and its country ISO is empty.
    if (hasSimCard()) {
      simCountry = getSimCountryCode();
      BagDialogCallback.appendPrefixAndValue("", "", StringDecryptor.decrypt("", ""), sb, simCountry);
      sb.append(" ");
      if (TextUtils.isEmpty(simCountry)) {
        simCountry = getNetworkCountryCode();
        BagDialogCallback.appendPrefixAndValue("", "", StringDecryptor.decrypt("", ""), sb, simCountry);
        sb.append(" ");
      }
    }
    // Each later step runs only when every earlier one produced nothing. Example: SIM present but
    // both ISOs empty and fallbackCountry null, so the locale step decides.
    if (TextUtils.isEmpty(simCountry)) {
      simCountry = fallbackCountry;
      BagDialogCallback.appendPrefixAndValue("", "", StringDecryptor.decrypt("", ""), sb, simCountry);
      sb.append(" ");
    }
    // getLocaleCountryCode itself falls back to defaultCountry, so the step after this one assigns
    // defaultCountry only when the locale step also comes back empty.
    if (TextUtils.isEmpty(simCountry)) {
      simCountry = getLocaleCountryCode();
      BagDialogCallback.appendPrefixAndValue("", "", StringDecryptor.decrypt("", ""), sb, simCountry);
      sb.append(" ");
    }
    if (TextUtils.isEmpty(simCountry)) {
      BagDialogCallback.appendPrefix("", "", StringDecryptor.decrypt("", ""), sb);
      simCountry = defaultCountry;
      sb.append(simCountry);
    }
    // The trace of the steps taken goes to the debug log under a decoded tag, so each fresh
    // resolution leaves a record of which source won.
    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sb.toString());
    // Only device-derived results are cached. Hits on the stored preference return earlier and are
    // never written here.
    cachedResolvedCountry = simCountry;
    return simCountry;
  }

  /**
   * Country code priority chain:
   * 1. Primary stored preference
   * 2. Stored country field
   * 3. Secondary stored preference
   * 4. Cached country (previously resolved)
   * 5. SIM country, then network country, if a SIM is present
   * 6. Locale country
   * 7. Default country
   *
   * Caches result in cachedCountry for subsequent calls.
   */
  public static String getCountryCode() {
    String countryCode;
    try {
      CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
      // A read that throws sets countryCode to null, which the emptiness checks treat like a
      // missing value.
      countryCode = prefs.getString(CrashPrefs.primaryCountryKey, "");
    } catch (Exception e) {
      e.printStackTrace();
      countryCode = null;
    }
    if (!TextUtils.isEmpty(countryCode)) {
      return countryCode;
    }
    // Checked before the secondary preference, so a set cachedStoredCountry overrides it.
    if (!TextUtils.isEmpty(cachedStoredCountry)) {
      return cachedStoredCountry;
    }
    // If this read throws, countryCode keeps the empty or null value from the primary read, and
    // the chain goes on.
    try {
      CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
      countryCode = prefs.getString(CrashPrefs.secondaryCountryKey, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (!TextUtils.isEmpty(countryCode)) {
      return countryCode;
    }
    if (!TextUtils.isEmpty(cachedCountry)) {
      return cachedCountry;
    }
    // Unlike reverseSimCountryCode, this chain has no fallbackCountry step, and nothing here is
    // logged.
    if (hasSimCard()) {
      countryCode = getSimCountryCode();
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      if (TextUtils.isEmpty(countryCode)) {
        countryCode = getNetworkCountryCode();
      }
    }
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // Reached with an empty value when there is no SIM, or when both the SIM and network ISOs are
    // empty.
    if (TextUtils.isEmpty(countryCode)) {
      countryCode = getLocaleCountryCode();
    }
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // Assigned only if the locale step, which already falls back to defaultCountry, still produced
    // nothing.
    if (TextUtils.isEmpty(countryCode)) {
      countryCode = defaultCountry;
    }
    // Caching only the device-derived result means preference values are always read fresh ahead
    // of this cache.
    cachedCountry = countryCode;
    return countryCode;
  }

  public static String getNetworkCountryCode() {
    // Asked once and then reused. The network ISO reflects the network the device is registered
    // on, so it can differ from the SIM country, e.g. when roaming.
    if (StringUtils2.isEmpty(cachedNetworkCountry)) {
      TelephonyManager tm = (TelephonyManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      cachedNetworkCountry = tm.getNetworkCountryIso();
    }
    StringBuilder sb = new StringBuilder();
    BagDialogCallback.appendPrefix("", "", StringDecryptor.decrypt("", ""), sb);
    sb.append(cachedNetworkCountry);
    // Upper-cased on each return. An empty cached value gives "".
    if (!TextUtils.isEmpty(cachedNetworkCountry)) {
      return cachedNetworkCountry.toUpperCase();
    }
    return "";
  }

  public static String getLocaleCountryCode() {
    StringBuilder sb = new StringBuilder();
    BagDialogCallback.appendPrefix("", "", StringDecryptor.decrypt("", ""), sb);
    sb.append(cachedLocaleCountry);
    // A cached locale country is returned without the upper-casing applied to the fresh value
    // below.
    if (!TextUtils.isEmpty(cachedLocaleCountry)) {
      return cachedLocaleCountry;
    }
    // Locale.getCountry() gives an empty string for a locale that has only a language, and in that
    // case defaultCountry is returned. The fresh value is not stored, so each call reads the
    // locale again.
    String country = LocaleUtil.getDefaultLocale().getCountry();
    sb = new StringBuilder();
    BagDialogCallback.appendPrefixAndValue("", "", StringDecryptor.decrypt("", ""), sb, country);
    return !TextUtils.isEmpty(country) ? country.toUpperCase() : defaultCountry;
  }

  /**
   * Key builder — host prefix plus the trimmed country code.
   */
  public static String buildKey(String countryCode) {
    // Empty input gives an empty key rather than a bare prefix.
    if (TextUtils.isEmpty(countryCode)) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    // The key is the host prefix, then a decoded constant, then the trimmed code with its case
    // kept, so "ab" and "AB" give different keys, unlike buildUpperKey.
    sb.append(CheckConstants.hostPrefix() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        .append(countryCode.trim());
    // The finished string comes from BagDialogCallback.appendKeyedReturn, which receives the
    // assembled builder.
    return BagDialogCallback.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), sb);
  }

  /**
   * Country key builder — same as buildKey but upper-cases the country code.
   */
  public static String buildUpperKey(String countryCode) {
    if (TextUtils.isEmpty(countryCode)) {
      return "";
    }
    StringBuilder sb = new StringBuilder();
    // Upper-cases before trimming, so buildUpperKey(" ab") appends "AB" and matches
    // buildKey("AB").
    sb.append(CheckConstants.hostPrefix() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        .append(countryCode.toUpperCase().trim());
    return BagDialogCallback.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), sb);
  }

  /**
   * True when the SIM operator is known.
   */
  public static boolean hasSimCard() {
    // Any exception thrown while getting the service or reading the operator, including a
    // NullPointerException when the manager is null, is caught and gives false.
    try {
      TelephonyManager tm = (TelephonyManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      String simOperator = tm.getSimOperator();
      StringBuilder sb = new StringBuilder();
      sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(simOperator);
      // The answer rests only on whether the SIM operator string is non-empty. The SIM country ISO
      // is not checked here.
      if (!TextUtils.isEmpty(simOperator)) {
        return true;
      }
    } catch (Exception e) {
      StringBuilder sb = new StringBuilder();
      sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e);
      e.printStackTrace();
    }
    // Reached both when the operator is empty and after an exception.
    return false;
  }
}
