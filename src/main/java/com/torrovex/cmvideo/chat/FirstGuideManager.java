/*
 * Runs the first-broadcast guide as a timed state machine on one Handler. Each message id is a
 * step that sets the public state field, shows a tip, overlay or guide video, and schedules what
 * follows. Tips go through showTip, which slides the bar in and sends message 100 to hide it after
 * a state-dependent time. FirstGuideTipsHideListener then picks the next step from state, and
 * message 103 is a timeout that also advances by state. A separate gift chain animates a gift bar
 * into the coin or star counter. Package fields are shared with the helper listeners and
 * runnables, and release() stops pending handler work.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cm.common.device.DeviceUtils;
import com.app.common.http.HttpManager;
import com.app.BloodEyeApplication;
import com.app.download.Mp3DownloadMgr;
import com.cmcm.http.check.HostDefine;
import com.cmcm.kewlplayer.IKewlPlayerCallback;
import com.cmcm.kewlplayer.IKewlPlayerLoadingCallback;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.cmcm.live.R;
import com.cmcm.live.utils.CommonConflict;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.view.RoundImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.NewMarqueeText;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.StarMsgContent;
import com.torrovex.cmvideo.chat.request.param.RequestNewGuideRobot;
import com.torrovex.cmvideo.chat.vcall.VcallDimensUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 首次开播引导
 */
public class FirstGuideManager {

        /**
         * Hooks the host screen implements. The manager calls them when gift or star steps finish,
         * the video overlay opens or closes, the share overlay is tapped, or the guide progresses.
         */
        public interface IFirstUpLiveGuideCallBack {

        void onGiftGuideFinished(GiftMsgContent msgContent);

        void onStarGuideFinished(StarMsgContent msgContent);

        void onVideoGuideChanged(boolean isShow, CommonIMLive.MixturePictureParam pictureParam);

        void onShareGuideClicked();

        void onWelcomeFinished();

        /**
         * Called with false 1 s after a WELCOME step that has no welcome image, and with true when
         * the last face tip hides.
         */
        void onGuideProgress(boolean isAll);
    }

    /**
     * Created in the constructor and freed in release(). soundId stays 0 until a sound is loaded.
     */
    private SoundPool soundPool;
    private int soundId = 0;

    /**
     * The current guide step, one of the constants below, starting at -1. The handler's 103 case,
     * getTipDuration, showVideoGuide and FirstGuideTipsHideListener all branch on it.
     */
    public int state = -1;
    private static final int FIRST_GUIDE_WELCOME = 0; //欢迎加入房间
    private static final int FIRST_GUIDE_READY = 1;
    private static final int FIRST_GUIDE_GAME = 2;
    private static final int FIRST_GUIDE_GUIDE = 3;
    private static final int FIRST_GUIDE_FUNCTION = 4;
    private static final int FIRST_GUIDE_POINT = 5;
    private static final int FIRST_GUIDE_ACT = 6;
    public static final int FIRST_GUIDE_BEAM = 7;
    private static final int FIRST_GUIDE_VIDEO_1 = 8;
    private static final int FIRST_GUIDE_DATA = 9;
    /**
     * The handler case for this id picks its action from state rather than doing one fixed step.
     */
    private static final int FIRST_GUIDE_ROOMID = 103; //延时后自动进入下一个提示
    private static final int FIRST_GIFT_TIP2 = 10;
    private static final int FIRST_GIFT_TIP3 = 11;
    private static final int FIRST_GIFT_TIP4 = 12;
    private static final int FIRST_GUIDE_FUNCTION2 = 13;
    private static final int FIRST_GUIDE_VIDEO_2 = 14;
    private static final int FIRST_GUIDE_PLUG_FLOW = 15;
    private static final int FIRST_GUIDE_FACE = 16;

    public String roomId = "";

    Context context = null;

    private ObjectAnimator tipsSlideAnimator;
    private ObjectAnimator tipsHideAnimator;
    /**
     * tipsLayout, tipsText and welcomeImage are only looked up in the constructor when hasWelcome
     * is true, and the tip and welcome code relies on them.
     */
    View tipsLayout;

    NewMarqueeText tipsText;
    FrescoImageWarpper welcomeImage;

    private View beamCloseView;
    private FrescoImageWarpper beamImage;
    RelativeLayout coinAniLayout;
    RelativeLayout starAniLayout;
    FrescoImageWarpper headImage;
    /**
     * Read when the gift tips reach TIP4. When true, the guide jumps to FUNCTION2 after 15 s
     * instead of waiting 28 s for the 103 timeout.
     */
    public boolean skipStarGift = false;
    /**
     * When empty, the GAME tip is skipped and a 10 s 103 timeout leads to the share step.
     * Otherwise the name is formatted into the GAME tip.
     */
    public String guideName = "";
    private View videoLayout = null;
    private FrameLayout playerContainer = null;
    private KewlPlayerVideoHolder videoHolder = null;

    private TextView vcallButton = null;
    public View headAnchorView;
    public View rootView;
    public View shareView = null;
    public FrescoImageWarpper shareGuideImage;
    private CommonIMLive.MixturePictureParam pictureParam;

    /**
     * The gift or star payload read by flyGiftToCounter and the count runnables; isStar picks
     * which one is used and which counter is targeted.
     */
    public GiftMsgContent giftContent = null;
    public StarMsgContent starContent = null;
    public boolean isStar = false;

    public IFirstUpLiveGuideCallBack callBack;

    public int guideStatus = 2;
    /**
     * Set to 1 when the user closes the matching guide video with its close button.
     */
    public int videoGuide1Status = 2;
    public int videoGuide2Status = 2;
    public boolean guideDismissed = false;

    private boolean hasWelcome = false;
    /**
     * Must run on a thread with a Looper. The handler field is initialised before this body runs,
     * binds to the current thread, and is already used here to post the sound.
     */
    public FirstGuideManager(Context context, View rootView, boolean hasWelcome, IFirstUpLiveGuideCallBack callBack) {

        this.context = context;
        this.rootView = rootView;
        this.callBack = callBack;

        this.hasWelcome = hasWelcome;

        // API 21 added SoundPool.Builder; older devices use the constructor with the same two
        // streams on STREAM_MUSIC.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        }

        // If the sound pack is not downloaded yet, it is only requested, and this guide plays no
        // sound.
        if (!Mp3DownloadMgr.INSTANCE.isDownloaded("eat_game_mp3.zip")) {
            Mp3DownloadMgr.INSTANCE.startDownload("eat_game_mp3.zip");
        } else {
            try {
                soundId = soundPool.load(Mp3DownloadMgr.INSTANCE.getFile("uplive.mp3").getAbsolutePath(), 1);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // SoundPool.load returns before the sample is decoded, and play is posted 650 ms later
            // rather than called here.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    soundPool.play(soundId, 1, 1, 1, 0, 1);
                }
            }, 650);
        }
        if (hasWelcome) {
            tipsLayout = this.rootView.findViewById(R.id.layout_uplive_tips);
            tipsText = (NewMarqueeText) this.rootView.findViewById(R.id.tv_uplive_tips);
            welcomeImage = (FrescoImageWarpper) this.rootView.findViewById(R.id.webp_uplive_welcome);

            Uri uri = new Uri.Builder()
                    .scheme("res")
                    .path("2130840692")
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build();

            welcomeImage.setController(controller);

            ViewGroup.LayoutParams params = welcomeImage.getLayoutParams();

            params.width = DimenUtils.getScreenWidth();
            params.height = DimenUtils.getScreenWidth();

            welcomeImage.setLayoutParams(params);
        }

    }

    /**
     * Built with the no-argument constructor, so it runs on the constructing thread's Looper.
     * Every step, timeout and tip hide goes through it, and release() clears them all.
     */
    public Handler handler = new Handler() {

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // With a welcome, the image shows for 900 ms before FirstGuideWelcomeRunnable
                // swaps it for the first tip, and the host is told at once. Without one, state
                // stays WELCOME, no tip follows, and the host gets onGuideProgress(false) after 1
                // s.
                case FIRST_GUIDE_WELCOME:
                    state = FIRST_GUIDE_WELCOME;
                    if (hasWelcome) {
                        welcomeImage.setVisibility(View.VISIBLE);
                        welcomeImage.postDelayed(new FirstGuideWelcomeRunnable(FirstGuideManager.this), 900);
                        callBack.onWelcomeFinished();
                    } else {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onGuideProgress(false);
                            }
                        }, 1000);
                    }
                    break;
                // msg.obj (guideName from the hide listener) is formatted into the tip; when that
                // tip hides, GUIDE follows 5 s later.
                case FIRST_GUIDE_GAME:
                    state = FIRST_GUIDE_GAME;
                    showTip(BloodEyeApplication.getInstance().getString(R.string.tips_uplive_guide_2, msg.obj), "");
                    break;
                case FIRST_GUIDE_GUIDE:
                    state = FIRST_GUIDE_GUIDE;
                    showTip(R.string.tips_uplive_guide_3);
                    // The share overlay only appears while the share button is visible. Because
                    // the button is hidden for the overlay's lifetime, a repeat in that window
                    // adds no second overlay.
                    if (rootView != null) {
                        int[] location = new int[2];
                        shareView = rootView.findViewById(R.id.rl_share);

                        // The button's screen position is read before it is hidden.
                        shareView.getLocationOnScreen(location);

                        if (shareView.getVisibility() == View.VISIBLE) {
                            shareView.setVisibility(View.INVISIBLE);

                            shareGuideImage = new FrescoImageWarpper(context);
                            ViewGroup rootGroup = (ViewGroup)rootView;
                            rootGroup.addView(shareGuideImage);

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)shareGuideImage.getLayoutParams();
                            params.gravity = Gravity.BOTTOM;
                            // Screen coordinates are used as margins inside rootView. The image is
                            // shifted left of the button by DimenUtils.dp2px(32.0f).
                            params.setMarginStart(location[0] - DimenUtils.dp2px(32.0f));
                            params.bottomMargin = DimenUtils.dp2px(4.0f);
                            params.width = DimenUtils.dp2px(96.0f);
                            params.height = DimenUtils.dp2px(96.0f);

                            shareGuideImage.setLayoutParams(params);

                            shareGuideImage.setOnClickListener(new FirstGuideShareClickListener(FirstGuideManager.this));
                            Uri uri = FrescoImageWarpper.b(R.drawable.guide_uplive_share);

                            shareGuideImage.a(uri, null);

                            // The overlay lasts 3.5 s. The FUNCTION step, 8 s after this one,
                            // removes it again and re-shows the share button either way.
                            handler.postDelayed(new FirstGuideShareRemoveRunnable(FirstGuideManager.this), 3500);
                        }

                    }
                    // GUIDE advances on this fixed 8 s timer, not through its tip's hide.
                    handler.sendEmptyMessageDelayed(FIRST_GUIDE_FUNCTION, 8000);
                    break;
                // Relies on shareView being set by the GUIDE step. Its tip uses the default 3.5 s,
                // after which the hide listener schedules POINT 5 s later.
                case FIRST_GUIDE_FUNCTION: {
                    state = FIRST_GUIDE_FUNCTION;
                    ViewGroup  rootGroup = (ViewGroup)rootView;
                    rootGroup.removeView(shareGuideImage);
                    shareGuideImage = null;

                    shareView.setVisibility(View.VISIBLE);

                    showTip(R.string.tips_uplive_guide_4);
                    break;
                }
                case FIRST_GUIDE_POINT:
                    state = FIRST_GUIDE_POINT;
                    showTip(R.string.tips_uplive_guide_5);
                    // ACT arrives after the same 6.5 s that POINT's tip stays up.
                    handler.sendEmptyMessageDelayed(FIRST_GUIDE_ACT, 6500);
                    break;
                case FIRST_GUIDE_ACT:
                    state = FIRST_GUIDE_ACT;

                    // Builds a RequestNewGuideRobot with the room id and type 1 and hands it to
                    // HttpManager.a().a. Eight seconds later, the 103 timeout in state ACT starts
                    // the first video.
                    RequestNewGuideRobot request = new RequestNewGuideRobot(roomId, 1, null);
                    HttpManager.a().a(request);

                    handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 8000);
                    break;
                // None of the steps in this class send BEAM; msg.obj supplies the tip argument.
                // The beam overlay shows now and the tip 1 s later, and that tip's hide schedules
                // VIDEO_1 after 1.5 s.
                case FIRST_GUIDE_BEAM:
                    state = FIRST_GUIDE_BEAM;
                    showVcallBeam();
                    final Object tipArg = msg.obj;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showTip(BloodEyeApplication.getInstance().getString(R.string.tips_uplive_guide_6, tipArg), "");
                        }
                    }, 1000);
                    break;
                // Reached from the BEAM tip's hide or from the 103 timeout in state ACT.
                case FIRST_GUIDE_VIDEO_1:
                    state = FIRST_GUIDE_VIDEO_1;
                    showVideoGuide();

                    break;
                // Reached as VIDEO_1 + 1 when the first video is closed or its player callback
                // ends it. It builds a type 2 request, and after 13 s the timeout starts walking
                // the gift tip states.
                case FIRST_GUIDE_DATA:
                    state = FIRST_GUIDE_DATA;
                    RequestNewGuideRobot request1 = new RequestNewGuideRobot(roomId, 2, null);
                    HttpManager.a().a(request1);
                    if (CommonConflict.a) {
                        LogHelper.d("FirstGuide", "report net" + System.currentTimeMillis());
                    }

                    handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 13000);
                    break;
                // Steps 10 to 12 each show a gift tip and re-arm the 103 timeout, so the chain
                // still moves on if nothing else arrives.
                case FIRST_GIFT_TIP2:
                    state = FIRST_GIFT_TIP2;
                    showTip(R.string.tips_uplive_guide_9);
                    handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 18000);
                    break;
                case FIRST_GIFT_TIP3:
                    state = FIRST_GIFT_TIP3;
                    // TIP3 shows two tips back to back by passing a nextTip.
                    showTip(BloodEyeApplication.getInstance().getString(R.string.tips_uplive_guide_10), BloodEyeApplication.getInstance().getString(R.string.tips_uplive_guide_11));
                    handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 18000);
                    break;
                case FIRST_GIFT_TIP4:
                    state = FIRST_GIFT_TIP4;
                    showTip(R.string.tips_uplive_guide_12);
                    if (skipStarGift) {
                        handler.sendEmptyMessageDelayed(FIRST_GUIDE_FUNCTION2, 15000);
                    } else {
                        handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 28000);

                    }
                    break;
                // When FUNCTION2's tip hides, the hide listener schedules VIDEO_2 1.5 s later.
                case FIRST_GUIDE_FUNCTION2:
                    state = FIRST_GUIDE_FUNCTION2;
                    showTip(R.string.tips_uplive_guide_13);
                    showVcallBeam();
                    break;
                case FIRST_GUIDE_VIDEO_2:
                    state = FIRST_GUIDE_VIDEO_2;
                    showVideoGuide();
                    break;
                // The head overlay is placed next to the anchor view, and after 4 s
                // FirstGuideHeadRunnable swaps it for the face animation. FACE follows 8 s after
                // this step whether or not the anchor exists.
                case FIRST_GUIDE_PLUG_FLOW:
                    state = FIRST_GUIDE_PLUG_FLOW;
                    if (headAnchorView != null) {
                        int[] location = new int[2];

                        headAnchorView.getLocationOnScreen(location);

                        headImage = new FrescoImageWarpper(context);
                        ViewGroup rootGroup = (ViewGroup)rootView;
                        rootGroup.addView(headImage);

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)headImage.getLayoutParams();
                        params.gravity = Gravity.TOP;
                        params.setMarginStart(location[0] - DimenUtils.dp2px(36.0f));
                        // A negative top margin pulls the overlay 14 dp above the top edge of
                        // rootView.
                        params.topMargin = - DimenUtils.dp2px(14.0f);
                        params.width = DimenUtils.dp2px(116.8f);
                        params.height = DimenUtils.dp2px(96.0f);

                        headImage.setLayoutParams(params);
                        Uri uri = FrescoImageWarpper.b(R.drawable.uplive_guide_head);

                        headImage.a(uri, null);

                        handler.postDelayed(new FirstGuideHeadRunnable(FirstGuideManager.this), 4000);

                    }
                    handler.sendEmptyMessageDelayed(FIRST_GUIDE_FACE, 8000);
                    break;
                // The last tip; when it hides, the host gets onGuideProgress(true).
                case FIRST_GUIDE_FACE:
                    state = FIRST_GUIDE_FACE;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showTip(R.string.tips_uplive_guide_14);
                        }
                    }, 1000);
                    break;
                // Message 100 hides the current tip. msg.obj says whether a follow-up tip is
                // queued, and if it is, the hide listener does not advance the guide.
                case 100:
                    boolean isMulityToast = (Boolean)msg.obj;
                    int width = tipsLayout.getWidth();
                    if (tipsHideAnimator == null) {
                        // Created once and reused; the target value is refreshed on every hide
                        // from the bar's current width.
                        tipsHideAnimator = ObjectAnimator.ofFloat(tipsLayout, View.TRANSLATION_X, -width);
                        tipsHideAnimator.setDuration(200);
                    }
                    tipsHideAnimator.setFloatValues(-width);
                    // Dropping old listeners matters: otherwise every earlier
                    // FirstGuideTipsHideListener would also fire and advance the guide again.
                    tipsHideAnimator.removeAllListeners();
                    tipsHideAnimator.addListener(new FirstGuideTipsHideListener(FirstGuideManager.this, isMulityToast));
                    tipsHideAnimator.start();

                    break;
                // Message 101 shows the queued follow-up tip with no further follow-up, so its
                // hide does advance the guide.
                case 101:
                    showTip((String)msg.obj, "");
                    break;
                // Message 102 comes from FirstGuideHitListener 1.8 s after the hit badge.
                case 102:
                    flyGiftToCounter();
                    break;

                // Timeout fallback. READY, left by a welcome tip that hides with no guideName,
                // goes to GUIDE, and ACT goes to VIDEO_1. DATA, TIP2 and TIP3 only step the state
                // forward and re-arm, and TIP4 goes to VIDEO_2. Other states ignore it.
                case FIRST_GUIDE_ROOMID:
                    switch (state) {
                        case FIRST_GUIDE_READY:
                            sendEmptyMessage(FIRST_GUIDE_GUIDE);
                            break;
                        case FIRST_GUIDE_ACT:
                            sendEmptyMessage(FIRST_GUIDE_VIDEO_1);
                            break;
                        case FIRST_GUIDE_DATA:
                            state = FIRST_GIFT_TIP2;
                            handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 18000);

                            break;
                        case FIRST_GIFT_TIP2:
                            state = FIRST_GIFT_TIP3;
                            handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 18000);
                            break;
                        case FIRST_GIFT_TIP3:
                            state = FIRST_GIFT_TIP4;
                            new StringBuilder("skip star gift").append(skipStarGift);
                            if (skipStarGift) {
                                handler.sendEmptyMessageDelayed(FIRST_GUIDE_FUNCTION2, 15000);
                            } else {
                                handler.sendEmptyMessageDelayed(FIRST_GUIDE_ROOMID, 28000);

                            }

                            break;
                        // Unlike the FUNCTION2 message, this path shows the beam without the
                        // FUNCTION2 tip and moves on to VIDEO_2 after 1 s.
                        case FIRST_GIFT_TIP4:
                            state = FIRST_GUIDE_FUNCTION2;

                            showVcallBeam();
                            handler.sendEmptyMessageDelayed(FIRST_GUIDE_VIDEO_2, 1000);

                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Overload for a resource string with no follow-up tip.
     */
    public void showTip(int stringId) {
        showTip(BloodEyeApplication.getInstance().getString(stringId), "");
    }



    /**
     * Shows the tip and schedules its hide after getTipDuration() for the current state. A
     * non-empty nextTip is shown 500 ms after that hide is sent, which leaves room for the 200 ms
     * hide animation. For example, in TIP3 the first tip hides at 6500 ms and the second appears
     * at 7000 ms.
     */
    void showTip(String tip, String nextTip) {

        tipsText.setText(tip);
        if (tipsSlideAnimator == null) {
            // Built once and reused for every tip. It starts offset right by DimenUtils.getScreenWidth() minus
            // DimenUtils.dp2px(56.0f) and ends at the layout position.
            tipsSlideAnimator = ObjectAnimator.ofFloat(tipsLayout, View.TRANSLATION_X, DimenUtils.getScreenWidth() - DimenUtils.dp2px(56.0f), 0);
            tipsSlideAnimator.setDuration(200);
            tipsSlideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    tipsLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int maxWidth = DimenUtils.getScreenWidth() - DimenUtils.dp2px(56.0f);

                            // The marquee only scrolls when the text is wider than the visible
                            // width, and it starts 200 ms after the slide ends.
                            boolean b = tipsText.needScroll(maxWidth);
                            if (b) {
                                tipsText.startScroll(maxWidth, false);
                            }
                        }
                    }, 200);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        tipsSlideAnimator.start();

        // Read now, so the duration follows the state at the moment the tip is shown.
        int duration = getTipDuration();
        Message msg = Message.obtain();
        // The boolean obj tells message 100 whether a follow-up tip is coming.
        msg.obj = !TextUtils.isEmpty(nextTip);
        msg.what = 100;
        handler.sendMessageDelayed(msg, duration);

        if (!TextUtils.isEmpty(nextTip)) {
            Message msgNext = Message.obtain();
            msgNext.obj = nextTip;
            msgNext.what = 101;
            handler.sendMessageDelayed(msgNext, duration + 500);
        }
    }

    /**
     * Tips stay 6.5 s in GUIDE, TIP2, TIP3, FACE and POINT, 9 s in TIP4, and 3.5 s in every other
     * state. For example, a BEAM tip hides 3500 ms after it is shown.
     */
    private int getTipDuration() {
        int time;
        switch (state) {
            case FIRST_GUIDE_GUIDE:
            case FIRST_GIFT_TIP2:
            case FIRST_GIFT_TIP3:
            case FIRST_GUIDE_FACE:
            case FIRST_GUIDE_POINT:
                time = 6500;
                break;
            case FIRST_GIFT_TIP4:
                time = 9000;
                break;
            default:
                time = 3500;
                break;
        }
        return  time;

    }

    /**
     * Shows one gift bar in firstContainer and starts the gift animation chain. It does nothing
     * unless name, giftName and userName are non-empty and at least one gift image is given.
     */
    public void showGiftItem(String name, String giftImage1, String giftName, String giftImage2, String userName) {
        if (TextUtils.isEmpty(name) || (TextUtils.isEmpty(giftImage1) && TextUtils.isEmpty(giftImage2)) || TextUtils.isEmpty(giftName) || TextUtils.isEmpty(userName)) {
            return;
        }

        LinearLayout firstContainer = (LinearLayout)rootView.findViewById(R.id.firstContainer);

        LayoutInflater inflater = (LayoutInflater) BloodEyeApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.gift_item_layout, null);
        // Clearing first keeps a single gift bar in the container.
        firstContainer.removeAllViews();
        firstContainer.addView(itemView);
        itemView.setVisibility(View.GONE);

        final RoundImageView portrait = (RoundImageView) itemView.findViewById(R.id.portrait);
        final FrescoImageWarpper giftImageView = (FrescoImageWarpper)itemView.findViewById(R.id.giftImage);
        giftImageView.setVisibility(View.GONE);
        TextView userNameView = (TextView)itemView.findViewById(R.id.userName);
        TextView giftNameView = (TextView)itemView.findViewById(R.id.giftName);
        itemView.findViewById(R.id.rl_offical_gift).setVisibility(View.VISIBLE);

        portrait.displayImage(name, R.drawable.default_icon);
        String giftUrl;
        // giftImage2 takes priority for giftImageView. giftImage1 goes to giftImage3, whose window
        // position flyGiftToCounter uses as the start of the flight.
        if (!TextUtils.isEmpty(giftImage2)) {
            giftUrl = giftImage2;
        } else {
            giftUrl = giftImage1;
        }

        giftImageView.a(giftUrl, R.drawable.chat_gift, null);
        giftNameView.setText(giftName);
        final RoundImageView giftImageView3 = (RoundImageView) itemView.findViewById(R.id.giftImage3);

        // isStar picks the placeholder; these are the same two drawables flyGiftToCounter uses for
        // its flying copy.
        if (isStar) {
            giftImageView3.b(giftImage1, R.drawable.guide_star_icon);
        } else {
            giftImageView3.b(giftImage1, R.drawable.guide_gift_icon);
        }
        giftImageView3.setVisibility(View.VISIBLE);

        userNameView.setText(userName);

        // The item and its gift image both slide in from DimenUtils.dp2px(183.0f) to the left while
        // fading in from 0.2.
        float offset = DimenUtils.dp2px(183.0f);

        itemView.setVisibility(View.VISIBLE);
//先是item滑动出来
        ObjectAnimator contentSlideAnimator = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_X,  -offset, 0);
        ObjectAnimator contentSlideAnimator2 = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0.2f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.playTogether(contentSlideAnimator, contentSlideAnimator2);
        // After 200 ms the bar is in place, and the gift image then slides and fades in the same
        // way. FirstGuideGiftImageListener then plays the x1 badge.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                final View view = itemView.findViewById(R.id.giftImage);
                view.setVisibility(View.VISIBLE);
                float offset = DimenUtils.dp2px(183.0f);

                ObjectAnimator giftSlideAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.2f, 1.0f);

                ObjectAnimator giftSlideAnimator2 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,  -offset, 0);

                AnimatorSet set1 = new AnimatorSet();
                set1.setDuration(200);
                set1.addListener(new FirstGuideGiftImageListener(FirstGuideManager.this, itemView));
                set1.playTogether(giftSlideAnimator, giftSlideAnimator2);

                set1.start();

            }
        });
        set.start();
    }

    // 礼物图标飞到金币或星星计数处，同时淡出礼物条
    private void flyGiftToCounter() {
        // The window positions of the counter and of the small gift icon give the flight delta.
        // Example: an icon at (40, 900) and a counter at (300, 120) move the copy 260 in x, and in
        // y from -34 dp to -780 - 34 dp.
        ViewGroup firstContainer = (ViewGroup) rootView.findViewById(R.id.firstContainer);
        View counterView = rootView.findViewById(R.id.kcoin_num);
        if (isStar) {
            counterView = rootView.findViewById(R.id.star_num);
        }
        if (counterView != null) {
            int[] counterLocation = new int[2];
            counterView.getLocationInWindow(counterLocation);
            View giftIconView = firstContainer.findViewById(R.id.giftImage3);
            if (giftIconView != null) {
                int[] iconLocation = new int[2];
                giftIconView.getLocationInWindow(iconLocation);
                // The copy is a new view in rootView, placed with window coordinates as margins
                // and sized like the icon; FirstGuideGiftFlyListener removes it.
                RoundImageView flyImage = new RoundImageView(context);
                ((ViewGroup) rootView).addView(flyImage);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) flyImage.getLayoutParams();
                params.setMarginStart(iconLocation[0]);
                params.topMargin = iconLocation[1];
                params.width = giftIconView.getMeasuredWidth();
                params.height = giftIconView.getMeasuredHeight();
                flyImage.setLayoutParams(params);
                // Shows param1 of the star or gift payload, so the matching content field must be
                // set before message 102 arrives.
                if (isStar) {
                    flyImage.displayImage(starContent.getParam1(), R.drawable.guide_star_icon);
                } else {
                    flyImage.displayImage(giftContent.getParam1(), R.drawable.guide_gift_icon);
                }
                ObjectAnimator flyXAnim = ObjectAnimator.ofFloat(flyImage, View.TRANSLATION_X,
                        0.0f, counterLocation[0] - iconLocation[0]);
                // The copy is drawn raised by DimenUtils.dp2px(34.0f) throughout the 500 ms flight.
                ObjectAnimator flyYAnim = ObjectAnimator.ofFloat(flyImage, View.TRANSLATION_Y,
                        -DimenUtils.dp2px(34.0f), counterLocation[1] - iconLocation[1] - DimenUtils.dp2px(34.0f));
                AnimatorSet flySet = new AnimatorSet();
                flySet.setDuration(500);
                // When the flight ends, this listener also clears firstContainer, removing the
                // gift bar.
                flySet.addListener(new FirstGuideGiftFlyListener(this, firstContainer, flyImage));
                flySet.playTogether(flyXAnim, flyYAnim);
                flySet.start();
            }
        }
        // Over 400 ms, alpha 0.8 → 0 → 0 makes this group invisible by the halfway point while it
        // rises to -DimenUtils.dp2px(50.0f).
        ViewGroup fadeGroup = (ViewGroup) firstContainer.findViewById(2131758664);
        // This fade runs alongside the flight, and it also runs when no counter or icon was found.
        if (fadeGroup != null) {
            float offset = DimenUtils.dp2px(50.0f);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(fadeGroup, View.ALPHA, 0.8f, 0.0f, 0.0f);
            ObjectAnimator riseAnim = ObjectAnimator.ofFloat(fadeGroup, View.TRANSLATION_Y,
                    0.0f, -DimenUtils.dp2px(25.0f), -offset);
            AnimatorSet fadeSet = new AnimatorSet();
            fadeSet.setDuration(400);
            fadeSet.addListener(new FirstGuideGiftFadeListener(this));
            fadeSet.playTogether(fadeAnim, riseAnim);
            fadeSet.start();
        }
    }

    /**
     * Swaps the visible vcall button for an animated overlay for 3.5 s, then removes the overlay
     * and shows the button again. The button stays hidden meanwhile, so calls within that window
     * add no second overlay.
     */
    public void showVcallBeam() {
        if (rootView != null) {
            int[] location = new int[2];
            vcallButton = (TextView) rootView.findViewById(R.id.vcall_button);

            vcallButton.getLocationOnScreen(location);

            if (vcallButton.getVisibility() == View.VISIBLE) {
                vcallButton.setVisibility(View.INVISIBLE);
                beamImage = new FrescoImageWarpper(context);
                ViewGroup rootGroup = (ViewGroup)rootView;
                rootGroup.addView(beamImage);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)beamImage.getLayoutParams();
                // Screen coordinates are used as margins. The overlay sits left of the button by
                // DimenUtils.dp2px(40.0f) and above it by DimenUtils.dp2px(52.0f).
                params.setMarginStart(location[0] - DimenUtils.dp2px(40.0f));
                params.topMargin = location[1] - DimenUtils.dp2px(52.0f);
                params.width = DimenUtils.dp2px(116.8f);
                params.height = DimenUtils.dp2px(96.0f);

                beamImage.setLayoutParams(params);
                Uri  uri = FrescoImageWarpper.b(R.drawable.first_guide_beam_ani);

                beamImage.a(uri, null);
                beamImage.getController().getAnimatable();


                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup rootLayout = (ViewGroup)rootView;

                        rootLayout.removeView(beamImage);
                        beamImage = null;
                        vcallButton.setVisibility(View.VISIBLE);
                    }
                }, 3500);

            }
        }
    }

    /**
     * Shows the guide video over the small-picture area of the mix layout. State becomes VIDEO_1
     * when called in BEAM or VIDEO_1, and VIDEO_2 when called in VIDEO_2 or FUNCTION2. Pending
     * messages for that step are then removed, so a queued step message does not run it again.
     */
    public void showVideoGuide() {

        if (rootView != null) {
            if (state == FIRST_GUIDE_BEAM || state == FIRST_GUIDE_VIDEO_1) {
                state = FIRST_GUIDE_VIDEO_1;
                handler.removeMessages(state);
            } else if (state == FIRST_GUIDE_VIDEO_2 || state == FIRST_GUIDE_FUNCTION2){
                state = FIRST_GUIDE_VIDEO_2;
                handler.removeMessages(state);
            }

            // Picture layout from VcallDimensUtils fields; its big size and small rectangle drive
            // the scaling below, and it is also passed to onVideoGuideChanged.
            pictureParam = new CommonIMLive.MixturePictureParam(VcallDimensUtils.c, VcallDimensUtils.d,
                    VcallDimensUtils.i, VcallDimensUtils.j,
                    VcallDimensUtils.g, VcallDimensUtils.h);

            //求出填充模式
            int screenWidth = DimenUtils.getScreenWidth();
            int screenHeight = DimenUtils.getScreenHeight();
            // When DeviceUtils.a() returns true, the navigation bar height is taken off the usable
            // height.
            if (DeviceUtils.a()) {
                screenHeight -= DimenUtils.getNavigationBarHeight(this.context);
            }
            // A 1% tolerance used in the fit comparisons and in the crop check.
            double coefficient = 1.01;

            Rect uiRect = null;
            if (screenWidth > 0 && screenHeight > 0) {
                int mode = 0;
                uiRect = new Rect();
                float ratio1 = (float)pictureParam.bigPictureHeight / pictureParam.bigPictureWidth;
                float videoWidth = screenWidth;
                float videoHeight = screenHeight;
                // videoWidth1 is the big picture's height when fitted to the screen width, and
                // videoHeight1 is its width when fitted to the screen height. Mode 0 scales by
                // height when the width fit stays within the height but the height fit overflows
                // the width; otherwise mode 1 scales by width. Example: 720x1280 on 1080x1920
                // gives 1920 and 1080, so mode 1 with b = 1.5.
                int videoWidth1 = Math.round(videoWidth * ratio1);
                int videoHeight1 = Math.round(videoHeight / ratio1);
                float b;

                if ((videoWidth1 <= (int) (videoHeight * coefficient) && videoHeight1 > (int) (videoWidth * coefficient))) {
                    b = (float)screenHeight / pictureParam.bigPictureHeight;
                    mode = 0;
                } else {
                    b = (float)screenWidth / pictureParam.bigPictureWidth;
                    mode = 1;
                }

                //计算小屏
                uiRect.top = Math.round(pictureParam.smallPictureTop * b);
                // The small-picture rectangle is scaled by b into screen pixels. Example: a small
                // picture at (400, 100) sized 200x300 becomes left 600, top 150, right 900, bottom
                // 600 with b = 1.5.
                uiRect.left = Math.round(pictureParam.smallPictureLeft * b);
                uiRect.bottom = Math.round((pictureParam.smallPictureTop + pictureParam.smallPictureHeight) * b);
                uiRect.right = Math.round((pictureParam.smallPictureLeft + pictureParam.smallPictureWidth) * b);

                //减去多余的区域
                if (b > coefficient) {
                    // Only when b exceeds 1.01 is half of the overflow on the long axis
                    // subtracted, shifting the rectangle. Example: 720x1280 on 1080x2160 gives
                    // mode 0, b = 1.6875 and a fitted width of 1215, so left and right move by
                    // (1215 - 1080) / 2 = 67.
                    if (mode != 0) {
                        int dw = (videoWidth1 - screenHeight) / 2;
                        uiRect.top -= dw;
                        uiRect.bottom -= dw;
                    } else {
                        int dh = (videoHeight1 - screenWidth) / 2;
                        uiRect.left -= dh;
                        uiRect.right -= dh;
                    }
                }
            }

            // Only one video overlay exists at a time. If the screen size was not positive, uiRect
            // stays null and nothing is shown.
            if (videoLayout == null && uiRect != null) {
                LayoutInflater inflater = (LayoutInflater) BloodEyeApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                videoLayout = inflater.inflate(R.layout.uplive_first_duide_video_layout, null);
                View viewNewGuide = rootView.findViewById(R.id.view_new_guide);
                if (viewNewGuide != null) {
                    ViewGroup rootGroup = (ViewGroup)rootView;

                    // The video is inserted one slot before the child preceding view_new_guide, so
                    // it draws beneath both. An index of -1 (not a direct child) or 0 gives -1,
                    // which appends it on top.
                    int index = rootGroup.indexOfChild(viewNewGuide);

                    rootGroup.addView(videoLayout, index > 0 ? index - 1 : -1);
                } else {
                    //在最上层加载视频
                    ViewGroup rootGroup = (ViewGroup)rootView;

                    rootGroup.addView(videoLayout);
                }



                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)videoLayout.getLayoutParams();

                // Margins and size place the overlay on the computed small-picture rectangle.
                params.setMarginStart(uiRect.left);
                params.topMargin = uiRect.top;
                params.width = uiRect.width();
                params.height = uiRect.height();

                videoLayout.setLayoutParams(params);

                beamCloseView = videoLayout.findViewById(R.id.beam_video_close);
                playerContainer = (FrameLayout)videoLayout.findViewById(R.id.layout_player_container);

                // Closing tears the video down and sends the step after the current one: VIDEO_1 +
                // 1 is DATA, and VIDEO_2 + 1 is PLUG_FLOW.
                beamCloseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeVideoGuide();
                        handler.sendEmptyMessage(state+1);
                        if (callBack != null) {
                            callBack.onVideoGuideChanged(false, null);
                        }
                        // state still holds the video step here, because the sent message is
                        // handled later; so this records which video the user closed.
                        if (state == FIRST_GUIDE_VIDEO_1) {
                            videoGuide1Status = 1;
                        } else {
                            videoGuide2Status = 1;
                        }
                    }
                });

                videoHolder = new KewlPlayerVideoHolder(this.context);

                videoHolder.setLoadingCallback(new IKewlPlayerLoadingCallback() {
                    public void g(boolean b) {

                    }
                });

                videoHolder.setCallback(new IKewlPlayerCallback() {
                    // In this callback the close button appears and the host gets the picture
                    // layout; the first video also shows tips 7 and 8.
                    public void o() {

                        beamCloseView.setVisibility(View.VISIBLE);
                        if (callBack != null) {
                            callBack.onVideoGuideChanged(true, pictureParam);
                        }

                        if (state == FIRST_GUIDE_VIDEO_1) {
                            showTip(BloodEyeApplication.getInstance().getString(R.string.tips_uplive_guide_7), BloodEyeApplication.getInstance().getString(R.string.tips_uplive_guide_8));
                        }

                    }

                    // Same teardown and advance as the close button, but no videoGuide status is
                    // set.
                    public void p() {
                        removeVideoGuide();
                        handler.sendEmptyMessage(state+1);
                        if (callBack != null) {
                            callBack.onVideoGuideChanged(false, null);

                        }

                    }

                    public void a(int i, int i2) {

                    }

                    public void b(int i, int i2) {

                    }

                    public void a(long l, long l1) {

                    }
                });

                // The first clip is chosen only in VIDEO_1; any other state gets the second clip.
                if (state == FIRST_GUIDE_VIDEO_1) {
                    videoHolder.setVideoPath(HostDefine.a("http://cdn.example") + "/static/res/fixed/7f/broadcasterguidence1.mp4");
                } else {
                    videoHolder.setVideoPath(HostDefine.a("http://cdn.example") + "/static/res/fixed/03/broadcasterguidence2.mp4");
                }

                // The player is attached to its container either at once, if the holder already
                // reports a non-zero size, or later when this size-changed listener fires.
                videoHolder.setmScreenChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
                        if (videoHolder != null) {
                            videoHolder.setParentView(playerContainer);
                        }
                    }
                });

                if (videoHolder.getmVideoWidth() != 0 && videoHolder.getmVideoHeight() != 0) {
                    videoHolder.setParentView(playerContainer);
                }

                videoHolder.setZOrderMediaOverlay(true);
                videoHolder.start();
            }
        }
    }



    /**
     * Stops and drops the player, empties its container and detaches the overlay. Each part is
     * null-checked and nulled, so a repeat call does nothing.
     */
    private void removeVideoGuide() {

        if (videoHolder != null) {
            videoHolder.c();
            videoHolder.removeAllViews();

            videoHolder = null;
        }

        if (playerContainer != null) {
            playerContainer.removeAllViews();
            playerContainer = null;
        }

        if (videoLayout != null) {
            ViewGroup rootLayout = (ViewGroup)rootView;
            rootLayout.removeView(videoLayout);
            videoLayout = null;
        }


    }

    /**
     * Clears every pending step, timeout and runnable on the handler before tearing down the video
     * and freeing the sound pool. Runnables posted on welcomeImage are not on this handler, so
     * they are not cleared.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        removeVideoGuide();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

}
