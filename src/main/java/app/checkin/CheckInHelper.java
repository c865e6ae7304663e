/*
 * Gathers static helpers for check-in: a feature switch, the JSON body for a check-in request, a
 * day-of-week conversion and the push message texts. The methods share no mutable state, and each
 * call reads its inputs fresh from global app objects. Loading the class also builds pushContents,
 * so resources must be ready before any method here is first called.
 */
package app.checkin;

import android.text.TextUtils;

import com.app.CountryCodes;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.riskcontrol.RiskChecker;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.app.util.AppConfig;
import com.app.crash.CrashPaths;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.ralviria.recordlib.service.util.ModuleLog;
import flavor.CommonFlavorHolder;
import com.app.apollo.KeyDecoder;
import androidx.work.impl.workers.a_2;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;

/**
 * 签到帮助类
 */
public final class CheckInHelper {

    // app是否开启签到
    public static boolean isCheckInEnabled() {
        // Emulators get false before any config value is read.
        if (AppConfig.isEmulator())
            return false;
        final String configKey = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final int keyValue = a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), configKey);
        // Only a value of exactly 1 enables check-in, and any other value returns false.
        if (1 == keyValue) {
            return true;
        }
        return false;
    }

    /**
     * @param adScene 场景
     * @param unionId 非空时写入请求
     */
    public static String buildRequestJson(CheckInUtil.AdScene adScene, String unionId) {
        // Stays empty if building the object throws, so callers receive an empty string rather
        // than partial JSON.
        String requestJson = "";
        try {
            final boolean ok = RiskChecker.checking;
            final String blackbox = AppGlobals.commonInfo.getBlackbox();
            final JSONObject json = new JSONObject();
            // The device, path, country and constant fields go into every request. The fields
            // after them are added only when their input is present, so requests may arrive
            // without them.
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), blackbox);
            final String deviceInfo = AppHelper.getEncodedDeviceInfo();
            json.put(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    deviceInfo);
            json.put(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    CrashPaths.basePath);
            json.put(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            json.put(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    CountryCodes.getCountryCode());
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            final String channel = CommonFlavorHolder.commonFlavor.getAlias();
            // The channel alias is sent only when it is non-empty.
            if (!TextUtils.isEmpty(channel)) {
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), channel);
            }
            if (adScene != null) {
                // The scene is sent as its enum ordinal in string form, so the third constant
                // becomes "2". Reordering the AdScene constants changes what is sent.
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + adScene.ordinal());
            }
            // A null or empty unionId leaves the field out rather than sending an empty value.
            if (!TextUtils.isEmpty(unionId)) {
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), unionId);
            }
            requestJson = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson;
    }

    // 翻译周几  1：周一......7：周日
    public static int toWeekIndex(int index) {
        final Calendar c = Calendar.getInstance();
        ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                , AnchorSubJsonUtils.buildLogMessage(index, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        final int firstDay = c.getFirstDayOfWeek();
        ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                AnchorSubJsonUtils.buildLogMessage(firstDay, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        // Shifts a Calendar-style number (SUNDAY = 1 through SATURDAY = 7) to a Monday-first one.
        // For example, 2 (Monday) becomes 1, 7 (Saturday) becomes 6, and 1 (Sunday) becomes 0 and
        // is then set to 7. The first day of the week read above is only logged and does not
        // change the result.
        int ii = index - 1;
        if (ii == 0) ii = 7;
        final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ModuleLog.debug(logTag, AnchorSubJsonUtils.buildLogMessage(ii, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        return ii;
    }


    /**
     * Filled once when the class is initialized, so the texts stay as they were resolved then and
     * do not follow a later locale change.
     */
    public static final String[] pushContents = new String[]{
            ResourceManager.getInstance().getString(R.string.check_in_push_content_1),
            ResourceManager.getInstance().getString(R.string.check_in_push_content_2),
            ResourceManager.getInstance().getString(R.string.check_in_push_content_3),
            ResourceManager.getInstance().getString(R.string.check_in_push_content_4),
            ResourceManager.getInstance().getString(R.string.check_in_push_content_5),
            ResourceManager.getInstance().getString(R.string.check_in_push_content_7),};

}
