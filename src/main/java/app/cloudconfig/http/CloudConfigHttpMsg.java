/*
 * Builds the query parameters for a cloud-config GET request from the app, device, account and
 * region values, and supplies no body text. When the response arrives, it checks for a status of
 * 200 and builds two keys from the last five characters of a key field. It decrypts the payload
 * with those keys, gunzips it and parses it as JSON. The nested object of the first array entry
 * becomes a RendaBexInfo that is stored through setResultObject. The method returns 1 on success
 * and 2 for empty, failing or incomplete input.
 */
package app.cloudconfig.http;

import android.text.TextUtils;

import com.app.CountryCodes;
import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.util.CipherUtil;
import com.app.common.common.MediaUtils;
import com.app.common.device.DeviceIdUtils;
import com.app.crash.CrashPaths;
import com.app.infoc.InfoKeys;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiTextDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.cloudconfig.CloudParamsConfig;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.vk.sdk.api.model.b;

import flavor.CommonFlavorHolder;
import app.rendabex.RendaBexInfo;
import app.AppGlobals;
import app.request4.RequestParamEncoder;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CloudConfigHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Used only as the tag when a parse or decrypt failure is logged in onRawResultContent.
     */
    public static final String logTag = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        String packageName;
        HashMap hashMap = new HashMap();
        CloudParamsConfig cloudParamsConfig = new CloudParamsConfig();
        BaseParamsConfig.getAppId();
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), BaseParamsConfig.getAppId());
        String basePath = CrashPaths.basePath;
        // Nullable sources are stored as an empty string rather than null, here and for the
        // country code, client ID, OS versions, Android ID and account ID.
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basePath == null ? "" : basePath);
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode() == null ? "" : CountryCodes.getCountryCode());
        BaseParamsConfig.getAppVersion();
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), BaseParamsConfig.getAppVersion());
        String clientId = cloudParamsConfig.clientId;
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), clientId == null ? "" : clientId);
        BaseParamsConfig.getDeviceModel();
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), BaseParamsConfig.getDeviceModel());
        String feedbackOsVersion = FeedbackUtils.osVersion;
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), feedbackOsVersion == null ? "" : feedbackOsVersion);
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cloudParamsConfig.getOsVersion() == null ? "" : cloudParamsConfig.getOsVersion());
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                DeviceIdUtils.getAndroidId(AppGlobals.application) == null ? "" : DeviceIdUtils.getAndroidId(AppGlobals.application));
        b.s("", "", StringDecryptor.decrypt("", ""), hashMap, "");
        String accountId = cloudParamsConfig.accountId;
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountId == null ? "" : accountId);
        b.s("", "", StringDecryptor.decrypt("", ""), hashMap, "");
        b.s("", "", StringDecryptor.decrypt("", ""), hashMap, "");
        InfoKeys.getInfoKey();
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), InfoKeys.getInfoKey());
        b.s("", "", StringDecryptor.decrypt("", ""), hashMap, "");
        b.s("", "", StringDecryptor.decrypt("", ""), hashMap, "");
        b.s("", "", StringDecryptor.decrypt("", ""), hashMap, "");
        BaseParamsConfig.getPackageName();
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), BaseParamsConfig.getPackageName());
        // The package name gets the same treatment, falling back to an empty string when
        // MediaUtils has none.
        if (MediaUtils.getAppPackageName() != null) {
            packageName = MediaUtils.getAppPackageName();
        } else {
            packageName = "";
        }
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), packageName);
        hashMap.put(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CommonFlavorHolder.commonFlavor.getAlias());
        return hashMap;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    @Override
    public final int onRawResultContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            GZIPInputStream gZIPInputStream = null;
            try {
                JSONObject jsonObject = new JSONObject(content);
                // optInt gives 0 for a missing or non-numeric field, so a response without the
                // status is treated as a failure.
                if (jsonObject.optInt(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                    String keySource = jsonObject.optString(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String encryptedData = jsonObject.optString(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // An empty key field, or one shorter than five characters, skips every step
                    // inside the try and reaches the final return of 2 without raising an
                    // exception.
                    if (!TextUtils.isEmpty(keySource)) {
                        int length = keySource.length();
                        if (length >= 5) {
                            // Both keys end with the last five characters of the key source
                            String suffix = keySource.substring(length - 5);
                            String firstKey = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + suffix;
                            String secondKey = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + suffix;
                            // The decrypted bytes must be gzip data. Otherwise the GZIPInputStream
                            // constructor or a read throws, the catch logs the error, and the
                            // method returns 2.
                            byte[] decrypted = CipherUtil.decrypt(encryptedData, UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstKey, secondKey);
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decrypted);
                            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                            // Reads the decompressed stream in chunks of up to 1024 bytes and
                            // appends each chunk as text until read returns -1.
                            byte[] buffer = new byte[1024];
                            StringBuilder sb = new StringBuilder();
                            while (true) {
                                int read = gZIPInputStream.read(buffer);
                                if (read != -1) {
                                    sb.append(new String(buffer, 0, read, UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                } else {
                                    // The whole text is parsed only at the end of the stream, so a
                                    // truncated payload fails here with a JSONException.
                                    JSONArray jsonArray = new JSONObject(sb.toString()).optJSONArray(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    if (jsonArray != null) {
                                        int arrayLength = jsonArray.length();
                                        if (arrayLength > 0) {
                                            // Only the first element of the array is examined, and
                                            // any later entries are ignored.
                                            JSONObject firstItem = jsonArray.optJSONObject(0);
                                            if (firstItem != null) {
                                                JSONObject gameObject = firstItem.optJSONObject(UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                if (gameObject != null) {
                                                    // The parsed info is stored as this message's result
                                                    // before 1 is returned. The finally block still
                                                    // runs, so the stream is closed on this path as
                                                    // well.
                                                    setResultObject(RendaBexInfo.fromJson(gameObject));
                                                    return 1;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the array is missing or empty, or when its
                                    // first item or nested object is absent.
                                    return 2;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
            } finally {
                // The null check covers failures that happen before the stream is opened. A
                // failure while closing is only printed.
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Exception closeError) {
                        closeError.printStackTrace();
                    }
                }
            }
        }
        return 2;
    }

    /**
     * needSession is passed straight to the session-aware base class.
     */
    public CloudConfigHttpMsg(boolean needSession) {
        super(needSession);
    }
}
