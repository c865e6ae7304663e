/*
 * Runs the live room's operations entrance strip, a horizontal scroll view of ViewOrderItems.
 * attach must run first: it sets context, chatFragment and the view model observers, and inflates
 * the strip from a view stub. The other methods read those fields. enterH5Template and the game
 * event view (built in showH5Game) feed entrances in through updateEntrance, and
 * removeEntranceByKey and removeEntranceById take them out. showH5Dialog opens a full-screen H5
 * page whose callbacks route back into the chat fragment. releaseResources cuts the game view and
 * template off from this presenter and releases the template's web view.
 */
package com.torrovex.video.chat.presenter.act;

import com.app.game.breakgame.LeftActivityShowManager$IActivityShow;

import com.app.game.h5.template.CommonH5TemplateManager$IH5TemplateCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.media3.common.util.f_2;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DigestUtils;
import com.app.common.webview.LiveWebView;
import com.app.game.GameGiftDispatcher;
import com.app.game.GameGiftItem;
import com.app.game.constellation.SelvavikEventInfoMessage;
import com.app.game.constellation.SelvavikEventManager;
import com.app.game.h5.template.CommonH5TemplateManager;
import com.app.gold.card.LMBuyGoldCardDialog;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.CommonsSDK;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.report.ReportHelper;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActivityNavigator;
import com.app.util.HandlerProvider;
import com.app.view.classload.LMHorizontalScrollView;
import com.app.view.utils.ViewOrderItem;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.leaderboard.LeaderBoardStarView;
import com.torrovex.video.chat.leaderboard.OnStarUpdateListener;
import com.torrovex.video.chat.presenter.IViewPresenter;
import com.torrovex.video.chat.presenter.act.viewmodel.ActViewModel;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.selvavik.SelvavikEventView;
import app.gift.GiftDetail;
import app.account.RoomInfo;
import app.live.ui.LiveRoomCallback;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import com.torrovex.video.chat.leaderboard.LeaderBoardStarInfoMessage$Result;

/**
 * 运营入口（包含星榜排行和活动）
 */
public class ActPresenter implements IViewPresenter, ActPresenterRef, LeftActivityShowManager$IActivityShow {

    /**
     * Found by attach inside rootView; it stays null when the stub could not be inflated, and each
     * method that touches it checks for null first.
     */
    public LMHorizontalScrollView scrollView;
    public LiveRoomCallback chatFragment;
    public ActViewModel viewModel;
    public LeaderBoardStarView starView;
    public LeaderBoardStarInfoMessage$Result starResult;
    public H5DialogFragment dialogFragment;
    /**
     * Time of the last call that passed the fast-click check in showH5Dialog, in
     * System.currentTimeMillis units.
     */
    public long lastClickTime;
    public Context context;
    public View rootView;
    /**
     * enterH5Template returns early while this is non-null, and nothing here resets it, so at most
     * one template is built per presenter.
     */
    public CommonH5TemplateManager h5Template = null;
    public CommonH5TemplateManager$IH5TemplateCallback templateCallback = null;
    /**
     * When false, enterH5Template does nothing and updateEntrance hides the strip instead of
     * adding to it.
     */
    public boolean visible = true;
    /**
     * Main-looper handler, so game view updates and the gold card dialog posted here run on the UI
     * thread whichever thread the callback came from.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered by attach on the view model's primaryData; gameObserver differs only in the
     * second argument and is registered on secondaryData.
     */
    public final ActivityDestroyListener starObserver = new ActivityDestroyListener(this, 0);
    public View pendingView = null;
    public final ActivityDestroyListener gameObserver = new ActivityDestroyListener(this, 1);
    /**
     * Current game event view; each showH5Game call replaces it, and releaseResources tears it
     * down the same way.
     */
    public SelvavikEventView gameManager = null;

    /**
     * Replaces any existing game event view with a new one wired to this presenter, then hands the
     * parsed JSON and the icon map to the main handler.
     */
    public final void showH5Game(HashMap<Integer, JSONObject> jsonObjectHashMap, JSONObject jsonObject) {
        // Clearing the old view's handler queue and listeners first keeps pending messages and
        // callbacks of the dropped instance from reaching this presenter.
        if (gameManager != null) {
            gameManager.mainHandler.removeCallbacksAndMessages(null);
            gameManager.rankListener = null;
            gameManager.operationListener = null;
            gameManager.presenter = null;
            gameManager = null;
        }

        if (gameManager == null) {
            // Built from the fragment's video id, anchor name and anchor flag; chatFragment must
            // be a ChatFraBase or the cast throws.
            gameManager = new SelvavikEventView((ChatFraBase) chatFragment, chatFragment.getVid(), ((ChatFraBase) chatFragment).anchorName, ((ChatFraBase) chatFragment).isAnchor);
            gameManager.rankListener = new ActGameCallback(this);
            gameManager.operationListener = new SelvavikEventManager.OnOperationListener() {
                @Override
                public void onBottomIconClick(String iconId, String iconName, String url) {
                    // Bottom icons are ignored during a video call; otherwise the click is
                    // reported and the URL opened only while the host activity is still running.
                    if (chatFragment.isVCalling()) {
                        return;
                    }
                    ReportHelper.reportSimple(7, 2, iconId, iconName);
                    Activity activity = chatFragment.getHostActivity();
                    if (activity != null && !activity.isFinishing()) {
                        ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
                        BaseAnchorAct.launch(activity, url, null, 0, true);
                    }
                }

                @Override
                public void onGetActivityInfo(@NotNull SelvavikEventInfoMessage.Result result) {
                    // Activity info is not shown directly; it is queued as a GameGiftItem of type
                    // 6 on the fragment's dispatcher, and dropped when the fragment has none.
                    String h5Url = result.getH5_url();
                    String activityid = result.getActivity_id();
                    ReportHelper.reportSimple(6, 1, h5Url, activityid);
                    GameGiftItem giftItem = new GameGiftItem(6, h5Url, activityid, null);
                    GameGiftDispatcher dispatcher = ((ChatFraBase) chatFragment).gameManager;
                    if (dispatcher != null) {
                        dispatcher.gifts.add(giftItem);
                    }
                }

                @Override
                public void onTopIconClick(String iconId, String iconName, String url, HashMap<Integer, JSONObject> jsonObjectHashMap) {
                    // Top icons are reported, then passed with the icon JSON map to the fragment's
                    // dispatcher, again skipped when there is none.
                    ReportHelper.reportSimple(6, 2, iconId, iconName);
                    if (((ChatFraBase) chatFragment).gameManager != null) {
                        ((ChatFraBase) chatFragment).gameManager.dispatchGiftAction(6, iconName, url, jsonObjectHashMap);
                    }
                }
            };
            // This back reference is cleared on teardown, so the view reaches this presenter only
            // while it is the current one.
            gameManager.presenter = this;
        }

        if (gameManager != null) {
            // The JSON is turned back into text and passed through b.k; the resulting Pair and the
            // icon map go to the posted task.
            Pair objectJSONObjectPair = com.sobot.chat.widget.kpswitch.util.b.k(jsonObject.toString());
            handler.post(new f_2(this, 29, objectJSONObjectPair, jsonObjectHashMap));
        }
    }

    /**
     * Builds the H5 template entrance: a web view that loads the template URL, wrapped in a
     * ViewOrderItem and added to the strip. It returns at once when there is no activity, when the
     * presenter is hidden or when a template already exists.
     */
    public final void enterH5Template(Activity activity, JSONObject jsonObject, CommonH5TemplateManager$IH5TemplateCallback callback) {

        if (activity == null) {
            return;
        }

        if (!visible) {
            return;
        }

        if (h5Template != null) {
            return;
        }
        // The caller's callback is kept here and reached through the wrapper below, which
        // null-checks it and handles entrance size changes itself.
        templateCallback = callback;
        h5Template = new CommonH5TemplateManager();
        h5Template.handler = new Handler(Looper.getMainLooper());
        // The template places its entrance through this presenter, as done further down;
        // releaseResources clears it again.
        h5Template.presenter = this;
        h5Template.callback = new CommonH5TemplateManager$IH5TemplateCallback() {

            @Override
            public void postDataToNative(String params) {
                if (templateCallback != null) {
                    templateCallback.postDataToNative(params);
                }
            }

            @Override
            public void changeEntranceSize(int displayMode) {
                // Display mode changes requested by the page go straight to the strip.
                if (scrollView != null) {
                    scrollView.setDisplayMode(displayMode);
                }
            }
        };
        // Template settings sit in a nested JSON object. Without it no web view or entrance is
        // made, but h5Template stays set, so later calls still return early.
        JSONObject h5TemplateData = KeyedValueHelpers.optJsonObject("", "", StringDecryptor.decrypt("", ""), jsonObject);
        if (h5TemplateData != null) {
            // The two strings and two ints below are each read from that nested object by key.
            h5Template.templateData = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), h5TemplateData);
            h5Template.url = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), h5TemplateData);
            int templateId = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), h5TemplateData);
            int placeId = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), h5TemplateData);
            // Inflating the layout and loading the page can throw; any exception is only logged,
            // and the template is left without an entrance.
            try {
                View h5EnterView = LayoutInflater.from(activity).inflate(R.layout.activity_h5_enter_layout, null);
                h5Template.initWebView(activity, h5EnterView);
                LiveWebView webView = h5Template.webView;
                String url = h5Template.url;
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                ViewOrderItem orderItem = new ViewOrderItem(h5EnterView, placeId, templateId, 24, tag);
                ActPresenterRef presenter = h5Template.presenter;
                // This is this same instance unless releaseResources has cleared it meanwhile, in
                // which case the entrance is not added.
                if (presenter != null) {
                    ((ActPresenter) presenter).updateEntrance(orderItem);
                }
                h5Template.updateEntranceSize(1, 1);
            } catch (Exception e) {
                String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString();
                com.ralviria.recordlib.service.util.ModuleLog.debug(CommonH5TemplateManager.TAG, message);
            }
        }
    }

    /**
     * Opens the full-screen H5 dialog for a URL, with callbacks wired back into the chat fragment.
     * Nothing happens when calls come too fast, when a dialog is already showing, when the
     * fragment's activity is not alive or when the URL is empty.
     */
    public final void showH5Dialog(String url) {

        // ignore taps that follow the previous one too quickly
        if (CommonsSDK.isFastClick(lastClickTime)) {
            return;
        }
        // The time is recorded before the later checks, so a call rejected by them still starts a
        // new fast-click window.
        lastClickTime = System.currentTimeMillis();
        if (dialogFragment != null && dialogFragment.isShowing()) {
            return;
        }
        if (chatFragment != null && ((BaseFra) chatFragment).isActivityAlive() && !TextUtils.isEmpty(url)) {
            // Most ChatRoomCallBack methods are left empty or return an empty string; only video
            // info, the chat board and H5 page requests act.
            dialogFragment = new H5DialogFragment(new H5DialogFragment.ChatRoomCallBack() {
                @Override
                public void closeLiveShowFloat(int source) {

                }

                @Override
                public String getGestureHeart() {
                    return "";
                }

                @Override
                public void openDynamicDetail(String h5DynamicId) {
                }

                @Override
                public void openAvatarDialog(String h5AvatarFrameParams) {
                }

                @Override
                public VideoDataInfo getVideoInfo() {
                    return chatFragment != null? ((ChatFraBase)chatFragment).refreshVideoDataInfo():null;
                }

                @Override
                public String onCocosGiftEnd() {
                    return "";
                }

                @Override
                public void openChatBoard(String content) {
                    // Layers are cleared at once; pausing the video and filling the input box run
                    // 100 ms later, and the fragment is checked again then.
                    if (chatFragment != null) {
                        chatFragment.hasNoLayer(true);
                    }
                    HandlerProvider.getHandler(context).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (chatFragment != null) {
                                if (((BaseFra)chatFragment).isActivityAlive()) {
                                    chatFragment.pauseVideo();
                                }
                                MsgInputFragment inputFragment = chatFragment.getInputFragment();
                                // Empty content leaves the input box text unchanged.
                                if (inputFragment != null && !TextUtils.isEmpty(content)) {
                                    inputFragment.setInputText(content);
                                }
                            }
                        }
                    }, 100);
                }

                @Override
                public void openInputEmojiPanel(int source) {
                }

                @Override
                public void openBoostDialog() {
                }

                @Override
                public void openH5Dialog(String content) {
                    if (chatFragment != null) {
                        chatFragment.hasNoLayer(true);
                        ((ChatFraBase)chatFragment).openH5Page(content, false);
                    }
                }

                @Override
                public void opensharelivepanel(int shareType, String url, String shareText, String title, String photoUrl) {
                }

                @Override
                public void showYouTubeDialog() {
                }

                @Override
                public String getCocosGameConfig() {
                    return "";
                }

                @Override
                public void sendLocalPrivateMsg(String s) {

                }

                @Override
                public void openSubscriptionHostDialog() {
                }
            });
            // A rank pushed from the page is stored in the account manager only when it comes with
            // a matching checksum.
            dialogFragment.starUpdateListener = new OnStarUpdateListener() {
                @Override
                public void toUpdateStar(String rank, String hashRank) {
                    // A missing rank or checksum is logged and ignored.
                    if (TextUtils.isEmpty(rank) || TextUtils.isEmpty(hashRank)) {
                        String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), s);
                        return;
                    }

                    try {

                        // A non-numeric rank, or one whose last character is not a digit, throws
                        // NumberFormatException; the catch below logs it.
                        int rankValue = Integer.valueOf(rank);

                        int sign = 1;

                        // The key is the rank's last digit plus one. For rank "42" the key is
                        // 2+1=3, the product is 3*42=126, and hashString("126") must equal
                        // hashRank. The product is int arithmetic and wraps for very large ranks.
                        int keyIndex = Integer.valueOf(rank.substring(rank.length() - 1));
                        keyIndex += sign;

                        // the rank is only accepted when its checksum matches
                        String s = DigestUtils.hashString(String.valueOf(keyIndex * rankValue));
                        if (s.equals(hashRank)) {
                            AccountManager2.instance.setRank(Integer.valueOf(rank));
                        }
                    } catch (NumberFormatException e) {

                        String s = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                        StringBuilder builder = new StringBuilder();
                        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, rank);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(s, AnchorSubJsonUtils.appendToString("", "", StringDecryptor.decrypt("", ""), builder, hashRank));
                        e.printStackTrace();
                    }
                }
            };
            // Computed once, when the dialog is built: true for the anchor or during a video call.
            // It becomes hostEnabled.
            boolean isAnchor = ((ChatFraBase) chatFragment).isAnchor || chatFragment.isVCalling();
            dialogFragment.clickToOpenGift = new H5DialogFragment.H5ClickToOpenGift() {
                @Override
                public void sendGift(GiftDetail giftDetail) {
                }

                @Override
                public void openGift(String giftId, String type) {
                    // Anchors cannot open gifts from the page, and this return also skips the
                    // dismiss below, so their dialog stays open.
                    if (((ChatFraBase)chatFragment).isAnchor) {
                        return;
                    }

                    // An empty gift id clears layers and calls bindPresenter with nulls; otherwise
                    // the id is parsed and the gift is sent through the fragment's dispatcher.
                    if (TextUtils.isEmpty(giftId)) {
                        chatFragment.hasNoLayer(true);
                        ((ChatFraSdk) chatFragment).bindPresenter(null, null);
                    } else {
                        // A non-numeric id throws before the send and is only logged; the dialog
                        // is still dismissed afterwards.
                        try {
                            if (((ChatFraBase)chatFragment).gameManager != null) {
                                int id = Integer.valueOf(giftId);
                                String anchorName = ((ChatFraBase)chatFragment).anchorName;
                                ((ChatFraBase)chatFragment).gameManager.handleGiftSend(id, type);
                            }
                        } catch (Exception e) {
                            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e.getMessage());
                        }
                    }
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }

                @Override
                public void openSelectGift(int giftListType, String giftId) {}
            };
            dialogFragment.cancelable = true;
            dialogFragment.transparent = true;
            dialogFragment.setUrl(url);
            dialogFragment.hostEnabled = isAnchor;
            dialogFragment.fullScreen = true;
            dialogFragment.fromChatRoom = true;
            dialogFragment.buyGoldCardCallBack = new H5DialogFragment.ChatBuyGoldCardCallBack(){

                @Override
                public void openBuyGoldCard(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            // The JSON is parsed on the calling thread and the dialog is created
                            // on the main thread. Malformed JSON only prints a stack trace, and
                            // nothing is shown.
                            final RoomInfo roomInfo = RoomInfo.parse(new JSONObject(s));
                            handler.post(new Runnable() {
                                @Override
                                final public void run() {
                                    LMBuyGoldCardDialog dialog = LMBuyGoldCardDialog.create(chatFragment.getContext(), roomInfo);
                                    dialog.show();
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void openGoldCardRecharge() {
                    if (chatFragment != null) {
                        // Recharge is passed to the fragment as code 2015 with an empty message.
                        chatFragment.onErrorReported(2015, "");
                    }
                }
            };
            dialogFragment.setDialogName(ConstantStrings.h5DialogId);
            // Shown through the fragment's FragmentManager; the fast-click and isShowing checks
            // above keep a second copy from opening.
            dialogFragment.showDialog(chatFragment.getFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Binds the presenter to the fragment and its container. It returns false only when there is
     * no rootView yet and the stub is missing or gives no view. A second call skips inflation but
     * still makes a new view model and registers both observers again.
     */
    public final boolean attach(View container, LiveRoomCallback paramVideoRoomActivityFragment) {

        this.context = container.getContext();
        this.chatFragment = paramVideoRoomActivityFragment;
        viewModel = (ActViewModel) BeamDataUtils.createViewModel(ActViewModel.class);
        // Observers follow the fragment's view lifecycle, so they get updates only while the view
        // is started and are removed when it is destroyed.
        viewModel.primaryData.observe(paramVideoRoomActivityFragment.getViewLifecycleOwner(), starObserver);
        viewModel.secondaryData.observe(paramVideoRoomActivityFragment.getViewLifecycleOwner(), gameObserver);

        if (rootView == null) {
            // ViewStub.inflate swaps the stub out of the hierarchy, so a later lookup would return
            // null; the rootView check keeps this to one inflation.
            ViewStub viewStub = container.findViewById(R.id.view_act_scroll_view_stub);
            if (viewStub != null) {
                rootView = viewStub.inflate();
            }
            if (rootView != null) {
                scrollView = rootView.findViewById(R.id.view_act_scroll);
            } else {
                return false;
            }
        }
        return true;
    }

    public final void updateEntrance(ViewOrderItem item) {
        // While hidden, the item is dropped rather than queued, and the strip is set to GONE.
        if (!visible) {
            if (scrollView != null) {
                scrollView.setVisibility(View.GONE);
            }
            return;
        }
        if (scrollView != null) {
            scrollView.addActivity(item);
        }
    }

    /**
     * Rebuilds the strip's list without the items whose tag equals key, keeping their order, then
     * refreshes the pager and the indicator. A null key matches nothing, so the list is kept
     * whole.
     */
    public final void removeEntranceByKey(String key) {
        if (scrollView != null) {
            ArrayList<ViewOrderItem> activityViews = scrollView.activities;
            if (activityViews == null || activityViews.isEmpty()) {
                return;
            }
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            // Kept items go to a buffer and are written back into the same list object, which the
            // scroll view still refers to.
            ArrayList<ViewOrderItem> buffer = new ArrayList<>();
            for (int index = 0; index < activityViews.size(); index++) {
                ViewOrderItem item = activityViews.get(index);
                if (!item.tag.equals(key)) {
                    buffer.add(activityViews.get(index));
                }
            }
            activityViews.clear();
            activityViews.addAll(buffer);
            scrollView.pagerAdapter.notifyDataSetChanged();
            scrollView.updateIndicator();
        }
    }

    /**
     * Same as removeEntranceByKey, but matches on flags: every item whose flags equals id is
     * removed, including duplicates.
     */
    public final void removeEntranceById(int id) {
        if (scrollView != null) {
            ArrayList<ViewOrderItem> activityViews = scrollView.activities;
            if (activityViews == null || activityViews.isEmpty()) {
                return;
            }
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            ArrayList<ViewOrderItem> buffer = new ArrayList<>();
            for (int index = 0; index < activityViews.size(); index++) {
                ViewOrderItem item = activityViews.get(index);
                if (item.flags != id) {
                    buffer.add(activityViews.get(index));
                }
            }
            activityViews.clear();
            activityViews.addAll(buffer);
            scrollView.pagerAdapter.notifyDataSetChanged();
            scrollView.updateIndicator();
        }
    }

    /**
     * Returns whether a dialog was showing, so the caller can treat the request as handled. With
     * hidden false the dialog stays open, but true is still returned.
     */
    public final boolean hide(boolean hidden) {
        if (dialogFragment != null && dialogFragment.isShowing()) {
            if (hidden) {
                dialogFragment.dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void destroy() {
        if (scrollView != null) {
            scrollView.pauseAutoScroll();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (scrollView != null) {
            scrollView.resumeAutoScroll();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onStop() {
        if (scrollView != null) {
            scrollView.pauseAutoScroll();
        }
    }

    @Override
    public final void onActivityShow(boolean show) {

        if (scrollView != null) {
            scrollView.setShow(show);
        }
    }

    /**
     * Tears down the game view as showH5Game does, then clears the template's handler queue,
     * callback and back reference and releases its web view. h5Template itself stays set.
     */
    public final void releaseResources() {

        if (gameManager != null) {
            gameManager.mainHandler.removeCallbacksAndMessages(null);
            gameManager.rankListener = null;
            gameManager.operationListener = null;
            gameManager.presenter = null;
            gameManager = null;
        }

        if (h5Template != null) {
            Handler templateHandler = h5Template.handler;
            if (templateHandler != null) {
                templateHandler.removeCallbacksAndMessages(null);
            }
            h5Template.callback = null;
            h5Template.presenter = null;
            LiveWebView webView = h5Template.webView;
            if (webView != null) {
                webView.release(true);
                h5Template.webView = null;
            }
        }
    }

}
