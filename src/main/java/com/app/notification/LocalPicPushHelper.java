/*
 * Builds the content for a local picture push notification and cancels the alarm that triggers it.
 * A stored day number from 1 to 3 picks the title and body string resources and a side image. The
 * image depends on the device country code: the default country gets a per-day image, countries in
 * CountryCodes' list get a second per-day image, and all others get defaultImgUrl. The result
 * carries fixed category, id and source values, plus a PushMessage whose extras repeat the content
 * and the image URL. Some image URLs are static fields built once at class load; others are
 * instance fields built when the single instance is created.
 */
package com.app.notification;

import android.app.AlarmManager;
import android.content.Intent;

import app.AppGlobals;
import app.request4.RequestParamEncoder;
import com.app.CountryCodes;
import com.app.common.resource.ResourceManager;
import com.app.common.util.FileUtils;
import com.app.crash.CrashPrefs;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.ImageUrlHelper;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.PushDefine;

public final class LocalPicPushHelper {
    public static LocalPicPushHelper instance = null;
    /**
     * The three day URLs and defaultImgUrl are assigned only in the static block below, from a
     * prefix derived from CheckConstants.baseUrl.
     */
    public static final String imgUrlDay1Vip;
    public static final String imgUrlDay2Vip;
    public static final String imgUrlDay3Vip;
    public static final String defaultImgUrl;
    /**
     * Unlike the static URLs, these three are computed per instance through
     * ImageUrlHelper.wrapUrl, so buildNotifyParam must run on an instance, normally the one from
     * getInstance, to reach them.
     */
    public final String imgUrlDay1Other = ImageUrlHelper.wrapUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final String imgUrlDay2Other = ImageUrlHelper.wrapUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final String imgUrlDay3Other = ImageUrlHelper.wrapUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    // The static image URLs all start with the same prefix.
    static {
        StringBuilder builder = new StringBuilder();
        String urlPrefix = RequestParamEncoder.appendAndBuild("", "",
                BeanHelper.appendEncoded(CheckConstants.baseUrl, builder, "", ""), builder);
        // Each URL is appended to its own builder variable obtained from urlPrefix, so the four
        // suffixes are added separately rather than onto one another.
        StringBuilder builder1 = android.support.v4.media.a_2.u(urlPrefix);
        imgUrlDay1Vip = RequestParamEncoder.appendAndBuild("", "",
                StringDecryptor.decrypt("", ""), builder1);
        StringBuilder builder2 = android.support.v4.media.a_2.u(urlPrefix);
        imgUrlDay2Vip = RequestParamEncoder.appendAndBuild("", "",
                StringDecryptor.decrypt("", ""), builder2);
        StringBuilder builder3 = android.support.v4.media.a_2.u(urlPrefix);
        imgUrlDay3Vip = RequestParamEncoder.appendAndBuild("", "",
                StringDecryptor.decrypt("", ""), builder3);
        StringBuilder builder4 = android.support.v4.media.a_2.u(urlPrefix);
        defaultImgUrl = RequestParamEncoder.appendAndBuild("", "",
                StringDecryptor.decrypt("", ""), builder4);
    }

    /**
     * Failures of any kind, including a missing system service, are printed and swallowed, so the
     * caller cannot tell whether an alarm was cancelled.
     */
    public static void cancelAlarm() {
        try {
            AlarmManager alarmManager = (AlarmManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // AlarmManager.cancel removes only alarms whose pending intent matches by
            // Intent.filterEquals, so this receiver class and action must equal those used when
            // the alarm was set.
            Intent intent = new Intent(AppGlobals.application, LocalPicPushReceiver.class);
            intent.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            alarmManager.cancel(FileUtils.getBroadcastPendingIntent(0, AppGlobals.application, intent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static LocalPicPushHelper getInstance() {
        // The check and the creation both run under the class lock, so concurrent first calls
        // still produce one instance.
        synchronized (LocalPicPushHelper.class) {
            if (LocalPicPushHelper.instance == null) {
                synchronized (LocalPicPushHelper.class) {
                    LocalPicPushHelper.instance = new LocalPicPushHelper();
                }
            }
            return LocalPicPushHelper.instance;
        }
    }

    public final NotificationCommon$NotifyCommonParam buildNotifyParam() {
        NotificationCommon$NotifyCommonParam param = new NotificationCommon$NotifyCommonParam();
        // Stored day number; only 1, 2 and 3 lead to a notification.
        int index = CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.localPicPushDayKey);
        int title = 0;
        int content = 0;
        // Kept when the country is neither the default one nor in CountryCodes' list. For example,
        // day 2 with a listed country gives imgUrlDay2Other, while day 2 with an unlisted country
        // gives defaultImgUrl.
        String imageUrl = LocalPicPushHelper.defaultImgUrl;
        switch (index){
            case 1:{
                title = R.string.push_login_title_day_1;
                content = R.string.push_login_title_content_day_1;
                if (CountryCodes.isDefaultCountry(CountryCodes.getCountryCode())){
                    imageUrl = LocalPicPushHelper.imgUrlDay1Vip;
                } else if (CountryCodes.isInCountryList(CountryCodes.getCountryCode())){
                    imageUrl = imgUrlDay1Other;
                }
                param.rightImgUrl = imageUrl;
                break;
            }
            case 2:{
                title = R.string.push_login_title_day_2;
                content = R.string.push_login_title_content_day_2;
                if (CountryCodes.isDefaultCountry(CountryCodes.getCountryCode())){
                    imageUrl = LocalPicPushHelper.imgUrlDay2Vip;
                } else if (CountryCodes.isInCountryList(CountryCodes.getCountryCode())){
                    imageUrl = imgUrlDay2Other;
                }
                param.rightImgUrl = imageUrl;
                break;
            }
            case 3: {
                title = R.string.push_login_title_day_3;
                content = R.string.push_login_title_content_day_3;
                if (CountryCodes.isDefaultCountry(CountryCodes.getCountryCode())){
                    imageUrl = LocalPicPushHelper.imgUrlDay3Vip;
                } else if (CountryCodes.isInCountryList(CountryCodes.getCountryCode())){
                    imageUrl = imgUrlDay3Other;
                }
                param.rightImgUrl = imageUrl;
                break;
            }
            // Any other stored day, including 0, yields null, so callers must check the result
            // before showing anything.
            default: return null;
        }
        param.title = ResourceManager.getInstance().getString(title);
        param.content = ResourceManager.getInstance().getString(content);
        // Every day uses the same category 901, notification id 7000 and source 5; only the title,
        // body and image differ.
        param.pushCategory = 901;
        param.notificationId = 7000;
        param.pushFrom = 5;
        param.foldLine = true;
        PushMessage pushMessage = new PushMessage();
        pushMessage.addExtra(PushDefine.MessageKey.KEY_PUSH_ID, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        pushMessage.addExtra(PushDefine.MessageKey.KEY_SOURCE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // These extras reuse the resolved content and image, so they must stay after the switch
        // and the getString calls.
        pushMessage.addExtra(PushDefine.MessageKey.KEY_CONTENT, param.content);
        pushMessage.addExtra(PushDefine.MessageKey.KEY_URL, param.rightImgUrl);
        param.pushMessage = pushMessage;
        return param;
    }
}
