/*
 * Declares one broad service contract that shared runtime code calls to reach app features:
 * activity lifecycle hooks, page and activity launchers, dialogs, analytics and error reporting,
 * account, device and install identifiers, and feature switches. The interface has no fields,
 * default or static methods, so every behaviour lies with the implementing class, including
 * threading, null handling and any state shared between calls. Many parameters are typed Object,
 * so the compiler cannot check what callers pass. Results come back either as return values or
 * through ResultCallback, ValueCallback or Consumer arguments.
 */
package com.app.common.runtime;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analyze.AnalyzeCallback;
import app.analyze.CaptureCallback;
import app.chat.session.DataSession;
import app.image.callback.BitmapLoadCallback;

import com.app.common.captcha.CaptchaInfo;
import com.app.common.chatmanager.ChatCustomerServiceType;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadCallback;
import com.app.common.listener.QRCardUserFaceLoadLis$QRCardType;
import com.app.util.EmptyMarker;

import appstatus.AppKeyStatusCallback;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public interface ApplicationDelegate$ICommonInfo {

    /**
     * The create, destroy and finalize hooks take an int status along with the Activity, while the
     * start and stop hooks take only the Activity.
     */
    void ActivityFinalize(Activity activity, int status);

    void ActivityOnCreate(Activity activity, int status);

    void ActivityOnDestroy(Activity activity, int status);

    void ActivityOnStart(Activity activity);

    void ActivityOnStop(Activity activity);

    int GetActivityNumber();

    /**
     * 上报App的所有信息
     */
    void uploadAppLog();

    /**
     * Reports through the ResultCallback rather than a return value, so the outcome may arrive
     * after this call has returned.
     */
    void fetchAPISignatureInfo(ResultCallback callback);

    int getCMIMFailCountLimitTime();

    int getCMIMFailCountSwitch();

    /**
     * @return 返回app版本号
     */
    String getVersionName();

    /**
     * 获取城市名称
     */
    String getCountryNewAndCity(double longitude, double latitude);

    /***
     * IM 保存provider key
     */
    String getFileProvider();

    /**
     * @return 获取当前安卓版本提供的架构的位数
     */
    int getRuntimeArchBit();

    boolean isInitLaunch();

    /**
     * Takes the request parameters as a Bundle along with the HttpURLConnection and returns a
     * String. The connection is passed by reference, so an implementation can read or change it
     * before the caller uses it again.
     */
    String sigNewReQuest(Bundle params, HttpURLConnection con);

    void clearBonusReceiveTaskDialog();


    void fetchAreaGiftList(String uid, String hideDay, Runnable enterLiveRunnable,
                           boolean bfromBackpack, int activityType);

    /**
     * The two initChooseGift overloads order their parameters differently. This one puts gift,
     * count and anchor before the callback and fromBackpack last, while the other puts
     * fromBackpack third and has no count. Most arguments and the result are Object, so a swapped
     * argument is not caught at compile time.
     */
    Object initChooseGift(Context context, int type, Object gift, int count, Object anchor,
                          Object callback, boolean fromBackpack);

    Object initChooseGift(Context context, int type, boolean fromBackpack, Object gift,
                          Object anchor, Object callback);

    void getGroupAudioBeamListMessage(String groupId, int type, boolean isRefrsh, ResultCallback callback);


    /**
     * @return 获取状态栏高度
     */
    int getStatusHeight();

    /**
     * Setter counterpart of getStatusHeight, taking the height as a plain int.
     */
    void setStatusHeight(int height);

    boolean isDebugMode();


    /**
     * 展示任务领取弹框
     */
    void setBonusClickListener(final Activity ctx, String title, String content, String btnTxt,
                               String cancelTxt, String imgUrl, int adType);

    /**
     * gotoPage is overloaded. This form takes link and name as Object, the other takes an
     * android.net.Uri, so a call with just an Activity and a Uri resolves to the Uri form.
     */
    void gotoPage(Activity context, Object link, Object name);

    void bannerGotoAnchor(Activity context, Object banner);

    void checkIsBadgeMsg(Object tabList);

    boolean isLiteVersion();

    /**
     * The two buyGold overloads differ only by the trailing String source. Both return Object, so
     * callers must cast the result before using it.
     */
    Object buyGold(Activity context, FragmentManager fm, DialogInterface.OnDismissListener
            dismissListener);

    Object buyGold(Activity context, FragmentManager fm, DialogInterface.OnDismissListener
            dismissListener, String source);

    /**
     * Takes the favor state as a boolean and an Object callback whose type the compiler does not
     * check.
     */
    void doFavor(String uid, boolean favor, Object callBack);

    void checkShowAnchorFloatingView(Activity act);

    void setUnfollowUserMessageOff(int type);

    void notifyOnFollowChange(String id, boolean isFollow);

    /**
     * reportFollowAll has three overloads: type, count, source and uids; the same plus an int
     * result; and a boolean success with count and source. Java picks among them by argument count
     * and static types.
     */
    void reportFollowAll(int type, int count, String source, String uids);

    void reportFollowAll(int type, int count, String source, String uids, int result);

    void reportFollowAll(boolean success, int count, String source);

    boolean isCanShowPkInviteDialog();

    /**
     * feedbackJumpToChat, feedbackJumpToPost and jumpToFeedbackPage take an int from.
     * ApplicationDelegate$Feedback holds FROM_LOGIN_PAGE and FROM_OTHER_PAGE as ints of this kind,
     * but the parameter type does not restrict callers to those two values.
     */
    void feedbackJumpToChat(Context context, int from);

    void feedbackJumpToPost(Context activity, int from, boolean isPost);

    /**
     * Takes an isFallback flag along with the string. getBlackbox, declared next, returns a String
     * and takes no flag.
     */
    void setBackbox(String backbox, boolean isFallback);

    String getBlackbox();

    /**
     * 判断当前显示内容中是否包含指定的页面
     */
    boolean containLoginMainAct();
    boolean checkSkip(Activity context);

    void paySuccessTrackEventOpen(String requestCode, Object paymentType, Object productInfo);
    void setCheckImageVisible(Activity act, boolean visible);

    int getActStatusNumber(int millionType);

    void acceptChatCallCloseOtherAct();

    void forceReport();

    void startSettingAct(Context context);


    void refreshEffectList(int lockType);

    /**
     * Takes the gift list as a JSON string plus an int gold amount and returns List<Object>, so
     * callers must cast each element.
     */
    List<Object> findLockTypeGiftList(String giftListJson, int gold);

    void receiveReport(int code, String extra, String desc, String message, int status, int channel);

    int getVerifiedImgResId(int level);

    /**
     * Pairs with unregisterAppKeyStatusCallback; pass the same callback instance to both.
     */
    void registerAppKeyStatusCallback(AppKeyStatusCallback statusCallback);

    void unregisterAppKeyStatusCallback(AppKeyStatusCallback statusCallback);

    void throwOne(Throwable t, boolean throwable);

    String getCountryCode();

    void onPlayerAudioMsg(boolean isStart);

    boolean containSearchAct();

    /**
     * Delivers an Integer through ValueCallback.onReceiveValue instead of returning it. The uid
     * here is typed Object, while delLetterReminderByUid takes a String.
     */
    void disposeActiveLetter(Object uid, ValueCallback<Integer> callback);

    void delLetterReminderByUid(String uid);


    boolean isNotAllowShowFloatingMsg(Activity activity);

    boolean isNeedShowFloatWindow(Activity activity);

    boolean isShowChatCallFloatWindow();

    void removeChatCallFloatWindow();

    void setSensorsDataAPIDistinctId(String id);

    String getSensorsDataAPIDistinctId();

    boolean isReplacePkgH5DomainFromCloud();
    boolean isH5HostReplace();

    /**
     * Takes two String ids in a row and several ints, so swapped arguments of the same type still
     * compile.
     */
    void reportNetVideoStatUtils(Activity context, String id, String id1, int adFrom,
                                 Object act, String mainStreamUrl, FragmentManager fm,
                                 int defaultProgress);

    int getLevelText(int value);

    int getUserClassLevelResId(int level, int lineStyle);

    String getUserClassLevelNameResId(int level);

    /**
     * The final modifier on an interface parameter is not part of the method signature.
     * Implementations need not repeat it, and callers are unaffected by it.
     */
    void checkRiskAndFailToast(final Object noCallback);

    boolean isCMVideoPlayerActivityExist();

    void getFeatBannerList(Object context);

    void reportVisitorGuide(int exposureResult, int WEBSOCKET_SEND);

    String getActivityToCallSequenceInfo();

    boolean isVideoListActivity(Context context);

    void requestBanner();

    int getBannerItemData(int i);

    String getMobileCode();

    void taskReportLegionChatSpeak();

    String getSysTitleName(String token);

    boolean isAnchorLevel();

    void showCustomerServiceChatDialog(Activity context, String request);

    /**
     * Declares the checked JSONException, so every caller must catch it or declare it in turn.
     */
    void setParamsByChecklist(String requestUserType, String checkAgeStatus) throws JSONException;

    void startEditAttribActivity(Context context, int layoutStyle);

    void createSensorTracer(String action, Map<String, Object> param);

    /**
     * Mixes Object, Activity, a Handler named uUID, ints and Strings. fromUtil and fromLogin sit
     * side by side, as do packageId, xAId and to, so their order is easy to swap unnoticed.
     */
    void toRechargeGold(Object context, Activity act, Handler uUID, boolean isUtility,
                        int fromUtil, int fromLogin, String packageId, String xAId, String to,
                        Object from, Object imgUrl);

    String getAppXAID();

    String getAppDeviceID();

    String getCampaign();


    void reportDiscoverSendMsg(String dig, String anchorOrRoomId, String to, String user_list, String from);

    boolean onProcessMessage(Object noCallback);

    void initAudioLive(Activity act, String anchorId, int enterType, ViewGroup rootView,
                       boolean isCall, Object userId);

    /**
     * getFamFrezenDialog is overloaded. This form returns nothing, while the form with a message
     * string returns the Dialog, so the caller can keep it, show it or dismiss it.
     */
    void getFamFrezenDialog(Activity act);

    Dialog getFamFrezenDialog(Activity act, String message);

    void launchH5ActivityForKingdomTask(Context context, String brandId, Parcelable info);

    void setAudioData(Object context);

    boolean isSlowDevice();

    void stopAudioLive();
    void stopMyAudioLive();


    boolean isFilterPkgDomainFromCloud();

    void jump2ChatCallList(Context context);

    int getGotoStaticUtilCode(int brandId);

    /**
     * getPrivilegeContentImage and getPrivilegeContentText both return an int array for an int
     * index. The declaration fixes no length or null rule, so check the array before indexing it.
     */
    int[] getPrivilegeContentImage(int i);

    String getBigBadgeResource(int level);

    int[] getPrivilegeContentText(int i);

    String getFBExtraString();

    boolean isCanResponseInvite();

    void showReportDialog(Activity act, ResultCallback callback);

    void jump2ChatCallList(Context context, boolean fromGame);

    boolean isShowBlockAgeDialog();

    void showSetMessagePaymentAmountDialog(FragmentManager fm, ResultCallback callback);

    /**
     * Returns a Dialog and also reports through the ResultCallback, so the caller holds the dialog
     * reference while the outcome arrives separately.
     */
    Dialog getMuteDurationDialog(Activity act, ResultCallback callback);

    void switchPortSc();

    String getTokenFromFcm();

    void checkInitFresco();

    void showSubscribeHostCreateGroupDialogOnAnywhere();

    void addAndPostPush(String title, String content, String uid, String roomId, int pushType);


    void initGameMatch(Context context, Object object, int pkType);

    /**
     * Both confirm requests take an accept flag and report through ResultCallback. The friend form
     * adds name, gameId and an int type.
     */
    void gameMatchConfirmRequest(boolean accept, String uid, ResultCallback callback);

    void gameFriendConfirmRequest(boolean accept, String uid, String name, String gameId, int type,
                                  ResultCallback callback);

    /**
     * Takes three String ids in a row, so only position keeps uid, userid and uid2 apart.
     */
    void startPlayletTogetherRoomActivity(Context context, String uid, String userid, String uid2);

    /**
     * Takes five consecutive longs (retryCostTime, costTime, bodyLength, headerLength,
     * totalLength) and then a long roomId, so order is the only guard against mixing them.
     * reportSensorstHttp, declared later, has a different name and parameter list, so it is not an
     * overload of this method.
     */
    void reportSensorsHttp(String url, boolean bSuccess, long retryCostTime, long costTime,
                           long bodyLength, long headerLength, long totalLength,
                           long roomId, Throwable throwable, String ip, int port);

    boolean isNotAllowShowVirtualPage(Activity context);

    ChatCustomerServiceType getChatCustomerServiceType();

    /**
     * startLogin also has a no-argument form; this one takes a Context plus int from and channel.
     */
    void startLogin(Context context, int from, int channel);

    boolean isNewInstall();

    void startMyBagAct(Context context, String uid, int mark);

    void launchMomentDetailActivity(Context context, String uid, int pageid);

    /**
     * Byte parameters need explicit casts at call sites, because Java method invocation never
     * narrows an int literal. reportSayhiInvite(1, ...) does not compile, while (byte) 1 does.
     */
    void reportSayhiInvite(byte mark, byte status, byte markb, String bstatus, String mark1, String pageid, long markc, int status1);

    void showSendMessageCheckDialog(final FragmentManager mFragmentManage, String userId,
                                    int channelType,
                                    ResultCallback confirmCallback,
                                    ResultCallback mCancelResultCallback);

    void gotoPage(Activity context, Uri uri);

    void setAudioBeamViewShow(boolean show);

    void initTwitter(Context context);

    long getUpgradeTime();

    /**
     * Takes the picture list as an ArrayList<String> with an int index, and nothing in the
     * signature ties the index to the list size.
     */
    void launchShowImageActivity(Context context, ArrayList<String> uploadPictures, int index);

    /**
     * getAdjustUID and getAppsFlyerUID both require the Application rather than any Context.
     */
    String getAdjustUID(Application context);

    void attach(Activity context);

    void detach(Activity context);

    void switchAudioBeamView(boolean show);

    /**
     * The reportChatCall overloads differ only in payItemId's type: int here and String in the
     * next. The argument's compile-time type decides which one runs, so converting an id between
     * int and String changes the method called.
     */
    void reportChatCall(String userId, String userId2, int payItemId, String callType);

    void reportChatCall(String userId, String userId2, String payItemId, String callType);

    void queryProfileAnchorInfo(String anchorId, ResultCallback callback);

    void letterGotoPage(Activity context, Object formKey, Object dataSessionId);

    //inboxpop样式配置
    int getLetterPopStyle();

    void resetGroupPopStyle();

    void startLogin();

    boolean isInNoteLetterAct(String from);

    boolean isShowFloatWindow();

    void removeFloatWindow();

    String getOneshotId();

    String getFamilyListUrl(String uid);

    String getAppsFlyerUID(Application context);

    String getSsoToken();

    String getXD();

    String getFamilyPrivilegeUrl(String uid);

    String getFamilyDailyReportUrl(String uid, String uid2);

    String getFamilyActDetailUrl(String uid, String uid2);

    String getFamilyActWinnerUrl(String uid, String uid2);

    boolean isAudioVcalling();

    void destroyVcall();

    /**
     * Looks activities up by a simple-name String and returns an ArrayList<Activity>. As a
     * reference type it may be empty or null, so check both.
     */
    ArrayList<Activity> getActivitiesByName(String simpleName);

    /**
     * The bitmap arrives through BitmapLoadCallback rather than a return value, and the first two
     * arguments are both Strings.
     */
    void createQRCardBitMap(String verticalOffset, String id, QRCardUserFaceLoadLis$QRCardType inviteFaceBook, BitmapLoadCallback callback);

    void releaseQrBitMap();

    boolean isFollowFragment(Fragment fragment);



    @NonNull
    Pair<String, String> getLoginToken();

    /**
     * Extras must be a HashMap, unlike the plain Map parameters of createSensorTracer and
     * reportData.
     */
    void reportLMActivityEntrance(int BRAND_KEY, int autoOpenOnLaunch, String status, HashMap<String, Object> extras);

    /**
     * Returns a DataSession for the given ChatCustomerServiceType, the same type
     * getChatCustomerServiceType returns.
     */
    DataSession createChatCustomerServiceController(Context context, ChatCustomerServiceType serviceType);

    void postOnStart(Activity context);

    void doLevelUp(Activity context, String formKey);

    void trackEventLevelUp(long level);

    Bitmap getUserLevelBitMap(int level);

    void clearActivities();


    boolean isMillionCanNotEnter();

    void logoutAppH5(Activity context);

    String getAlias();

    void queryOwnerLiveStatus(String userId, boolean followSource, ResultCallback callback);

    boolean isUserMillion();

    void queryAnchorSubscribeStatus(String anchorId, ValueCallback<Integer> callback);

    void setFloatWindowMuteAll(boolean isMuteAll);

    /**
     * Carries two ValueCallbacks, one for an Integer result and one for an Object result. Four
     * ints in a row (userId2, pageid, eventName, grayId) share a type, so their order matters.
     */
    void startChatCall2(Context context, String userId, String id, String id2, int userId2,
                        int pageid, int eventName, final int grayId, boolean flag,
                        ValueCallback<Integer> resultCallback,
                        ValueCallback<Object> callback);

    void showSayhiWindow(String uid, String name, String avatar, String content);

    void isWhisperReceiver(Object message);

    void createLetterChatNoti(int from, String anchorId, String uid, String callbackTopicId, Object second, int mark, int targetId, String showProfile);

    /**
     * Takes the callback first, as queryMutualFriends does, unlike query methods such as
     * queryOwnerLiveStatus that take it last.
     */
    void queryFootprints(ResultCallback callback, int userId, int grayId);

    void queryMutualFriends(Object callback, int offset, int pageSize);


    Handler getVideoListActivityHandler(Context context);

    String getLogFileTempPath();

    void uploadLogFromIm();

    boolean isOpenFaceBookFresco();

    int getDefaultImgResId();

    int getSysAvatarResId(String avatar);

    void toShowReCallDialog(Activity activity);



    boolean isAuthorized();

    void tdReportData(String tracker, long id, int followstatus, String msgId);


    boolean isVcallInitFinish();

    void launchH5Activity(Activity context, String title, boolean showTitle);

    void toMain(Activity context, int fromUtil, boolean isMobile);

    Object getTencentUploader();

    void reportKewlFamTask(String transactionId, int tranType, int contactsize);

    /**
     * Takes two View.OnClickListener handlers, quit and then cancel. Both have the same type, so
     * swapping them still compiles.
     */
    void showCommonConfirmDialog(Context context, int chatType, boolean toShowReCallDialog,
                                 String cancelCallBack, String size, View.OnClickListener
                                         quit, View.OnClickListener cancel);

    Dialog showLegionAnnouncementDialog(Context context, int bizType);

    void setChatTop(String anchorId, int type, ResultCallback callback);

    void jumpAnchorSubscribePage(Context context, String runtime, boolean bRoomInfo, String version);

    void stopPuskStreamSDK();

    void showMissingPermissionDialog(Activity act, boolean isSms, int permissionType);

    boolean isNewRegisterUser();

    void clearNotifiShowManager(int type, String analyzeUrl);

    /**
     * Takes permission names and booleans as separate arrays. Arrays are passed by reference, so
     * any writes an implementation makes to permission_granted are visible to the caller after the
     * call.
     */
    void checkPermissionForResult(Activity acitivity, Intent intent, String[] permissions,
                                  boolean[] permission_granted, int requestCode);

    void reportPerson(Activity activityRtough, String name);

    void report(String name);

    void reportFrescoException(Exception infoEntireness);

    void reportAct(int appIsBackground);

    void onMembersRoleChange(Object value);

    int getWindowWidth();

    void toLoginFromVisitor(Activity mContext, String noticeToAllExtra);

    void toAvatarAct(Context context, String uid, String avatar);

    Bitmap getLetterChatBoxDefaultIconBitmap();

    CaptureCallback getQRCodeScanningFragment(String containerFlag, String groupId, String s, @NonNull AnalyzeCallback f);

    Bundle getQuestCommonsBundle(Bundle bundle);

    /**
     * startVideoListActivty has four overloads: (Activity, int), (Activity, int, int), (Activity,
     * int, int, int) and (Activity, int, String, int). With three trailing arguments, a String in
     * second place selects the pageid and position form.
     */
    void startVideoListActivty(Activity context, final int requestCode);

    void showCaptcha(@NonNull CaptchaInfo data);

    boolean isOpenAPISignature();

    /**
     * Takes eighteen parameters, with six consecutive longs and several ints and Strings, so only
     * position distinguishes them.
     */
    void reportSensorstHttp(String id, boolean requestId, long id1, long id2, long id3, long id4,
                            long id5, long id6, Exception e, int i, int ean, String lib_id_requestid,
                            String startTime, int appVersion, long exitCode, long adid, long startId,
                            int startTime1);

    /**
     * startChatCall has three overloads. This nine-argument form differs from the eight-argument
     * one only by its trailing ValueCallback<Integer>, and the eleven-argument form adds a boolean
     * flag and two ValueCallbacks.
     */
    void startChatCall(Context context, String uid, String hexGid, String gid, int streamId, int psc,
                       int groupLevel, int gender, ValueCallback<Integer> status);

    void showChatCallGuideDialog(Context context, int from);
    /**
     * The byte and short parameters need explicit casts for literal arguments, as do the byte
     * parameters of start and startCMVideoPlayerFragment.
     */
    void reportStream(int networkStatus, String deviceType, String deviceKey, int resultCallback, byte deviceId, short defaultSoftKey1, String appName, byte requestId, int relatedRequestId, byte isNewWebsocketAuth, boolean tag);

    int getUserClassLevelBgResId(int id);

    void startGroupInviteActivity(Context context, Object dataObj);

    void startGroupMemeberListActForResult(Activity context, Object id, int curScreenAnimSel);

    void startVideoListActivty(Activity mContext, int enterTranDuration, int from);

    void startVideoListActivty(Activity mContext, int enterTranDuration, int from, int position);

    void startMsgSetActivity(Activity context, int avatar, Object tips_msg, boolean flag,
                             String session_token, String black_dialog, String uliveVideoSecondaryTaskTag2, int priId,
                             String errorDescription);

    void startScanActivity(Context context);

    void startNormalSettingActivity(Context context, String kptMediationExceptionInfo);

    int getRiskCaptchaCode();

    Location getLocation();

    void showBlockadeDialog(Activity context, String userId, Object info);

    void startVideoListActivtyFroLetterChat(Activity mContext, int type, int enterTranDuration,
                                            String front, int from);

    boolean isUserRicher();

    /**
     * Three booleans follow the map in a row (list, groupCall, userId), so only position tells
     * them apart.
     */
    void reportData(String content, Map<String, String> str_content, boolean list,
                    boolean groupCall, boolean userId);

    void startLetterImageBrowser(Activity activity, Object str, final int index, View imgAvater);


    void startChatCall(Context context, String uid, String name, String meetId, int albumType, int imageId,
                       int source, int type);

    void startChatCall(Context context, String uid, String name, String meetId, int albumType, int imageId,
                       int source, int type, boolean flag, ValueCallback<Integer> resultCallback,
                       ValueCallback<Object> callback);

    void launchNewActivityHomePage(Context context, boolean startVideoListActivty);

    void queryLegionLiveStatus(String legionId, ResultCallback callback);

    void startLegionGuidePopWindow(Context context, View setCheckNumber, String alert_trigger_time);

    Activity getForegroundAct();

    String getForegroundActName();

    int getForegroundActStatus(Activity currentActivity);

    void reportFirebaseThrowable(Throwable e);

    void launchNewActivityFromAndResult(Activity stay_app_start, int switchFlag, int form);

    void launchActForResult(Activity activity, int requestCode);

    void launchActForResult(Activity activity, int requestCode, int from);

    void startLegionChat(Context context, int legionId, int fromType);

    void checkShouldShowConnectReminderDialog(Context activity);

    void launchH5ActivitySingleBack(Context mContext, String redirectUrl, boolean type);

    boolean showServiceDialog(Activity activity, int bmandroid);

    void launchActivity(Context context, String replaceDomain);

    /**
     * Three booleans sit between the two Strings, so their order is not checked by type.
     */
    void showH5DialogFragment(final FragmentManager childFragmentManager, String typeUrl, boolean fadeUrl, boolean isPrivacyListsChanged, boolean threadDebug, String h5_type);

    void startMsgActivity(Activity activity);

    void startMyBagAct(Context context, String uid);

    void startGamePlayActivity(Context context, Object gameInfo, Object obj);

    void showLiveMembersDialog(Activity activity, String anchorId, int bmandroid, int mLiveRoomType, DialogInterface.OnDismissListener listener, Object object);

    void startVideoListActivty(Activity mContext, final int pageid, String position, int playPosition);

    void hideLiveMembersDialog();

    void showPayMessageAmountDialog(FragmentManager fragmentManager, String anchorId, String target, ResultCallback resultCallback);

    /**
     * Takes booleans isCameraReady, mGroupId and trackingTag around an Object anchorInfo; mGroupId
     * is a boolean here.
     */
    void showShareVideoFragment(final FragmentManager childFragmentManager, final String iLiveRoomManager_appId, final boolean isCameraReady, Object anchorInfo, boolean mGroupId, boolean trackingTag);

    boolean showShortVideo();

    void reportOnActivityCenterClick();

    /**
     * The three-argument queryAnchorInfo adds a String labelName after the callback.
     */
    void queryAnchorInfo(String hotspotCap, ResultCallback callback, String labelName);

    void queryAnchorInfo(String extra, ResultCallback callback);

    void startQRCodeAct(Context context);

    void startMyFansTagActivity(Context context);

    void jumpServiceChat(Activity activity);

    void launchMarket(Context activity);

    void saveVideo(Context context, String url, Handler handler, DownloadCallback downloadCallback);

    void startLegionShare(Context context);

    void startCMVideoPlayerFragment(Context context, Object videoList, Object bundleData, Bitmap mInProgress, int playPosition, byte a, byte infoList);

    void start(Context context, Object videoData, int position, int from, byte source, byte type);

    void startVideoListActivityClearTop(Context context, String channelEntranceInfo, int from);

    void startGroupInfoEditActivity(Activity context, String gid, int action);

    void startGroupUpdateActivity(Activity activity, String gend, String side, String side2, String side1);

    /**
     * Takes five Strings and one int, four of the Strings in a row, so position alone separates
     * them.
     */
    void startGroupInfoForResult(Activity activity, String side, int side1, String w, String w1,
                                 String w2, String w3);

    void startGroupAtMemberAct(Activity act, String gid, boolean needQuiteGroup, int clearAtFragment);

    void startGroupInfoActivity(Activity activity, String nickname);

    void jumpToFeedbackPage(Context context, int from);

    void showActiveDialog(Activity activity, Object callBack);

    void launchAnchorAct(Context activity, String uid, Object presetLiveType, int unicastEnterRoomNum,
                         boolean isNeedDelay, int endlive);

    void launchActivityFromChatCallOnline(Context act, String url);

    void startLegionWarehouseActivity(Context act, int len);

    void startBindPhone(Context context);

    void openMePlusRightAct(Context context, String path, String key);

    void startLiveCoreActivity(Context context, Object baseFragmentActivity);

    void openLiveCardGiveDialog(@NonNull FragmentManager manager,
                                @NonNull String giftId,
                                @NonNull Consumer<String> callback);

    void startLegionDynamic(Context context);

    /**
     * The boxed Boolean parameter accepts null, unlike a primitive boolean. The same applies to
     * openCalvaTraNormalVipAct, openGoldCalvaTraSingleRightAct and openCalvaTraGoldVipAct.
     */
    void openNormalCalvaTraSingleRightAct(Context context, String vipCount, Boolean num,
                                        String showVoiceTime);

    void openMePlusAct(Context context);

    void startLegionInfoForResult(Context context, String gid);

    void openCalvaTraNormalVipAct(Context context, Boolean videoScreenLayout);

    void startLegionTask(Context context);

    void openGoldCalvaTraSingleRightAct(Context context, String vipCount, Boolean num,
                                      String showVoiceTime);

    void openCalvaTraGoldVipAct(Context context, Boolean videoScreenLayout);

    void openAct(Context context, Object privilegeType);

    void openApp();

    void openWebBrowser(Context context, String siteUrl);

    void openLevelAct(Context context);
    /**
     * The second postLmFunction overload adds a String scene.
     */
    void postLmFunction(int funType);

    void postLmFunction(int funType, String scene);
    void showLoginGuideDialog(final Activity activity, final boolean fromOnError);

    void jumpLetterChatAct(Activity context, Object chatController, int letterTelePath, int
            jumpType);

    /**
     * Returns an EmptyMarker and takes three Strings in a row ahead of two ints.
     */
    EmptyMarker showChatCallInviteDialog(final Context context, final String caseIdPath, final String userIdPath,
                                         String uidPath, int powerMode, int titleName);

    /**
     * Takes three Strings and then seven ints, so position alone distinguishes the ints.
     */
    void reportkewl_mliveroom_invite(String id, String anchorIdStr, String bidStr,
                                     int buildId, int itemName, int supportRewardedPosition, int relType, int statFocus, int status, int currentAudioType);


}
