/*
 * Keeps the push SDK's client id and registration-report state in PushConfigManager preferences,
 * and binds the logged-in user to the SDK by an alias and a tag. Each static helper fetches
 * PushConfigManager for the application context and skips its work, or returns an empty or zero
 * value, when that manager is null. bindAliasAndTag is the stateful part: it needs the singleton's
 * context, remembers the last bound alias and tag in memory and in preferences, and tracks each
 * with a status code so that repeated calls do no work once binding has succeeded.
 */
package com.torrovex.push.getuipush.manager;

import android.content.Context;
import android.text.TextUtils;

import com.cmcm.util.BackgroundThread;
import com.cm.common.util.MD5Util;
import com.app.BloodEyeApplication;
import com.app.live.utils.CommonsSDK;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.push.PushHelper;
import com.torrovex.push.push.PushConfigManager;

/**
 * 个推SDK 设置注册ID、[标签。别名]
 */
public class GeTuiManager {
    public boolean enabled = false;
    /**
     * MD5 of the user id last bound as alias; it is compared case-insensitively with the freshly
     * computed hash.
     */
    String boundAlias;
    // 1: 已绑定 2: 未绑定 3: 等待绑定
    int aliasStatus = 2;
    /**
     * Last push tag set on the SDK in this process; tagStatus below uses the same codes as
     * aliasStatus, though only 1 and 2 are ever assigned to it.
     */
    private String boundTag;
    /**
     * Must be set before bindAliasAndTag, which does nothing while it is null.
     */
    public Context context;
    private int tagStatus = 2;

    private GeTuiManager() {
    }

    /**
     * Returns the one instance held by InstanceHolder.
     */
    public static GeTuiManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns the client id as PushConfigManager reports it, or an empty string when no config
     * manager is available.
     */
    public static String getCid() {
        PushConfigManager pushConfigManager = PushConfigManager.getInstance(BloodEyeApplication.getContext());

        if (null != pushConfigManager) {
            return pushConfigManager.getCid();
        } else {
            return "";
        }
    }

    /**
     * Returns the cid last stored by saveReportRegParams, or an empty string when none is stored
     * or the config manager is unavailable.
     */
    public static String getReportCid() {
        String reportCid = "";

        PushConfigManager pushConfigManager = PushConfigManager.getInstance(BloodEyeApplication.getContext());

        if (null != pushConfigManager) {
            reportCid = pushConfigManager.getString("push_getui_report_cid", reportCid);
        }

        return reportCid;
    }

    /**
     * Tells whether the last registration report was recorded as successful; false when the config
     * manager is unavailable.
     */
    public static boolean isReportCidStatus() {
        boolean isReportCid = false;

        PushConfigManager pushConfigManager = PushConfigManager.getInstance(BloodEyeApplication.getContext());

        if (null != pushConfigManager) {
            isReportCid = pushConfigManager.getBoolean("push_getui_report_cid_status");
        }

        return isReportCid;
    }

    /**
     * On success with a non-empty cid, both the cid and the current time in ms are kept; otherwise
     * both are cleared to empty and 0. The status flag is stored as passed either way, so status
     * true with an empty cid leaves the flag true with a cleared cid. type only appears in the
     * log.
     */
    public static void saveReportRegParams(boolean status, String cid, int type) {
        PushConfigManager pushConfigManager = PushConfigManager.getInstance(BloodEyeApplication.getContext());

        if (null != pushConfigManager) {
            if (status && !TextUtils.isEmpty(cid)) {
                pushConfigManager.putString("push_getui_report_cid", cid);
                pushConfigManager.setReportRegTime(System.currentTimeMillis());
            } else {
                pushConfigManager.putString("push_getui_report_cid", "");
                pushConfigManager.setReportRegTime(0L);
            }
            LogHelper.d("GeTuiManager", "setGeTuiReportRegParams ->  status = " + status + ";cid = " + cid + ";type = " + type);
            pushConfigManager.putBoolean("push_getui_report_cid_status", status);
        }
    }

    /**
     * Returns 0 when the config manager is unavailable.
     */
    public static long getReportRegTime() {
        long regTime = 0;
        PushConfigManager pushConfigManager = PushConfigManager.getInstance(BloodEyeApplication.getContext());

        if (null != pushConfigManager) {
            regTime = pushConfigManager.getLong("push_getui_report_register_time");
        }

        return regTime;
    }

    /**
     * Stores a new client id after copying the previous non-empty one to push_getui_cid_old; null
     * or empty ids are ignored. Example: with A stored, saveCid(B) leaves old = A and cid = B, and
     * a later saveCid(C) leaves old = B.
     */
    public static void saveCid(String cid) {
        PushConfigManager pushConfigManager = PushConfigManager.getInstance(BloodEyeApplication.getContext());

        String basicCid = "";
        if (null != pushConfigManager) {
            if (!TextUtils.isEmpty(cid)) {
                basicCid = pushConfigManager.getString("push_getui_cid", basicCid);
                if (!TextUtils.isEmpty(basicCid)) {
                    pushConfigManager.putString("push_getui_cid_old", basicCid);
                }
                pushConfigManager.putString("push_getui_cid", cid);
            }
        }
    }

    /**
     * Stamps the current time in ms under push_getui_register_time.
     */
    public static void saveRegisterTime() {
        PushConfigManager pushConfigManager = PushConfigManager.getInstance(BloodEyeApplication.getContext());
        if (null != pushConfigManager) {
            long time = System.currentTimeMillis();
            pushConfigManager.putLong("push_getui_register_time", time);
        }
    }

    /**
     * GeTuiPushReport.reportRegResult calls this only when the server accepted the registration
     * id.
     */
    public static void notifyPushHelper() {
        PushHelper.notifyRegisterSuccess();
    }

    /**
     * Binds the alias, then the tag, each only while the user is logged in and its status is 2.
     * The method is synchronized on the instance, which the delayed alias task also locks, so
     * status checks and updates do not interleave.
     */
    public final synchronized void bindAliasAndTag() {
        if (context != null) {
            final Context ctx = context;
            // Status 1 (bound) or 3 (waiting on the delayed task) skips the alias block, so
            // repeated calls do not schedule extra binds.
            if (AccountManager2.getInstance().isLogin() && aliasStatus == 2) {
                String userId = CommonsSDK.getUserId(ctx);
                // The alias is the MD5 hash of the user id, not the raw id.
                final String s = MD5Util.getMD5(userId);

                if (!TextUtils.isEmpty(s) && !s.equalsIgnoreCase(boundAlias)) {
                    try {
                        PushConfigManager pushConfigManager = PushConfigManager.getInstance(ctx);

                        LogHelper.d("GeTuiManager", "bindAlias -> md5String = " + s);
                        if (pushConfigManager != null) {
                            String bindAliasMd5 = pushConfigManager.getString("push_getui_bind_alias", "");
                            // A hash equal to the one persisted after an earlier successful bind
                            // is adopted without calling the SDK; this comparison is
                            // case-sensitive, while the in-memory check above ignores case.
                            if (!TextUtils.isEmpty(bindAliasMd5) && s.equals(bindAliasMd5)) {

                                boundAlias = s;
                                aliasStatus = 1;
                                LogHelper.d("GeTuiManager", "bindAlias -> success : 已经成功绑定");
                            } else {

                                // unBindAlias is called with the new hash first; only when it
                                // returns true is the bind scheduled, and status 3 keeps later
                                // calls from scheduling another until the task ends.
                                boolean isSuc = PushManager.getInstance().unBindAlias(ctx, s, false);
                                if (isSuc) {
                                    aliasStatus = 3;
                                    LogHelper.d("GeTuiManager", "bindAlias -> 5秒以后开始绑定 :");
                                    final PushConfigManager finalPushConfigManager = pushConfigManager;
                                    // ctx, s and the config manager are captured as finals, so the
                                    // task uses this call's values even if the context field
                                    // changes meanwhile.
                                    BackgroundThread.postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {

                                            // Runs on the background thread after 5000 ms, takes
                                            // the lock, and binds only if the status is still
                                            // waiting.
                                            synchronized (GeTuiManager.this) {
                                            if (aliasStatus == 3) {
                                                boolean isSuc = PushManager.getInstance().bindAlias(ctx, s);
                                                if (isSuc) {

                                                    boundAlias = s;
                                                    // Persisting the hash lets a later process skip the
                                                    // SDK call through the stored-alias check above.
                                                    finalPushConfigManager.putString("push_getui_bind_alias", s);
                                                    aliasStatus = 1;
                                                    LogHelper.d("GeTuiManager", "bindAlias -> success ; currentUserId = " + s);
                                                } else {
                                                    aliasStatus = 2;
                                                    LogHelper.d("GeTuiManager", "bindAlias -> fail ; currentUserId = " + s);
                                                }
                                            }
                                            }
                                        }
                                    }, 5000);


                                } else {

                                    // A failed unbind resets to 2 so the next call tries again.
                                    aliasStatus = 2;
                                    LogHelper.d("GeTuiManager", "bindAlias -> unBindAlias = " + isSuc);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the block resets the status to 2, allowing a retry on
                        // the next call.
                        aliasStatus = 2;
                        LogHelper.d("GeTuiManager", "bindAlias -> fail");
                        e.printStackTrace();
                    }
                } else if (TextUtils.isEmpty(s)) {

                    // An empty hash is treated as a logged-out user.
                    aliasStatus = 2;
                    LogHelper.d("GeTuiManager", "bindAlias -> fail : 用户未登陆");
                } else if (s.equalsIgnoreCase(boundAlias)) {

                    // Same hash as the in-memory alias, ignoring case, so the alias counts as
                    // bound.
                    aliasStatus = 1;
                    LogHelper.d("GeTuiManager", "bindAlias -> success : 已经成功绑定");
                } else {

                    aliasStatus = 2;
                    LogHelper.d("GeTuiManager", "bindAlias -> 我擦，未知失败的原因");
                }
            }

            Context ctx1 = context;
            // The tag block runs whatever the outcome of the alias block.
            if (AccountManager2.getInstance().isLogin() && tagStatus == 2) {
                AccountInfo info = AccountManager2.getInstance().getAccountInfo();

                if (info != null) {
                    PushConfigManager pushConfigManager = PushConfigManager.getInstance(ctx1);

                    // The tag comes from the account's pushTag; an empty tag is logged below as a
                    // logged-out user.
                    String tag = info.pushTag;
                    if (!TextUtils.isEmpty(tag) && pushConfigManager != null && !tag.equals(boundTag)) {
                        String boundGeTuitag = pushConfigManager.getString("push_getui_bind_tag", "");
                        // A tag equal to the one persisted after an earlier success is adopted
                        // without calling the SDK.
                        if (!TextUtils.isEmpty(boundGeTuitag) && tag.equals(boundGeTuitag)) {

                            boundTag = tag;
                            tagStatus = 1;
                            LogHelper.d("GeTuiManager", "setTag -> 已经成功设置标签");
                        } else {

                            // The SDK call takes an array, here holding one Tag named after the
                            // user's tag, and the same string is passed as the third argument.
                            Tag[] tags = new Tag[1];
                            Tag t = new Tag();
                            t.setName(tag);
                            tags[0] = t;
                            int tagresult = PushManager.getInstance().setTag(ctx1, tags, tag);
                            // A result of 0 counts as success; any other code leaves status 2, so
                            // the next call retries.
                            if (tagresult == 0) {

                                boundTag = tag;
                                pushConfigManager.putString("push_getui_bind_tag", tag);
                                tagStatus = 1;
                                LogHelper.d("GeTuiManager", "setTag -> success ; tag = " + tag);
                            } else {

                                tagStatus = 2;
                                LogHelper.d("GeTuiManager", "setTag -> fail ; tag = " + tag + ";tagresult = " + tagresult);

                            }
                        }
                    } else if (TextUtils.isEmpty(tag)) {
                        tagStatus = 2;
                        LogHelper.d("GeTuiManager", "setTag -> fail : 用户未登陆");
                    } else if (tag.equals(boundTag)) {

                        tagStatus = 1;
                        LogHelper.d("GeTuiManager", "setTag -> 已经成功设置标签");
                    } else {

                        // Reached when the tag is non-empty and differs from boundTag but the
                        // config manager is null.
                        tagStatus = 2;
                        LogHelper.d("GeTuiManager", "setTag -> 我擦，未知失败的原因");
                    }
                } else {

                    tagStatus = 2;
                    LogHelper.d("GeTuiManager", "setTag -> fail 用户未登陆 ");
                }
            } else {

                // Also reached while logged in when tagStatus is already 1, so the status returns
                // to 2 and the next call re-checks the tag against boundTag.
                tagStatus = 2;
                LogHelper.d("GeTuiManager", "setTag -> fail 用户未登陆 ");
            }
        }
    }

    /**
     * Holder-class idiom: the JVM creates the instance once, thread-safely, the first time this
     * holder is touched.
     */
    static final class InstanceHolder {
        private static final GeTuiManager instance = new GeTuiManager();
    }
}
