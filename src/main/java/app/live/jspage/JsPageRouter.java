/*
 * Turns a page request coming from web script into native navigation. openPage picks one branch by
 * JsPageType, reads the fields that page needs from the supplied JSONObject, and forwards them to
 * the matching JsInterface method; for a few types it starts an activity or posts a task itself.
 * It returns true when the request was dispatched, and false when a required field is empty, the
 * action text in strJson matches no known value, or the type has no handler. No state is kept
 * between calls apart from the three public constant strings.
 */
package app.live.jspage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.launch.route.ActivityActionTask;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.CardInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.R;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportUserActivity;
import com.app.util.AppConfig;
import com.app.util.CommonInfoImpl;
import com.app.util.JsInterface;
import com.app.util.js.JsPageType;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.misatec.activity.ChatCallListActivity;
import androidx.work.impl.workers.a_2;

import org.json.JSONObject;

/**
 * Tất cả việc xử lý JS link goes here.
 */
public final class JsPageRouter {

    /**
     * Public constant strings, each built by a decode call when the class initializes. If that
     * call throws, loading JsPageRouter fails.
     */
    public static final String KEY_ACTION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PARAM = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_FULL_SCREEN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Dispatches one page request. context is used only by the CHAT_CALL, ME_RIGHTS,
     * ME_SINGLE_RIGHT, BLACK_LIST_PAGE and REPORT_USER_PAGE branches. strJson is compared with
     * decoded values in the H5 and LIVE branches and passed through unchanged for
     * PREPARE_LIVE_PAGE. Branches that call jsonObject.optX directly need a non-null jsonObject,
     * and branches that call mJsInterface need it non-null. A false result means nothing was
     * opened.
     */
    public static boolean openPage(Activity context, JsPageType pageType, String strJson, JSONObject jsonObject, JsInterface mJsInterface) {

        // get page url from json
        if (pageType == JsPageType.H5_PAGE) {
            // A null or empty url ends the request with false before any interface call is made.
            String url = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            // Each comparison puts the decoded value on the left of equals, so a null strJson
            // simply matches nothing and falls through to false instead of throwing.
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(strJson)) {
                mJsInterface.openurl(url);
            } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(strJson) ||
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(strJson)) {
                // Two different action values both lead to the full-screen open. optBoolean yields
                // false when the flag is absent or cannot be read as a boolean.
                mJsInterface.openUrlFullScreen(url, jsonObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false));
            } else {
                // An unrecognised action returns false even when a valid url was found.
                return false;
            }

            return true;
        } else if (pageType == JsPageType.LIVE_PAGE) {
            // The first action needs a user id, while the second opens the room without reading
            // anything from jsonObject.
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(strJson)) {
                String userId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
                if (TextUtils.isEmpty(userId)) {
                    return false;
                }

                mJsInterface.openLivePage(userId);
            } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(strJson)) {
                mJsInterface.openLiveRoom();
            } else {
                return false;
            }

            return true;
        } else if (pageType == JsPageType.ANCHOR_PAGE) {
            // A missing or empty anchor id returns false; otherwise the id is passed on unchanged.
            String anchorId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(anchorId)) {
                mJsInterface.openBoZhuPage(anchorId);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.CUSTOMER_SERVICE_PAGE) {
            String adminName = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(adminName)) {
                mJsInterface.openCustomerServiceChat(adminName);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.HOME_PAGE) {
            // These pages take no input from the request and always report true; an empty string
            // is passed as the argument.
            mJsInterface.openHomePage("");
            return true;
        } else if (pageType == JsPageType.HOME_ME_PAGE) {
            mJsInterface.openPersonalPage("");
            return true;
        } else if (pageType == JsPageType.PREPARE_LIVE_PAGE) {
            // The raw strJson is handed on here instead of values read from jsonObject.
            mJsInterface.openPrepareLivePage("", strJson);
            return true;
        } else if (pageType == JsPageType.RECHARGE_PAGE) {
            // optString returns an empty string when the key is absent, so the page is opened and
            // true is returned even without a value.
            mJsInterface.openRechargePage(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            return true;
        } else if (pageType == JsPageType.REPLAY_PAGE) {
            String replayId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(replayId)) {
                mJsInterface.openReplayPage(replayId);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.MYFAM_LIST_PAGE) {
            // -1 is the default used when the field is missing. For example, 42 calls
            // openmyfamlist(42), while a missing field calls the no-argument overload. A real
            // value of -1 cannot be told apart from a missing one.
            int liveUid = CardInfo.readInt("", "", StringDecryptor.decrypt("", ""), jsonObject, -1);
            if (liveUid == -1) {
                mJsInterface.openmyfamlist();
            } else {
                mJsInterface.openmyfamlist(liveUid);
            }
            return true;
        } else if (pageType == JsPageType.SHORT_VIDEO_RECORD_PAGE) {
            mJsInterface.openShortVideoRecord(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            return true;
        } else if (pageType == JsPageType.SHORT_VIDEO_PAGE) {
            // SHORT_VIDEO_PAGE, BIND_ACCOUNT_PAGE and both topic types are matched but open
            // nothing, so they return false just as an unknown type does.
            return false;
        } else if (pageType == JsPageType.QRCODE_PAGE) {
            mJsInterface.openqrcodepage();
            return true;
        } else if (pageType == JsPageType.BIND_ACCOUNT_PAGE) {
            return false;
        } else if (pageType == JsPageType.APPLY_V_ANCHOR_PAGE) {
            mJsInterface.openApplyVAnchorPage();
            return true;
        } else if (pageType == JsPageType.APPLY_S_ANCHOR_PAGE) {
            mJsInterface.openApplySAnchorPage();
            return true;
        } else if (pageType == JsPageType.ACTIVITY_CENTER_PAGE) {
            mJsInterface.openactivitycenter("");
            return true;
        } else if (pageType == JsPageType.TOPIC_LIST_PAGE) {
            return false;
        } else if (pageType == JsPageType.TOPIC_DEATIL_PAGE) {
            return false;
        } else if (pageType == JsPageType.LETTER_PAGE) {
            String userId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(userId)) {
                // The builder is passed to a_2.D together with userId. A decoded suffix is then
                // appended, and the whole text goes to openLetterPage.
                StringBuilder builder = new StringBuilder();
                a_2.D("", "", StringDecryptor.decrypt("", ""), builder, userId);
                mJsInterface.openLetterPage(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.FAMILY_MANAGER_PAGE) {
            String famid = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(famid)) {
                // show is read only after famid has been found non-empty, and it is passed on
                // without a range check.
                int show = RendaBexUtils.readInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
                mJsInterface.openFamilyManagerPage(famid, show);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.PRIVATE_CHATROOM_PAGE) {
            // No emptiness check is made here: an absent key gives an empty string, which is still
            // forwarded, and the result is true.
            String userIds = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mJsInterface.openprivatechatroom(userIds);
            return true;
        } else if (pageType == JsPageType.BAGPAGE_PAGE) {
            // Unlike the family list, a missing uid (default -1) is treated as a failed request
            // rather than as a different page.
            int uid = CardInfo.readInt("", "", StringDecryptor.decrypt("", ""), jsonObject, -1);
            if (uid != -1) {
                mJsInterface.openBagPage(uid);
            } else {
                return false;
            }

            return true;
        } else if (pageType == JsPageType.DYNAMIC_DETAIL_PAGE) {
            String dsId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(dsId)) {
                mJsInterface.opendynamicdetail(dsId);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.DYNAMIC_LIST_PAGE) {
            mJsInterface.opendynamiclist();
            return true;
        } else if (pageType == JsPageType.DYNAMIC_RELEASE_PAGE) {
            mJsInterface.opendynamicrelease();
            return true;
        } else if (pageType == JsPageType.DYNAMIC_TOPIC_DETAIL_PAGE) {
            String topicId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            // All four fields are read before the check, but only topicId is required. Note that
            // isRank is passed before uid, the reverse of the order in which they are read.
            int uid = RendaBexUtils.readInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            int isRank = RendaBexUtils.readInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
            String dsId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(topicId)) {
                mJsInterface.opendynamictopicdetail(topicId, isRank, uid, dsId);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.LEGION_TASK_PAGE) {
            String taskId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(taskId)) {
                mJsInterface.openLegionTask(taskId);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.LEGION_ROOM_PAGE) {
            mJsInterface.openLegionRoom();
            return true;
        } else if (pageType == JsPageType.LEGION_DYNAMIC_PAGE) {
            mJsInterface.openLegionDynamic();
            return true;
        } else if (pageType == JsPageType.SYSTEM_SETTING_PAGE) {
            mJsInterface.openSystemSetting();
            return true;
        } else if (pageType == JsPageType.LEGION_DETAIL_PAGE) {
            String legionId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            if (!TextUtils.isEmpty(legionId)) {
                mJsInterface.openLegionDetail(legionId);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.PRIVATE_CHAT_PAGE) {
            String userid = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
            // Besides an empty id, any id that BeanHelper.equalsString matches against a decoded
            // value is refused with false.
            if (!TextUtils.isEmpty(userid)
                    && !BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), userid)) {
                mJsInterface.openPrivateChatPage(userid);
            } else {
                return false;
            }
            return true;
        } else if (pageType == JsPageType.LEGION_PAGE_PAGE) {
            String legionType = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mJsInterface.openLegionPage(legionType);
            return true;
        } else if (pageType == JsPageType.ACTIVITY_DYNAMIC_LIST_PAGE) {
            mJsInterface.openactivitydynamiclist();
            return true;
        } else if (pageType == JsPageType.ACTIVITY_DYNAMIC_POST_PAGE) {
            mJsInterface.openactivitydynamicpost();
            return true;
        } else if (pageType == JsPageType.ACTIVITY_DYNAMIC_PAID_POST_PAGE) {
            mJsInterface.openactivitydynamicpaidpost();
            return true;
        } else if (pageType == JsPageType.ANCHOR_VIP_CENTER_PAGE) {
            mJsInterface.openanchorvipcenter();
            return true;
        } else if (pageType == JsPageType.AUDIENCE_SUBSCRIBE_MANAGER_PAGE) {
            mJsInterface.openaudiencesubscribemanager();
            return true;
        } else if (pageType == JsPageType.BADGE_WALL_PAGE) {
            // optInt gives 0 when the key is absent or not numeric, and that 0 is forwarded.
            mJsInterface.openBadgeWall(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            return true;
        } else if (pageType == JsPageType.CHAT_CALL) {
            // Both conditions must hold. Otherwise only a toast is shown, yet the branch still
            // returns true because the request counts as handled.
            if (AppConfig.isChatCallSupported() && AccountManager2.instance.needsAuthentication()) {
                ChatCallListActivity.startDefault(context);
            } else {
                ToastUtils.showToastResId(context, R.string.skip_not_support, 0);
            }
            return true;
        } else if (pageType == JsPageType.ME_RIGHTS) {
            if (!AccountManager2.instance.isLoggedIn()) {
                // When the user is not logged in, the same empty Intent is given to launchActivity
                // and then to onActivityResult, instead of opening a VIP page. This path also
                // returns true.
                Intent intent = new Intent();
                LiveSdkManager.getInstance().linkvClient.launchActivity(context, intent, UpLiveActivity.class);
                LiveSdkManager.getInstance().linkvClient.onActivityResult(context, 11, intent, 0, 10);

            } else { // normal or gold VIP page, chosen by the value read from the JSON
                // When the key is absent, a decoded fallback value is used. Only an exact match
                // with the compared value opens the normal VIP page; any other value opens the
                // gold page.
                String vipType = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(vipType)) {
                    CommonInfoImpl.getInstance().openCalvaTraNormalVipAct(context, false);
                } else {
                    CommonInfoImpl.getInstance().openCalvaTraGoldVipAct(context, false);
                }
            }
            return true;
        } else if (pageType == JsPageType.ME_SINGLE_RIGHT) {
            if (!AccountManager2.instance.isLoggedIn()) {
                Intent intent = new Intent();
                LiveSdkManager.getInstance().linkvClient.launchActivity(context, intent, UpLiveActivity.class);
                LiveSdkManager.getInstance().linkvClient.onActivityResult(context, 11, intent, 0, 10);
            } else {
                // privilegeId and webUrl are read without emptiness checks and passed on as they
                // are. vipType follows the same normal-or-gold rule as ME_RIGHTS.
                String privilegeId = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
                String vipType = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String webUrl = RendaBexUtils.readString("", "", StringDecryptor.decrypt("", ""), jsonObject);
                if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(vipType)) {
                    CommonInfoImpl.getInstance().openNormalCalvaTraSingleRightAct(context, privilegeId, false, webUrl);
                } else {
                    CommonInfoImpl.getInstance().openGoldCalvaTraSingleRightAct(context, privilegeId, false, webUrl);
                }
            }
            return true;
        } else if (pageType == JsPageType.BLACK_LIST_PAGE) {
            // The action is posted to the main thread, so it runs after openPage returns. A true
            // result therefore does not mean the task has already run.
            MainThreadHandler.post(new ActivityActionTask(context, 1));
            return true;
        } else if (pageType == JsPageType.REPORT_USER_PAGE) {
            // This is the only branch that checks context for null; a null context gives false
            // rather than an exception.
            if (context != null) {
                Intent intent = new Intent(context, ReportUserActivity.class);
                context.startActivity(intent);
            } else {
                return false;
            }
            return true;
        }

        // Reached for any type not listed above, including a null pageType, because the ==
        // comparisons with null do not throw.
        return false;
    }

}
