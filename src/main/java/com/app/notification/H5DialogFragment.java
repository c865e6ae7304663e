/*
 * Shows a web page inside a dialog and wires the page to the app through a JsInterface exposed to
 * scripts as "android" and through the many listener fields a caller fills in before showing it.
 * createBuilder makes the dialog from dialog_h5. onCreateDialog then sets gravity, animation and
 * transparency from bottomSheet, config and params, and calls initViews, which builds or reuses
 * the RoundRectWebView, loads url and sets up the back-key handling; updateLayout sizes the
 * content. onDestroyDialog tells the listeners, resets flags and then, per destroyOnDismiss,
 * either destroys the web view or only detaches it for reuse. Options are read while the dialog is
 * built, so they must be set beforehand.
 */
package com.app.notification;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import app.gift.GiftDetail;

import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.RoundRectWebView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.gamecenter.GameCenterHelper;
import com.torrovex.video.chat.leaderboard.OnStarUpdateListener;

import strings.StringUtils;
import dialogbase.LmBaseDialog;
import textformat.TextFormatter;
import app.AppContext;
import dialoglayout.DialogLayoutParams;
import gameback.GameBackCallback;
import gameback.GameBackScript;
import entry.ExtraEntry;
import guide.ScreenSwitchGuidePopup;
import appcore.ProcessInitializer;
import com.app.livesdk.StringDecoder;
import analytics.AnalyticsTracker;
import com.cmcm.live.utils.DimenUtils;
import v4.CodecHolder;
import com.app.util.JsInterface;
import slide.SlidePanel;
import webjs.WebViewJs;

import h5dialog.CloseClickListener;
import h5dialog.GameBackAction;
import h5dialog.GameCloseClickListener;
import h5dialog.H5WebChromeClient;
import h5dialog.H5WebViewListener;
import h5dialog.LeftAreaClickListener;
import h5dialog.TouchMaskTouchListener;

import org.json.JSONObject;

public class H5DialogFragment extends LmBaseDialog implements DialogInterface.OnDismissListener {

    /**
     * Kept across shows when destroyOnDismiss is false; initViews then re-adds it instead of
     * making a new one.
     */
    public RoundRectWebView webView;
    public TextView titleText;
    public View closeButton;
    public View touchMask;

    public ShareListener hostListener;
    public HostListener clientListener;

    public FrameLayout webViewContainer;


    /**
     * Shown in the header by initViews; setTitle changes it afterwards.
     */
    public String title = "";


    /**
     * When empty, initViews builds no web view, and updateLayout then dismisses the dialog.
     */
    public String url;

    public boolean reserved = false;

    /**
     * False makes initViews mark the dialog not cancelable.
     */
    public boolean cancelable = true;
    /** false keeps the page open on a touch outside it (then a back press still closes it while dismissOnBack). */
    public boolean cancelOnOutside = true;
    /**
     * Acts only while cancelOnOutside is false: then, once the page has no history left to go back
     * to, the key's ACTION_UP closes the dialog.
     */
    public boolean dismissOnBack = true;
    /** Told when the page is dismissed. */
    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * Copied into the mIsHost of a newly made web view; a reused web view keeps the value it got
     * at creation.
     */
    public boolean hostEnabled = false;
    /**
     * True destroys the web view and bridge on dismiss; false only detaches the web view so the
     * next show reuses it; dismissDialog sets it back to true.
     */
    public boolean destroyOnDismiss = true;
    /**
     * The web view background that updateBackground applies when transparent is off and the value
     * is not -1.
     */
    @ColorInt
    public int bgColor = Color.WHITE;

    public StateListener stateListener;

    /**
     * Passed to the dialog builder as its name; setDialogName ignores null or empty values.
     */
    public String dialogName = "otherH5";

    public static interface HostListener {

    }

    public static interface ShareListener {

    }

    public static interface StateListener {
    }


    public static interface CloseListener {

    }

    public CloseListener closeListener;
    public ActionListener actionListener;
    public PayListener payListener;
    public ClickListener clickListener;
    public DismissListener dismissListener;

    public DataProvider dataProvider;
    public JsInterface bridge;
    public JSCallback jsCallback;
    public boolean hideTitle = true; // 标题是否显示。默认隐藏。
    /**
     * Created in onCreateDialog on the calling thread's Looper; its queued work is dropped on
     * destroy.
     */
    public Handler mHandler;
    public boolean fullScreen = false;
    public boolean hideClose = false;
    /** The title's back area (LeftAreaClickListener: back in the page's history) shows; hidden by default. */
    public boolean backButtonVisible;
    public boolean hideLoading; // the page opens without a loading view; this dialog shows none
    public boolean sticky = false;
    /**
     * Also set in onCreateDialog when params.backgroundType is 1; destroy does not reset it, so a
     * reused instance stays transparent.
     */
    public boolean transparent;
    /**
     * type picks a page height in updateLayout; gravity Gravity.END becomes START in right-to-left
     * layouts.
     */
    public Config config;
    /**
     * Puts the dialog at the bottom with BottomDialogAnimation and, in portrait, gives it 80% of
     * the screen height; reset on destroy.
     */
    public boolean bottomSheet = false; // 底部弹窗
    /**
     * Gives the same gravity, animation and height as bottomSheet, but changes the corner rounding
     * only together with bottomSheet; with bottomSheet off, all corners get the default radius.
     */
    public boolean bottomStyle;
    /**
     * Applied last in updateLayout, so a positive width or height overrides every other choice.
     */
    public Size size;

    // 游戏模式：返回键交给页面脚本处理，并显示关闭按钮
    public boolean gameMode = false;
    /**
     * Reported together with gameRoomId and gameExtra by onDestroyDialog as event 3 when gameMode
     * is on and gameRecord is set; the record and gameMode are then cleared.
     */
    public ExtraEntry gameRecord = null;
    public String gameRoomId = null;
    public String gameExtra = null;
    /**
     * Built into R.id.layout_share by initViews, and only when it creates a web view.
     */
    public JSShareFragment shareFragment;
    /**
     * Created anew by each initViews call that reaches the web view setup; its callback is cleared
     * on destroy only when destroyOnDismiss holds.
     */
    public JsInterface jsBridge;

    public static class Config {
        public H5TYPE type;
        public int height = -1;
        public int gravity;
    }

    /** The page's width and height in pixels (0 or less keeps the default), as the callers build it. */
    public static class Size {
        public int width;
        public int height;

        public Size(Builder builder) {
            this.width = builder.width;
            this.height = builder.height;
        }

        public static class Builder {

            /**
             * Both default to 0, which updateLayout treats as keeping the computed size.
             */
            public int width;
            public int height;

            public Builder setWidth(int width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(int height) {
                this.height = height;
                return this;
            }

            public Size build() {
                return new Size(this);
            }
        }

    }

    /** The look a room asks for: corner radius in px, background type (1 transparent), gravity and window animation. */
    public static class H5Params {
        /**
         * A value of 0 or less falls back to dp2px(12) for every corner.
         */
        public int mRadius;
        public int backgroundType;
        /**
         * 0 keeps the gravity onCreateDialog picked; animationRes 0 likewise keeps the animation.
         */
        public int gravity;
        public int animationRes;
    }

    public H5Params params;
    /** Dims the room behind the page. */
    public boolean dimEnabled;
    /** Where the page was opened from (setSource). */
    public String source;

    /** The page's gift actions, handed on to the room's gift panel. */
    public static interface H5ClickToOpenGift {
        void openGift(String giftId, String type);

        void sendGift(GiftDetail giftDetail);

        /**
         * Does nothing by default, so implementers need only the first two methods.
         */
        default void openSelectGift(int giftListType, String giftId) {
        }
    }

    public H5ClickToOpenGift clickToOpenGift;

    /** The wish list page: asks for the gifts of an area and hands back the edited list. */
    public static interface ChatRoomWishListCallback {
        void fetchAreaGiftList(String areaId);

        void updateWishList(String list);
    }

    public ChatRoomWishListCallback wishListCallback;

    /** The gold card page: buys a card for the room its JSON names, or opens the recharge. */
    public static interface ChatBuyGoldCardCallBack {
        void openBuyGoldCard(String roomJson);

        void openGoldCardRecharge();
    }

    public ChatBuyGoldCardCallBack buyGoldCardCallBack;
    /** Told when the page updates the room's star (the page's updatestar call). */
    public OnStarUpdateListener starUpdateListener;
    /** Set when the page is opened from a live room. */
    public boolean fromChatRoom;
    /** Set with the team PK page's other options (TeamPKMatchCallback); kept as the page's option, nothing in this dialog reads it. */
    public boolean isApk;

    /** The 30-day recharge box chain page: its box opened, a gold card won (status 1, its end in seconds), the time it shows. */
    public static interface BoxChainListener {
        void boxActiveFinish();

        void receiveGoldCard(int status, int timeEnd);

        String getTimeContent();
    }

    public BoxChainListener boxChainListener;

    /** The first-recharge page starts a purchase of a product from a source (and names the page to tell the result). */
    public static interface RechargeListener {
        void onStartFirstConsume(String productId, int source);

        void onStartFirstConsume(String productId, String source, String pageSource);
    }

    public RechargeListener dialogCallback;

    /** The NVIP tools page opens a private chat with the user its JSON names. */
    public static interface OnNVIPToolsCallBack {
        void openPrivateChat(String json);
    }

    /**
     * onDestroyDialog casts this to ChatFraWatchLive.H5DismissCallback, so any other
     * implementation fails there with a ClassCastException.
     */
    public DismissCallback dismissCallback;
    // The room that opened this page: told when it shows and when it closes (it drops its reference then).
    public DialogCallback callback;

    /**
     * Also called by onDestroyDialog with this dialog as argument, so the listener hears every
     * destroy.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Leaves chatRoomCallBack null; the other constructor leaves dataProvider null.
     */
    public H5DialogFragment(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    // The live room that opened the page: the page's room actions go to it.
    public ChatRoomCallBack chatRoomCallBack;

    public H5DialogFragment(ChatRoomCallBack chatRoomCallBack) {
        this.chatRoomCallBack = chatRoomCallBack;
    }

    /**
     * Height starts at dp2px(440), or dp2px(240) in landscape. In portrait, game mode or either
     * bottom flag makes it 80% of the screen height; superlucky then gives dp2px(350) and
     * BOX_CHAIN 70%, and size overrides last. With heightPixels 2000, a portrait bottomSheet
     * BOX_CHAIN page gets 1600, then 1400, and a size height of 900 would end at 900.
     */
    @Override
    public void updateLayout() {
        int orientation = AppContext.context.getResources().getConfiguration().orientation;
        int height = DimenUtils.dp2px(440);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = DimenUtils.dp2px(240);
        }
        if (gameMode) {
            getDialogParams().setGravity(Gravity.BOTTOM);
        }
        if (gameMode || bottomSheet || bottomStyle) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                height = (int) (DimenUtils.displayMetrics.heightPixels * 0.8f);
            }
        }

        if (config != null) {
            if (config.type == H5TYPE.superlucky && orientation != Configuration.ORIENTATION_LANDSCAPE) {
                height = DimenUtils.dp2px(350);
            } else if (config.type == H5TYPE.BOX_CHAIN && orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // Refreshes the display metrics first, so the 70% uses the current screen height.
                AppContext.refreshDisplay();
                height = (int) ((double) DimenUtils.displayMetrics.heightPixels * 0.7d);
            }
        }

        // In game mode, every call adds a new close button at the top end with small margins; only
        // a FrameLayout content view gets one.
        if (gameMode && getDialogParams().getContentView() instanceof FrameLayout) {
            // 游戏栈保持的有weiView弹窗需要一个关闭按钮
            FrameLayout dialogView = (FrameLayout) getDialogParams().getContentView();
            BaseImageView close = new BaseImageView(context);
            close.setBackgroundResource(R.drawable.close_gray);
            FrameLayout.LayoutParams closeParam
                    = new FrameLayout.LayoutParams(DimenUtils.dp2px(23), DimenUtils.dp2px(23));
            closeParam.gravity = Gravity.END | Gravity.TOP;
            closeParam.setMargins(DimenUtils.dp2px(2), DimenUtils.dp2px(6), DimenUtils.dp2px(2), 0);
            dialogView.addView(close, closeParam);
            close.setOnClickListener(new GameCloseClickListener(this));
        }

        // -1 is the value of MATCH_PARENT, and it stays the width unless size sets one.
        int width = -1;

        if (size != null) {
            if (size.width > 0) {
                width = size.width;
            }
            if (size.height > 0) {
                height = size.height;
            }
        }

        getDialogParams().getContentView().setLayoutParams(new DialogLayoutParams(width, height));

        if (jsBridge != null) {
            jsBridge.switchFontAndBack(null);
        }
        // A missing web view means there was no url or newInstance failed; the dialog then closes.
        if (webView == null) {
            dismissDialog();
        }

    }

    /**
     * Reads the title, close and back options, then builds the page; it needs the content view
     * inflated and needs context to be an Activity, because the JsInterface cast requires it.
     */
    @SuppressWarnings("deprecation")
    public void initViews() {
        View titleLayout = findView(R.id.title);
        titleText = (TextView) findView(R.id.title_text);
        if (hideTitle) {
            titleLayout.setVisibility(View.GONE);
        }
        titleText.setText(title);
        findView(R.id.left_area).setVisibility(backButtonVisible ? View.VISIBLE : View.GONE);
        findView(R.id.left_area).setOnClickListener(new LeftAreaClickListener(this));
        closeButton = findView(R.id.close_btn);
        closeButton.setOnClickListener(new CloseClickListener(this));
        if (hideClose) {
            closeButton.setVisibility(View.GONE);
        }
        // Returning here also skips the key listener and the setCancelable call below.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webViewContainer = (FrameLayout) findView(R.id.webViewContainer);
        // Breaking out when newInstance returns null skips the rest of the page setup, but the key
        // listener below is still assigned.
        setupWebView:
        {
            // A non-null web view was kept from an earlier show: it is not reloaded, and the touch
            // mask and share fragment are not set up again; only the container, corners and bridge
            // are.
            if (webView == null) {
                webView = RoundRectWebView.newInstance(context);
                if (webView == null) {
                    break setupWebView;
                }
                webView.getExtraParams().mIsHost = hostEnabled;
                webView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                touchMask = findView(R.id.touch_mask);

                if (webView != null) {
                    webView.loadUrl(url);
                    updateBackground();
                    touchMask.setOnTouchListener(new TouchMaskTouchListener(this));
                }

                // 分享界面
                shareFragment = new JSShareFragment();
                // Gives the share fragment a big_or_small option of 1; commitAllowingStateLoss
                // lets the swap go through even after state has been saved.
                Bundle bundle = new Bundle();
                String shareKey = JSShareFragment.sourceTypeKey;
                bundle.putInt("big_or_small", 1);
                shareFragment.setArguments(bundle);
                getFragmentManager().beginTransaction().replace(R.id.layout_share, shareFragment).commitAllowingStateLoss();
            }

            // addView throws if the web view still has a parent, so a reused one relies on
            // onDestroyDialog having detached it.
            if (webViewContainer != null) {
                webViewContainer.addView(webView);
            }

            if (!bottomSheet) {
                // Not a bottom sheet: all eight radii are equal, params.mRadius if it is positive,
                // else dp2px(12).
                float radius = params != null && params.mRadius > 0 ? params.mRadius : DimenUtils.dp2px(12);
                float[] roundArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                webView.setRadiusArray(roundArray);
            } else if (bottomStyle) {
                // A bottom sheet with bottomStyle gets dp2px(12) for the first four radii and 0
                // for the last four; a plain bottom sheet keeps the web view's own radii.
                float radius = DimenUtils.dp2px(12);
                float radius1 = 0;
                float[] roundArray = new float[]{radius, radius, radius, radius, radius1,
                        radius1, radius1, radius1};
                webView.setRadiusArray(roundArray);
            }

            webView.requestFocus();


            // A fresh bridge for each setup, exposed to scripts as window.android; calls from the
            // page come back through H5DialogJsCallback.
            jsBridge = new JsInterface((Activity) context, webView);
            jsBridge.setOnJSCallBack(new H5DialogJsCallback(this));
            webView.addJavascriptInterface(jsBridge, "android");
            webView.setListener(new H5WebViewListener(this));
            webView.setWebChromeClient(new H5WebChromeClient(this));
        }
        // Back key order: in game mode the page script handles it; otherwise the page's history
        // steps back if it can; otherwise, with dismissOnBack on and cancelOnOutside off, the key
        // release closes the dialog. Returning false leaves the key to the dialog's own handling.
        keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView != null) {
                        if (gameMode) {
                            initWebView(H5DialogFragment.this);
                            return true;
                        } else if (webView != null && webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        keyCode = event.getAction();
                    }
                    if (dismissOnBack && !cancelOnOutside && event.getAction() == KeyEvent.ACTION_UP) {
                        dismissDialog();
                        return true;
                    }
                }
                return false;
            }
        };
        // The dialog is made not cancelable in these cases, which leaves back presses to the key
        // listener.
        if (gameMode || !cancelable || !cancelOnOutside) {
            getDialogParams().setCancelable(false);
        }
    }

    /**
     * Runs GameBackScript.SCRIPT in the page; the script's result goes to GameBackCallback, which
     * holds a GameBackAction for this fragment.
     */
    public static void initWebView(H5DialogFragment aFragment) {
        GameBackScript script = new GameBackScript();
        RoundRectWebView webView = aFragment.webView;
        GameBackAction backAction = new GameBackAction(aFragment);
        WebViewJs.evaluate(webView, GameBackScript.SCRIPT, new GameBackCallback(script, backAction));
    }

    /**
     * Order matters: window layout, gravity and animation come first, and params comes last so its
     * gravity and animation win. transparent is settled before initViews, whose updateBackground
     * reads it, and callback.onShow comes only after the views are built.
     */
    @Override
    public void onCreateDialog(Bundle savedInstanceState) {
        getDialogParams().setLayout(-1, -2);
        getDialogParams().getContentView().setBackgroundColor(Color.TRANSPARENT);
        getDialogParams().setWindowBackground(0);
        if (bottomSheet || bottomStyle) {
            getDialogParams().setGravity(Gravity.BOTTOM);
            getDialogParams().setWindowAnimations(R.style.BottomDialogAnimation);
        } else {
            if (config != null && config.gravity == Gravity.END) {
                if (ProcessInitializer.isRtl()) {
                    getDialogParams().setGravity(Gravity.START);
                } else {
                    getDialogParams().setGravity(Gravity.END);
                }
            } else {
                getDialogParams().setGravity(Gravity.CENTER);
            }
        }
        if (config != null && config.height != -1) {
            getDialogParams().setWindowAnimations(config.height);
        }
        if (params != null) {
            if (params.gravity != 0) {
                getDialogParams().setGravity(params.gravity);
            }
            if (params.animationRes != 0) {
                getDialogParams().setWindowAnimations(params.animationRes);
            }
            transparent |= params.backgroundType == 1;
        }
        mHandler = new Handler();
        initViews();
        if (callback != null) {
            callback.onShow();
        }
    }

    public void setDialogName(String dialogName) {
        if (!TextUtils.isEmpty(dialogName)) {
            this.dialogName = dialogName;
        }
    }

    /**
     * Runs the dismiss listener, tells callback onClose, resets the per-show flags, reports a game
     * exit, drops queued handler work, then frees or detaches the web view.
     */
    @Override
    public void onDestroyDialog() {
        onDismiss(this);
        if (callback != null) {
            callback.onClose();
        }

        // Cleared so a reused instance starts its next show without the bottom sheet or sticky
        // options.
        bottomSheet = false;
        reserved = false;
        sticky = false;

        if (gameMode && gameRecord != null) {
            GameCenterHelper.reportEvent(3, gameRecord.gameName, gameRecord.gameId, gameRoomId, gameExtra);
            gameMode = false;
            gameRecord = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        // 有的是每次新的，不能保留，有的是复用的，要保留webView，根据这个标志复用
        if (destroyOnDismiss) {
            if (webView != null) {
                // Full teardown: child views are removed, the view is detached (a missing parent
                // throws and is only logged), tag and history are cleared, then destroy runs;
                // nulling the field makes the next initViews build a fresh one.
                webView.removeAllViews();
                try {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                webView.setTag(null);
                webView.clearHistory();
                webView.destroy();
                webView = null;
            }

            if (jsBridge != null) {
                jsBridge.setOnJSCallBack(null);
                jsBridge = null;
            }
        } else {
            // Reuse: the web view and bridge are kept and only detached, so initViews can add them
            // to the new container.
            if (webViewContainer != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        }
        // For a room's dismiss callback, the screen-switch guide may show while the room's
        // activity is alive and neither finishing nor destroyed, the room is neither closed nor
        // released, and the fragment is added.
        if (dismissCallback != null) {
            ChatFraWatchLive.H5DismissCallback callback = (ChatFraWatchLive.H5DismissCallback) dismissCallback;
            ChatFraWatchLive live = callback.this$0;
            String tag = ChatFraWatchLive.TAG;
            if (live.activity != null && !live.isClosed() && !live.activity.isFinishing()
                    && !live.activity.isDestroyed() && !live.released && live.isAdded()) {
                byte[] empty = {};
                StringDecoder codec = CodecHolder.codec;
                codec.decode(empty, new byte[]{});
                codec.decode(new byte[]{}, new byte[]{});
                ScreenSwitchGuidePopup.isGuideDisabled();
                codec.decode(new byte[]{}, new byte[]{});
                ScreenSwitchGuidePopup.getGuideShowCount();
                // 满足条件时展示横竖屏切换引导，5 秒后由页面自行收起
                if (!ScreenSwitchGuidePopup.isGuideDisabled() && ScreenSwitchGuidePopup.getGuideShowCount() < 3
                        && live.isScreenSwitchSupported() && live.isPlayerReady()
                        && live.screenSwitchButton.getVisibility() == View.VISIBLE) {
                    (live.screenSwitchGuidePopup = new ScreenSwitchGuidePopup(live.getContext()))
                            .showAsDropDown(live.screenSwitchButton);
                    live.mainHandler.postDelayed(live.screenSwitchGuidePopup::dismiss, 5000L);
                    // The show time is stored in the guide's preferences under uid + "_" +
                    // screen_switch_guide_show_time.
                    String uid = AccountManager2.instance.getUid();
                    long now = System.currentTimeMillis();
                    ScreenSwitchGuidePopup.getPreferences().putLong(
                            StringUtils.concat3(uid, "_", "screen_switch_guide_show_time"), now);
                    // Stores the incremented count under the uid-prefixed key: 2 becomes 3, and
                    // the check 3 < 3 then keeps the guide hidden for that user.
                    int showCount = ScreenSwitchGuidePopup.getGuideShowCount() + 1;
                    String currentUid = AccountManager2.instance.getUid();
                    ScreenSwitchGuidePopup.getPreferences().putInt(currentUid + "_screen_switch_guide_show_count", showCount);
                }
            }
            // Runs whether or not the room passed the check above: a room with a slide panel gets
            // it unlocked when the page closes.
            if (callback.this$0.hasSlidePanel()) {
                SlidePanel slidePanel = callback.this$0.slidePanel;
                if (slidePanel != null) {
                    slidePanel.setLocked(false);
                }
            }
        }

    }

    /** The page reports its result (the roulette page's cost, roulettecost): a subclass acts on it. */
    public void onH5Result(String json) {
    }

    /** The page closes itself (closePage) with its last word: a subclass hands it on; the dialog then closes. */
    public void onH5Close(String json) {
    }

    /**
     * An empty hook a subclass can override to react when a page finishes loading.
     */
    public void onPageLoaded(String url) {

    }

    public void onPageFailed(String url) {

    }

    /**
     * Does nothing without a web view; transparent clears the backgrounds of both the dialog
     * content and the web view, and otherwise bgColor colours the web view when it is not -1.
     */
    public void updateBackground() {
        if (webView == null) return;
        if (transparent) {
            getDialogParams().getContentView().setBackgroundColor(Color.TRANSPARENT);
            webView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            if (bgColor != -1) {
                webView.setBackgroundColor(bgColor);
            } else {
                webView.setBackgroundColor(Color.parseColor(""));
            }
        }
    }

    /** A caller loaded another address into the page: the page's background is applied again, as after each load here. */
    public void onLoadUrl() {
        updateBackground();
    }

    /**
     * Calls window.func(params) in the page only if it is defined, with params quoted into a
     * JavaScript string literal: func "onPay" with params {"a":1} loads
     * javascript:window.onPay&&window.onPay("{\"a\":1}"). func goes in unescaped, so it must be a
     * plain name; nothing happens without a web view.
     */
    public void callJsFunction(String func, String params) {
        if (webView == null) return;
        String fullCall = "javascript:window." + func + "&&window." + func + "(" + JSONObject.quote(params) + ")";
        webView.loadUrl(fullCall);
        // A javascript: URL is loaded through loadUrl, so the background is applied again
        // afterwards, as with every load here.
        updateBackground();
    }

    /** The title the page's header shows (the header shows when hideTitle is off). */
    public void setTitle(String title) {
        this.title = title;
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /** Tells the page how a gift sent from it went: the page's function named by key gets the message. */
    public void showSendResult(String message, String key) {
        callJsFunction(key, message);
    }

    /** Tells the page the result of what it asked: its function named by callback gets the result. */
    public void postResult(String callback, String result) {
        callJsFunction(callback, result);
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Opens the address: at once when the page shows, else when it opens. */
    public void loadUrl(String url) {
        setUrl(url);
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void dismissFragment() {
        dismissDialog();
    }

    /**
     * Forces destroyOnDismiss, so this close always frees the web view, even one kept for reuse.
     */
    public void dismissDialog() {
        destroyOnDismiss = true;
        dismiss();
    }

    /**
     * Dim is 0.5 when dimEnabled and none otherwise; the content is dialog_h5 with width -1 and
     * height -2, which onCreateDialog repeats on the window.
     */
    @Override
    public LMDialog createBuilder(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.name = dialogName;
        builder.setContentView(R.layout.dialog_h5, -1, -2);
        builder.dimAmount = dimEnabled ? 0.5f : 0f;
        return builder.build();
    }

    /**
     * Only stores the address; nothing loads until initViews or loadUrl runs.
     */
    public void setUrl(String url) {

        try {
            this.url = url;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static interface DataProvider {
        String getUid();

        void onGameAction(int gameId, String tipsTitle, String extra, String params, String params1);

        String getRoomId();

        String getLanguage();

        VideoDataInfo getVideoInfo();

        void reportEvent(String s);

        void openUrl(String s);

    }

    /** What a page opened over a live room asks of the room; the actions a room does not offer do nothing. */
    public static interface ChatRoomCallBack {
        VideoDataInfo getVideoInfo();

        String getGestureHeart();

        String getCocosGameConfig();

        String onCocosGiftEnd();

        void openChatBoard(String content);

        void openInputEmojiPanel(int source);

        void openAvatarDialog(String params);

        void openBoostDialog();

        void openH5Dialog(String url);

        void openDynamicDetail(String id);

        void openSubscriptionHostDialog();

        void sendLocalPrivateMsg(String msg);

        void closeLiveShowFloat(int type);

        default void opensharelivepanel(int type, String url, String title, String photoUrl, String content) {
        }

        /**
         * The default drops target and calls the five-argument form, which itself does nothing
         * unless overridden.
         */
        default void opensharelivepanel(int type, String url, String title, String photoUrl, String content,
                app.vcall2.InviteTarget target) {
            opensharelivepanel(type, url, title, photoUrl, content);
        }

        default String getVcallUserListJson() {
            return null;
        }

        default void follow(boolean follow, String from, String targetId) {
        }

        default void showYouTubeDialog() {
        }

        default void openAudienceSubscribeDialog() {
        }

        default void openInteractiveGameLive() {
        }

        default void onMonthlyPrivilege(int[] time) {
        }

        default void openLivePrivateLetterPage(String json) {
        }

        default void onVoiceChangerClick() {
        }

        default void onCompanionship(String stat) {
        }

        default void openAnchorDialog(String uid) {
        }

        default void weeklyRechargeCouponChanged(String json) {
        }

        default void openTarotResultShare(String result) {
        }
    }

    public static interface PayListener {
    }

    public static interface ActionListener {
    }

    public static interface ClickListener {
    }

    public static interface DismissListener {
    }

    public static interface JSCallback {
        public void onJsAction(String tipsTitle, int gameId, String extra);
        public void onJsResult(int status, String json);
        void onJsMessage(String eventName, String json);
    }

    public static interface DismissCallback {
    }

    /**
     * onShow comes at the end of onCreateDialog, and onClose comes in onDestroyDialog right after
     * the dismiss listener.
     */
    public static interface DialogCallback {
        void onShow();

        void onClose();
    }

    /**
     * Page kinds with their own portrait height in updateLayout: superlucky gets dp2px(350) and
     * BOX_CHAIN 70% of the screen height.
     */
    public static enum H5TYPE {
        superlucky, BOX_CHAIN;
    }
}
