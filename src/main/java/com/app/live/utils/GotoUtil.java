/*
 * Routes navigation requests to the app's pages. dispatchGoto takes a GotoTarget and a loosely
 * typed payload, and the payload can be a banner item, letter skip info, Uri, String, pair or
 * profile. It reads the target's type, numeric id and source, pulls a value out of the payload
 * with instanceof checks, and then starts an activity, a web page, an EventBus home-tab selection
 * or an external URL. Many routes consult AccountManager2 for login and ActivityCallTracker for
 * its state; at state 0 they launch VideoListActivity beneath the target after recording a
 * pending-jump code. Deeplink entry points and URL helpers feed into the same dispatcher.
 */
package com.app.live.utils;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.app.KeyedValueHelpers;
import com.app.activecenter.ActiveCenterAct;
import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscription.activity.AnchorSubscriptionHostActivity;
import com.app.BloodEyeApplication;
import com.app.common.common.MediaUtils;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.common.util.ToastUtils;
import com.app.contribution.TopContributionAct;
import com.app.crash.CrashPaths;
import com.app.crash.CrashPrefs;
import com.app.dynamic.view.activity.DynamicPublishActivity;
import com.app.follow.activity.MomentDetailActivity;
import com.app.game.match.GameCenterActivity;
import com.app.game.rendabex.ui.PKVideoListActivity;
import com.app.homepage.AbstractHomePage;
import com.app.homepage.HomePageTabBase;
import com.app.homepage.view.card.activity.GenderVideoListActivity;
import com.app.homepage.view.card.activity.TalentVideoListActivity;
import com.app.launch.manager.LaunchConfig;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.legion.activity.LegionPowerSquareActivity;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.activity.MsgVisitListActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.MyFamAct;
import com.app.letter.view.fragment.MsgVisitListFra;
import com.app.live.StringDecryptor;
import com.app.live.activity.ChatCallSettingActivity;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.activity.PlaygroundActivity;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.adapter.FbDeeplinkTarget;
import com.app.live.activity.adapter.GotoTarget;
import com.app.live.activity.adapter.SkipInfoGotoTarget;
import com.app.live.activity.avatar.AvatarActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.vip.BaseVipAct;
import com.app.live.activity.vip.CalvaTraVipAct;
import com.app.live.discover.DiscoverActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.market.LMMarketActivity;
import com.app.notification.ActivityAct;
import com.app.pay.PayUtils;
import com.app.record.game.GameVideoListActivity;
import com.app.search.activity.SearchActivity;
import com.app.user.BaseAnchorAct;
import com.cmcm.user.FavorActivity;
import com.app.user.LevelActivity;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.account.UserForbidBO;
import com.app.user.account.social.view.activity.SnsConnectActivity;
import com.app.user.anchor.level.AnchorApplyAct;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.bag.NewBagActivity;
import com.app.user.fansTag.MyFansTagActivity;
import com.app.user.fra.BaseFra;
import com.app.user.global.view.GlobalListNewActivity;
import com.app.user.guardin.page.GuardInfoActivity;
import com.app.user.lib_zxing.activity.QRCodeActivity;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.login.view.activity.UserAppealActivity;
import com.app.user.support.SupportChatHelper;
import com.app.user.tag.SearchTagAct;
import com.app.user.tag.TagInfo;
import com.app.user.topic.activity.TopicDetailActivity;
import com.app.user.topic.activity.TopicItemListActivity;
import com.app.user.vip.VipActivity;
import com.app.util.ActivityCallTracker;
import com.app.util.ActivityNavigator;
import com.app.util.AppConfig;
import com.app.util.BugReportUtil;
import com.app.util.CommonInfoImpl;
import com.app.util.StoredValueChecker;
import com.app.util.SubscriptionPageManager;
import com.app.util.UIUtil;
import com.app.util.UserUtils;
import com.app.util.base.DualTracerImpl;
import com.app.util.base.PlayerExtraKeys;
import com.cmcm.live.R;
import com.torrovex.money.UrlOpener;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.tasksystem.TaskActivity;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallVideoListActivity;
import com.misatec.activity.ChatCallListActivity;
import de.greenrobot.event.EventBus;
import app.AppGlobals;
import app.home.tab.TabSelection;
import payment.data.IntStringPair;
import app.bean.ProfileInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes jump targets from banners, letters, web links and deeplinks to the matching pages.
 */
public final class GotoUtil {
    /**
     * Accepts a Uri when its scheme equals one decrypted constant and its host equals either of
     * two other decrypted constants. A null Uri returns false before anything is read.
     * TextUtils.equals compares null-safely, so a Uri with no scheme or host is simply compared
     * rather than throwing. dispatchGoto's INNER_PARAMS branch uses this check as the gate before
     * calling handleHostUri, which needs a host to compare.
     */
    public static boolean isAppUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return TextUtils.equals(scheme, StringDecryptor.decrypt("", "")) && (TextUtils.equals(host,
                StringDecryptor.decrypt("", ""))
                || TextUtils.equals(host, StringDecryptor.decrypt("", "")));
    }

    /**
     * Returns the instance held by GotoUtil$GotoUtilHolder. None of the routing methods in this
     * class need it, because they are static and are called on the class directly.
     */
    public static GotoUtil getInstance() {
        return GotoUtil$GotoUtilHolder.getInstance();
    }

    /**
     * Reads three query parameters under decrypted names and picks a page from the host and the
     * first parameter. The host test calls equals on uri.getHost(), so the Uri must carry a host;
     * dispatchGoto only calls this after isAppUri has accepted the Uri. The second and third
     * parameters are forwarded unchanged to the single-right pages and may be null.
     */
    public static void handleHostUri(Activity activity, Uri uri) {
        String queryParameter = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
        String queryParameter2 = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
        String queryParameter3 = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
        // Under the first host, the first parameter selects VIP page type two or type three. Both
        // starts pass Boolean.FALSE as the final argument. Any other value of the parameter,
        // including a missing one, opens nothing.
        if (uri.getHost().equals(StringDecryptor.decrypt("", ""))) {
            if (Objects.equals(queryParameter, StringDecryptor.decrypt("", ""))) {
                Boolean bool = Boolean.FALSE;
                CalvaTraVipAct.start(activity, BaseVipAct.typeTwoValue, bool);
            } else if (Objects.equals(queryParameter, StringDecryptor.decrypt("", ""))) {
                Boolean bool = Boolean.FALSE;
                CalvaTraVipAct.start(activity, BaseVipAct.typeThreeValue, bool);
            }
        } else if (StringDecryptor.decrypt("", "").equals(queryParameter)) {
            ApplicationDelegate$ICommonInfo info = CommonInfoImpl.getInstance();
            Boolean bool = Boolean.FALSE;
            ((CommonInfoImpl) info).openNormalCalvaTraSingleRightAct(activity, queryParameter2, bool, queryParameter3);
        } else {
            ApplicationDelegate$ICommonInfo info = CommonInfoImpl.getInstance();
            Boolean bool = Boolean.FALSE;
            ((CommonInfoImpl) info).openGoldCalvaTraSingleRightAct(activity, queryParameter2, bool, queryParameter3);
        }
    }

    /**
     * Acts only when an activity is present and FbDeeplinkTarget.isFbDeeplink accepts the Uri;
     * otherwise the call does nothing. The Uri is stored on a fresh FbDeeplinkTarget and also
     * passed as the payload. Routes that read query parameters from a Uri payload therefore see
     * the same deeplink.
     */
    public static void handleUri(Activity activity, Uri uri) {
        if (activity != null && FbDeeplinkTarget.isFbDeeplink(uri)) {
            FbDeeplinkTarget fbDeeplinkTarget = new FbDeeplinkTarget();
            fbDeeplinkTarget.uri = uri;
            dispatchGoto(activity, fbDeeplinkTarget, uri);
        }
    }

    /**
     * The target's type selects one of four branches: INNER, OUTER, INNER_PARAMS and ERROR. For
     * INNER, the id picks the page and the source mostly picks a numeric source code that is
     * handed to that page. obj is the per-route payload and is inspected with instanceof, so one
     * id can take its value from several payload kinds. The method returns nothing; each route
     * either starts something or silently returns.
     */
    public static void dispatchGoto(Activity activity, GotoTarget gotoTarget, Object obj) {
        if (activity == null || gotoTarget == null) {
            // A null activity or target is rejected at once with a NullPointerException carrying a
            // decrypted message. Every branch below dereferences both without further checks.
            throw new NullPointerException(StringDecryptor.decrypt("", ""));
        }
        // INNER ids 18, 28, 30 and 38 are handled by the if chain. All others go through cascaded
        // switches whose default arms open the next range: 1–16, 20–25, 32–34, 41–52, 101–115,
        // 150–158, 162–170 and 1007–1011. An id outside these ranges reaches the innermost default
        // and returns without action. Ids 2 and 23 break out to the shared code after the switch.
        if (gotoTarget.getType() == GotoStaticUtil.TYPE.INNER) {
            int id = gotoTarget.getId();
            // number is a scratch value shared by many cases. It is used as a source code, a
            // programme id, a tag type or a parsed query value. It starts at 0, and 0 is what a
            // case passes on when nothing sets it.
            int number = 0;
            if (id != 18) {
                // playerSource defaults to 5 and is read only by the video case (id 6). That case
                // sets it to 8 for banners and 14 for letters, and to 0 for unrecognised payloads.
                int playerSource = 5;
                if (id != 28) {
                    // homeSource defaults to 1 and is changed only by id 11, according to the
                    // target's source.
                    int homeSource = 1;
                    if (id != 30) {
                        if (id != 38) {
                            // text starts empty so that a case which cannot extract a value falls
                            // into its TextUtils.isEmpty guard and returns. tabType and link start
                            // null for the same purpose.
                            AbstractHomePage.TabType tabType = null;
                            String link = null;
                            String text = "";
                            switch (id) {
                                // UpLiveActivity route. liveSource starts at 4, and a LETTER
                                // source keeps that value. The other sources map as BANNER 5,
                                // SPLASH 6, OPERATION 9, WEB_LINK 3, FB_DEEPLINK 99,
                                // ADJUST_DEEPLINK 100, and 0 for anything else. For example, a
                                // banner-sourced target reaches UpLiveActivity with source 5,
                                // while a letter-sourced one arrives with 4.
                                case 1:
                                    {
                                        int liveSource = 4;
                                        if (AccountManager2.getInstance().isLoggedIn()) {
                                            if (gotoTarget.getSource() != GotoStaticUtil.SOURCE.LETTER) {
                                                if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.BANNER) {
                                                    liveSource = 5;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.SPLASH) {
                                                    liveSource = 6;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.OPERATION) {
                                                    liveSource = 9;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.WEB_LINK) {
                                                    liveSource = 3;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.FB_DEEPLINK) {
                                                    liveSource = 99;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.ADJUST_DEEPLINK) {
                                                    liveSource = 100;
                                                } else {
                                                    liveSource = 0;
                                                }
                                            }
                                            // Only a Uri payload supplies a number. If the
                                            // parameter is absent, Integer.parseInt(null) throws
                                            // NumberFormatException; the exception is printed and
                                            // number stays 0.
                                            if (obj instanceof Uri) {
                                                String queryParameter = ((Uri) obj)
                                                        .getQueryParameter(StringDecryptor.decrypt("", ""));
                                                try {
                                                    number = Integer.parseInt(queryParameter);
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // State 0: open the target on top of the home list
                                            if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                // Each stacked route records its own pending-jump
                                                // code before startActivities runs, from 11 here up
                                                // to 23 elsewhere. startActivities places the last
                                                // intent on top, so backing out of UpLiveActivity
                                                // lands on VideoListActivity. Only this stacked
                                                // intent carries the parsed number.
                                                VideoListActivity.setPendingJump(11);
                                                activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                        VideoListActivity.class), UpLiveActivity.createIntent(activity, liveSource, number)});
                                                return;
                                            }
                                            // Outside state 0, UpLiveActivity starts directly with
                                            // liveSource and fixed arguments. The number parsed
                                            // from the Uri is not used on this path.
                                            UpLiveActivity.startWithParams(activity, null, liveSource, 1, "", "");
                                            return;
                                        }
                                        // Logged-out users get the login screen with arguments 2
                                        // and 2. This call uses the given activity as its context,
                                        // while most cases pass the application object with 2 and
                                        // 15.
                                        LoginMainAct.launchWithoutExtra(activity, 2, 2);
                                        return;
                                    }
                                case 2:
                                    break;
                                case 3:
                                    {
                                        // Task page. When logged out, the user is sent to login.
                                        // In state 0, TaskActivity is stacked over the list under
                                        // code 12. Otherwise a direct start adds
                                        // TaskActivity.extraTaskType with value 1, an extra the
                                        // stacked intent does not set.
                                        if (!AccountManager2.getInstance().isLoggedIn()) {
                                            LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                            return;
                                        }
                                        if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                            VideoListActivity.setPendingJump(12);
                                            activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                    VideoListActivity.class),
                                                    BaseActivity.newIntent(activity, TaskActivity.class)});
                                            return;
                                        }
                                        Intent intent = new Intent();
                                        intent.setClass(activity, TaskActivity.class);
                                        intent.putExtra(TaskActivity.extraTaskType, 1);
                                        activity.startActivity(intent);
                                        return;
                                    }
                                // Tag search route. A null payload returns at once. The tag name,
                                // tag id and a type number come from the payload's class, and a
                                // TagInfo with index -1 is handed to SearchTagAct together with
                                // that number.
                                case 4:
                                    {
                                        if (obj == null) {
                                            return;
                                        }
                                        String tagId;
                                        // A BannerItemData gives its title, its id and its
                                        // bannertype as the number. An IntStringPair gives its
                                        // label with type 6, a SysSkipInfo gives extend with type
                                        // 7, and a Uri gives a parameter with type 99. For
                                        // example, an IntStringPair labelled music yields TagInfo
                                        // name music, id empty, index -1, and type 6.
                                        if (obj instanceof BannerItemData) {
                                            BannerItemData bannerItemData = (BannerItemData) obj;
                                            text = bannerItemData.title;
                                            tagId = bannerItemData.id;
                                            number = bannerItemData.bannertype;
                                        } else if (obj instanceof IntStringPair) {
                                            text = ((IntStringPair) obj).label;
                                            tagId = "";
                                            number = 6;
                                        } else if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                            text = ((LetterChatInfo.SysSkipInfo) obj).extend;
                                            tagId = "";
                                            number = 7;
                                        } else if (obj instanceof Uri) {
                                            text = ((Uri) obj)
                                                    .getQueryParameter(StringDecryptor.decrypt("", ""));
                                            tagId = "";
                                            number = 99;
                                        } else {
                                            tagId = "";
                                        }
                                        // Any other payload leaves text empty, and so does an
                                        // extracted value that is null or empty. In both cases the
                                        // route ends here without opening the tag page.
                                        if (TextUtils.isEmpty(text)) {
                                            return;
                                        }
                                        TagInfo tagInfo = new TagInfo();
                                        tagInfo.name = text;
                                        tagInfo.id = tagId;
                                        tagInfo.index = -1;
                                        SearchTagAct.start(activity, tagInfo, number, null);
                                        return;
                                    }
                                case 5:
                                    // Anchor page route. The anchor id is read from a banner
                                    // title, a pair label, a letter's extend, a plain String or a
                                    // Uri parameter. A null payload returns before anything else
                                    // is checked.
                                    if (obj == null) {
                                        return;
                                    }
                                    if (obj instanceof BannerItemData) {
                                        text = ((BannerItemData) obj).title;
                                    } else if (obj instanceof IntStringPair) {
                                        text = ((IntStringPair) obj).label;
                                    } else if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                        text = ((LetterChatInfo.SysSkipInfo) obj).extend;
                                    } else if (obj instanceof String) {
                                        text = (String) obj;
                                    } else if (obj instanceof Uri) {
                                        text = ((Uri) obj).getQueryParameter(StringDecryptor.decrypt("", ""));
                                    }
                                    // The login check runs after extraction, so a logged-out user
                                    // is sent to login even when no anchor id was found.
                                    if (!AccountManager2.getInstance().isLoggedIn()) {
                                        LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                        return;
                                    }
                                    // An empty id opens nothing, and so does the viewer's own user
                                    // id. Otherwise, state 0 stacks the anchor page over the list
                                    // under code 13, and other states open the anchor page with
                                    // video directly.
                                    if (!TextUtils.isEmpty(text)
                                            && !TextUtils.equals(text, AccountManager2.getInstance().getUserId())) {
                                        if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                            VideoListActivity.setPendingJump(13);
                                            activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                    VideoListActivity.class), BaseAnchorAct.getIntentAnchorAct(activity, text)});
                                            return;
                                        }
                                        BaseAnchorAct.startAnchorWithVideo(activity, text, null, 0, true);
                                    }
                                    return;
                                case 6:
                                    {
                                        // Video player route. enterSource defaults to 23 and
                                        // playerSource to 5. The payload type selects the title,
                                        // which serves as the video id, and also the two source
                                        // codes and the from-list flag. The player intent is then
                                        // built through VideoDataInfo and
                                        // LiveVideoPlayerFragment.attachPlayerIntent.
                                        int enterSource = 23;
                                        if (obj == null) {
                                            return;
                                        }
                                        String title;
                                        int fromList;
                                        // Payload cases: a banner gives playerSource 8 and
                                        // enterSource 23, and fromList is 1 when the current
                                        // activity is a VideoListActivity. A letter gives
                                        // playerSource 14 and enterSource 7. A String or a Uri
                                        // keeps playerSource 5 with enterSource 21. For example, a
                                        // String title opened from any activity launches with
                                        // sources 5 and 21 and fromList 0.
                                        if (obj instanceof BannerItemData) {
                                            BannerItemData bannerItemData = (BannerItemData) obj;
                                            title = bannerItemData.title;
                                            // UIUtil.Digital.parseInt turns the banner's extra
                                            // into the programme id kept in number. For the other
                                            // payload types, number keeps its starting value of 0.
                                            number = UIUtil.Digital.parseInt(bannerItemData.extra);
                                            fromList = activity instanceof VideoListActivity ? 1 : 0;
                                            playerSource = 8;
                                        } else if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                            title = ((LetterChatInfo.SysSkipInfo) obj).extend;
                                            fromList = 0;
                                            playerSource = 14;
                                            enterSource = 7;
                                        } else if (obj instanceof String) {
                                            title = (String) obj;
                                            fromList = 0;
                                            enterSource = 21;
                                        } else if (!(obj instanceof Uri)) {
                                            fromList = 0;
                                            playerSource = 0;
                                            enterSource = 0;
                                            title = "";
                                        } else {
                                            title = ((Uri) obj)
                                                    .getQueryParameter(StringDecryptor.decrypt("", ""));
                                            fromList = 0;
                                            enterSource = 21;
                                        }
                                        if (!TextUtils.isEmpty(title)) {
                                            if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                // The stacked launch is wrapped in a try block. If
                                                // any exception is thrown while building the
                                                // VideoDataInfo or either intent, it is printed and
                                                // the same player intent is started on its own,
                                                // without the list beneath it.
                                                try {
                                                    VideoListActivity.setPendingJump(14);
                                                    Intent[] intents = new Intent[2];
                                                    intents[0] = BaseActivity.newIntent(activity, VideoListActivity.class);
                                                    VideoDataInfo videoDataInfo = new VideoDataInfo("");
                                                    // The title is set as the video id and number as the
                                                    // programme id, and build() is called before
                                                    // attachPlayerIntent copies the data into the
                                                    // intent. The fallback and direct paths below repeat
                                                    // this same order.
                                                    videoDataInfo.videoDataInfoProxy.access_vid(title, 2);
                                                    videoDataInfo.videoDataInfoProxy.access_programme_id(number, 2);
                                                    videoDataInfo.build();
                                                    LiveVideoPlayerFragment.attachPlayerIntent(activity,
                                                            intents[1] = new Intent(activity,
                                                            LiveVideoPlayerActivity.class), videoDataInfo, playerSource);
                                                    // KEY_FROM_LIST and KEY_SOURCE are stored as bytes.
                                                    // Every value this case can produce fits in a byte:
                                                    // 0 or 1 for fromList, and 0, 7, 21 or 23 for
                                                    // enterSource.
                                                    intents[1].putExtra(PlayerExtraKeys.KEY_FROM_LIST, (byte) fromList);
                                                    intents[1].putExtra(PlayerExtraKeys.KEY_SOURCE, (byte) enterSource);
                                                    activity.startActivities(intents);
                                                    return;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    VideoDataInfo videoDataInfo = new VideoDataInfo("");
                                                    videoDataInfo.videoDataInfoProxy.access_vid(title, 2);
                                                    videoDataInfo.videoDataInfoProxy.access_programme_id(number, 2);
                                                    videoDataInfo.build();
                                                    Intent intent = new Intent(activity, LiveVideoPlayerActivity.class);
                                                    LiveVideoPlayerFragment.attachPlayerIntent(activity, intent, videoDataInfo, playerSource);
                                                    intent.putExtra(PlayerExtraKeys.KEY_FROM_LIST, (byte) fromList);
                                                    intent.putExtra(PlayerExtraKeys.KEY_SOURCE, (byte) enterSource);
                                                    activity.startActivity(intent);
                                                    return;
                                                }
                                            }
                                            // Outside state 0 the player opens on its own, with
                                            // the same VideoDataInfo and the same extras as the
                                            // stacked launch.
                                            VideoDataInfo videoDataInfo = new VideoDataInfo("");
                                            videoDataInfo.videoDataInfoProxy.access_vid(title, 2);
                                            videoDataInfo.videoDataInfoProxy.access_programme_id(number, 2);
                                            videoDataInfo.build();
                                            Intent intent = new Intent(activity, LiveVideoPlayerActivity.class);
                                            LiveVideoPlayerFragment.attachPlayerIntent(activity, intent, videoDataInfo, playerSource);
                                            intent.putExtra(PlayerExtraKeys.KEY_FROM_LIST, (byte) fromList);
                                            intent.putExtra(PlayerExtraKeys.KEY_SOURCE, (byte) enterSource);
                                            activity.startActivity(intent);
                                        }
                                        return;
                                    }
                                case 7:
                                    // Web page route. A null payload returns at once.
                                    // Letter-sourced targets are handled entirely in the next
                                    // block. All other sources extract a URL, pass a login check,
                                    // and then open ActivityAct with the full-screen flag false.
                                    if (obj == null) {
                                        return;
                                    }
                                    // For letter-sourced targets, SysSkipInfo.extend decides the
                                    // handling. A case-insensitive match with
                                    // UrlOpener.intentAction hands the url to UrlOpener.
                                    // MessageJsonCodec.firstKey or a decrypted constant opens
                                    // ActivityAct with the flag true, and anything else uses
                                    // false. Letters skip the login check, and a letter whose
                                    // payload is not a SysSkipInfo opens nothing.
                                    if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER) {
                                        if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                            LetterChatInfo.SysSkipInfo sysSkipInfo = (LetterChatInfo.SysSkipInfo) obj;
                                            if (UrlOpener.intentAction.equalsIgnoreCase(sysSkipInfo.extend)) {
                                                UrlOpener.getInstance().openUrl(activity, sysSkipInfo.url);
                                            } else if (TextUtils.equals(MessageJsonCodec.firstKey, sysSkipInfo.extend)) {
                                                ActivityAct.startWithFullScreen(activity, sysSkipInfo.url, true);
                                            } else if (TextUtils.equals(StringDecryptor.decrypt("", ""),
                                                    sysSkipInfo.extend)) {
                                                ActivityAct.startWithFullScreen(activity, sysSkipInfo.url, true);
                                            } else {
                                                ActivityAct.startWithFullScreen(activity, sysSkipInfo.url, false);
                                            }
                                        }
                                        return;
                                    }
                                    // For other sources, the URL comes from a pair label, a plain
                                    // String or a Uri parameter. A BannerItemData payload leaves
                                    // text empty and opens nothing.
                                    if (obj instanceof IntStringPair) {
                                        text = ((IntStringPair) obj).label;
                                    } else if (obj instanceof String) {
                                        text = (String) obj;
                                    } else if (obj instanceof Uri) {
                                        text = ((Uri) obj).getQueryParameter(StringDecryptor.decrypt("", ""));
                                        // A Uri value that matches the Base64 pattern is decoded
                                        // with default flags and read as UTF-8. If decoding throws
                                        // IllegalArgumentException, the still-encoded text is kept
                                        // and used, and a debug line containing it and the error
                                        // is written.
                                        if (isBase64String(text)) {
                                            try {
                                                text = new String(Base64.decode(text, 0), StandardCharsets.UTF_8);
                                            } catch (IllegalArgumentException e) {
                                                e.printStackTrace();
                                                String tag = StringDecryptor.decrypt("", "");
                                                StringBuilder builder = new StringBuilder();
                                                com.vk.sdk.api.model.b.v("", "", builder, text);
                                                com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                                                        builder.append(StringDecryptor.decrypt("", ""))
                                                        .append(e.toString()).toString());
                                            }
                                        }
                                    }
                                    // Empty text returns before the login check. Once logged in,
                                    // state 0 stacks ActivityAct over the list under code 15;
                                    // otherwise ActivityAct opens directly. Both paths pass false
                                    // as the flag.
                                    if (TextUtils.isEmpty(text)) {
                                        return;
                                    }
                                    if (!AccountManager2.getInstance().isLoggedIn()) {
                                        LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                        return;
                                    }
                                    if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                        VideoListActivity.setPendingJump(15);
                                        activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                VideoListActivity.class), ActivityAct.newIntent(activity, text, false)});
                                        return;
                                    }
                                    ActivityAct.startWithFullScreen(activity, text, false);
                                    return;
                                case 8:
                                    SearchActivity.start(activity);
                                    return;
                                case 9:
                                    // Top-contribution page. The key comes from a banner title, a
                                    // letter's extend or a Uri parameter. A String or
                                    // IntStringPair payload leaves text empty, so nothing opens.
                                    if (obj == null) {
                                        return;
                                    }
                                    if (obj instanceof BannerItemData) {
                                        text = ((BannerItemData) obj).title;
                                    } else if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                        text = ((LetterChatInfo.SysSkipInfo) obj).extend;
                                    } else if (obj instanceof Uri) {
                                        text = ((Uri) obj)
                                                .getQueryParameter(StringDecryptor.decrypt("", ""));
                                    }
                                    if (!TextUtils.isEmpty(text)) {
                                        TopContributionAct.launch(activity, text);
                                    }
                                    return;
                                case 10:
                                    {
                                        // Recharge route. A String payload is passed on as the
                                        // recharge tag; other payloads leave the tag null. The
                                        // source then picks the number handed to RechargActivity.
                                        String rechargeTag;
                                        if (obj != null && obj.getClass().isAssignableFrom(String.class)) {
                                            rechargeTag = (String) obj;
                                        } else {
                                            rechargeTag = null;
                                        }
                                        // The source code is 601 for BANNER, 802 for SPLASH and
                                        // 302 for LETTER. Every other source leaves number at 0,
                                        // so, for example, a web-link target opens recharge with
                                        // source 0.
                                        if (GotoStaticUtil.SOURCE.BANNER == gotoTarget.getSource()) {
                                            number = 601;
                                        } else if (GotoStaticUtil.SOURCE.SPLASH == gotoTarget.getSource()) {
                                            number = 802;
                                        } else if (GotoStaticUtil.SOURCE.LETTER == gotoTarget.getSource()) {
                                            number = 302;
                                        } else {
                                            gotoTarget.getSource();
                                        }
                                        // A letter-sourced target opens recharge with the fixed
                                        // arguments 101, 3, null and 302, before and instead of
                                        // the login check. Its tag and number are not used.
                                        if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER) {
                                            RechargActivity.startRechargeWithSource(activity, 101, 3, null, 302);
                                            return;
                                        }
                                        if (!AccountManager2.getInstance().isLoggedIn()) {
                                            LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                            return;
                                        }
                                        // In state 0, the list intent gets a decrypted-key extra
                                        // of 1 and RechargActivity is stacked above it under code
                                        // 16. In other states, recharge opens directly with -1, 5,
                                        // the tag and the source code.
                                        if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                            VideoListActivity.setPendingJump(16);
                                            Intent[] intents = new Intent[2];
                                            (intents[0] = BaseActivity.newIntent(activity, VideoListActivity.class))
                                                    .putExtra(StringDecryptor.decrypt("", ""), 1);
                                            intents[1] = RechargActivity.newIntent(activity, number, rechargeTag);
                                            activity.startActivities(intents);
                                            return;
                                        }
                                        RechargActivity.startRechargeWithSource(activity, -1, 5, rechargeTag, number);
                                        return;
                                    }
                                case 11:
                                    // Home list route. The source sets homeSource: LETTER 6,
                                    // WEB_LINK 3, FB_DEEPLINK 99, ADJUST_DEEPLINK 102, and the
                                    // default 1 for anything else. Only a web link whose payload
                                    // is a String can also resolve a tab type through
                                    // AbstractHomePage.TabType.getTabType.
                                    if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER) {
                                        homeSource = 6;
                                    } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.WEB_LINK) {
                                        if (obj instanceof String) {
                                            tabType = AbstractHomePage.TabType.getTabType((String) obj);
                                        }
                                        homeSource = 3;
                                    } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.FB_DEEPLINK) {
                                        homeSource = 99;
                                    } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.ADJUST_DEEPLINK) {
                                        homeSource = 102;
                                    }
                                    if (!AccountManager2.getInstance().isLoggedIn()) {
                                        LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                        return;
                                    }
                                    // When a tab type was resolved, the list opens targeted at
                                    // that tab's number with code 7. Otherwise it opens with
                                    // homeSource alone.
                                    if (tabType != null) {
                                        VideoListActivity.startWithTarget(activity, 7, tabType.getTabNumber(), homeSource);
                                        return;
                                    }
                                    VideoListActivity.startWithOpenParam(activity, homeSource);
                                    return;
                                case 12:
                                    if (gotoTarget.getSource() != GotoStaticUtil.SOURCE.LETTER
                                            && gotoTarget.getSource() != GotoStaticUtil.SOURCE.FB_DEEPLINK) {
                                        gotoTarget.getSource();
                                        GotoStaticUtil.SOURCE bannerSource = GotoStaticUtil.SOURCE.BANNER;
                                    }
                                    // The level page opens for every source and login state. The
                                    // source checks above affect nothing that this call receives.
                                    LevelActivity.startLevelActivity(activity);
                                    return;
                                case 13:
                                    if (obj == null) {
                                        return;
                                    }
                                    // Credentialed web route. fromUri records whether the URL came
                                    // from a Uri parameter, as opposed to a letter's url field.
                                    // Only a Uri source is filtered by host in the check below.
                                    boolean fromUri = false;
                                    if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                        text = ((LetterChatInfo.SysSkipInfo) obj).url;
                                    } else if (obj instanceof Uri) {
                                        text = ((Uri) obj).getQueryParameter(StringDecryptor.decrypt("", ""));
                                        fromUri = true;
                                    }
                                    if (!TextUtils.isEmpty(text)) {
                                        // User id, session token and Android id are gathered
                                        // before the try block, so they are read even when the URL
                                        // will be opened without them.
                                        String userId = AccountManager2.getInstance().getUserId();
                                        String token = SessionManager.instance.getToken();
                                        String appTag = FeedbackUtils.appTag;
                                        String androidId = AppHelper.getAndroidId(activity);
                                        try {
                                            String url;
                                            // Credentials are appended when the URL came from a
                                            // letter, or when a Uri-supplied URL's host passes
                                            // isAppHostUrl. A Uri-supplied URL for any other host
                                            // is opened unchanged. UrlBuilder.setParam adds user
                                            // id, token and Android id under decrypted names.
                                            if (!fromUri || isAppHostUrl(text)) {
                                                UrlBuilder urlBuilder = new UrlBuilder(text);
                                                urlBuilder.setParam(StringDecryptor.decrypt("", ""), userId);
                                                urlBuilder.setParam(StringDecryptor.decrypt("", ""), token);
                                                urlBuilder.setParam(StringDecryptor.decrypt("", ""), androidId);
                                                url = urlBuilder.toString();
                                            } else {
                                                url = text;
                                            }
                                            openExternalUrl(activity, url);
                                            // The built URL carries the session token, so only the base URL is logged
                                            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), text);
                                            return;
                                        } catch (Exception e) {
                                            // Any exception while building or opening the URL is
                                            // reported through BugReportUtil with code 2019,
                                            // together with the stack trace, the message and the
                                            // original text. The route then ends.
                                            BugReportUtil.reportBug(2019, 0,
                                                    KeyedValueHelpers.printStackAndNewBuilder(e).append(e.getMessage())
                                                    .append(StringDecryptor.decrypt("", ""))
                                                    .append(text).toString());
                                            return;
                                        }
                                    }
                                    return;
                                case 14:
                                    {
                                        String pageTypeKey = MsgVisitListActivity.EXTRA_PAGE_TYPE;
                                        // Visit list: MsgVisitListActivity opens with
                                        // MsgVisitListFra.PageType.VISIT stored under its
                                        // EXTRA_PAGE_TYPE extra.
                                        Intent intent = new Intent(activity, MsgVisitListActivity.class);
                                        intent.putExtra(MsgVisitListActivity.EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
                                        activity.startActivity(intent);
                                        return;
                                    }
                                case 15:
                                    FavorActivity.launchFollowers(activity, 0);
                                    return;
                                case 16:
                                    MsgVisitListActivity.startShare(activity);
                                    return;
                                default:
                                    switch (id) {
                                        case 20:
                                            // Family route; login is checked first. State 0 stacks
                                            // MyFamAct over the list under code 17. Other states
                                            // open FavorActivity's KINGDOM page instead.
                                            if (!AccountManager2.getInstance().isLoggedIn()) {
                                                LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                return;
                                            }
                                            if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                VideoListActivity.setPendingJump(17);
                                                activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                        VideoListActivity.class),
                                                        BaseActivity.newIntent(activity, MyFamAct.class)});
                                                return;
                                            }
                                            FavorActivity.launchPage(activity, UserUtils.PageKind.KINGDOM, 0);
                                            return;
                                        case 21:
                                            {
                                                // Game video list route. The source code is LETTER
                                                // 3, BANNER 2, OPERATION 6, WEB_LINK 4, FB_DEEPLINK
                                                // 99 and ADJUST_DEEPLINK 100; any other source
                                                // leaves 0. For example, a banner target passes 2 as
                                                // GameVideoListActivity.EXTRA_SOURCE. State 0 stacks
                                                // the list under code 18.
                                                if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER) {
                                                    number = 3;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.BANNER) {
                                                    number = 2;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.OPERATION) {
                                                    number = 6;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.WEB_LINK) {
                                                    number = 4;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.FB_DEEPLINK) {
                                                    number = 99;
                                                } else if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.ADJUST_DEEPLINK) {
                                                    number = 100;
                                                }
                                                if (!AccountManager2.getInstance().isLoggedIn()) {
                                                    LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                    return;
                                                }
                                                if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                    VideoListActivity.setPendingJump(18);
                                                    activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                            VideoListActivity.class),
                                                            GameVideoListActivity.newIntent(activity, number)});
                                                    return;
                                                }
                                                String sourceKey = GameVideoListActivity.EXTRA_SOURCE;
                                                Intent intent = new Intent(activity, GameVideoListActivity.class);
                                                intent.putExtra(GameVideoListActivity.EXTRA_SOURCE, number);
                                                activity.startActivity(intent);
                                                return;
                                            }
                                        case 22:
                                            // QR code route. Logged-out users reach
                                            // LMLaunchActivity here rather than the login screen.
                                            // In state 0 the list intent carries
                                            // BaseActivity.EXTRA_FLAG set to false, with
                                            // QRCodeActivity stacked above it under code 19.
                                            if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                if (!AccountManager2.getInstance().isLoggedIn()) {
                                                    LMLaunchActivity.start(activity);
                                                    return;
                                                }
                                                VideoListActivity.setPendingJump(19);
                                                Intent[] intents = new Intent[2];
                                                (intents[0] = BaseActivity.newIntent(activity, VideoListActivity.class))
                                                        .putExtra(BaseActivity.EXTRA_FLAG, false);
                                                intents[1] = BaseActivity.newIntent(activity, QRCodeActivity.class);
                                                activity.startActivities(intents);
                                                return;
                                            }
                                            if (!AccountManager2.getInstance().isLoggedIn()) {
                                                LMLaunchActivity.start(activity);
                                                return;
                                            }
                                            QRCodeActivity.start(activity);
                                            return;
                                        case 23:
                                            break;
                                        case 24:
                                            {
                                                // An active account goes straight to the home list
                                                // with 1 and 3, before any login check. Otherwise a
                                                // logged-in user opens the
                                                // FeedbackUtils.getAppSummary page; its flag is the
                                                // inverse of FeedbackUtils.isUserReady. State 0
                                                // stacks it over the list under code 20.
                                                if (AccountManager2.getInstance().isActive()) {
                                                    VideoListActivity.startWithParams(activity, 1, 3);
                                                    return;
                                                }
                                                if (!AccountManager2.getInstance().isLoggedIn()) {
                                                    LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                    return;
                                                }
                                                boolean p = FeedbackUtils.isUserReady();
                                                if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                    VideoListActivity.setPendingJump(20);
                                                    activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                            VideoListActivity.class),
                                                            ActivityAct.newIntent(activity, FeedbackUtils.getAppSummary(), !p)});
                                                    return;
                                                }
                                                ActivityAct.startWithFullScreen(activity, FeedbackUtils.getAppSummary(), !p);
                                                return;
                                            }
                                        case 25:
                                            // Short video recorder route. Letter-sourced targets
                                            // open the recorder with 1, an empty string and 0,
                                            // without checking login. Other sources need login.
                                            // They open the recorder only when
                                            // VideoListActivity.isShortVideoEnabled is true, and
                                            // otherwise fall back to the home list with 1 and 3.
                                            if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER) {
                                                ShortVideoRecorderActivity.start(activity, 1, "", 0);
                                                return;
                                            }
                                            if (!AccountManager2.getInstance().isLoggedIn()) {
                                                LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                return;
                                            }
                                            if (VideoListActivity.isShortVideoEnabled()) {
                                                if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                    VideoListActivity.setPendingJump(21);
                                                    activity.startActivities(new Intent[]{BaseActivity.newIntent(activity,
                                                            VideoListActivity.class),
                                                            ShortVideoRecorderActivity.createIntent(activity)});
                                                    return;
                                                }
                                                ShortVideoRecorderActivity.start(activity, 1, null, 1);
                                                return;
                                            }
                                            VideoListActivity.startWithParams(activity, 1, 3);
                                            return;
                                        default:
                                            switch (id) {
                                                case 32:
                                                    // The badge wall opens for the current user id with
                                                    // no login or payload check.
                                                    BadgeWallActivity.start(activity, AccountManager2.getInstance().getUserId());
                                                    return;
                                                case 33:
                                                    {
                                                        // Anchor application route. The apply type comes
                                                        // from an Integer payload or a parsed Uri parameter;
                                                        // a parse failure or any other payload gives 0. For
                                                        // example, a Uri parameter of 3 yields type 3. Type
                                                        // 0 ends the route.
                                                        if (obj == null) {
                                                            return;
                                                        }
                                                        int intValue;
                                                        if (obj instanceof Integer) {
                                                            intValue = (Integer) obj;
                                                        } else if (obj instanceof Uri) {
                                                            Uri uri = (Uri) obj;
                                                            try {
                                                                intValue = Integer.parseInt(uri.getQueryParameter(StringDecryptor.decrypt("", "")));
                                                            } catch (NumberFormatException e) {
                                                                e.printStackTrace();
                                                                intValue = 0;
                                                            }
                                                        } else {
                                                            intValue = 0;
                                                        }
                                                        if (intValue == 0) {
                                                            return;
                                                        }
                                                        // Login is checked inside each state branch. In
                                                        // state 0 the list intent carries EXTRA_FLAG false
                                                        // and the apply type goes into AnchorApplyAct under
                                                        // a decrypted key, with code 23. Otherwise it uses
                                                        // AnchorApplyAct.EXTRA_APPLY_TYPE in an intent
                                                        // created with mode 0.
                                                        if (ActivityCallTracker.INSTANCE.getState() == 0) {
                                                            if (!AccountManager2.getInstance().isLoggedIn()) {
                                                                LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                                return;
                                                            }
                                                            VideoListActivity.setPendingJump(23);
                                                            Intent[] intents = new Intent[2];
                                                            (intents[0] = BaseActivity.newIntent(activity,
                                                                    VideoListActivity.class))
                                                                    .putExtra(BaseActivity.EXTRA_FLAG, false);
                                                            intents[1] = BaseActivity.newIntent(activity, AnchorApplyAct.class);
                                                            intents[1].putExtra(StringDecryptor.decrypt("", ""), intValue);
                                                            activity.startActivities(intents);
                                                            return;
                                                        }
                                                        if (!AccountManager2.getInstance().isLoggedIn()) {
                                                            LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                            return;
                                                        }
                                                        String applyTypeKey = AnchorApplyAct.EXTRA_APPLY_TYPE;
                                                        Intent intent = BaseActivity.newIntentWithMode(activity, AnchorApplyAct.class,
                                                                (byte) 0);
                                                        intent.putExtra(AnchorApplyAct.EXTRA_APPLY_TYPE, intValue);
                                                        activity.startActivity(intent);
                                                        return;
                                                    }
                                                case 34:
                                                    VipActivity.launch(activity);
                                                    return;
                                                default:
                                                    switch (id) {
                                                        case 41:
                                                            {
                                                                String sourceKey = com.app.util.base.DeviceUtils.OPERATOR_KEY;
                                                                // The playground opens through
                                                                // BaseActivity.newIntentWithMode with mode 3. The PK
                                                                // list in the next case uses mode 1 in the same way.
                                                                activity.startActivity(BaseActivity.newIntentWithMode(activity,
                                                                        PlaygroundActivity.class, (byte) 3));
                                                                return;
                                                            }
                                                        case 42:
                                                            {
                                                                String typeKey = PKVideoListActivity.EXTRA_TYPE;
                                                                Intent intent = BaseActivity.newIntentWithMode(activity,
                                                                        PKVideoListActivity.class, (byte) 1);
                                                                intent.setClass(activity, PKVideoListActivity.class);
                                                                activity.startActivity(intent);
                                                                return;
                                                            }
                                                        case 43:
                                                            {
                                                                // Topic detail route. It needs a Uri payload
                                                                // carrying both query parameters. A non-Uri payload
                                                                // sets the second value empty, and then the
                                                                // emptiness check stops the route.
                                                                if (obj == null) {
                                                                    return;
                                                                }
                                                                String queryParameter;
                                                                if (obj instanceof Uri) {
                                                                    Uri uri = (Uri) obj;
                                                                    text = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                    queryParameter = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                } else {
                                                                    queryParameter = "";
                                                                }
                                                                if (!TextUtils.isEmpty(text)
                                                                        && !TextUtils.isEmpty(queryParameter)) {
                                                                    TopicDetailActivity.start(activity, text, queryParameter,
                                                                            (byte) 0);
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                        case 44:
                                                            // For a Uri payload, a TabSelection for TAB_PARTY is
                                                            // posted on the default EventBus and no activity
                                                            // starts, so only a registered subscriber reacts to
                                                            // it. Any other non-null payload starts
                                                            // VideoListActivity targeted at
                                                            // HomePageTabBase.quinaryKey with code 7 and value
                                                            // 3.
                                                            if (obj == null) {
                                                                return;
                                                            }
                                                            if (obj instanceof Uri) {
                                                                TabSelection tabSelection = new TabSelection();
                                                                tabSelection.setHomeTab(AbstractHomePage.TabType.TAB_PARTY);
                                                                EventBus.getDefault().post(tabSelection);
                                                                return;
                                                            }
                                                            VideoListActivity.startWithTarget(activity, 7, HomePageTabBase.quinaryKey, 3);
                                                            return;
                                                        case 45:
                                                            // Same pattern as id 44, for TAB_NEARBY, with
                                                            // HomePageTabBase.tertiaryKey used as the target for
                                                            // payloads that are not a Uri.
                                                            if (obj == null) {
                                                                return;
                                                            }
                                                            if (obj instanceof Uri) {
                                                                TabSelection tabSelection = new TabSelection();
                                                                tabSelection.setHomeTab(AbstractHomePage.TabType.TAB_NEARBY);
                                                                EventBus.getDefault().post(tabSelection);
                                                                return;
                                                            }
                                                            VideoListActivity.startWithTarget(activity, 7, HomePageTabBase.tertiaryKey, 3);
                                                            return;
                                                        case 46:
                                                            // For a Uri payload, its tag parameter is first
                                                            // stored via CrashPrefs.putStringPrefixed, keyed by
                                                            // the current user id. A TAB_WORLD selection
                                                            // carrying the same tag is then posted. Any other
                                                            // payload, even null, is passed through
                                                            // String.valueOf as the home target; null becomes
                                                            // the text "null".
                                                            if (obj instanceof Uri) {
                                                                Uri uri = (Uri) obj;
                                                                StringDecryptor.decrypt("", "");
                                                                String queryParameter = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                CrashPrefs.getInstance(AppGlobals.getApplication())
                                                                        .putStringPrefixed(AccountManager2.getInstance().getUserId(),
                                                                        queryParameter);
                                                                TabSelection tabSelection = new TabSelection();
                                                                tabSelection.setHomeTab(AbstractHomePage.TabType.TAB_WORLD);
                                                                tabSelection.setTag(queryParameter);
                                                                EventBus.getDefault().post(tabSelection);
                                                                return;
                                                            }
                                                            VideoListActivity.startWithTarget(activity, 7, String.valueOf(obj), 3);
                                                            return;
                                                        case 47:
                                                            // With a String feed id, the home list starts and
                                                            // then MomentDetailActivity starts with source 11.
                                                            // The second start is issued last, so it lands above
                                                            // the list. Any other payload opens nothing.
                                                            if (obj != null && obj instanceof String) {
                                                                VideoListActivity.startWithOpenParam(activity, 3);
                                                                MomentDetailActivity.startByFeedId(activity, 11, (String) obj);
                                                                return;
                                                            }
                                                            return;
                                                        case 48:
                                                            // Ids 48 and 49 first open the home list with value
                                                            // 3, then issue a second start: a tab-targeted list
                                                            // with code 8 and BaseFra.TAB_TAG, or
                                                            // DynamicPublishActivity with source 11.
                                                            VideoListActivity.startWithOpenParam(activity, 3);
                                                            VideoListActivity.startWithTarget(activity, 8, BaseFra.TAB_TAG, 100);
                                                            return;
                                                        case 49:
                                                            VideoListActivity.startWithOpenParam(activity, 3);
                                                            DynamicPublishActivity.start(activity, 11);
                                                            return;
                                                        case 50:
                                                            // The home list opens for any payload. A Uri then
                                                            // opens LegionDetailsActivity for its id parameter,
                                                            // or LegionPowerSquareActivity when that parameter
                                                            // is empty. For any other payload, only the list
                                                            // opens.
                                                            VideoListActivity.startWithOpenParam(activity, 3);
                                                            if (obj instanceof Uri) {
                                                                String queryParameter = ((Uri) obj)
                                                                        .getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                if (!TextUtils.isEmpty(queryParameter)) {
                                                                    LegionDetailsActivity.startSimple(activity, queryParameter);
                                                                    return;
                                                                }
                                                                LegionPowerSquareActivity.start(activity);
                                                            }
                                                            return;
                                                        case 51:
                                                            {
                                                                // After the login check, the home list opens with 3
                                                                // and 4. A full-screen page follows, using
                                                                // AppConfig.getDeviceToken when
                                                                // StoredValueChecker.isStoredValueListed is true and
                                                                // AppConfig.getRegionCode otherwise. An empty value
                                                                // stops after the list.
                                                                if (!AccountManager2.getInstance().isLoggedIn()) {
                                                                    LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                                    return;
                                                                }
                                                                VideoListActivity.startWithParams(activity, 3, 4);
                                                                String url;
                                                                if (StoredValueChecker.isStoredValueListed()) {
                                                                    url = AppConfig.getDeviceToken();
                                                                } else {
                                                                    url = AppConfig.getRegionCode();
                                                                }
                                                                if (TextUtils.isEmpty(url)) {
                                                                    return;
                                                                }
                                                                ActivityAct.startWithFullScreen(activity, url, true);
                                                                return;
                                                            }
                                                        case 52:
                                                            VideoListActivity.startWithOpenParam(activity, 3);
                                                            return;
                                                        default:
                                                            switch (id) {
                                                                case 101:
                                                                    LMMarketActivity.start(activity);
                                                                    return;
                                                                case 102:
                                                                    // A null payload opens nothing. Otherwise the fans
                                                                    // tag page receives a decrypted constant rather than
                                                                    // any value from the payload.
                                                                    if (obj == null) {
                                                                        return;
                                                                    }
                                                                    MyFansTagActivity.start(activity,
                                                                            StringDecryptor.decrypt("", ""));
                                                                    return;
                                                                case 103:
                                                                    // Ids 103 and 104 open the same gender list, with
                                                                    // type 25 and type 26 respectively.
                                                                    GenderVideoListActivity.launch(activity, 25);
                                                                    return;
                                                                case 104:
                                                                    GenderVideoListActivity.launch(activity, 26);
                                                                    return;
                                                                case 105:
                                                                    TalentVideoListActivity.launch(activity);
                                                                    return;
                                                                case 106:
                                                                    {
                                                                        // The global list receives the current wall-clock
                                                                        // milliseconds under
                                                                        // GlobalListNewActivity.EXTRA_TIMESTAMP each time it
                                                                        // is opened.
                                                                        long currentTimeMillis = System.currentTimeMillis();
                                                                        String timeKey = GlobalListNewActivity.EXTRA_TIMESTAMP;
                                                                        Intent intent = new Intent(activity,
                                                                                GlobalListNewActivity.class);
                                                                        intent.putExtra(GlobalListNewActivity.EXTRA_TIMESTAMP,
                                                                                currentTimeMillis);
                                                                        activity.startActivity(intent);
                                                                        return;
                                                                    }
                                                                case 107:
                                                                    TopicItemListActivity.start(activity, 0);
                                                                    return;
                                                                case 108:
                                                                    {
                                                                        // Same extraction as id 43: both Uri parameters must
                                                                        // be non-empty for TopicDetailActivity to open with
                                                                        // mode 0.
                                                                        if (obj == null) {
                                                                            return;
                                                                        }
                                                                        String queryParameter;
                                                                        if (obj instanceof Uri) {
                                                                            Uri uri = (Uri) obj;
                                                                            text = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                            queryParameter = uri.getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                        } else {
                                                                            queryParameter = "";
                                                                        }
                                                                        if (!TextUtils.isEmpty(text)
                                                                                && !TextUtils.isEmpty(queryParameter)) {
                                                                            TopicDetailActivity.start(activity, text,
                                                                                    queryParameter, (byte) 0);
                                                                            return;
                                                                        }
                                                                        return;
                                                                    }
                                                                case 109:
                                                                    {
                                                                        int initialCode = GameCenterActivity.initialCode;
                                                                        Intent intent = new Intent(activity,
                                                                                GameCenterActivity.class);
                                                                        // The game center intent gets
                                                                        // FLAG_ACTIVITY_NEW_TASK, so it is started as a new
                                                                        // task rather than on top of the calling activity's
                                                                        // stack.
                                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                        activity.startActivity(intent);
                                                                        return;
                                                                    }
                                                                case 110:
                                                                    SevenVcallVideoListActivity.start(activity);
                                                                    return;
                                                                case 111:
                                                                    // Same pattern as id 44, for TAB_GAME. Payloads that
                                                                    // are not a Uri use HomePageTabBase.quaternaryKey
                                                                    // with value 6 instead of 3.
                                                                    if (obj == null) {
                                                                        return;
                                                                    }
                                                                    if (obj instanceof Uri) {
                                                                        TabSelection tabSelection = new TabSelection();
                                                                        tabSelection.setHomeTab(AbstractHomePage.TabType.TAB_GAME);
                                                                        EventBus.getDefault().post(tabSelection);
                                                                        return;
                                                                    }
                                                                    VideoListActivity.startWithTarget(activity, 7,
                                                                            HomePageTabBase.quaternaryKey, 6);
                                                                    return;
                                                                case 112:
                                                                    {
                                                                        // Posts a home-tab selection chosen by a numeric Uri
                                                                        // parameter: 1 selects TAB_PK, and 2 or any other
                                                                        // value selects TAB_PARTY. A missing or non-numeric
                                                                        // parameter, or a non-Uri payload, leaves number at
                                                                        // 0, which also gives TAB_PARTY.
                                                                        if (obj == null) {
                                                                            return;
                                                                        }
                                                                        if (obj instanceof Uri) {
                                                                            text = ((Uri) obj)
                                                                                    .getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                        }
                                                                        if (!TextUtils.isEmpty(text)) {
                                                                            try {
                                                                                number = Integer.parseInt(text);
                                                                            } catch (NumberFormatException e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                        }
                                                                        TabSelection tabSelection = new TabSelection();
                                                                        if (number == 1) {
                                                                            tabSelection.setHomeTab(AbstractHomePage.TabType.TAB_PK);
                                                                        } else if (number == 2) {
                                                                            tabSelection.setHomeTab(AbstractHomePage.TabType.TAB_PARTY);
                                                                        } else {
                                                                            tabSelection.setHomeTab(AbstractHomePage.TabType.TAB_PARTY);
                                                                        }
                                                                        EventBus.getDefault().post(tabSelection);
                                                                        return;
                                                                    }
                                                                case 113:
                                                                    // Only a letter-sourced SysSkipInfo whose extend
                                                                    // matches one of two decrypted constants, ignoring
                                                                    // case, opens GuardInfoActivity, with tab 0 for the
                                                                    // first constant and tab 1 for the second. Every
                                                                    // other combination opens nothing.
                                                                    if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER
                                                                            && obj instanceof LetterChatInfo.SysSkipInfo) {
                                                                        LetterChatInfo.SysSkipInfo sysSkipInfo = (LetterChatInfo.SysSkipInfo) obj;
                                                                        if (StringDecryptor.decrypt("", "")
                                                                                .equalsIgnoreCase(sysSkipInfo.extend)) {
                                                                            GuardInfoActivity.Companion.start(activity, 0);
                                                                            return;
                                                                        }
                                                                        if (StringDecryptor.decrypt("", "")
                                                                                .equalsIgnoreCase(sysSkipInfo.extend)) {
                                                                            GuardInfoActivity.Companion.start(activity, 1);
                                                                            return;
                                                                        }
                                                                    }
                                                                    return;
                                                                case 114:
                                                                    SupportChatHelper.INSTANCE.openLeaveMessage(activity, 3, true);
                                                                    return;
                                                                case 115:
                                                                    AccountManager2.getInstance().getUserId();
                                                                    // The bag opens at tab 5. The preceding getUserId
                                                                    // result is not used.
                                                                    NewBagActivity.startBagAtTab(activity, 5);
                                                                    return;
                                                                default:
                                                                    switch (id) {
                                                                        case 150:
                                                                            // Letter route whose SysSkipInfo.extend holds a JSON
                                                                            // object with a numeric type, a sender id and a
                                                                            // receiver id, all under decrypted keys. Any other
                                                                            // payload opens nothing. Text that is not valid JSON
                                                                            // throws JSONException, which is printed before the
                                                                            // route returns.
                                                                            if (obj != null
                                                                                    && obj instanceof LetterChatInfo.SysSkipInfo) {
                                                                                LetterChatInfo.SysSkipInfo sysSkipInfo = (LetterChatInfo.SysSkipInfo) obj;
                                                                                try {
                                                                                    JSONObject jsonObject = new JSONObject(sysSkipInfo.extend);
                                                                                    // optInt returns 0 and optString returns an empty
                                                                                    // string for a missing key. An absent id therefore
                                                                                    // fails the emptiness check, and an absent type
                                                                                    // falls through to no action.
                                                                                    int optInt = jsonObject.optInt(StringDecryptor.decrypt("", ""));
                                                                                    String senderId = jsonObject.optString(StringDecryptor.decrypt("", ""));
                                                                                    String receiverId = jsonObject.optString(StringDecryptor.decrypt("", ""));
                                                                                    if (!TextUtils.isEmpty(senderId)
                                                                                            && !TextUtils.isEmpty(receiverId)) {
                                                                                        // The sender check runs first, so a message whose
                                                                                        // sender and receiver are both the current user
                                                                                        // opens recharge with -1, 15, null and 302. A
                                                                                        // receiver with type 1 gets the same recharge call.
                                                                                        // Types 2 and 5 open a web page. Any other type, or
                                                                                        // a third party, opens nothing.
                                                                                        if (senderId.equals(AccountManager2.getInstance().getUserId())) {
                                                                                            RechargActivity.startRechargeWithSource(activity, -1, 15, null, 302);
                                                                                            return;
                                                                                        }
                                                                                        if (receiverId.equals(AccountManager2.getInstance().getUserId())) {
                                                                                            if (optInt != 1) {
                                                                                                if (optInt != 2 && optInt != 5) {
                                                                                                    return;
                                                                                                }
                                                                                                // The web page URL is the base host followed by the
                                                                                                // letter's url. UrlBuilder.appendParam then adds
                                                                                                // PayUtils' platform type value, as a string, under
                                                                                                // a decrypted parameter name. ActivityAct opens it
                                                                                                // with type 15.
                                                                                                ActivityAct.startWithType(activity, 15,
                                                                                                        UrlBuilder.appendParam(ObfuscatedStrings.getBaseHost() + sysSkipInfo.url,
                                                                                                        StringDecryptor.decrypt("", ""),
                                                                                                        "" + PayUtils.getPlatformType().getValue()));
                                                                                                return;
                                                                                            }
                                                                                            RechargActivity.startRechargeWithSource(activity, -1, 15, null, 302);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                    return;
                                                                                }
                                                                            }
                                                                            return;
                                                                        case 151:
                                                                            // Ids 151 and 152 act only when
                                                                            // AppConfig.isAdsEnabled is true. They cast
                                                                            // LiveSdkManager's listener to ActivityNavigator, so
                                                                            // that listener must implement it.
                                                                            if (AppConfig.isAdsEnabled()) {
                                                                                ((ActivityNavigator) LiveSdkManager.getInstance().listener)
                                                                                        .openDynamicPublishWithContent(activity, -1, null, -1);
                                                                            }
                                                                            return;
                                                                        case 152:
                                                                            if (AppConfig.isAdsEnabled()) {
                                                                                ((ActivityNavigator) LiveSdkManager.getInstance().listener).openVideoList(activity);
                                                                            }
                                                                            return;
                                                                        case 153:
                                                                            // Legion chat route. From a LetterChatAct, the chat
                                                                            // is finished first. The legion chat is then started
                                                                            // from the first activity found by the simple name
                                                                            // SysMsgActivity. If none is found, the chat has
                                                                            // already closed and nothing else opens.
                                                                            if (activity instanceof LetterChatAct) {
                                                                                activity.finish();
                                                                                ArrayList list = SubscriptionPageManager.getInstance()
                                                                                        .findActivitiesBySimpleName("SysMsgActivity");
                                                                                if (list.size() > 0) {
                                                                                    AppGlobals.getCommonInfo()
                                                                                            .startLegionChat((Context) list.get(0), -1, -1);
                                                                                }
                                                                                return;
                                                                            }
                                                                            AppGlobals.getCommonInfo().startLegionChat(activity, -1, -1);
                                                                            return;
                                                                        case 154:
                                                                            AppGlobals.getCommonInfo().startLegionShare(activity);
                                                                            return;
                                                                        case 155:
                                                                            AppGlobals.getCommonInfo().startLegionDynamic(activity);
                                                                            return;
                                                                        case 156:
                                                                            // The external link comes from a Uri parameter, a
                                                                            // letter's url or a plain String. An empty or
                                                                            // missing link opens nothing, and openExternalUrl's
                                                                            // result is not checked.
                                                                            if (obj instanceof Uri) {
                                                                                link = ((Uri) obj)
                                                                                        .getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                            } else if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                                                                link = ((LetterChatInfo.SysSkipInfo) obj).url;
                                                                            } else if (obj instanceof String) {
                                                                                link = (String) obj;
                                                                            }
                                                                            if (!TextUtils.isEmpty(link)) {
                                                                                openExternalUrl(activity, link);
                                                                            }
                                                                            return;
                                                                        case 157:
                                                                            {
                                                                                // Builds a NEW_TASK intent whose action and Uri
                                                                                // scheme are decrypted constants. Its data is the
                                                                                // opaque Uri from Uri.fromParts, built from that
                                                                                // scheme and the string returned by
                                                                                // MediaUtils.getAppPackageName(), with no fragment.
                                                                                Intent intent = new Intent();
                                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                intent.setAction(StringDecryptor.decrypt("", ""));
                                                                                String scheme = StringDecryptor.decrypt("", "");
                                                                                String crashPath = CrashPaths.basePath;
                                                                                intent.setData(Uri.fromParts(scheme,
                                                                                        MediaUtils.getAppPackageName(), null));
                                                                                activity.startActivity(intent);
                                                                                return;
                                                                            }
                                                                        case 158:
                                                                            {
                                                                                // The bag opens at the letter's bagType when the
                                                                                // target is a SkipInfoGotoTarget whose skipInfo is
                                                                                // present with bagType 0 or more. Every other case
                                                                                // uses tab 34. For example, bagType 3 opens tab 3,
                                                                                // while bagType -1 opens tab 34.
                                                                                if (gotoTarget instanceof SkipInfoGotoTarget) {
                                                                                    LetterChatInfo.SysSkipInfo skipInfo = ((SkipInfoGotoTarget) gotoTarget).skipInfo;
                                                                                    if (skipInfo != null && skipInfo.bagType >= 0) {
                                                                                        AccountManager2.getInstance().getUserId();
                                                                                        NewBagActivity.startBagAtTab(activity, skipInfo.bagType);
                                                                                        return;
                                                                                    }
                                                                                    AccountManager2.getInstance().getUserId();
                                                                                    NewBagActivity.startBagAtTab(activity, 34);
                                                                                    return;
                                                                                }
                                                                                AccountManager2.getInstance().getUserId();
                                                                                NewBagActivity.startBagAtTab(activity, 34);
                                                                                return;
                                                                            }
                                                                        default:
                                                                            switch (id) {
                                                                                case 162:
                                                                                    {
                                                                                        // A ProfileInfo payload opens DiscoverActivity for
                                                                                        // its nickname. Any other payload opens the same
                                                                                        // activity with mode 0 and no target.
                                                                                        if (obj != null && obj instanceof ProfileInfo) {
                                                                                            DiscoverActivity.start(activity, ((ProfileInfo) obj).nickname);
                                                                                            return;
                                                                                        }
                                                                                        String nameKey = DiscoverActivity.EXTRA_TARGET;
                                                                                        activity.startActivity(BaseActivity.newIntentWithMode(activity,
                                                                                                DiscoverActivity.class, (byte) 0));
                                                                                        return;
                                                                                    }
                                                                                case 163:
                                                                                    // A banner payload opens the base URL with a
                                                                                    // decrypted suffix. Every other payload opens the
                                                                                    // bare base URL. Both open full screen with the flag
                                                                                    // true.
                                                                                    if (obj != null && obj instanceof BannerItemData) {
                                                                                        ActivityAct.startWithFullScreen(activity,
                                                                                                ObfuscatedStrings.getBaseUrl()
                                                                                                + StringDecryptor.decrypt("", ""), true);
                                                                                        return;
                                                                                    }
                                                                                    if (obj != null && obj instanceof IntStringPair) {
                                                                                        ActivityAct.startWithFullScreen(activity, ObfuscatedStrings.getBaseUrl(), true);
                                                                                        return;
                                                                                    }
                                                                                    ActivityAct.startWithFullScreen(activity, ObfuscatedStrings.getBaseUrl(), true);
                                                                                    return;
                                                                                case 164:
                                                                                    ActivityAct.startWithFullScreen(activity, ObfuscatedStrings.getAltBaseUrl(), false);
                                                                                    return;
                                                                                case 165:
                                                                                case 166:
                                                                                    // Ids 165 and 166 share one branch. Only a
                                                                                    // SkipInfoGotoTarget enters the live room, and it
                                                                                    // passes its own skipInfo rather than obj.
                                                                                    if (gotoTarget instanceof SkipInfoGotoTarget) {
                                                                                        LiveRoomHelper.enterLiveRoom(activity,
                                                                                                ((SkipInfoGotoTarget) gotoTarget).skipInfo);
                                                                                    }
                                                                                    return;
                                                                                case 167:
                                                                                    // Avatar route, which requires login. A
                                                                                    // SkipInfoGotoTarget supplies extend as text, and an
                                                                                    // empty value opens the plain avatar page for the
                                                                                    // current account. Otherwise extend must be a JSON
                                                                                    // object: its decrypted field is passed to
                                                                                    // startWithClub, and invalid JSON is printed and
                                                                                    // opens nothing.
                                                                                    if (!AccountManager2.getInstance().isLoggedIn()) {
                                                                                        LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                                                        return;
                                                                                    }
                                                                                    if (gotoTarget instanceof SkipInfoGotoTarget) {
                                                                                        text = ((SkipInfoGotoTarget) gotoTarget).skipInfo.extend;
                                                                                    }
                                                                                    if (TextUtils.isEmpty(text)) {
                                                                                        AvatarActivity.start(activity,
                                                                                                AccountManager2.getInstance().getUserId(),
                                                                                                AccountManager2.getInstance().getCurrentAccount().avatar);
                                                                                        return;
                                                                                    }
                                                                                    try {
                                                                                        String avatarExtra = new JSONObject(text)
                                                                                                .optString(StringDecryptor.decrypt("", ""));
                                                                                        AvatarActivity.startWithClub(activity,
                                                                                                AccountManager2.getInstance().getUserId(),
                                                                                                AccountManager2.getInstance().getCurrentAccount().avatar, avatarExtra);
                                                                                        return;
                                                                                    } catch (JSONException e) {
                                                                                        e.printStackTrace();
                                                                                        return;
                                                                                    }
                                                                                case 168:
                                                                                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).openCenter(activity);
                                                                                    return;
                                                                                case 169:
                                                                                    AnchorSubscriptionHostActivity.start(activity);
                                                                                    return;
                                                                                case 170:
                                                                                    // Only a SkipInfoGotoTarget opens the subscribe
                                                                                    // page. Its extend is passed with false and
                                                                                    // AnchorSubscribeKeys.subscribeKeyFourth.
                                                                                    if (gotoTarget instanceof SkipInfoGotoTarget) {
                                                                                        String extend = ((SkipInfoGotoTarget) gotoTarget).skipInfo.extend;
                                                                                        AppGlobals.getCommonInfo()
                                                                                                .jumpAnchorSubscribePage(activity,
                                                                                                extend, false,
                                                                                                AnchorSubscribeKeys.subscribeKeyFourth);
                                                                                    }
                                                                                    return;
                                                                                default:
                                                                                    switch (id) {
                                                                                        case 1007:
                                                                                            {
                                                                                                StringDecryptor.decrypt("", "");
                                                                                                StringDecryptor.decrypt("", "");
                                                                                                // Chat call list route. The link comes only from a
                                                                                                // Uri parameter; any other payload leaves it null.
                                                                                                // With silent mode on and the link equal to a
                                                                                                // decrypted constant, a logged-in user opens the
                                                                                                // list with the account's chat-call setting.
                                                                                                if (obj instanceof Uri) {
                                                                                                    link = ((Uri) obj)
                                                                                                            .getQueryParameter(StringDecryptor.decrypt("", ""));
                                                                                                    StringDecryptor.decrypt("", "");
                                                                                                    StringDecryptor.decrypt("", "");
                                                                                                }
                                                                                                if (AppConfig.isSilentModeOn()
                                                                                                        && StringDecryptor.decrypt("", "").equals(link)) {
                                                                                                    if (AccountManager2.getInstance().isLoggedIn()) {
                                                                                                        StringDecryptor.decrypt("", "");
                                                                                                        StringDecryptor.decrypt("", "");
                                                                                                        ChatCallListActivity.start(activity, link,
                                                                                                                AccountManager2.getInstance().getCurrentAccount().isChatCallEnabled());
                                                                                                        return;
                                                                                                    }
                                                                                                    // When that user is logged out, the link is saved as
                                                                                                    // the app source. The list is then launched through
                                                                                                    // linkvClient, and its onActivityResult is called
                                                                                                    // with 11, the same intent, 0 and 10.
                                                                                                    LaunchConfig.setAppSource(link);
                                                                                                    StringDecryptor.decrypt("", "");
                                                                                                    StringDecryptor.decrypt("", "");
                                                                                                    Intent intent = new Intent();
                                                                                                    LiveSdkManager.getInstance().linkvClient
                                                                                                            .launchActivity(activity, intent,
                                                                                                            ChatCallListActivity.class);
                                                                                                    LiveSdkManager.getInstance().linkvClient
                                                                                                            .onActivityResult(activity, 11, intent, 0, 10);
                                                                                                    return;
                                                                                                }
                                                                                                // With silent mode on and the user logged in but a
                                                                                                // different link, the list opens with false. If
                                                                                                // silent mode is off, a toast with
                                                                                                // R.string.skip_not_support is shown instead.
                                                                                                if (AppConfig.isSilentModeOn()
                                                                                                        && AccountManager2.getInstance().isLoggedIn()) {
                                                                                                    ChatCallListActivity.start(activity, link, false);
                                                                                                    return;
                                                                                                }
                                                                                                ToastUtils.showToastResId(activity,
                                                                                                        R.string.skip_not_support, 0);
                                                                                                return;
                                                                                            }
                                                                                        case 1008:
                                                                                            CommonInfoImpl.getInstance()
                                                                                                    .openMePlusAct(activity);
                                                                                            return;
                                                                                        case 1009:
                                                                                            ActiveCenterAct.start(activity, ActiveCenterAct.MODE_DEFAULT);
                                                                                            return;
                                                                                        case 1010:
                                                                                            {
                                                                                                // The chat-call setting status is read from the
                                                                                                // letter's extend1. A JSON field is used when
                                                                                                // extend1 is a JSON object. Otherwise the part after
                                                                                                // a decrypted separator is used, or the whole string
                                                                                                // when the separator is absent. If the separator
                                                                                                // appears but yields only one part, text stays
                                                                                                // empty.
                                                                                                if (obj instanceof LetterChatInfo.SysSkipInfo) {
                                                                                                    LetterChatInfo.SysSkipInfo sysSkipInfo = (LetterChatInfo.SysSkipInfo) obj;
                                                                                                    if (!TextUtils.isEmpty(sysSkipInfo.extend1)) {
                                                                                                        try {
                                                                                                            text = new JSONObject(sysSkipInfo.extend1)
                                                                                                                    .optString(StringDecryptor.decrypt("", ""), "");
                                                                                                        } catch (JSONException e) {
                                                                                                            // Not JSON: take the value after the separator, or the raw text
                                                                                                            if (sysSkipInfo.extend1.contains(StringDecryptor.decrypt("", ""))) {
                                                                                                                String[] parts = sysSkipInfo.extend1.split(StringDecryptor.decrypt("", ""));
                                                                                                                if (parts.length > 1) {
                                                                                                                    text = parts[1];
                                                                                                                }
                                                                                                            } else {
                                                                                                                text = sysSkipInfo.extend1;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // One of two decrypted status strings is chosen by
                                                                                                // comparing text with a decrypted constant. A
                                                                                                // sensors-only tracer event with three parameters is
                                                                                                // reported before the login check, so the event is
                                                                                                // sent even for users who are then sent to login.
                                                                                                String status = Objects.equals(text,
                                                                                                        StringDecryptor.decrypt("", ""))
                                                                                                        ? StringDecryptor.decrypt("", "")
                                                                                                        : StringDecryptor.decrypt("", "");
                                                                                                DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
                                                                                                tracer.addParam(StringDecryptor.decrypt("", ""),
                                                                                                        StringDecryptor.decrypt("", ""));
                                                                                                tracer.addParam(StringDecryptor.decrypt("", ""), status);
                                                                                                tracer.addParam(StringDecryptor.decrypt("", ""),
                                                                                                        StringDecryptor.decrypt("", ""));
                                                                                                tracer.report();
                                                                                                if (AccountManager2.getInstance().isLoggedIn()) {
                                                                                                    ChatCallSettingActivity.launch(activity);
                                                                                                    return;
                                                                                                }
                                                                                                LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                                                                                                return;
                                                                                            }
                                                                                        case 1011:
                                                                                            {
                                                                                                StringDecryptor.decrypt("", "");
                                                                                                StringDecryptor.decrypt("", "");
                                                                                                AppConfig.isSilentModeOn();
                                                                                                StringDecryptor.decrypt("", "");
                                                                                                AccountManager2.getInstance().isLoggedIn();
                                                                                                StringDecryptor.decrypt("", "");
                                                                                                AccountManager2.getInstance().getCurrentAccount();
                                                                                                // The chat call list opens with true only when
                                                                                                // silent mode is on, the user is logged in and the
                                                                                                // current account has chat call enabled. Every other
                                                                                                // combination opens it with false.
                                                                                                if (AppConfig.isSilentModeOn()
                                                                                                        && AccountManager2.getInstance().isLoggedIn()
                                                                                                        && AccountManager2.getInstance().getCurrentAccount().isChatCallEnabled()) {
                                                                                                    ChatCallListActivity.start(activity, null, true);
                                                                                                    return;
                                                                                                }
                                                                                                ChatCallListActivity.start(activity, null, false);
                                                                                                return;
                                                                                            }
                                                                                        default:
                                                                                            return;
                                                                                    }
                                                                            }
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                                    break;
                            }
                            // Ids 2 and 23
                            if (gotoTarget.getSource() == GotoStaticUtil.SOURCE.LETTER && obj != null
                                    && obj instanceof LetterChatInfo.SysSkipInfo) {
                                // A letter-sourced SysSkipInfo opens the home list for the uid
                                // held in extend, without a login check. Other sources need login
                                // and then open the list with 3 and 4.
                                VideoListActivity.startWithUid(activity, ((LetterChatInfo.SysSkipInfo) obj).extend);
                            } else if (!AccountManager2.getInstance().isLoggedIn()) {
                                LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                            } else {
                                VideoListActivity.startWithParams(activity, 3, 4);
                            }
                        } else if (obj instanceof LetterChatInfo.SysSkipInfo) {
                            // Appeal route. Only a SysSkipInfo payload opens it. The UserForbidBO
                            // takes its uid and nickname from the current account, with duration
                            // -1, and the letter's vid is passed along. Any other payload opens
                            // nothing.
                            LetterChatInfo.SysSkipInfo sysSkipInfo = (LetterChatInfo.SysSkipInfo) obj;
                            UserForbidBO userForbidBO = new UserForbidBO();
                            userForbidBO.uid = AccountManager2.getInstance().getUserId();
                            userForbidBO.name = AccountManager2.getInstance().getCurrentAccount().nickname;
                            userForbidBO.duration = -1;
                            UserAppealActivity.startAppeal(activity, userForbidBO, sysSkipInfo.vid);
                        }
                    } else {
                        int snsType;
                        // Social connect route. A web-link payload is parsed with Integer.parseInt
                        // on its toString value; for example, 2 gives type 2, while a non-number
                        // is printed and gives 0. Other sources use 0. Logged-out users reach
                        // LMLaunchActivity, and in state 0 the page is stacked under code 22.
                        if (obj != null && gotoTarget.getSource() == GotoStaticUtil.SOURCE.WEB_LINK) {
                            String raw = obj.toString();
                            try {
                                snsType = Integer.parseInt(raw);
                            } catch (Exception e) {
                                e.printStackTrace();
                                snsType = 0;
                            }
                        } else {
                            snsType = 0;
                        }
                        if (ActivityCallTracker.INSTANCE.getState() == 0) {
                            if (!AccountManager2.getInstance().isLoggedIn()) {
                                LMLaunchActivity.start(activity);
                            } else {
                                VideoListActivity.setPendingJump(22);
                                Intent[] intents = new Intent[2];
                                (intents[0] = BaseActivity.newIntent(activity, VideoListActivity.class))
                                        .putExtra(BaseActivity.EXTRA_FLAG, false);
                                intents[1] = BaseActivity.newIntent(activity, SnsConnectActivity.class);
                                intents[1].putExtra(StringDecryptor.decrypt("", ""), snsType);
                                activity.startActivities(intents);
                            }
                        } else if (!AccountManager2.getInstance().isLoggedIn()) {
                            LMLaunchActivity.start(activity);
                        } else {
                            SnsConnectActivity.startWithMode(activity, snsType);
                        }
                    }
                } else {
                    // Letter notification state is reset and vibration stopped before the login
                    // check, so both happen even when the user is then sent to login. Logged-in
                    // users open the home list with 5 and 2.
                    LetterDispatcher.getInstance().resetNotifying();
                    LetterDispatcher.getInstance().stopVibrate();
                    if (!AccountManager2.getInstance().isLoggedIn()) {
                        LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 15);
                    } else {
                        VideoListActivity.startWithParams(activity, 5, 2);
                    }
                }
            } else {
                // Id 18 needs no login and no payload. It opens the
                // FeedbackUtils.getFeedbackSummary page with the flag false.
                ActivityAct.startWithFullScreen(activity, FeedbackUtils.getFeedbackSummary(), false);
            }
        } else if (gotoTarget.getType() == GotoStaticUtil.TYPE.OUTER) {
            // Outer links are handled only for BANNER or OPERATION sources with a BannerItemData
            // payload. Every other combination returns without action.
            if ((gotoTarget.getSource() == GotoStaticUtil.SOURCE.BANNER || gotoTarget.getSource() == GotoStaticUtil.SOURCE.OPERATION)
                    && obj instanceof BannerItemData) {
                BannerItemData bannerItemData = (BannerItemData) obj;
                if (bannerItemData != null) {
                    // When the banner type equals either of two decrypted constants and the url is
                    // non-empty, the url is opened externally and nothing else is tried.
                    if ((StringDecryptor.decrypt("", "").equals(bannerItemData.getType())
                            || StringDecryptor.decrypt("", "").equals(bannerItemData.getType()))
                            && !TextUtils.isEmpty(bannerItemData.url)) {
                        openExternalUrl(activity, bannerItemData.url);
                        return;
                    }
                    if (!TextUtils.isEmpty(bannerItemData.extra)) {
                        // Otherwise a non-empty extra is tried externally first. The url is opened
                        // externally only if no activity resolves the extra. With an empty extra,
                        // a non-empty url is shown inside ActivityAct through
                        // ActivityAct.EXTRA_URL instead.
                        if (!openExternalUrl(activity, bannerItemData.extra) && !TextUtils.isEmpty(bannerItemData.url)) {
                            openExternalUrl(activity, bannerItemData.url);
                        }
                    } else {
                        if (TextUtils.isEmpty(bannerItemData.url)) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(activity, ActivityAct.class);
                        intent.putExtra(ActivityAct.EXTRA_URL, bannerItemData.url);
                        activity.startActivity(intent);
                    }
                }
            }
        } else if (gotoTarget.getType() == GotoStaticUtil.TYPE.INNER_PARAMS) {
            // Parameterised inner links need a BannerItemData with a non-empty url that isAppUri
            // accepts. Other urls are ignored. Any exception from parsing or from handleHostUri is
            // caught and printed.
            if (obj instanceof BannerItemData) {
                BannerItemData bannerItemData = (BannerItemData) obj;
                String url = bannerItemData.url;
                if (url != null && !url.isEmpty()) {
                    try {
                        Uri uri = Uri.parse(bannerItemData.url);
                        if (isAppUri(uri)) {
                            handleHostUri(activity, uri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (gotoTarget.getType() == GotoStaticUtil.TYPE.ERROR) {
            StringDecryptor.decrypt("", "");
        }
    }

    /**
     * Returns true when the URL's host equals, ignoring case, the host parsed from any of the
     * three non-empty base strings. An unparsable or hostless URL returns false. For example, a
     * URL whose host matches getBaseUrl's host differs only in letter case and still passes.
     */
    private static boolean isAppHostUrl(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String[] bases = {ObfuscatedStrings.getBaseHost(), ObfuscatedStrings.getBaseUrl(),
                ObfuscatedStrings.getAltBaseUrl()};
        for (String base : bases) {
            if (!TextUtils.isEmpty(base) && host.equalsIgnoreCase(Uri.parse(base).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty input returns false. Otherwise Pattern.matches requires the entire string to
     * match the decrypted regular expression, not just a substring. The expression is compiled
     * again on each call.
     */
    public static boolean isBase64String(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return Pattern.matches(StringDecryptor.decrypt("", ""), str);
    }

    /**
     * Builds an intent with a decrypted action and the parsed URL, with FLAG_ACTIVITY_NEW_TASK
     * set, so a non-activity Context can start it. It starts the intent only if the package
     * manager resolves an activity. The boolean result lets callers such as the outer-banner
     * branch fall back to another URL.
     */
    public static boolean openExternalUrl(Context context, String str) {
        Intent intent = new Intent(StringDecryptor.decrypt("", ""), Uri.parse(str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits the query to activities that
        // accept the default category. A non-empty result means a start is attempted through
        // AppHelper.startActivitySafely and true is returned; an empty result returns false
        // without starting anything.
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
        if (queryIntentActivities != null && queryIntentActivities.size() > 0) {
            String appTag = FeedbackUtils.appTag;
            AppHelper.startActivitySafely(context, intent);
            return true;
        }
        return false;
    }
}
