/*
 * Translation helpers: fetching a stream's translation entry, mapping app language keys to
 * language codes, looking up a TranslateCode in a list, and reporting usage events through
 * BaseTracerImpl.
 */
package com.torrovex.cmvideo.chat.translate;

import android.text.TextUtils;

import com.app.common.http.HttpManager;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.user.account.AsyncActionCallback;
import com.torrovex.cmvideo.chat.translate.message.TranslateCode;
import com.torrovex.cmvideo.chat.translate.message.TranslateEntryMessage;

import java.util.ArrayList;

public class TranslateUtil {

  public static void fetchTranslateEntry(VideoDataInfo info,AsyncActionCallback callback){
    if(info == null){
      // A null info is answered at once, on the caller's thread, with code 2 and no result, and no
      // request is sent.
      callback.onResult(2,null);
    }else {
      TranslateEntryMessage message = new TranslateEntryMessage(info.videoId,new TranslateEntryCallback(callback));
      HttpManager.getInstance().send(message);
    }
  }

  /**
   * Converts the given app language key to a common language code; unknown keys map to "en".
   */
  public static String toLanguageCode(String androidLanguage) {
    if (TextUtils.isEmpty(androidLanguage)) {
      return "en";
    }
    // For example, "A_KR" gives "ko". Any key not listed here, such as "A_FR", falls through to
    // "en", just as "A_US" does.
    if ("A_CT".equals(androidLanguage)) {
      return "zh";
    } else if ("A_AR".equals(androidLanguage)) {
      return "ar";
    } else if ("A_JP".equals(androidLanguage)) {
      return "ja";
    } else if ("A_ID".equals(androidLanguage)) {
      return "in";
    } else if ("A_RU".equals(androidLanguage)) {
      return "ru";
    } else if ("A_KR".equals(androidLanguage)) {
      return "ko";
    } else if ("A_US".equals(androidLanguage)) {
      return "en";
    }
    return "en";
  }

  public static TranslateCode findLanguageCode(ArrayList<TranslateCode> codes,
      String androidLanguage) {
    if (codes == null || codes.size() == 0) {
      return null;
    }
    String toLanguageCode = toLanguageCode(androidLanguage);
    // The probe carries only androidLanguage, set to the converted code, and indexOf relies on
    // TranslateCode.equals to match it. So "A_JP" looks for an entry equal to a probe holding
    // "ja".
    TranslateCode compare = new TranslateCode();
    compare.androidLanguage = toLanguageCode;
    int indexOf = codes.indexOf(compare);
    if (indexOf >= 0) {
      return codes.get(indexOf);
    }
    return null;
  }

  public static TranslateCode findCodeByValue(ArrayList<TranslateCode> codes,
      String androidLanguage) {
    if (codes == null || codes.size() == 0) {
      return null;
    }
    TranslateCode compare = new TranslateCode();
    // Same probe lookup as findLanguageCode, but with the key used as given.
    compare.androidLanguage = androidLanguage;
    int indexOf = codes.indexOf(compare);
    if (indexOf >= 0) {
      return codes.get(indexOf);
    }
    return null;
  }

  public static void reportVoiceShow(String liveId) {
    new BaseTracerImpl("kewl_translate_voice_show").put("liveid2", liveId).report();
  }

  public static void reportVoiceClick(int open) {
    // length is always reported as 0 for clicks.
    new BaseTracerImpl("kewl_translate_voice_click").put("open", open).put("length",
        0).report();
  }

  public static void reportVoiceStart(String liveId, String fromLanguage, String toLanguage,
      long length) {
    // length is the elapsed milliseconds that the caller computes from startTime.
    new BaseTracerImpl("kewl_tranlsate_voice_start").put("liveid2", liveId)
        .put("fromlanguage", fromLanguage).put("tolanguage", toLanguage).putLong("length", length).report();
  }

  public static void reportTextShow(String liveId) {
    new BaseTracerImpl("kewl_translate_text_show").put("liveid2", liveId).report();
  }

  public static void reportTextClick(int open) {
    new BaseTracerImpl("kewl_translate_text_click").put("open", open).report();
  }
}
