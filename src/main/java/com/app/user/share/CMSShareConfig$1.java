/*
 * Receives the reply to the share-config request and refreshes the stored share values. It checks
 * that the call succeeded, that the body is a JSON object, and that its status field equals 200,
 * then takes the nested data object and hands it to CheckInCache. Next it blanks the preference
 * keys for share types 1 to 6. Each entry of the data's list then writes its value under the key
 * that ShareConfigHelper.getShareTitle gives for its type. Any exception stops processing and is
 * logged instead of thrown.
 */
package com.app.user.share;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import app.AppGlobals;
import app.checkin.CheckInCache;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A new instance is created for each request by ShareConfigHelper.requestShareConfig, and it holds
 * no state of its own.
 */
class CMSShareConfig$1 implements ResultCallback {
   public CMSShareConfig$1() {
   }

   @Override
   public void onResult(int iRespCode, Object iRequesterTag) {
      try {
         // Only response code 1 is processed, and any other code leaves the stored values as they
         // were.
         if(iRespCode != 1) {
            return;
         }

         if(iRequesterTag == null) {
            return;
         }

         if(!(iRequesterTag instanceof JSONObject)) {
            return;
         }

         JSONObject respDataContainerObj = (JSONObject)iRequesterTag;
         // This status check is separate from iRespCode, so code 1 with a status of 500 still
         // returns here without changes.
         if(respDataContainerObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
               StringDecryptor.decrypt("", ""))) != 200) {
            return;
         }

         JSONObject respDataObj = respDataContainerObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
               StringDecryptor.decrypt("", "")));
         if(respDataObj == null) {
            return;
         }

         // The whole data object is cached before the list is checked, so it is saved even when
         // the list is missing.
         CheckInCache.saveInfoList(respDataObj);
         JSONArray infoListArray = respDataObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
               StringDecryptor.decrypt("", "")));
         if(infoListArray == null) {
            return;
         }

         int typeIdx;
         String shareTitle;
         // Clear the stored value of every known share type before applying the new list
         for(typeIdx = 1; typeIdx <= 6; ++typeIdx) {
            shareTitle = ShareConfigHelper.getShareTitle(typeIdx);
            if(!TextUtils.isEmpty(shareTitle)) {
               CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(shareTitle, "");
            }
         }

         typeIdx = ShareConfigHelper.defaultType;

         // A type outside 1 to 6 maps to the empty key. A list item that is not an object gives
         // null, so the next call throws and the catch ends the loop, leaving later entries
         // unwritten.
         for(int infoIdx = 0; infoIdx < infoListArray.length(); ++infoIdx) {
            JSONObject infoObj = infoListArray.optJSONObject(infoIdx);
            int type = infoObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")));
            String value = infoObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")));
            CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
            shareTitle = ShareConfigHelper.getShareTitle(type);
            // A missing or empty value is stored as "", the same as the blanked state, so
            // getShareValue cannot tell the two cases apart.
            if(TextUtils.isEmpty(value)) {
               value = "";
            }

            prefs.putStringAndRecord(shareTitle, value);
         }
      } catch (Exception e) {
         com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""),
               StringDecryptor.decrypt("", "")),
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
      }

   }
}
