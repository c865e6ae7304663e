/*
 * Turns incoming gift-style chat messages into on-screen gift animations. addGiftMessage converts
 * each message into a GiftShowItemBean and either merges it into a side slot already showing the
 * same combo or inserts it into a priority-sorted waiting queue guarded by queueLock. A background
 * loop thread waits on that lock, takes the next entry and assigns it either to the single
 * expensive slot (particle, engine, frame, webp or video animations) or to the left or right side
 * slot, posting all view work to uiHandler. Side slots move through the states -1 free, 0 showing,
 * 1 hitting, 2 dismissing and 3 fading out, and every slot reset or expensive dismissal notifies
 * queueLock so the loop can assign the next gift. When a resource is missing, the gift is parked
 * in pendingGifts under its zip URL and a download is started; a successful download posts
 * MSG_RESTART_ANIM, which adds those gifts again.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cm.common.download.DownloadObserver;
import com.cm.common.download.DownloadRequest;
import com.app.common.download.DownloadUtil;
import com.cm.common.util.StringUtil;
import com.cm.kinfoc.BaseTracer;
import com.app.util.base.DualTracerImpl;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.BloodEyeApplication;
import com.app.live.activity.UpLiveActivity;
import com.cmcm.cmlive.engine.CMEngine;
import com.cmcm.cmlive.engine.FrameAnimationManager;
import com.cmcm.cmlive.engine.particle.LiveParticleManager;
import com.cmcm.live.R;
import com.cmcm.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.RoundImageView;
import com.app.util.UIUtil;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.cmvideo.chat.frame.FrameAnimationConfig;
import com.torrovex.video.chat.frame.FrameAnimationView;
import com.torrovex.video.chat.gift.GiftShowItemBean;
import com.torrovex.cmvideo.chat.gift.webp.FullGiftAnimContoller;
import com.torrovex.video.chat.gift.webp.FullGiftAnimView;
import com.torrovex.cmvideo.chat.gift.webp.SenderStringUtils;
import com.torrovex.cmvideo.chat.giftanim.BaseGiftAnimatorInterface;
import com.torrovex.cmvideo.chat.giftanim.GiftAnimResult;
import com.torrovex.cmvideo.chat.giftanim.VideoGiftAnimResult;
import com.torrovex.cmvideo.chat.giftanim.VideoGiftAnimator;
import com.torrovex.cmvideo.chat.msgcontent.BirthdayAnimMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuardinMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.JoinChatroomMsgContent;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.StarMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.WarAnimMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.MonopolyDiceMsgContent;
import com.torrovex.video.chat.view.StrokeTextView;
import com.torrovex.cmvideo.chat.view.UpArrowImageView;
import com.torrovex.cmvideo.chat.view.UpArrowImageView$2;
import com.torrovex.engine.EngineConfig;

import io.rong.imlib.model.MessageContent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Serves as the click listener for the teach overlay and product info views, and as the listener
 * the video animator reports back to. Fields are shared between the UI thread, the loop thread and
 * download, engine and bitmap callbacks: the queue is guarded by queueLock, pendingGifts by
 * mapLock and the expensive bean's start transition by frameLock, while slot beans and flags are
 * read and written without a lock.
 */
public class GiftAnimator implements View.OnClickListener, BaseGiftAnimatorInterface.BigGiftAnimatorListener {

    // ---- Message codes ----
    private static final int CODE_MESSAGE_LEFT = 1;
    /**
     * The two side slot ids. They double as Handler message codes, sent with a 2000 ms delay by
     * scheduleGiftDismiss to hide that slot, and as the first part of the engine animation id, so
     * they must not collide with the 1001 to 1004 codes below.
     */
    private static final int CODE_MESSAGE_RIGHT = 2;
    /**
     * Posted 1800 ms after an engine frame animation of type 1000 or 1001 starts; arg1 carries the
     * slot, and the handler slides that slot's row in unless it is already animating.
     */
    private static final int MSG_HIT_ANIM_TIMEOUT = 1002;
    /**
     * Hides the teach overlay TEACH_HINT_DELAY_MS after it appears, unless advanceTeach removes
     * the message first.
     */
    private static final int MSG_HIDE_TEACH_HINT = 1001;
    /**
     * Carries the comboKey of a type 500000 expensive gift; if that same gift is still running
     * when the message arrives, it is dismissed.
     */
    private static final int MSG_EXPENSIVE_TIMEOUT = 1004;
    /**
     * Sent by DownloadHandlerObserver with the downloaded zip URL as obj, so the gifts parked
     * under that URL are added again.
     */
    private static final int MSG_RESTART_ANIM = 1003;

    // ---- Slot state ----
    private static final int SLOT_STATE_PENDING = -1;
    /**
     * States in order: -1 free, 0 showing, 1 playing combo hits, 2 waiting for the delayed
     * dismiss, 3 fading out. A side slot takes a queued gift only while its state is negative, and
     * a same-combo gift can merge into it only while the state is 0, 1 or 2.
     */
    private static final int SLOT_STATE_SHOWING = 0;
    private static final int SLOT_STATE_HIT = 1;
    private static final int SLOT_STATE_DISMISSING = 2;
    private static final int SLOT_STATE_DONE = 3;

    // ---- Animation/display durations ----
    private static final int TEACH_HINT_DELAY_MS = 10000;
    /**
     * Only type 500000 expensive gifts arm this timeout; the other expensive types end through
     * their own completion or failure callbacks.
     */
    private static final int EXPENSIVE_GIFT_TIMEOUT_MS = 30000;
    /**
     * Converted once to pixels into iconSize, the side length of the compact-mode gift view that
     * flies between seats.
     */
    private static final int GIFT_ICON_SIZE_DP = 72;
    /**
     * Horizontal distance a side row and its image slide in from the left.
     */
    private static final int GIFT_ENTER_DISTANCE_DP = 183;

    private static final long ENTER_ANIM_DURATION = 200;
    private static final long SLIDE_IN_DURATION = 200;
    private static final long SLIDE_IN_DURATION_SIMPLE = 200;
    /**
     * Longest duration of one combo hit step; getDurationMs shortens it down to 300 ms when many
     * hits are still owed.
     */
    private static final long COMBO_HIT_DURATION = 500;

    /**
     * Rows fade in from 20 percent to full opacity rather than from zero, so they are visible at
     * once.
     */
    private static final float ALPHA_MIN = 0.2f;
    private static final float ALPHA_MAX = 1.0f;

    /**
     * Second keyframe of the hit count scale: it starts at 4x, shrinks to this, overshoots to 1.5x
     * and settles at 1x.
     */
    private static final float COMBO_SCALE_CONTRACT = 0.2f;

    /**
     * Cap on queued gifts; after each insert and sort at most one entry is removed, the
     * lowest-priority one at the end of the list.
     */
    private static final int MAX_QUEUE_SIZE = 2000;
    /**
     * Host screen callbacks supplying seat rectangles, play state and playing flag; cleared when
     * the loop thread exits.
     */
    public GiftAnimatorInterface listener;

    // ---- Slot beans ----
    private GiftShowItemBean leftBean;
    /**
     * The bean held by each side slot also carries that slot's state. The loop thread replaces it
     * with the assigned queued bean, and reset() frees it again, so code must re-read these fields
     * rather than keep an old reference.
     */
    private GiftShowItemBean rightBean;
    /**
     * Bean of the single expensive slot, which shows one special gift at a time over the whole
     * screen.
     */
    public GiftShowItemBean expensiveBean;

    // ---- Threading ----
    private Object queueLock = new Object();
    /**
     * The loop thread runs while this is true; release() clears it under queueLock and notifies so
     * a waiting loop wakes and exits.
     */
    private boolean running = true;
    /**
     * While false, addGiftMessage queues nothing and only reports special gifts to the listener.
     */
    public boolean isLiveShow = false;
    /**
     * Set when the 1800 ms fallback slides an engine gift's row in and cleared by hideGiftSlot for
     * engine types, so the fallback slides in at most once per shown engine gift.
     */
    private boolean leftAnimating = false;
    private boolean rightAnimating = false;
    /**
     * Count engine frame animation starts per slot; incremented only on the UI thread.
     */
    int leftFrameCount = 0;
    int rightFrameCount = 0;
    /**
     * A frame gift starts only when both flags are true, meaning each sprite bitmap it needs has
     * been loaded or is not needed; the frame view's completion clears flags and bitmaps for the
     * next gift.
     */
    boolean spriteDone = false;
    boolean endSpriteDone = false;
    Bitmap spriteBitmap = null;
    Bitmap endSpriteBitmap = null;
    /**
     * Guards the expensive bean's change from state 0 to state 2 in startSelfFrameGift, which can
     * be reached from the loop thread and from two bitmap callbacks.
     */
    private Object frameLock = new Object();

    // ---- Properties ----
    Handler uiHandler;
    Activity activity;
    private GiftPriorityComparator priorityComparator;
    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    private FrameAnimationView frameView;
    FrameLayout teachLayout;
    private LayoutInflater inflater;
    ViewGroup fullGiftContainer;
    FullGiftAnimContoller fullGiftController;
    TextView senderNameView;
    RoundImageView senderAvatarView;
    ViewGroup senderInfoGroup;
    /**
     * Compact mode flies gift icons from seat to seat inside fullGiftContainer instead of sliding
     * rows into the left and right containers, and drops gifts whose receiver has no seat
     * rectangle.
     */
    private boolean compactMode = false;
    View teachFirstView;
    View teachSecondView;
    private boolean isHost = false;
    /**
     * True only for a host whose account had zero diamonds at construction; cleared the first time
     * the overlay is shown, so it appears at most once per instance.
     */
    private boolean showTeachHint = false;
    /**
     * Teach overlay step: 0 hidden, 1 first page shown, 2 second page shown.
     */
    public int teachState = 0;
    /**
     * While true, no side slot is assigned and nothing merges into side slots. It is set as soon
     * as a special gift is queued, before it plays, and cleared only by dismissExpensiveGift.
     */
    private boolean expensiveActive = false;
    /**
     * Compact-mode views for the two slots, added to fullGiftContainer by showNineGift; each new
     * gift removes the previous view of its slot.
     */
    RelativeLayout leftGiftLayout;
    RelativeLayout rightGiftLayout;
    /**
     * Looping panel animators per slot, kept so the running one can be cancelled before a new one
     * starts or when the slot hides.
     */
    private ValueAnimator leftPanelAnimator;
    private ValueAnimator rightPanelAnimator;
    View.OnClickListener infoClickListener;
    VideoGiftAnimator videoAnimator;
    private String videoKey;
    private String frameKey;

    // ---- Statistics ----
    private AtomicInteger showCount = new AtomicInteger(0);
    /**
     * showCount counts instant gifts as they arrive and animatedCount counts animations actually
     * started or completed; getCounts returns both as a pair.
     */
    private AtomicInteger animatedCount = new AtomicInteger(0);

    // ---- Gift queue ----
    private ArrayList<GiftShowItemBean> waitingQueue;
    /**
     * Gifts whose resources were missing, keyed by zip URL, waiting for a successful download of
     * that URL to add them again.
     */
    private HashMap<String, ArrayList<GiftShowItemBean>> pendingGifts = new HashMap<>();
    /**
     * Guards pendingGifts, which is written by failure handlers on different threads and read by
     * the UI handler.
     */
    private Object mapLock = new Object();
    private int screenWidth;
    private int screenHeight;
    /**
     * Engine car animation targets recorded when the slot's row is added, reused when later
     * same-combo gifts send the animation again.
     */
    private int leftTargetX, leftTargetY;
    private int rightTargetX, rightTargetY;

    /**
     * Same as the full constructor without a teach overlay layout; showTeachHint then returns
     * before building any overlay.
     */
    public GiftAnimator(Activity activity, LinearLayout leftContainer,
                        LinearLayout rightContainer, FrameAnimationView frameView, ViewGroup fullGiftContainer, ViewGroup senderInfoGroup, String videoKey, String frameKey,
                        String videoId, String currentUserId) {
        this(activity, leftContainer, rightContainer, null, frameView, fullGiftContainer, senderInfoGroup, videoKey, frameKey, videoId, currentUserId);
    }

    /**
     * Must run on a thread with a Looper, since uiHandler binds to it. Builds the handler and
     * callbacks, reads the screen size, prepares the three slot beans, starts the loop thread,
     * registers the particle and frame listeners with their global managers, and creates the webp
     * and video animators.
     */
    public GiftAnimator(Activity activity, LinearLayout leftContainer,
                        LinearLayout rightContainer, FrameLayout teachLayout, FrameAnimationView frameView, ViewGroup fullGiftContainer, ViewGroup senderInfoGroup, String videoKey, String frameKey,
                        String videoId, String currentUserId) {
        uiHandler = new Handler() {

            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_HIDE_TEACH_HINT:
                        hideTeachHint();
                        break;
                    // Fallback entry for engine gifts: if the engine animation started but the row
                    // has not slid in yet, slide it in now; a missing row view means the slot was
                    // already cleared.
                    case MSG_HIT_ANIM_TIMEOUT:
                        int slot = msg.arg1;
                        if (slot == CODE_MESSAGE_LEFT) {
                            if (!leftAnimating) {
                                View fullGift = leftContainer.findViewById(R.id.full_gift_layout);
                                if (fullGift != null) {
                                    // Set before animating so a second timeout for the same slot
                                    // does nothing.
                                    leftAnimating = true;
                                    animateGiftIn(CODE_MESSAGE_LEFT, (ViewGroup) leftContainer.findViewById(R.id.full_gift_layout));
                                }
                            }
                        } else if (slot == CODE_MESSAGE_RIGHT) {
                            if (!rightAnimating) {
                                View fullGift = rightContainer.findViewById(R.id.full_gift_layout);
                                if (fullGift != null) {
                                    rightAnimating = true;
                                    animateGiftIn(CODE_MESSAGE_RIGHT, (ViewGroup) rightContainer.findViewById(R.id.full_gift_layout));
                                }
                            }
                        }
                        break;
                    // A resource download finished: every gift parked under that URL is taken out
                    // and added again as a new message.
                    case MSG_RESTART_ANIM:
                        Object pendingVid = msg.obj;
                        if (pendingVid != null && pendingVid instanceof String) {
                            String vid = (String) pendingVid;
                            ArrayList<GiftShowItemBean> matched = null;
                            // Removing the list under mapLock means each parked gift is re-added
                            // at most once, even if the same URL finishes downloading twice.
                            synchronized (mapLock) {
                                if (pendingGifts.containsKey(vid)) {
                                    matched = pendingGifts.remove(vid);
                                }
                            }
                            if (matched != null && !matched.isEmpty()) {
                                for (GiftShowItemBean bean : matched) {
                                    logDebug("reStartAnim", bean == null ? "null" : bean.toString());
                                    // Only beans whose retryCount is zero or less are re-added;
                                    // the rest are logged and dropped.
                                    if (bean != null && bean.retryCount <= 0) {
                                        addGiftMessage(new GiftMsgContent(bean, bean.animationType, 1));
                                    }
                                }
                            }
                        }
                        break;
                    // Ignored when the expensive slot is already done, free, or holds a gift with
                    // another comboKey, so a timeout armed for an earlier gift cannot end a later
                    // one.
                    case MSG_EXPENSIVE_TIMEOUT:
                        if (msg.obj != null && msg.obj instanceof String && expensiveBean != null) {
                            String sign = (String) msg.obj;
                            int expensiveState = expensiveBean.state;
                            if (expensiveState != SLOT_STATE_DONE && expensiveState != SLOT_STATE_PENDING && TextUtils.equals(expensiveBean.comboKey, sign)) {
                                String info = "handleMessage: EXPENSIVE_TIMEOUT : " + expensiveState + " " + sign;
                                dismissExpensiveGift(9);
                            }
                        }
                        break;
                    // Delayed dismiss of a side slot. A same-combo gift arriving during the 2000
                    // ms delay removes this message and keeps the slot on screen.
                    case CODE_MESSAGE_LEFT:
                    case CODE_MESSAGE_RIGHT:
                        if (compactMode) {
                            RelativeLayout slotView = null;
                            if (msg.what == CODE_MESSAGE_LEFT) {
                                slotView = leftGiftLayout;
                            } else if (msg.what == CODE_MESSAGE_RIGHT) {
                                slotView = rightGiftLayout;
                            }
                            // No compact view to fade: free the slot directly, but only if it is
                            // still waiting for dismissal.
                            if (slotView == null) {
                                if (getSlotState(msg.what) == SLOT_STATE_DISMISSING) {
                                    resetSlot(msg.what);
                                }
                                return;
                            }
                            // Marking the slot done before the fade stops new same-combo gifts
                            // from merging into a view that is disappearing.
                            setSlotState(msg.what, SLOT_STATE_DONE);
                            ObjectAnimator alphaTo0 = ObjectAnimator.ofFloat(slotView, View.ALPHA, new float[]{1.0f, 0.0f});
                            AnimatorSet set = new AnimatorSet();
                            set.setDuration(500);
                            // GiftAnimator$11 receives the slot id and listens for the end of the
                            // 500 ms fade.
                            set.addListener(new GiftAnimator$11(GiftAnimator.this, msg.what));
                            set.setInterpolator(new LinearInterpolator());
                            set.playTogether(alphaTo0);
                            set.start();
                        } else if (msg.what == CODE_MESSAGE_LEFT) {
                            hideGiftSlot(CODE_MESSAGE_LEFT, leftContainer);
                        } else {
                            hideGiftSlot(CODE_MESSAGE_RIGHT, rightContainer);
                        }
                        break;
                }
            }
        };
        // Engine frame animation callbacks. The argument is the id sent by sendEngineGift, slot
        // then type joined by a comma; for example "2,1000" means slot 2, type 1000.
        frameListener = new FrameAnimationManager.FrameAnimListener() {
            @Override
            public final void onStart(String arg) {
                String[] parts = splitArgs(arg);
                // Anything other than exactly two parts is ignored; a non-numeric part would make
                // parseInt throw.
                if (parts != null && parts.length == 2) {
                    final int slot = Integer.parseInt(parts[0]);
                    int animType = Integer.parseInt(parts[1]);
                    // Only types 1000 and 1001 arm the 1800 ms slide-in fallback, and the start
                    // counter is updated through a post so it changes on the UI thread.
                    if (animType == 1000 || animType == 1001) {
                        Message msg = uiHandler.obtainMessage(MSG_HIT_ANIM_TIMEOUT);
                        msg.arg1 = slot;
                        uiHandler.sendMessageDelayed(msg, 1800);
                        uiHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (slot == CODE_MESSAGE_LEFT) {
                                    leftFrameCount++;
                                } else if (slot == CODE_MESSAGE_RIGHT) {
                                    rightFrameCount++;
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public final void onFinish(String arg) {
                String[] parts = GiftAnimator.splitArgs(arg);
                if (parts == null || parts.length != 2) {
                    return;
                }
                int slot = Integer.parseInt(parts[0]);
                // Finish and error hand the slot to the same UI-thread task, GiftAnimator$28, so
                // both outcomes end the slot the same way.
                uiHandler.post(new GiftAnimator$28(GiftAnimator.this, slot));
            }

            @Override
            public final void onError(String arg) {
                String[] parts = GiftAnimator.splitArgs(arg);
                if (parts == null || parts.length != 2) {
                    return;
                }
                int slot = Integer.parseInt(parts[0]);
                uiHandler.post(new GiftAnimator$28(GiftAnimator.this, slot));
            }
        };
        // Particle lifecycle ends the expensive gift: a finished effect dismisses with reason 7
        // and an error with reason 8, while expire and start need no action.
        particleListener = new LiveParticleManager.ParticleLifecycleListener() {
            @Override
            public final void onParticleExpire(String msg) {
            }

            @Override
            public final void onParticleStart(String name) {
            }

            @Override
            public final void onParticleFinished(String name) {
                dismissExpensiveGift(7);
            }

            @Override
            public final void onParticleError(String msg) {
                dismissExpensiveGift(8);
            }
        };
        // iconSize is final and set here, before any view work that reads it.
        iconSize = DimenUtils.dp2px(GIFT_ICON_SIZE_DP);
        // Clicking a row's info area reports the sender stored as that view's tag by bindGiftView;
        // a tag that is not a bean, or a bean without a sender id, reports nothing.
        infoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (listener != null && tag != null && tag instanceof GiftShowItemBean) {
                    GiftShowItemBean bean = (GiftShowItemBean) tag;
                    if (bean != null && !TextUtils.isEmpty(bean.senderId)) {
                        listener.logEvent(bean.senderId, bean.senderName);
                    }
                }
            }
        };

        this.activity = activity;
        // Only the live broadcasting activity counts as host; host status enables face-sticker
        // gifts, lowers frame gift volume and allows the teach hint.
        if (this.activity instanceof UpLiveActivity) {
            isHost = true;
            showTeachHint = AccountManager2.getInstance().getAccountInfo().diamondCount == 0.0;
        } else {
            isHost = false;
            showTeachHint = false;
        }
        this.videoId = videoId;
        this.currentUserId = currentUserId;
        new DisplayMetrics();
        // Screen size is read once here; it is the engine heart target and the teach overlay slide
        // distance.
        DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.frameView = frameView;
        this.senderInfoGroup = senderInfoGroup;
        this.teachLayout = teachLayout;
        this.videoKey = videoKey;
        this.frameKey = frameKey;
        if (this.frameView != null) {
            // Frame view completion ends the current frame gift.
            this.frameView.setOnCompletionListener(new FrameAnimationView.OnCompletionListener() {
                @Override
                public final void onComplete() {
                    // Clears the sprite bitmaps and flags so the next frame gift waits for its own
                    // bitmaps, then frees the expensive slot with reason 2.
                    spriteBitmap = null;
                    endSpriteBitmap = null;
                    spriteDone = false;
                    endSpriteDone = false;
                    dismissExpensiveGift(2);
                }

                @Override
                public final void onStop() {
                }
            });
        }

        // Fresh beans for the three slots; initIndex tags them 1 and 2 for the side slots and 200
        // for the expensive slot.
        this.leftBean = new GiftShowItemBean();
        this.rightBean = new GiftShowItemBean();
        this.expensiveBean = new GiftShowItemBean();
        this.leftBean.initIndex(CODE_MESSAGE_LEFT);
        this.rightBean.initIndex(CODE_MESSAGE_RIGHT);
        this.expensiveBean.initIndex(200);
        this.priorityComparator = new GiftPriorityComparator();
        this.inflater = LayoutInflater.from(this.activity);
        this.waitingQueue = new ArrayList<>();
        this.waitingQueue.clear();
        // The sender banner stays hidden until a webp or video gift starts, and is hidden again on
        // every expensive dismissal.
        if (this.senderInfoGroup != null) {
            this.senderInfoGroup.setVisibility(View.GONE);
            this.senderNameView = (TextView) this.senderInfoGroup.findViewById(com.zopim.android.sdk.R.id.nameText);
            this.senderAvatarView = (RoundImageView) this.senderInfoGroup.findViewById(R.id.headView);
        }
        // The loop thread: it takes one queued gift per pass under queueLock, then sets it up
        // outside the lock. It stops when running turns false.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                while (running) {
                    GiftShowItemBean specialGift = null;
                    try {
                        synchronized (queueLock) {
                            // Sleeps until a gift is queued or release() stops the loop; waking
                            // with an empty queue just waits again.
                            while ((waitingQueue == null || waitingQueue.size() <= 0) && running) {
                                try {
                                    queueLock.wait();
                                } catch (InterruptedException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            if (!running) {
                                break;
                            }
                            // Only the head is tested for being special. Special gifts get
                            // priority Integer.MAX_VALUE when added, so after sorting they come
                            // before normal gifts.
                            GiftShowItemBean first = waitingQueue.get(0);
                            if (isSpecialGift(first)) {
                                // A special head waits for the expensive slot, and normal gifts
                                // behind it are not taken meanwhile; dismissExpensiveGift notifies
                                // the lock to wake the loop.
                                if (!isExpensiveSlotFree()) {
                                    queueLock.wait();
                                    continue;
                                }
                                specialGift = waitingQueue.remove(0);
                            } else {
                                int gift_index;
                                // Picks the gift to take: the head when both side slots are free,
                                // otherwise, in compact mode, the first normal gift for a receiver
                                // other than the busy slot's receiver. For example, with the right
                                // slot showing a gift to B and the queue holding gifts to B then
                                // C, compact mode takes the gift to C; outside compact mode the
                                // head is taken.
                                if (canUseLeftSlot() && canUseRightSlot()) {
                                    gift_index = 0;
                                } else if (canUseLeftSlot() && !canUseRightSlot()) {
                                    gift_index = findGiftIndex(rightBean.receiverId);
                                } else if (!canUseLeftSlot() && canUseRightSlot()) {
                                    gift_index = findGiftIndex(leftBean.receiverId);
                                } else {
                                    // No side slot free, or an expensive gift active: wait for a
                                    // reset or dismissal to notify.
                                    queueLock.wait();
                                    continue;
                                }
                                // No suitable gift, or an index past the end: wait instead of
                                // spinning.
                                if (gift_index == -1 || waitingQueue.size() <= gift_index) {
                                    queueLock.wait();
                                    continue;
                                }
                                specialGift = waitingQueue.remove(gift_index);
                                // In compact mode, a gift whose receiver has no seat on screen is dropped
                                if (compactMode && specialGift != null && getUserRect(specialGift.receiverId) == null) {
                                    continue;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The setup below runs outside queueLock, so addGiftMessage is not blocked
                    // while resources are resolved.
                    if (specialGift != null) {
                        try {
                            if (isSpecialGift(specialGift)) {
                                // Checked again because the lock was released; if the expensive
                                // slot was taken in between, this gift is not shown.
                                if (isExpensiveSlotFree()) {
                                    expensiveActive = true;
                                    expensiveBean = specialGift;
                                    // State 0 lets startSelfFrameGift move the bean to state 2
                                    // exactly once.
                                    expensiveBean.state = 0;
                                    logDebug("start ExpensiveGift", expensiveBean.toString());
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public final void run() {
                                            if (listener != null) {
                                                listener.onExpensiveGiftShow(expensiveBean);
                                            }
                                        }
                                    });
                                    // Type 500000: a particle effect that needs an image. The 30 s
                                    // timeout is armed first, so a gift whose image or particle
                                    // never finishes still frees the slot.
                                    if (expensiveBean.animationType == 500000) {
                                        int giftType = expensiveBean.animationType;
                                        String sign = expensiveBean.comboKey;
                                        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_EXPENSIVE_TIMEOUT, sign), EXPENSIVE_GIFT_TIMEOUT_MS);
                                        String resourcePath = DownloadUtil.getInstance().getResourcePath(expensiveBean.zipUrl, "engineSrc");
                                        if (TextUtils.isEmpty(resourcePath)) {
                                            onEngineGiftFailed(-1, giftType, 4);
                                        } else {
                                            // Image choice: a gift icon ending in .webp is passed
                                            // over for giftIconBackup, any other non-empty icon is
                                            // used, and an empty icon falls back to
                                            // giftIconBackup.
                                            String animUrl = expensiveBean.giftIcon;
                                            if (TextUtils.isEmpty(animUrl) || !animUrl.endsWith(".webp")) {
                                                animUrl = TextUtils.isEmpty(expensiveBean.giftIcon) ? expensiveBean.giftIconBackup : expensiveBean.giftIcon;
                                            } else {
                                                animUrl = expensiveBean.giftIconBackup;
                                            }
                                            // GiftAnimator$27 receives the resource path and gift
                                            // type along with the loaded image.
                                            Commons.loadBitmap(animUrl, new GiftAnimator$27(GiftAnimator.this, resourcePath, giftType));
                                        }
                                        continue;
                                    }
                                    // Type 800001: a particle effect placed from the resource's
                                    // own config, with no image.
                                    if (expensiveBean.animationType == 800001) {
                                        int giftType = expensiveBean.animationType;
                                        String resourcePath = DownloadUtil.getInstance().getResourcePath(expensiveBean.zipUrl, "engineSrc");
                                        if (TextUtils.isEmpty(resourcePath)) {
                                            onEngineGiftFailed(-1, giftType, 2);
                                            continue;
                                        }
                                        EngineConfig.EngineBaseConfig engineConfig = EngineConfig.parse(resourcePath);
                                        if (engineConfig == null) {
                                            onEngineGiftFailed(-1, giftType, 3);
                                        } else if (isActivityAlive()) {
                                            // Scale the particle config to fill the screen width, or its height if that is not enough
                                            float realScale = DimenUtils.getScreenWidth() * 1.0f / engineConfig.width;
                                            // For example, a 720x1280 config on a 1080 px wide
                                            // screen scales by 1.5 to 1920 px tall; with a display
                                            // height of 2160 px that falls short, so the scale
                                            // becomes 2160 / 1280 = 1.6875 and a config start
                                            // point of (100, 200) becomes (168, 337).
                                            if ((int) (engineConfig.height * realScale) < DimenUtils.getDisplayHeight()) {
                                                realScale = DimenUtils.getDisplayHeight() * 1.0f / engineConfig.height;
                                            }
                                            int startX = (int) (engineConfig.startX * realScale);
                                            int startY = (int) (realScale * engineConfig.startY);
                                            JSONObject animJson = new JSONObject();
                                            try {
                                                // The command names the config.json inside the
                                                // downloaded resource directory and the scaled start
                                                // point in pixels.
                                                animJson.put("k_command", 1);
                                                animJson.put("k_particle_json", resourcePath + "config.json");
                                                animJson.put("start_x", startX);
                                                animJson.put("start_y", startY);
                                            } catch (Exception ignored) {
                                            }
                                            CMEngine.sendProtocol(animJson.toString());
                                        }
                                        // No timeout is armed for this type; the particle listener
                                        // or a missing resource ends it.
                                        continue;
                                    }
                                    // Type 6600 is handed to GiftAnimator$5 on the UI thread.
                                    if (expensiveBean.animationType == 6600) {
                                        uiHandler.post(new GiftAnimator$5(GiftAnimator.this));
                                        continue;
                                    }
                                    // Video types play through videoAnimator, which reports back
                                    // through onBigGiftAnimStart and onBigGiftAnimResult.
                                    if (expensiveBean.animationType == 6700 || expensiveBean.animationType == 67000) {
                                        if (videoAnimator != null) {
                                            videoAnimator.play(expensiveBean);
                                        }
                                        continue;
                                    }
                                    // Frame types resolve their resource and sprites here on the
                                    // loop thread; types not listed fall through to the continue
                                    // below.
                                    if (expensiveBean.animationType == 6500 || expensiveBean.animationType == 1002 || expensiveBean.animationType == 1004 || expensiveBean.animationType == 1003 || expensiveBean.animationType == 4301) {
                                        sendStickerFrame();
                                    }
                                }
                                continue;
                            }

                            // The state is set on this thread before posting, so the next loop
                            // pass already sees the slot as busy; the left slot is preferred.
                            if (canUseLeftSlot()) {
                                leftBean = specialGift;
                                leftBean.slotIndex = CODE_MESSAGE_LEFT;
                                setSlotState(CODE_MESSAGE_LEFT, SLOT_STATE_SHOWING);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        startNormalGift(CODE_MESSAGE_LEFT);
                                    }
                                });
                            } else if (canUseRightSlot()) {
                                rightBean = specialGift;
                                rightBean.slotIndex = CODE_MESSAGE_RIGHT;
                                setSlotState(CODE_MESSAGE_RIGHT, SLOT_STATE_SHOWING);
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        startNormalGift(CODE_MESSAGE_RIGHT);
                                    }
                                });
                            } else {
                                // A special gift was queued meanwhile and holds the side slots,
                                // so this gift goes back into the queue.
                                synchronized (queueLock) {
                                    waitingQueue.add(specialGift);
                                    Collections.sort(waitingQueue, priorityComparator);
                                }
                            }
                        } catch (Exception innerEx) {
                        }
                    }
                }
                // Once stopped, the listener is dropped so no further callbacks reach the host
                // screen.
                if (!running) {
                    listener = null;
                }
            }
        }, "Thread_GiftAnimator_Loop").start();
        LiveParticleManager.getInstance().setParticleLifecycleListener(this.particleListener);
        FrameAnimationManager.getInstance().setAnimListener(this.frameListener);
        // Without a container there is no webp controller, and isSpecialGift then treats type 6600
        // as a side gift.
        if (fullGiftContainer != null) {
            this.fullGiftContainer = fullGiftContainer;
            this.fullGiftController = new FullGiftAnimContoller(fullGiftContainer);
            this.fullGiftController.animListener = new FullGiftAnimContoller.AnimListener() {
                @Override
                public final void onAnimStart(@NotNull GiftShowItemBean bean) {
                    showSenderInfo(bean);
                }

                @Override
                public final void onAnimStop(@NotNull GiftShowItemBean bean, int state) {
                    // A nonzero state is a failure: states 1 and 4 report error 1 and others error
                    // 2, the gift is parked under its zip URL and the webp resource is downloaded
                    // again; GiftAnimator$6 then runs on the UI thread.
                    if (state != 0) {
                        try {
                            int errCode = state != 1 && state != 4 ? 2 : 1;
                            reportInstantFailure(expensiveBean, errCode);
                            logDebug("onWebpGiftFailed" + state, "index 1 | " + expensiveBean.toString());
                            addToPending(expensiveBean.zipUrl, new GiftShowItemBean(expensiveBean));
                            StickerManager.getInstance().downloadSource(expensiveBean.zipUrl, "webpSrc", new GiftAnimator.DownloadHandlerObserver(uiHandler), "300");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        uiHandler.post(new GiftAnimator$6(GiftAnimator.this));
                        return;
                    }
                    // Success counts the animation when the bean allows it and frees the expensive
                    // slot with reason 3.
                    if (bean.isCountable()) {
                        animatedCount.incrementAndGet();
                    }
                    String statInfo = bean == null ? "null" : bean.toString();
                    logDebug("onAnimStop", "state " + state + " | " + statInfo);
                    dismissExpensiveGift(3);
                }
            };
        }
        // The video animator reports back to this object through BigGiftAnimatorListener.
        videoAnimator = new VideoGiftAnimator(this);
        videoAnimator.setVideoKey(videoKey);
    }

    /**
     * Also passes the mode to the webp controller so full-screen webp gifts follow the same mode.
     */
    public final void setCompactMode(boolean enabled) {
        compactMode = enabled;
        FullGiftAnimContoller controller = fullGiftController;
        if (controller != null) {
            controller.compactMode = enabled;
        }
    }

    /**
     * In compact mode only, drops queued gifts whose receiver left; gifts already on screen are
     * not touched. It runs on the UI thread and does nothing once the loop has stopped.
     */
    public final void removeLeavingUser(String userId) {
        if (!TextUtils.isEmpty(userId) && compactMode) {
            uiHandler.post(new Runnable() {
                @Override
                public final void run() {
                    synchronized (queueLock) {
                        if (!TextUtils.isEmpty(userId) && waitingQueue != null && waitingQueue.size() > 0 && running) {
                            Iterator<GiftShowItemBean> iter = waitingQueue.iterator();
                            while (iter.hasNext()) {
                                GiftShowItemBean bean = iter.next();
                                if (TextUtils.equals(userId, bean.receiverId)) {
                                    String debugInfo = "remove leaveuser " + userId + " " + bean.toString();
                                    iter.remove();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Entry point for new messages, run on the caller's thread. Supported message types become a
     * GiftShowItemBean; anything else is ignored.
     */
    public final void addGiftMessage(MessageContent message) {
        GiftShowItemBean gift;
        if (message == null) {
            return;
        }
        if (message instanceof GiftMsgContent) {
            GiftMsgContent giftMsg = (GiftMsgContent) message;
            // A gift message without a uid or gold value is ignored.
            if (giftMsg == null || giftMsg.getUid() == null || giftMsg.getGold() == null) {
                return;
            }
            int display = giftMsg.getDisplay();
            // A display value of 0 means the gift is not shown at all.
            if (display != 0) {
                // An empty trans defaults to the voice-call value while the player is in
                // voice-call state and to the common value otherwise, set on both the message and
                // its target info.
                if (StringUtil.isEmpty(giftMsg.getTrans())) {
                    if (isVoiceCallMode()) {
                        giftMsg.setTrans(GiftMsgContent.GiftType.VCALL.transData);
                        if (giftMsg.getSendGiftTargetInfo() != null) {
                            giftMsg.getSendGiftTargetInfo().setTrans(GiftMsgContent.GiftType.VCALL.transData);
                        }
                    } else {
                        giftMsg.setTrans(GiftMsgContent.GiftType.COMMON.transData);
                        if (giftMsg.getSendGiftTargetInfo() != null) {
                            giftMsg.getSendGiftTargetInfo().setTrans(GiftMsgContent.GiftType.COMMON.transData);
                        }
                    }
                }
                gift = new GiftShowItemBean(giftMsg);
                // A vote-ticket gift with a receiver name is renamed from a string resource and
                // marked official, which switches its row to the official layout.
                if (giftMsg.getVoteCnt() != 0 && !TextUtils.isEmpty(giftMsg.getReceiverName())) {
                    gift.giftName = activity.getResources().getString(R.string.voice_vote_ticket_gift_msg);
                    gift.official = true;
                }
                // Only first arrivals of instant gifts are counted, so retries do not raise the
                // show count.
                if (isInstantGift(gift) && gift.retryCount == 0) {
                    showCount.incrementAndGet();
                }
            } else {
                return;
            }
        } else if (message instanceof GiftsFallMsgContent) {
            GiftsFallMsgContent giftsFall = (GiftsFallMsgContent) message;
            if (giftsFall == null || giftsFall.getLogo() == null) {
                return;
            }
            gift = new GiftShowItemBean(giftsFall);
        } else if (message instanceof GuardinMsgContent) {
            GuardinMsgContent guardMsg = (GuardinMsgContent) message;
            if (guardMsg == null) {
                return;
            }
            gift = new GiftShowItemBean(guardMsg);
        } else if (message instanceof StarMsgContent) {
            StarMsgContent starMsg = (StarMsgContent) message;
            if (StringUtil.isEmpty(starMsg.getTrans())) {
                if (isVoiceCallMode()) {
                    starMsg.setTrans(GiftMsgContent.GiftType.VCALL.transData);
                    if (starMsg.getSendGiftTargetInfo() != null) {
                        starMsg.getSendGiftTargetInfo().setTrans(GiftMsgContent.GiftType.VCALL.transData);
                    }
                } else {
                    starMsg.setTrans(GiftMsgContent.GiftType.COMMON.transData);
                    if (starMsg.getSendGiftTargetInfo() != null) {
                        starMsg.getSendGiftTargetInfo().setTrans(GiftMsgContent.GiftType.COMMON.transData);
                    }
                }
            }
            gift = new GiftShowItemBean(starMsg);
            if (isInstantGift(gift)) {
                showCount.incrementAndGet();
            }
        } else if (message instanceof JoinChatroomMsgContent) {
            JoinChatroomMsgContent joinMsg = (JoinChatroomMsgContent) message;
            if (joinMsg == null) {
                return;
            }
            gift = new GiftShowItemBean(joinMsg);
        } else if (message instanceof WarAnimMsgContent) {
            WarAnimMsgContent warMsg = (WarAnimMsgContent) message;
            if (warMsg == null) {
                return;
            }
            // Built with the byte constructor rather than from the message fields.
            gift = new GiftShowItemBean((byte) 0);
        } else if (message instanceof LiveTipsMsgContent) {
            LiveTipsMsgContent tipMsg = (LiveTipsMsgContent) message;
            gift = new GiftShowItemBean(tipMsg);
        } else if (message instanceof MonopolyDiceMsgContent) {
            MonopolyDiceMsgContent diceMsg = (MonopolyDiceMsgContent) message;
            gift = new GiftShowItemBean(diceMsg);
        } else if (message instanceof BirthdayAnimMsgContent) {
            BirthdayAnimMsgContent birthdayMsg = (BirthdayAnimMsgContent) message;
            gift = new GiftShowItemBean(birthdayMsg);
        } else {
            return;
        }
        // On low-end devices a viewer sees other people's gifts as plain rows (type 0); the
        // viewer's own gifts and war, guard and join messages keep their animation, and hosts are
        // not affected.
        if (!isHost && Commons.isLowEndDevice() && !TextUtils.equals(AccountManager2.getInstance().getUid(), gift.senderId) && !(message instanceof WarAnimMsgContent) && !(message instanceof GuardinMsgContent) && !(message instanceof JoinChatroomMsgContent)) {
            try {
                String info = "change ExpensiveGift to normal";
                logDebug(info, gift.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            gift.animationType = 0;
        }
        // Below API 21, type 500000 gifts are dropped and engine types 1000, 8000 and 1001 become
        // plain rows.
        if (Build.VERSION.SDK_INT < 21) {
            if (gift.animationType == 500000) {
                return;
            }
            if (gift.animationType == 1000 || gift.animationType == 8000 || gift.animationType == 1001) {
                try {
                    String info = "change Engine Gift to normal";
                    logDebug(info, gift.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                gift.animationType = 0;
            }
        }
        // When not live, nothing is queued; special gifts are still reported to the listener.
        if (!isLiveShow) {
            if (isSpecialGift(gift) && listener != null) {
                listener.onExpensiveGiftShow(gift);
            }
            logDebug("add gift fail", "isLiveShow " + isLiveShow + " " + gift.toString());
            return;
        }
        // Type 8000 becomes a single-hit side gift of type 800000; when its row is bound,
        // bindGiftView queues a copy with type 800001, which plays as a particle effect in the
        // expensive slot.
        if (gift.animationType == 8000) {
            gift.animationType = 800000;
            gift.baseHit = 1;
            gift.maxHit = 1;
            gift.hitCount = 1;
        }
        // The top priority sorts the gift ahead of normal ones, and expensiveActive immediately
        // stops side slot assignment and merging while it waits.
        if (isSpecialGift(gift)) {
            gift.priority = Integer.MAX_VALUE;
            expensiveActive = true;
        }
        if (gift.animationType != 0) {
            logDebug("add gift ", gift.toString());
        }
        // A gift of the combo already in the left slot never enters the queue; what it does
        // depends on the slot's state.
        if (canMergeIntoSlot(CODE_MESSAGE_LEFT, gift)) {
            int leftState = leftBean.state;
            // While showing or hitting, engine types send the engine animation again and other
            // types just raise maxHit, which the running hit loop reads after each step.
            if (leftState >= SLOT_STATE_SHOWING && leftState <= SLOT_STATE_HIT) {
                if (!compactMode && gift.animationType == 1000) {
                    sendEngineGift(CODE_MESSAGE_LEFT, leftTargetX, leftTargetY, 1000);
                } else if (!compactMode && gift.animationType == 1001) {
                    sendEngineGift(CODE_MESSAGE_LEFT, screenWidth, screenHeight, 1001);
                } else {
                    updateMaxCombo(CODE_MESSAGE_LEFT, gift.maxHit);
                }
            } else if (leftState == SLOT_STATE_DISMISSING) {
                // During the dismiss delay engine types cancel the dismiss and send again. Other
                // types cancel it only if maxHit grows: for example, a slot that finished x3
                // (hitCount now 4, maxHit 3) receiving maxHit 5 restarts the hit loop and shows x4
                // and x5 before dismissing again.
                if (!compactMode && gift.animationType == 1000) {
                    uiHandler.removeMessages(CODE_MESSAGE_LEFT);
                    sendEngineGift(CODE_MESSAGE_LEFT, leftTargetX, leftTargetY, 1000);
                } else if (!compactMode && gift.animationType == 1001) {
                    uiHandler.removeMessages(CODE_MESSAGE_LEFT);
                    sendEngineGift(CODE_MESSAGE_LEFT, screenWidth, screenHeight, 1001);
                } else if (updateMaxCombo(CODE_MESSAGE_LEFT, gift.maxHit)) {
                    uiHandler.removeMessages(CODE_MESSAGE_LEFT);
                    playHitAnimation(CODE_MESSAGE_LEFT);
                }
            }
            return;
        }
        // Same rules for the right slot.
        if (canMergeIntoSlot(CODE_MESSAGE_RIGHT, gift)) {
            int rightState = rightBean.state;
            if (rightState >= SLOT_STATE_SHOWING && rightState <= SLOT_STATE_HIT) {
                if (!compactMode && gift.animationType == 1000) {
                    sendEngineGift(CODE_MESSAGE_RIGHT, rightTargetX, rightTargetY, 1000);
                } else if (!compactMode && gift.animationType == 1001) {
                    sendEngineGift(CODE_MESSAGE_RIGHT, screenWidth, screenHeight, 1001);
                } else {
                    updateMaxCombo(CODE_MESSAGE_RIGHT, gift.maxHit);
                }
            } else if (rightState == SLOT_STATE_DISMISSING) {
                if (!compactMode && gift.animationType == 1000) {
                    uiHandler.removeMessages(CODE_MESSAGE_RIGHT);
                    sendEngineGift(CODE_MESSAGE_RIGHT, rightTargetX, rightTargetY, 1000);
                } else if (!compactMode && gift.animationType == 1001) {
                    uiHandler.removeMessages(CODE_MESSAGE_RIGHT);
                    sendEngineGift(CODE_MESSAGE_RIGHT, screenWidth, screenHeight, 1001);
                } else if (updateMaxCombo(CODE_MESSAGE_RIGHT, gift.maxHit)) {
                    uiHandler.removeMessages(CODE_MESSAGE_RIGHT);
                    playHitAnimation(CODE_MESSAGE_RIGHT);
                }
            }
            return;
        }
        if (waitingQueue != null) {
            synchronized (queueLock) {
                boolean foundMerged = false;
                // Only plain gifts (type 0) merge into a queued entry with the same comboKey and a
                // lower maxHit: its priority grows by the new gift's value, or 1 if that is not a
                // number, and its maxHit is raised. For example, priority 10 with maxHit 2 plus a
                // gift worth "5" with maxHit 4 becomes priority 15, maxHit 4.
                if (gift.animationType == 0) {
                    for (int i = 0; i < waitingQueue.size(); i++) {
                        GiftShowItemBean existing = waitingQueue.get(i);
                        if (existing.comboKey.equals(gift.comboKey) && existing.maxHit < gift.maxHit) {
                            int addend = 1;
                            try {
                                addend = Integer.parseInt(gift.giftValue);
                            } catch (Exception ignored) {
                            }
                            existing.priority += addend;
                            existing.maxHit = gift.maxHit;
                            foundMerged = true;
                            break;
                        }
                    }
                }
                if (!foundMerged) {
                    // Batch video gifts become one queue entry per item; other gifts are added as
                    // they are.
                    ArrayList<GiftShowItemBean> batchList = splitBatchGift(gift);
                    if (batchList != null && batchList.size() > 0) {
                        waitingQueue.addAll(batchList);
                    } else {
                        waitingQueue.add(gift);
                    }
                }
                // Sorted by descending priority; Collections.sort is stable, so equal priorities
                // keep their arrival order.
                Collections.sort(waitingQueue, priorityComparator);
                try {
                    if (waitingQueue != null && waitingQueue.size() > MAX_QUEUE_SIZE) {
                        GiftShowItemBean last = waitingQueue.remove(waitingQueue.size() - 1);
                        if (last != null) {
                            String info = "size " + waitingQueue.size() + " " + last.toString();
                            logDebug("delete gift", "size " + waitingQueue.size() + " " + last.toString());
                        }
                    }
                } catch (Exception ignored) {
                }
                // Wakes the loop thread to consider the new entry.
                queueLock.notify();
            }
        }
    }

    /**
     * Stops all animation work; after this the instance cannot be reused since the loop thread has
     * ended.
     */
    public final void release() {
        uiHandler.removeMessages(MSG_HIT_ANIM_TIMEOUT);
        // All pending handler work is cleared, then dismiss messages are sent again for slots
        // waiting to be dismissed so their views are still hidden.
        uiHandler.removeCallbacksAndMessages(null);
        FullGiftAnimContoller controller = fullGiftController;
        if (controller != null) {
            FullGiftAnimView animView = controller.animView;
            if (animView != null) {
                animView.stop();
            }
        }
        if (leftBean != null && leftBean.state == SLOT_STATE_DISMISSING) {
            uiHandler.sendEmptyMessage(CODE_MESSAGE_LEFT);
        }
        if (rightBean != null && rightBean.state == SLOT_STATE_DISMISSING) {
            uiHandler.sendEmptyMessage(CODE_MESSAGE_RIGHT);
        }
        // Clearing running under the lock and notifying lets a waiting loop thread exit.
        synchronized (queueLock) {
            running = false;
            queueLock.notify();
        }
        // Dropping the activity makes isActivityAlive false, which stops particle commands and
        // makes canAnimate refuse.
        activity = null;
    }

    /**
     * First value counts instant gifts received, second counts animations played.
     */
    public final Pair<Integer, Integer> getCounts() {
        return new Pair<>(showCount.get(), animatedCount.get());
    }

    /**
     * Slide-in used by the 1800 ms engine fallback: the row and its image slide 183 dp from the
     * left and fade in over 200 ms, then the level panel starts.
     */
    private void animateGiftIn(final int slot, final ViewGroup giftView) {
        setSlotState(slot, SLOT_STATE_SHOWING);
        float distance = (float) DimenUtils.dp2px(GIFT_ENTER_DISTANCE_DP);
        giftView.setVisibility(View.VISIBLE);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X,
                new float[]{-distance, 0});
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(giftView, View.ALPHA,
                new float[]{ALPHA_MIN, ALPHA_MAX});
        ImageView imageView = (ImageView) giftView.findViewById(R.id.giftImage);
        imageView.setVisibility(View.VISIBLE);
        ObjectAnimator imageFadeIn = ObjectAnimator.ofFloat(imageView, View.ALPHA,
                new float[]{ALPHA_MIN, ALPHA_MAX});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(ENTER_ANIM_DURATION);
        set.playTogether(slideIn, fadeIn, imageFadeIn);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startPanelAnimation(slot);
            }
        });
        set.start();
    }

    /**
     * Two-stage entry for normal rows: the row slides in first; when it ends the slot enters the
     * hit state and the gift image, or the official image, slides in with an optional discount
     * label.
     */
    private void animateGiftInSimple(final int slot, ViewGroup giftView) {
        setSlotState(slot, SLOT_STATE_SHOWING);
        float distance = (float) DimenUtils.dp2px(GIFT_ENTER_DISTANCE_DP);
        giftView.setVisibility(View.VISIBLE);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X,
                new float[]{-distance, 0});
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(giftView, View.ALPHA,
                new float[]{ALPHA_MIN, ALPHA_MAX});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(SLIDE_IN_DURATION_SIMPLE);
        set.playTogether(slideIn, fadeIn);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A missing container or gift view frees the slot instead of leaving it stuck in
                // the hit state.
                setSlotState(slot, SLOT_STATE_HIT);
                ViewGroup parentView = null;
                if (slot == CODE_MESSAGE_LEFT) {
                    parentView = leftContainer;
                } else if (slot == CODE_MESSAGE_RIGHT) {
                    parentView = rightContainer;
                }
                if (parentView == null) {
                    finishSlot(slot);
                    return;
                }
                final View giftImageView = parentView.findViewById(R.id.giftImage);
                final TextView comboTextView = (TextView) parentView.findViewById(R.id.gift_off);
                if (giftImageView == null || comboTextView == null) {
                    finishSlot(slot);
                    return;
                }
                boolean isCall = false;
                if (slot == CODE_MESSAGE_LEFT) {
                    isCall = leftBean.official;
                } else if (slot == CODE_MESSAGE_RIGHT) {
                    isCall = rightBean.official;
                }
                View targetView;
                // Official gifts hide the normal image and animate the official layout instead.
                if (isCall) {
                    giftImageView.setVisibility(View.INVISIBLE);
                    targetView = parentView.findViewById(R.id.rl_offical_gift);
                } else {
                    targetView = giftImageView;
                }
                targetView.setVisibility(View.VISIBLE);
                final float tinyMove = -(float) DimenUtils.dp2px(GIFT_ENTER_DISTANCE_DP);
                ObjectAnimator subFade = ObjectAnimator.ofFloat(targetView, View.ALPHA, new float[]{ALPHA_MIN, ALPHA_MAX});
                ObjectAnimator subSlide = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X,
                        new float[]{tinyMove, 0});
                AnimatorSet subSet = new AnimatorSet();
                subSet.setDuration(SLIDE_IN_DURATION);
                // GiftAnimator$15 receives the slot and listens for the end of the second stage.
                subSet.addListener(new GiftAnimator$15(GiftAnimator.this, slot));
                subSet.playTogether(subFade, subSlide);
                GiftShowItemBean anchorBean = null;
                if (slot == CODE_MESSAGE_LEFT) {
                    anchorBean = leftBean;
                } else if (slot == CODE_MESSAGE_RIGHT) {
                    anchorBean = rightBean;
                }
                // A discount label shows only when both prices are positive and differ. For
                // example, price 80 of 100 gives 100 - 80 = 20 for the gift_off string; the cast
                // truncates, so price 2 of 3 gives 33.
                int offPercent = -1;
                if (anchorBean != null && anchorBean.price > 0 && anchorBean.originalPrice > 0 && anchorBean.price != anchorBean.originalPrice) {
                    offPercent = (int) (100.0f - (float) anchorBean.price * 100.0f / ((float) anchorBean.originalPrice * 1.0f));
                }
                if (offPercent != -1) {
                    comboTextView.setVisibility(View.VISIBLE);
                    comboTextView.setText(BloodEyeApplication.getContext().getString(R.string.gift_off, offPercent));
                    ObjectAnimator offFade = ObjectAnimator.ofFloat(comboTextView, View.ALPHA,
                            new float[]{ALPHA_MIN, ALPHA_MAX});
                    ObjectAnimator offSlide = ObjectAnimator.ofFloat(comboTextView, View.TRANSLATION_X,
                            new float[]{tinyMove, 0});
                    // Adds the label animators to the same set so they move in step with the
                    // image.
                    subSet.playTogether(offFade, offSlide);
                } else {
                    comboTextView.setVisibility(View.GONE);
                }
                subSet.start();
            }
        });
        set.start();
    }

    /**
     * Looping panel effect for levels 2 to 5 only; levels 2 and 3 use the fade updater over 0 to 1
     * in 400 ms, levels 4 and 5 the expand updater over 0 to 2.5 in 600 ms with an extra end
     * image.
     */
    private void startPanelAnimation(final int slot) {
        ViewGroup giftView = null;
        int level = 0;
        if (slot == CODE_MESSAGE_LEFT && leftBean != null) {
            giftView = leftContainer;
            level = leftBean.level;
        } else if (slot == CODE_MESSAGE_RIGHT && rightBean != null) {
            giftView = rightContainer;
            level = rightBean.level;
        }
        if (giftView != null && (level == 4 || level == 5 || level == 2 || level == 3)) {
            final LowMemImageView panelTop = (LowMemImageView) giftView.findViewById(R.id.panel_anim_view);
            final LowMemImageView panelBottom = (LowMemImageView) giftView.findViewById(R.id.panel_end);
            if (panelTop == null || panelBottom == null) {
                return;
            }
            // The slot's previous panel animator is cancelled first, so only one runs per slot.
            cancelPanelAnimation(slot);
            ValueAnimator panelAnimator = new ValueAnimator();
            switch (level) {
                case 2:
                    panelTop.loadResource(R.drawable.gift_panel_2);
                    panelAnimator.setFloatValues(0.0f, 1.0f);
                    panelAnimator.addUpdateListener(new PanelFadeUpdater(panelTop, panelBottom));
                    panelAnimator.setDuration(400);
                    break;
                case 3:
                    panelTop.loadResource(R.drawable.gift_panel_3);
                    panelAnimator.setFloatValues(0.0f, 1.0f);
                    panelAnimator.addUpdateListener(new PanelFadeUpdater(panelTop, panelBottom));
                    panelAnimator.setDuration(400);
                    break;
                case 4:
                    panelTop.loadResource(R.drawable.gift_panel_4);
                    panelBottom.loadResource(R.drawable.gift_panel_end_4);
                    panelAnimator.setFloatValues(0.0f, 2.0f, 2.5f);
                    panelAnimator.addUpdateListener(new PanelExpandUpdater(panelTop, panelBottom));
                    panelAnimator.setDuration(600);
                    break;
                case 5:
                    panelTop.loadResource(R.drawable.gift_panel_5);
                    panelBottom.loadResource(R.drawable.gift_panel_end_5);
                    panelAnimator.setFloatValues(0.0f, 2.0f, 2.5f);
                    panelAnimator.addUpdateListener(new PanelExpandUpdater(panelTop, panelBottom));
                    panelAnimator.setDuration(600);
                    break;
            }
            // Repeats until cancelPanelAnimation, which hideGiftSlot calls.
            panelAnimator.setRepeatCount(ValueAnimator.INFINITE);
            panelAnimator.setRepeatMode(ValueAnimator.RESTART);
            if (slot == CODE_MESSAGE_LEFT) {
                leftPanelAnimator = panelAnimator;
            } else if (slot == CODE_MESSAGE_RIGHT) {
                rightPanelAnimator = panelAnimator;
            }
            panelAnimator.start();
        }
    }

    /**
     * Cancels and forgets a slot's panel animator; listeners are removed so a cancelled animator
     * no longer touches the panel views.
     */
    private void cancelPanelAnimation(int slot) {
        if (slot == CODE_MESSAGE_LEFT && leftPanelAnimator != null) {
            leftPanelAnimator.cancel();
            leftPanelAnimator.removeAllUpdateListeners();
            leftPanelAnimator = null;
            return;
        }
        if (slot == CODE_MESSAGE_RIGHT && rightPanelAnimator != null) {
            rightPanelAnimator.cancel();
            rightPanelAnimator.removeAllUpdateListeners();
            rightPanelAnimator = null;
        }
    }

    /**
     * One combo hit step: shows " xN" for the slot bean's hitCount with a scale pop, then either
     * plays the next step or schedules the dismiss.
     */
    private void playHitAnimation(final int slot) {
        setSlotState(slot, SLOT_STATE_HIT);
        GiftShowItemBean currentBean = null;
        ViewGroup giftView = null;
        if (slot == CODE_MESSAGE_LEFT) {
            currentBean = leftBean;
            if (compactMode) {
                giftView = leftGiftLayout;
            } else {
                giftView = leftContainer;
            }
        } else if (slot == CODE_MESSAGE_RIGHT) {
            currentBean = rightBean;
            if (compactMode) {
                giftView = rightGiftLayout;
            } else {
                giftView = rightContainer;
            }
        }
        if (currentBean == null || giftView == null) {
            finishSlot(slot);
            return;
        }
        // Gifts that show no hit count go straight to the delayed dismiss, as do rows missing the
        // hit views.
        if (!currentBean.showHit) {
            scheduleGiftDismiss(slot);
            return;
        }
        final StrokeTextView hitCountView = (StrokeTextView) giftView.findViewById(R.id.hitView);
        final View starView = giftView.findViewById(R.id.hit_star_view);
        if (starView == null || hitCountView == null) {
            scheduleGiftDismiss(slot);
            return;
        }
        starView.setVisibility(View.GONE);
        hitCountView.setText(" x" + currentBean.hitCount + " ");
        int newLevel = getGiftLevel(currentBean);
        // The style is applied on the first hit and whenever the computed level changes; the
        // non-compact row also restarts its panel for the new level.
        if (currentBean.hitCount == 1 || newLevel > 0 && newLevel != currentBean.level) {
            currentBean.level = newLevel;
            if (compactMode) {
                applyLevelStyle(null, hitCountView, currentBean);
            } else {
                applyLevelStyle((ViewGroup) giftView.findViewById(R.id.info_layout), hitCountView, currentBean);
                startPanelAnimation(slot);
            }
        }
        hitCountView.setVisibility(View.VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(hitCountView, View.ALPHA,
                new float[]{ALPHA_MIN, ALPHA_MAX, ALPHA_MAX, ALPHA_MAX});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(hitCountView, View.SCALE_X,
                new float[]{4.0f, COMBO_SCALE_CONTRACT, 1.5f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(hitCountView, View.SCALE_Y,
                new float[]{4.0f, COMBO_SCALE_CONTRACT, 1.5f, 1.0f});
        AnimatorSet set = new AnimatorSet();
        // Steps speed up when many hits are still owed; see getDurationMs.
        set.setDuration(getDurationMs(currentBean));
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // hitCount is read from the slot field at the end, since a merge may have changed
                // maxHit while the step ran.
                if (slot == CODE_MESSAGE_LEFT) {
                    leftBean.hitCount++;
                } else if (slot == CODE_MESSAGE_RIGHT) {
                    rightBean.hitCount++;
                }
                boolean needRescheduleImmediately = true;
                if (running) {
                    GiftShowItemBean refreshedBean = null;
                    if (slot == CODE_MESSAGE_LEFT) {
                        refreshedBean = leftBean;
                    } else if (slot == CODE_MESSAGE_RIGHT) {
                        refreshedBean = rightBean;
                    }
                    if (refreshedBean == null) {
                        needRescheduleImmediately = true;
                    } else if (compactMode && getUserRect(refreshedBean.receiverId) == null) {
                        needRescheduleImmediately = true;
                    } else {
                        // Loops while hitCount is at most maxHit; a stopped loop thread, a missing
                        // bean or, in compact mode, a receiver without a seat ends the combo.
                        needRescheduleImmediately = refreshedBean.hitCount > refreshedBean.maxHit;
                    }
                }
                if (needRescheduleImmediately) {
                    scheduleGiftDismiss(slot);
                } else {
                    playHitAnimation(slot);
                }
            }
        });
        set.playTogether(scaleX, scaleY, fadeIn);
        set.start();
    }

    /**
     * Step time is 500 ms minus 2 ms per hit still owed, kept between 300 and 500. For example,
     * maxHit 100 at hitCount 10 gives 500 - 180 = 320 ms; maxHit 300 at hitCount 1 gives 300 ms;
     * no hits owed gives 500 ms.
     */
    private static long getDurationMs(GiftShowItemBean bean) {
        if (bean == null) {
            return COMBO_HIT_DURATION;
        }
        long delta = (bean.maxHit - bean.hitCount) * 2;
        long actualDelta = COMBO_HIT_DURATION - delta;
        if (actualDelta < 300) {
            actualDelta = 300;
        } else if (actualDelta > COMBO_HIT_DURATION) {
            actualDelta = COMBO_HIT_DURATION;
        }
        return actualDelta;
    }

    /**
     * Frees the expensive slot; the reason number only appears in the log. The body runs through
     * uiHandler.
     */
    final void dismissExpensiveGift(final int reason) {
        Commons.runOnHandler(uiHandler, new Runnable() {
            @Override
            public final void run() {
                // Removing the timeout here keeps a stale 30 s timeout from firing for the next
                // gift.
                expensiveBean.state = SLOT_STATE_DONE;
                uiHandler.removeMessages(MSG_EXPENSIVE_TIMEOUT);
                String info = "index " + reason + " | " + expensiveBean.toString();
                logDebug("doExpensiveGiftDisappear", info);
                if (listener != null) {
                    listener.onBigGiftEnd(expensiveBean);
                }
                // reset() runs only after the listener has seen the finished bean, and
                // expensiveActive clears so side slots can be used again.
                expensiveBean.reset();
                expensiveActive = false;
                if (senderInfoGroup != null) {
                    senderInfoGroup.setVisibility(View.GONE);
                }
                // Wakes the loop thread, which may be waiting for the expensive slot.
                synchronized (queueLock) {
                    queueLock.notify();
                }
            }
        });
    }

    /**
     * Returns null for null or empty input.
     */
    private static String[] splitArgs(String arg) {
        return TextUtils.isEmpty(arg) ? null : arg.split(",");
    }

    /**
     * Kept as fields because they are registered with global managers.
     */
    private FrameAnimationManager.FrameAnimListener frameListener;
    private LiveParticleManager.ParticleLifecycleListener particleListener;
    private final int iconSize;

    /**
     * Several failures of the same URL collect in one list, and MSG_RESTART_ANIM takes the whole
     * list at once.
     */
    private void addToPending(String vid, GiftShowItemBean bean) {
        synchronized (mapLock) {
            if (pendingGifts.containsKey(vid) && pendingGifts.get(vid) != null) {
                pendingGifts.get(vid).add(bean);
            } else {
                ArrayList<GiftShowItemBean> list = new ArrayList<>();
                list.add(bean);
                pendingGifts.put(vid, list);
            }
        }
    }

    /**
     * Handles a missing engine resource. Expensive types park a copy and free the expensive slot;
     * side engine types 1000 and 1001 re-show the gift as a plain row and free the side slot. Both
     * then download the resource again.
     */
    private void onEngineGiftFailed(int slot, int animType, int reason) {
        try {
            String vid;
            if (animType != 1000 && animType != 1001) {
                vid = expensiveBean.zipUrl;
                String info = "onEngineGiftFaild expensive";
                logDebug(info, expensiveBean.toString());
                addToPending(vid, new GiftShowItemBean(expensiveBean));
                dismissExpensiveGift(4);
            } else {
                vid = (slot == CODE_MESSAGE_LEFT) ? leftBean.zipUrl : rightBean.zipUrl;
                // DONE keeps the re-added copy from merging into this slot, so it is queued.
                setSlotState(slot, SLOT_STATE_DONE);
                // The copy gets type 0, so it plays as a plain row instead of the engine
                // animation.
                addGiftMessage(new GiftMsgContent((slot == CODE_MESSAGE_LEFT) ? leftBean : rightBean, 0));
                String info = "onEngineGiftFaild";
                logDebug(info, "index " + reason + " | " + ((slot == CODE_MESSAGE_LEFT) ? leftBean.toString() : rightBean.toString()));
                // Frees the slot on the next UI pass.
                finishSlot(slot);
            }
            new StringBuilder().append(slot).append(" GiftAnimator::onEngineGiftFaild animationType = ").append(animType).append(" zipUrl = ").append(vid);
            // Only the expensive path parked a gift, so a successful download re-adds expensive
            // gifts only.
            StickerManager.getInstance().downloadSource(vid, "engineSrc", new GiftAnimator.DownloadHandlerObserver(uiHandler), "9999");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Reports a video failure, parks the gift and downloads the video resource again when
     * redownload is set, then hands the dismiss reason to GiftAnimator$4 on the UI thread.
     */
    private void onVideoGiftFailed(boolean redownload, int actType, int errCode, int index, int reason,
                                   VideoGiftAnimResult result) {
        try {
            reportGiftFailure(expensiveBean, actType, errCode, result);
            logDebug("onVideoGiftFailed" + errCode, "index " + index + " | " + expensiveBean.toString());
            if (redownload) {
                addToPending(expensiveBean.zipUrl, new GiftShowItemBean(expensiveBean));
                StickerManager.getInstance().downloadSource(expensiveBean.zipUrl, "videoSrc", new GiftAnimator.DownloadHandlerObserver(uiHandler), "301");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        uiHandler.post(new GiftAnimator$4(this, reason));
    }

    /**
     * Sorts by descending priority; for example priorities 5, 20 and 5 sort as 20, 5, 5.
     */
    final class GiftPriorityComparator implements Comparator {
        GiftPriorityComparator() {
        }

        @Override
        public final int compare(Object obj1, Object obj2) {
            GiftShowItemBean o1 = (GiftShowItemBean) obj1;
            GiftShowItemBean o2 = (GiftShowItemBean) obj2;
            if (o1.priority > o2.priority) {
                return -1;
            }
            if (o1.priority < o2.priority) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Instant gift types, used only for the show counter.
     */
    private static boolean isInstantGift(GiftShowItemBean bean) {
        return (bean.animationType == 5005 || bean.animationType == 6000 || bean.animationType == 6600 || bean.animationType == 6500 || bean.animationType == 1002 || bean.animationType == 1004 || bean.animationType == 1003 || bean.animationType == 4301);
    }

    /**
     * Level from total worth: giftValue per item (divided by batchCount for batches) times
     * hitCount, or hitCount alone if giftValue is not a number. Below 40 is level 1, 40 to 199
     * level 2, 200 to 799 level 3, 800 to 1999 level 4, 2000 and up level 5. For example, value
     * "100" in a batch of 5 at hit 3 gives 20 x 3 = 60, level 2.
     */
    private static int getGiftLevel(GiftShowItemBean giftBean) {
        if (giftBean == null) {
            return -1;
        }
        if (giftBean.isSecondMessageType()) {
            return 1;
        }
        int maxVal;
        try {
            maxVal = Integer.parseInt(giftBean.giftValue);
            if (giftBean.isBatch()) {
                maxVal = maxVal / giftBean.batchCount;
            }
            maxVal *= giftBean.hitCount;
        } catch (Exception e) {
            maxVal = giftBean.hitCount;
        }
        if (maxVal < 40) {
            return 1;
        }
        if (maxVal >= 40 && maxVal < 200) {
            return 2;
        }
        if (maxVal >= 200 && maxVal < 800) {
            return 3;
        }
        if (maxVal >= 800 && maxVal < 2000) {
            return 4;
        }
        if (maxVal >= 2000) {
            return 5;
        }
        return -1;
    }

    /**
     * Styles the row background and hit text by level; either view may be null, as in compact mode
     * where there is no info layout.
     */
    private static void applyLevelStyle(ViewGroup infoLayout, StrokeTextView hitView, GiftShowItemBean giftBean) {
        if (giftBean == null) {
            return;
        }
        switch (giftBean.level) {
            case 1:
                if (infoLayout != null) {
                    infoLayout.setBackgroundResource(R.drawable.bg_gift_item_normal);
                }
                if (hitView != null) {
                    hitView.setTextColor(-1);
                    hitView.setBorderColor(-9539986);
                }
                return;
            case 2:
                if (infoLayout != null) {
                    infoLayout.setBackgroundResource(R.drawable.bg_gift_item_2);
                }
                if (hitView != null) {
                    hitView.setTextColor(-4858);
                    hitView.setBorderColor(-33757);
                }
                return;
            case 3:
                if (infoLayout != null) {
                    infoLayout.setBackgroundResource(R.drawable.bg_gift_item_3);
                }
                if (hitView != null) {
                    hitView.setTextColor(-40440);
                    hitView.setBorderColor(-7168);
                }
                return;
            case 4:
                if (infoLayout != null) {
                    infoLayout.setBackgroundResource(R.drawable.bg_gift_item_4);
                }
                if (hitView != null) {
                    hitView.setTextColor(-1369089);
                    hitView.setBorderColor(-4064);
                }
                return;
            case 5:
                if (infoLayout != null) {
                    infoLayout.setBackgroundResource(R.drawable.bg_gift_item_5);
                }
                if (hitView != null) {
                    hitView.setTextColor(-8709121);
                    hitView.setBorderColor(-3072);
                }
                return;
            default:
                if (infoLayout != null) {
                    infoLayout.setBackgroundResource(R.drawable.bg_gift_item_normal);
                }
                if (hitView != null) {
                    hitView.setTextColor(-1);
                    hitView.setBorderColor(-9539986);
                }
                return;
        }
    }

    /**
     * Splits a batch of type 6700 video gifts into batchCount single copies with batch data
     * cleared, so each plays once; for example batchCount 3 yields three queue entries. Anything
     * else returns null.
     */
    private static ArrayList<GiftShowItemBean> splitBatchGift(GiftShowItemBean bean) {
        if (!bean.isBatch() || bean.batchCount <= 1) {
            return null;
        }
        if (bean.animationType != 6700) {
            return null;
        }
        ArrayList<GiftShowItemBean> list = new ArrayList<>();
        for (int i = 0; i < bean.batchCount; ++i) {
            GiftShowItemBean sub = new GiftShowItemBean(bean);
            sub.batchTag = "";
            sub.batchCount = 0;
            list.add(sub);
        }
        String info = "length: " + list.size() + " gift: " + bean.toString();
        logDebug("getBatchList", info);
        return list;
    }

    /**
     * Same-combo merge test. Nothing merges while an expensive gift is active, and types 5005 and
     * 800000 never merge.
     */
    private boolean canMergeIntoSlot(int slot, GiftShowItemBean newBean) {
        String comboKey = newBean.comboKey;
        int giftType = newBean.animationType;
        if (!expensiveActive && giftType != 5005 && giftType != 800000) {
            if (slot == CODE_MESSAGE_LEFT) {
                int state = leftBean.state;
                return leftBean.comboKey.equals(comboKey) && state >= 0 && state <= SLOT_STATE_DISMISSING;
            }
            if (slot == CODE_MESSAGE_RIGHT) {
                int state = rightBean.state;
                if (rightBean.comboKey.equals(comboKey) && state >= 0 && state <= SLOT_STATE_DISMISSING) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prepares a frame gift on the loop thread: resolves the local resource, parses its config,
     * picks the sender text and starts loading the needed sprite bitmaps.
     */
    private void sendStickerFrame() {
        StickerBean sb = StickerManager.getInstance().getSticker(expensiveBean.zipUrl);
        String localZipPath = sb == null ? "" : DownloadUtil.getInstance().getStickerPath(sb.url, "frameSrc", sb.id);
        if (TextUtils.isEmpty(localZipPath)) {
            // An unknown sticker fails with reason 1, a known one with no local path with reason
            // 4.
            onFrameGiftFailed(sb != null ? 4 : 1);
            return;
        }
        String defFrameKey = frameKey != null ? frameKey : "";
        FrameAnimationConfig.AnimationConfig config = FrameAnimationView.parseConfig(localZipPath);
        if (config == null) {
            onFrameGiftFailed(3);
            return;
        }
        String defSpriteKey = SenderStringUtils.getSenderText(expensiveBean, compactMode);
        String senderSpriteKey = defSpriteKey;
        if (config.textConfig != null) {
            // Text mode 1 uses the plain sender name; other modes, or no text config, use the
            // formatted sender text.
            senderSpriteKey = config.textConfig.textMode == 1 ? expensiveBean.senderName : SenderStringUtils.getSenderText(expensiveBean, compactMode);
        }
        FrameAnimationConfig.SpriteConfig sc1 = config.spriteConfig;
        FrameAnimationConfig.SpriteConfig sc2 = config.endSpriteConfig;
        if (sc1 != null) {
            // The first sprite shows videoKey for common gifts and the receiver's avatar
            // otherwise; special type 12 with its own avatar overrides both.
            String url = videoKey;
            if (expensiveBean.giftType != GiftMsgContent.GiftType.COMMON) {
                url = expensiveBean.receiverAvatar != null ? expensiveBean.receiverAvatar : "";
            }
            String spriteUrl = url;
            if (expensiveBean.specialType == 12 && !TextUtils.isEmpty(expensiveBean.specialAvatar)) {
                spriteUrl = expensiveBean.specialAvatar;
            }
            // Loads asynchronously; GiftAnimator$7 receives the same arguments startSelfFrameGift
            // takes. A config without this sprite marks it done at once.
            Commons.loadBitmap(spriteUrl, new GiftAnimator$7(GiftAnimator.this, localZipPath, config, defFrameKey, senderSpriteKey));
        } else {
            spriteDone = true;
            spriteBitmap = null;
        }
        if (sc2 != null) {
            String endUrl = expensiveBean.senderAvatar;
            Commons.loadBitmap(endUrl, new GiftAnimator$8(GiftAnimator.this, localZipPath, config, defFrameKey, senderSpriteKey));
        } else {
            endSpriteDone = true;
            endSpriteBitmap = null;
        }
        // Called now as well; it proceeds only if both bitmap flags are already true, for example
        // when the config needs neither sprite.
        startSelfFrameGift(localZipPath, config, defFrameKey, senderSpriteKey);
    }

    /**
     * A side slot is free only while its state is negative and no expensive gift is active.
     */
    private boolean canUseLeftSlot() {
        return (!expensiveActive && leftBean != null && leftBean.state < 0);
    }

    private boolean canUseRightSlot() {
        return (!expensiveActive && rightBean != null && rightBean.state < 0);
    }

    /**
     * Free while the expensive bean's state is negative.
     */
    private boolean isExpensiveSlotFree() {
        GiftShowItemBean bean = expensiveBean;
        return bean != null && bean.state < 0;
    }

    /**
     * Index of the first queued normal gift for another receiver than the given one,
     * or 0 when not in compact mode.
     */
    private int findGiftIndex(String busyReceiverId) {
        // For example, with busy receiver A and a queue holding a gift to A, a special gift and a
        // gift to B, this returns 2; with no match it returns -1 and the loop waits.
        if (compactMode && !TextUtils.isEmpty(busyReceiverId)) {
            int index = -1;
            for (int i = 0; i < waitingQueue.size(); i++) {
                GiftShowItemBean candidate = waitingQueue.get(i);
                if (candidate != null && !TextUtils.equals(busyReceiverId, candidate.receiverId) && !isSpecialGift(candidate)) {
                    index = i;
                    break;
                }
            }
            return index;
        }
        return 0;
    }

    /**
     * Special gifts use the expensive slot. Frame types count only when a frame view exists and
     * type 6600 only when the webp controller exists; otherwise they show as side rows.
     */
    private boolean isSpecialGift(GiftShowItemBean bean) {
        return (bean.animationType == 500000 || bean.animationType == 6700 || bean.animationType == 67000 || bean.animationType == 800001 || ((bean.animationType == 6500 || bean.animationType == 1004 || bean.animationType == 1003 || bean.animationType == 1002 || bean.animationType == 4301) && frameView != null) || (bean.animationType == 6600 && fullGiftController != null));
    }

    /**
     * Only slot ids 1 and 2 change anything.
     */
    private void setSlotState(int slot, int state) {
        if (slot == CODE_MESSAGE_LEFT) {
            leftBean.state = state;
        } else if (slot == CODE_MESSAGE_RIGHT) {
            rightBean.state = state;
        }
    }

    /**
     * Returns -2 for any other id, which matches no state constant.
     */
    private int getSlotState(int slot) {
        return slot == CODE_MESSAGE_LEFT ? leftBean.state
                : (slot == CODE_MESSAGE_RIGHT ? rightBean.state : -2);
    }

    /**
     * Holds the handler weakly so a slow download does not keep it alive; only a successful
     * download with a URL posts MSG_RESTART_ANIM, and failures do nothing.
     */
    final static class DownloadHandlerObserver implements DownloadObserver {

        private WeakReference<Handler> handlerRef;

        DownloadHandlerObserver(Handler handler) {
            handlerRef = new WeakReference<Handler>(handler);
        }

        @Override
        public final void onDownloadFinished(DownloadRequest mRequest) {
            if (mRequest != null && !TextUtils.isEmpty(mRequest.url)) {
                String zipUrl = mRequest.url;
                if (mRequest.isSuccess()) {
                    KewlLiveLogger.log("GiftAnimator::MyDownloadListener download success " + zipUrl);
                    if (handlerRef != null && handlerRef.get() != null) {
                        Handler handler = handlerRef.get();
                        handler.sendMessage(handler.obtainMessage(MSG_RESTART_ANIM, zipUrl));
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread after the loop assigned the slot, and builds the on-screen form of the
     * gift.
     */
    private void startNormalGift(int slot) {
        GiftShowItemBean currentBean;
        if (slot == CODE_MESSAGE_LEFT) {
            currentBean = leftBean;
        } else if (slot == CODE_MESSAGE_RIGHT) {
            currentBean = rightBean;
        } else {
            currentBean = null;
        }
        if (currentBean == null) {
            return;
        }
        if (currentBean.animationType != 0) {
            logDebug("start normal Gift", slot + " " + currentBean.toString());
        }
        // Outside compact mode, engine gifts add their row hidden and send the engine animation;
        // the row slides in later through the 1800 ms fallback.
        if (!compactMode && (currentBean.animationType == 1000 || currentBean.animationType == 1001)) {
            int giftType = currentBean.animationType;
            RelativeLayout itemView = (RelativeLayout) this.inflater.inflate(R.layout.gift_item_layout, null);
            itemView.findViewById(R.id.info_layout).setOnClickListener(this.infoClickListener);
            if (slot == CODE_MESSAGE_LEFT) {
                this.leftContainer.removeAllViews();
                this.leftContainer.addView(itemView);
                bindGiftView(itemView, slot);
                int[] location = new int[2];
                this.leftContainer.getLocationOnScreen(location);
                // The car flies to 130 dp from the left at the container's top edge on screen.
                leftTargetX = DimenUtils.dp2px(130.0f);
                leftTargetY = location[1];
                if (giftType == 1000) {
                    sendEngineGift(CODE_MESSAGE_LEFT, leftTargetX, leftTargetY, giftType);
                } else if (giftType == 1001) {
                    sendEngineGift(CODE_MESSAGE_LEFT, screenWidth, screenHeight, giftType);
                }
                return;
            }
            if (slot == CODE_MESSAGE_RIGHT) {
                this.rightContainer.removeAllViews();
                this.rightContainer.addView(itemView);
                bindGiftView(itemView, slot);
                int[] location = new int[2];
                this.rightContainer.getLocationOnScreen(location);
                rightTargetX = DimenUtils.dp2px(130.0f);
                rightTargetY = location[1];
                if (giftType == 1000) {
                    sendEngineGift(CODE_MESSAGE_RIGHT, rightTargetX, rightTargetY, giftType);
                } else if (giftType == 1001) {
                    sendEngineGift(CODE_MESSAGE_RIGHT, screenWidth, screenHeight, giftType);
                }
            }
            return;
        }
        // Face-sticker gifts (type 5005) apply unless it is a voice-call gift aimed at someone
        // other than the current user.
        if (currentBean.giftType != GiftMsgContent.GiftType.VCALL && currentBean.animationType == 5005
                || currentBean.giftType == GiftMsgContent.GiftType.VCALL && currentBean.animationType == 5005 && TextUtils.equals(currentUserId, currentBean.receiverId)) {
            StickerManager.getInstance();
            boolean faceModelExist = StickerManager.isFaceModelExist();
            // Only a host with a listener and a face model starts the sticker effect; the row is
            // shown in every case.
            if (isHost && listener != null && faceModelExist) {
                if (currentBean.isCountable()) {
                    animatedCount.incrementAndGet();
                }
                listener.onBigGiftStart(currentBean);
                if (compactMode) {
                    showNineGift(slot);
                    return;
                }
                showGiftItem(slot, currentBean.layoutType);
                return;
            }
            // A host missing the face model reports error 1; one missing only the listener reports
            // error 3.
            if (isHost) {
                logDebug("StickerGift err", "isBozhu " + isHost + " FaceModelExist " + faceModelExist
                        + " giftInterface " + (listener != null) + " " + currentBean.toString());
                reportInstantFailure(currentBean, faceModelExist ? 3 : 1);
            }
            if (!faceModelExist) {
                StickerManager.getInstance();
                StickerManager.downloadFaceModel();
            }
            if (compactMode) {
                showNineGift(slot);
                return;
            }
            showGiftItem(slot, currentBean.layoutType);
            return;
        }
        if (compactMode) {
            showNineGift(slot);
            return;
        }
        showGiftItem(slot, currentBean.layoutType);
    }

    /**
     * Layout type 161 uses the plain row and 162 the product row, whose info click goes to this
     * object's onClick; any other layout type shows no row.
     */
    private void showGiftItem(int slot, int giftType) {
        RelativeLayout itemView = null;
        switch (giftType) {
            case 161:
                itemView = (RelativeLayout) this.inflater.inflate(R.layout.gift_item_layout, null);
                itemView.findViewById(R.id.info_layout).setOnClickListener(this.infoClickListener);
                break;
            case 162:
                itemView = (RelativeLayout) this.inflater.inflate(R.layout.gift_product_item_layout, null);
                itemView.findViewById(R.id.info_layout).setOnClickListener(this);
                break;
            default:
                break;
        }
        if (itemView == null) {
            return;
        }
        if (slot == CODE_MESSAGE_LEFT) {
            this.leftContainer.removeAllViews();
            this.leftContainer.addView(itemView);
            bindGiftView(itemView, slot);
            animateGiftInSimple(CODE_MESSAGE_LEFT, itemView);
        } else if (slot == CODE_MESSAGE_RIGHT) {
            this.rightContainer.removeAllViews();
            this.rightContainer.addView(itemView);
            bindGiftView(itemView, slot);
            animateGiftInSimple(CODE_MESSAGE_RIGHT, itemView);
        }
    }

    /**
     * Fills a row or compact view from the slot's bean; the view stays hidden until its entry
     * animation makes it visible.
     */
    private void bindGiftView(RelativeLayout view, int slot) {
        ViewGroup infoGroup;
        RoundImageView avatar;
        FrescoImageWarpper giftImage;
        TextView senderName;
        TextView giftName;
        view.setVisibility(View.GONE);
        avatar = (RoundImageView) view.findViewById(R.id.portrait);
        giftImage = (FrescoImageWarpper) view.findViewById(R.id.giftImage);
        senderName = (TextView) view.findViewById(R.id.userName);
        giftName = (TextView) view.findViewById(R.id.giftName);
        infoGroup = (ViewGroup) view.findViewById(R.id.info_layout);
        GiftShowItemBean currentBean = null;
        if (slot == CODE_MESSAGE_LEFT) {
            currentBean = leftBean;
        } else if (slot == CODE_MESSAGE_RIGHT) {
            currentBean = rightBean;
        }
        // A type 800000 row also queues its 800001 particle companion, described in
        // addGiftMessage.
        if (currentBean.animationType == 800000) {
            addGiftMessage(new GiftMsgContent(currentBean, 800001));
        }
        if (avatar != null) {
            avatar.loadImage(currentBean.senderAvatar, R.drawable.default_icon);
            avatar.setVirefiedType(currentBean.verifiedType);
        }
        // The info layout is tagged with the bean so infoClickListener can report the sender.
        if (infoGroup != null) {
            int level = getGiftLevel(currentBean);
            if (level > 0) {
                currentBean.level = level;
            }
            applyLevelStyle(infoGroup, null, currentBean);
            infoGroup.setTag(currentBean);
        }
        if (giftName != null) {
            if (currentBean.giftType == GiftMsgContent.GiftType.VCALL && !TextUtils.isEmpty(currentBean.vcallGiftName)) {
                giftName.setText(currentBean.vcallGiftName);
            } else {
                giftName.setText(currentBean.giftName);
            }
        }
        // Compact icons are iconSize square, 24 dp smaller for star messages; with the 72 dp icon
        // that is 48 dp.
        if (compactMode) {
            ViewGroup.LayoutParams params = giftImage.getLayoutParams();
            if (TextUtils.equals("StarMsgContent", currentBean.contentType)) {
                params.width = iconSize - DimenUtils.dp2px(24.0f);
                params.height = iconSize - DimenUtils.dp2px(24.0f);
            } else {
                params.height = iconSize;
                params.width = iconSize;
            }
        }
        giftImage.displayImage(TextUtils.isEmpty(currentBean.giftIcon) ? currentBean.giftIconBackup : currentBean.giftIcon, R.drawable.chat_gift, null);
        senderName.setText(currentBean.senderName);
        // Outside compact mode, official gifts swap the normal image for the round official image.
        if (currentBean.official && !compactMode) {
            view.findViewById(R.id.rl_offical_gift).setVisibility(View.VISIBLE);
            RoundImageView offGift = (RoundImageView) view.findViewById(R.id.giftImage3);
            offGift.loadImage(currentBean.giftIcon, R.drawable.chat_gift);
            giftImage.setVisibility(View.GONE);
            offGift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compact mode: the icon flies from the sender's seat to the receiver's seat over 800 ms, then
     * combo hits begin. A receiver without a seat frees the slot.
     */
    private void startGiftAnimation(final int slot) {
        setSlotState(slot, SLOT_STATE_SHOWING);
        RelativeLayout view = null;
        GiftShowItemBean currentBean = null;
        if (slot == CODE_MESSAGE_LEFT) {
            view = this.leftGiftLayout;
            currentBean = this.leftBean;
        } else if (slot == CODE_MESSAGE_RIGHT) {
            view = this.rightGiftLayout;
            currentBean = this.rightBean;
        }
        if (view == null || currentBean == null) {
            finishSlot(slot);
            return;
        }
        Rect startRect = getUserRect(currentBean.senderId);
        Rect endRect = getUserRect(currentBean.receiverId);
        if (endRect == null) {
            finishSlot(slot);
            return;
        }
        int iconR = (int) (((float) this.iconSize) / 2.0f);
        // A sender without a seat starts above the top centre if it is the current user, otherwise
        // from the bottom-right corner.
        if (startRect == null) {
            if (TextUtils.equals(AccountManager2.getInstance().getUid(), currentBean.senderId)) {
                startRect = new Rect((DimenUtils.getScreenWidth() / 2) - iconR, -this.iconSize,
                        (DimenUtils.getScreenWidth() / 2) + iconR, 0);
            } else {
                startRect = new Rect(DimenUtils.getScreenWidth() - (this.iconSize + iconR), DimenUtils.getScreenHeight() - this.iconSize, DimenUtils.getScreenWidth() - iconR, DimenUtils.getScreenHeight());
            }
        }
        view.setVisibility(View.VISIBLE);
        // Translations place the icon's top-left so its centre follows the seats. For example,
        // with iconSize 216 px on a 1080 px wide screen, the current user's start rect is (432,
        // -216, 648, 0), centre (540, -108), giving a start translation of (432, -216).
        ObjectAnimator fl = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                new float[]{startRect.centerX() - iconR, endRect.centerX() - iconR});
        // The end point puts the icon's bottom edge 10 dp above the receiver seat's bottom edge.
        ObjectAnimator fl2 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                new float[]{startRect.centerY() - iconR,
                        endRect.top + (endRect.height() - this.iconSize - DimenUtils.dp2px(10.0f))});
        ObjectAnimator fl3 = ObjectAnimator.ofFloat(view, View.ALPHA,
                new float[]{0.2f, 1.0f, 1.0f, 1.0f, 1.0f});
        ObjectAnimator fl4 = ObjectAnimator.ofFloat(view, View.SCALE_X,
                new float[]{0.2f, 0.7f, 1.2f, 1.7f, 1.0f});
        ObjectAnimator fl5 = ObjectAnimator.ofFloat(view, View.SCALE_Y,
                new float[]{0.2f, 0.7f, 1.2f, 1.7f, 1.0f});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(fl, fl2, fl3, fl4, fl5);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playHitAnimation(slot);
            }
        });
        set.start();
    }

    /**
     * Replaces the slot's previous compact view in fullGiftContainer and starts its flight.
     */
    private void showNineGift(int slot) {
        RelativeLayout view = (RelativeLayout) this.inflater.inflate(R.layout.nine_gift_item_layout, null);
        if (view == null || this.fullGiftContainer == null) {
            return;
        }
        if (slot == CODE_MESSAGE_LEFT) {
            if (leftGiftLayout != null) {
                fullGiftContainer.removeView(leftGiftLayout);
            }
            leftGiftLayout = view;
            fullGiftContainer.addView(leftGiftLayout);
            bindGiftView(view, slot);
            startGiftAnimation(slot);
        } else if (slot == CODE_MESSAGE_RIGHT) {
            if (rightGiftLayout != null) {
                fullGiftContainer.removeView(rightGiftLayout);
            }
            rightGiftLayout = view;
            fullGiftContainer.addView(rightGiftLayout);
            bindGiftView(view, slot);
            startGiftAnimation(slot);
        }
        // Top-left gravity makes the translations measured from the container's origin; clipping
        // is turned off so the 1.7x overshoot is not cut off.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.width = lp.height = iconSize;
        this.fullGiftContainer.setClipChildren(false);
        this.fullGiftContainer.setClipToPadding(false);
    }

    /**
     * Sends an engine animation for a side slot; a missing resource goes to onEngineGiftFailed.
     * The animation id "slot,type" comes back in the frame listener callbacks.
     */
    private void sendEngineGift(int slot, int targetX, int targetY, int giftType) {
        String url = slot == CODE_MESSAGE_LEFT ? leftBean.zipUrl : rightBean.zipUrl;
        String resourcePath = DownloadUtil.getInstance().getResourcePath(url, "engineSrc");
        if (TextUtils.isEmpty(resourcePath)) {
            onEngineGiftFailed(slot, giftType, 1);
            return;
        }
        setSlotState(slot, SLOT_STATE_SHOWING);
        // Type 1000 names the car animation and gives its end point; type 1001 names the heart
        // with no end point.
        if (giftType == 1000) {
            JSONObject animJson = new JSONObject();
            JSONObject frameAnimJson = new JSONObject();
            try {
                animJson.put("k_command", 2);
                animJson.put("k_anim_id", slot + "," + giftType);
                frameAnimJson.put("name", "car");
                frameAnimJson.put("k_res_sub_dir", resourcePath);
                frameAnimJson.put("end_x", targetX);
                frameAnimJson.put("end_y", targetY);
                animJson.put("k_frame_anim_json", frameAnimJson);
            } catch (Exception ignored) {
            }
            CMEngine.sendProtocol(animJson.toString());
        } else if (giftType == 1001) {
            JSONObject animJson = new JSONObject();
            JSONObject frameAnimJson = new JSONObject();
            try {
                animJson.put("k_command", 2);
                animJson.put("k_anim_id", slot + "," + giftType);
                frameAnimJson.put("name", "heart");
                frameAnimJson.put("k_res_sub_dir", resourcePath);
                animJson.put("k_frame_anim_json", frameAnimJson);
            } catch (Exception ignored) {
            }
            CMEngine.sendProtocol(animJson.toString());
        }
    }

    /**
     * Sends a particle effect with an image, starting at the top centre 100 px above the screen;
     * without an image the default icon is used.
     */
    void sendParticleWithBitmap(String resourcePath, Bitmap bitmap) {
        if (isActivityAlive()) {
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_icon);
            }
            JSONObject animJson = new JSONObject();
            try {
                animJson.put("k_command", 1);
                animJson.put("k_particle_json", resourcePath + "config.json");
                animJson.put("start_x", DimenUtils.getScreenWidth() / 2);
                animJson.put("start_y", -100);
            } catch (Exception ignored) {
            }
            CMEngine.sendProtocolWithBitmap(animJson.toString(), bitmap);
        }
    }

    /**
     * Slides a non-compact row 250 dp left while fading it over 200 ms; GiftAnimator$17 gets the
     * container and slot for the end.
     */
    private void hideGiftSlot(int slot, ViewGroup container) {
        ViewGroup fullGift = (ViewGroup) container.findViewById(R.id.full_gift_layout);
        cancelPanelAnimation(slot);
        if (fullGift == null) {
            // A slot with no row is freed only if it is still waiting for dismissal.
            if (getSlotState(slot) == SLOT_STATE_DISMISSING) {
                container.removeAllViews();
                resetSlot(slot);
            }
            return;
        }
        setSlotState(slot, SLOT_STATE_DONE);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(fullGift, View.ALPHA, new float[]{1.0f, 0.5f, 0.0f});
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(fullGift, View.TRANSLATION_X,
                new float[]{0.0f, -DimenUtils.dp2px(250.0f)});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.addListener(new GiftAnimator$17(this, container, slot));
        set.playTogether(fadeOut, slideOut);
        set.start();
        // Clearing the flag lets the next engine gift in this slot use the slide-in fallback
        // again.
        if (slot == CODE_MESSAGE_LEFT) {
            if (leftBean.animationType == 1000 || leftBean.animationType == 1001) {
                leftAnimating = false;
            }
        } else if (slot == CODE_MESSAGE_RIGHT && (rightBean.animationType == 1000 || rightBean.animationType == 1001)) {
            rightAnimating = false;
        }
    }

    /**
     * Shows the sender banner for webp and video gifts; birthday animations get none.
     */
    private void showSenderInfo(GiftShowItemBean bean) {
        if (bean != null && senderInfoGroup != null && senderNameView != null && senderAvatarView != null
                && !TextUtils.equals(bean.contentType, "BirthdayAnimMsgContent")) {
            senderNameView.setText(SenderStringUtils.getSenderText(bean, compactMode));
            senderAvatarView.loadImage(bean.senderAvatar, R.drawable.default_icon);
            senderInfoGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null when the uid is empty or no listener is set; in compact mode a null rect means the user
     * has no seat.
     */
    private Rect getUserRect(String uid) {
        if (!TextUtils.isEmpty(uid) && this.listener != null) {
            return this.listener.getSeatRect(uid);
        }
        return null;
    }

    /**
     * Frees a side slot and wakes the loop thread to assign it.
     */
    final void resetSlot(int slot) {
        if (slot == CODE_MESSAGE_LEFT) {
            leftBean.reset();
        } else if (slot == CODE_MESSAGE_RIGHT) {
            rightBean.reset();
        }
        synchronized (queueLock) {
            queueLock.notify();
        }
    }

    /**
     * Play states 4 and 8 count as voice-call mode; without a listener it is never voice-call
     * mode.
     */
    private boolean isVoiceCallMode() {
        return this.listener == null ? false
                : (this.listener.getPlayState() == 4 || this.listener.getPlayState() == 8);
    }

    /**
     * Enters the dismissing state and sends the delayed dismiss 2000 ms later with the slot id as
     * message code. A host's first qualifying gift also shows the teach hint, unless in compact
     * mode, for a user type 2 account, for type 7000 gifts, or for a voice-call gift to someone
     * else.
     */
    final void scheduleGiftDismiss(int slot) {
        setSlotState(slot, SLOT_STATE_DISMISSING);
        boolean vip = false;
        AccountInfo userInfo = AccountManager2.getInstance().getAccountInfo();
        if (userInfo != null && userInfo.userType == 2) {
            vip = true;
        }
        if (isHost && showTeachHint && !compactMode && !vip) {
            int giftType = 0;
            if (slot == CODE_MESSAGE_LEFT) {
                giftType = leftBean.animationType;
            } else if (slot == CODE_MESSAGE_RIGHT) {
                giftType = rightBean.animationType;
            }
            GiftShowItemBean slotBean = slot == CODE_MESSAGE_LEFT ? leftBean : rightBean;
            if (giftType != 7000 && (slotBean.giftType != GiftMsgContent.GiftType.VCALL
                    || TextUtils.equals(this.currentUserId, slotBean.receiverId))) {
                showTeachHint(slot);
            }
        }
        uiHandler.sendEmptyMessageDelayed(slot, 2000);
    }

    /**
     * Posted, so the slot is marked done and freed after the current UI callback returns.
     */
    private void finishSlot(int slot) {
        uiHandler.post(new Runnable() {
            @Override
            public final void run() {
                setSlotState(slot, SLOT_STATE_DONE);
                resetSlot(slot);
            }
        });
    }

    /**
     * Shows the gift tutorial overlay for the host, filled with the sender and gift of the given slot.
     */
    private void showTeachHint(int slot) {
        // The flag is cleared first so the hint is never shown twice, even without a layout.
        showTeachHint = false;
        teachState = 1;
        if (teachLayout == null) {
            return;
        }
        String senderName = null;
        String senderHeadUrl = null;
        String giftName = null;
        String giftImgUrl = null;
        String giftImgBackup = null;
        if (slot == CODE_MESSAGE_LEFT) {
            senderName = leftBean.senderName;
            senderHeadUrl = leftBean.senderAvatar;
            giftName = leftBean.giftName;
            giftImgUrl = leftBean.giftIcon;
            giftImgBackup = leftBean.giftIconBackup;
        } else if (slot == CODE_MESSAGE_RIGHT) {
            senderName = rightBean.senderName;
            senderHeadUrl = rightBean.senderAvatar;
            giftName = rightBean.giftName;
            giftImgUrl = rightBean.giftIcon;
            giftImgBackup = rightBean.giftIconBackup;
        }
        teachFirstView = inflater.inflate(R.layout.gift_teach_first_layout, null);
        if (!TextUtils.isEmpty(senderName)) {
            ((TextView) teachFirstView.findViewById(R.id.userName)).setText(senderName);
        }
        if (!TextUtils.isEmpty(giftName)) {
            ((TextView) teachFirstView.findViewById(R.id.giftName)).setText(giftName);
        }
        RoundImageView headView = (RoundImageView) teachFirstView.findViewById(R.id.portrait);
        headView.loadImage(senderHeadUrl, R.drawable.main_home_me_normal);
        headView.setVisibility(View.VISIBLE);
        FrescoImageWarpper giftView = (FrescoImageWarpper) teachFirstView.findViewById(R.id.giftImage);
        giftView.displayImage(TextUtils.isEmpty(giftImgUrl) ? giftImgBackup : giftImgUrl, R.drawable.chat_gift, null);
        giftView.setVisibility(View.VISIBLE);
        teachFirstView.findViewById(R.id.hitView).setVisibility(View.VISIBLE);
        teachFirstView.setVisibility(View.VISIBLE);
        teachSecondView = inflater.inflate(R.layout.gift_teach_second_layout, null);
        teachSecondView.setVisibility(View.GONE);
        teachLayout.setOnClickListener(this);
        teachLayout.addView(teachFirstView);
        teachLayout.addView(teachSecondView);
        teachLayout.setVisibility(View.VISIBLE);
        // Auto-hides after 10 s unless the user advances it.
        uiHandler.sendEmptyMessageDelayed(MSG_HIDE_TEACH_HINT, TEACH_HINT_DELAY_MS);
    }

    /**
     * Removes both pages so the next showTeachHint starts from an empty layout.
     */
    private void hideTeachHint() {
        teachState = 0;
        if (teachLayout != null) {
            teachLayout.setVisibility(View.GONE);
            teachLayout.removeAllViews();
        }
    }

    /**
     * Tapping the overlay moves from page 1 to page 2 with a 500 ms horizontal slide and cancels
     * the auto-hide; a tap on page 2 closes it.
     */
    public final void advanceTeach() {
        if (teachState == 1) {
            teachState = 2;
            uiHandler.removeMessages(MSG_HIDE_TEACH_HINT);
            if (teachLayout != null) {
                View giftItem = teachFirstView.findViewById(R.id.teach_gift_item);
                giftItem.setAlpha(0.3f);
                teachSecondView.setVisibility(View.VISIBLE);
                ObjectAnimator slideOut = ObjectAnimator.ofFloat(teachFirstView, View.TRANSLATION_X, new float[]{0, -screenWidth});
                ObjectAnimator slideIn = ObjectAnimator.ofFloat(teachSecondView, View.TRANSLATION_X, new float[]{screenWidth, 0});
                AnimatorSet set = new AnimatorSet();
                set.setDuration(500L);
                set.playTogether(new Animator[]{slideOut, slideIn});
                // GiftAnimator$20 listens for the end of the page slide.
                set.addListener(new GiftAnimator$20(this));
                set.start();
            }
        } else if (teachState == 2) {
            hideTeachHint();
        }
    }

    /**
     * Plays the second page: the current diamond count, truncated to an integer, a 500 ms pop of
     * the diamond layout when it is visible, and the arrow animation.
     */
    void showTeachSecondStep() {
        View secondView = teachSecondView;
        if (secondView != null) {
            secondView.findViewById(R.id.anim_layout).setVisibility(View.VISIBLE);
            View diamondsCommLayout = teachSecondView.findViewById(R.id.diamonds_comm_layout);
            View diamondsImageLayout = teachSecondView.findViewById(R.id.diamonds_image_layout);
            ((TextView) teachSecondView.findViewById(R.id.teach_diamonds_count))
                    .setText("" + (int) AccountManager2.getInstance().getAccountInfo().diamondCount);
            UpArrowImageView arrowView = (UpArrowImageView) teachSecondView.findViewById(R.id.arrow_up_iv);
            if (!UIUtil.isViewHidden(diamondsCommLayout)) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(diamondsCommLayout, View.SCALE_X, new float[]{0.4f, 1.2f, 1.0f});
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(diamondsCommLayout, View.SCALE_Y, new float[]{0.4f, 1.2f, 1.0f});
                AnimatorSet set = new AnimatorSet();
                set.setDuration(500L);
                set.playTogether(scaleX, scaleY);
                // GiftAnimator$21 receives the diamond image layout for the end of the pop.
                set.addListener(new GiftAnimator$21(this, diamondsImageLayout));
                set.start();
            }
            arrowView.handler.postDelayed(new UpArrowImageView$2(arrowView), 0L);
            return;
        }
        // Without a second page, only the auto-hide is scheduled.
        uiHandler.sendEmptyMessageDelayed(MSG_HIDE_TEACH_HINT, TEACH_HINT_DELAY_MS);
    }

    /**
     * Only ever raises a slot's maxHit, and returns whether it did; the dismiss path uses that to
     * decide whether to resume the hit loop.
     */
    private boolean updateMaxCombo(int slot, int hit) {
        if (slot == CODE_MESSAGE_LEFT) {
            if (leftBean.maxHit < hit) {
                leftBean.maxHit = hit;
                return true;
            }
            return false;
        } else if (slot == CODE_MESSAGE_RIGHT) {
            if (rightBean.maxHit < hit) {
                rightBean.maxHit = hit;
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Also set on product rows' info layouts; only a click on the teach layout does anything.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gift_teach_layout) {
            advanceTeach();
        }
    }

    /**
     * Any exception while logging is swallowed so logging never interrupts the animation flow.
     */
    private static void logDebug(String tag, String content) {
        try {
            new StringBuilder("GiftAnimator::").append(tag).append(" content: ").append(content);
            KewlLiveLogger.log("GiftAnimator::" + tag, "content: " + content);
        } catch (Exception ignored) {
        }
    }

    /**
     * Callbacks to the host screen: seat rectangles for compact mode, big-gift start and end,
     * sender click events, play state for voice-call detection and playing state for frame gift
     * volume.
     */
    public interface GiftAnimatorInterface {

        Rect getSeatRect(String uid);

        void onBigGiftStart(GiftShowItemBean showItemBean);

        void onBigGiftEnd(GiftShowItemBean showItemBean);

        void logEvent(String userId, String userName);

        void onExpensiveGiftShow(GiftShowItemBean showItemBean);

        int getPlayState();

        boolean isPlaying();
    }

    /**
     * Panel effect for levels 2 and 3: the animated value 0 to 1 drives the sliding image
     * directly.
     */
    static final class PanelFadeUpdater extends PanelUpdateBase {

        public PanelFadeUpdater(View slideView, View zhuanView) {
            super(slideView, zhuanView);
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            Float progress = (Float) animation.getAnimatedValue();
            applyProgress(progress.floatValue());
        }
    }

    /**
     * Panel effect for levels 4 and 5: values up to 2 slide the image at half rate; values from 2
     * to 2.5 hide it and pop the end image.
     */
    static final class PanelExpandUpdater extends PanelUpdateBase {

        public PanelExpandUpdater(View slideView, View zhuanView) {
            super(slideView, zhuanView);
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            Float progress = (Float) animation.getAnimatedValue();
            if (progress.floatValue() <= 2.0f) {
                applyProgress(progress.floatValue() / 2.0f);
                return;
            }
            // Maps 2 to 2.5 onto 0 to 1. For example, value 2.3 gives 0.6, so alpha and scale are
            // 0.75; value 2.45 gives 0.9, so alpha falls to 0.5 while scale grows to 1.125.
            float progress2 = (progress.floatValue() - 2.0f) * 2.0f;
            if (slideView != null) {
                slideView.setVisibility(View.GONE);
            }
            if (popView != null) {
                popView.setVisibility(View.VISIBLE);
                if (progress2 >= 0.0f && progress2 <= 0.8f) {
                    popView.setAlpha(progress2 / 0.8f);
                    popView.setScaleX(progress2 / 0.8f);
                    popView.setScaleY(progress2 / 0.8f);
                } else if (progress2 > 0.8f && progress2 <= 1.0f) {
                    popView.setAlpha(1 - ((progress2 - 0.8f) / 0.2f));
                    popView.setScaleX(progress2 / 0.8f);
                    popView.setScaleY(progress2 / 0.8f);
                }
            }
        }
    }

    /**
     * Shared by both panel updaters; it holds the sliding image and the end image.
     */
    static abstract class PanelUpdateBase implements ValueAnimator.AnimatorUpdateListener {

        View slideView;
        View popView;


        public PanelUpdateBase(View slideView, View zhuanView) {
            this.slideView = slideView;
            this.popView = zhuanView;
        }

        /**
         * Shows the slide image moving from -68 dp at progress 0 to 112 dp at progress 1, fully
         * transparent below 0.3 so it appears partway; the end image is hidden.
         */
        protected final void applyProgress(float f) {
            if (popView != null) {
                popView.setVisibility(View.GONE);
            }
            if (slideView != null) {
                if (f < 0.3f) {
                    slideView.setAlpha(0.0f);
                } else {
                    slideView.setAlpha(1.0f);
                }
                slideView.setVisibility(View.VISIBLE);
                slideView.setTranslationX(f * DimenUtils.dp2px(180.0f) - DimenUtils.dp2px(68.0f));
            }
        }
    }

    /**
     * False after release(), since the activity reference is dropped, or once the activity is
     * finishing or destroyed.
     */
    public final boolean isActivityAlive() {
        Activity current = this.activity;
        return current != null && !current.isFinishing() && !this.activity.isDestroyed();
    }

    /**
     * Handles a frame gift that cannot start: even reasons report error 1 and odd ones error 2, so
     * the sticker reasons 4, 1 and 3 report 1, 2 and 2. The gift is parked and the frame resource
     * downloaded again.
     */
    private void onFrameGiftFailed(final int reason) {
        try {
            reportInstantFailure(this.expensiveBean, reason % 2 == 0 ? 1 : 2);
            String info = "onFrameGiftFailed";
            logDebug(info, "index " + reason + " | " + this.expensiveBean.toString());
            addToPending(this.expensiveBean.zipUrl, new GiftShowItemBean(this.expensiveBean));
            StickerManager.getInstance().downloadSource(this.expensiveBean.zipUrl, "frameSrc", new GiftAnimator.DownloadHandlerObserver(this.uiHandler), "3");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        this.uiHandler.post(new Runnable() {
            @Override
            public final void run() {
                // A gift flagged resendOnFail is also shown at once as a plain row (type 0) before
                // the slot is freed.
                if (expensiveBean.resendOnFail) {
                    addGiftMessage(new GiftMsgContent(expensiveBean, 0));
                }
                dismissExpensiveGift(5);
            }
        });
    }

    /**
     * Starts the frame view once both sprite bitmaps are ready. It is called from sendStickerFrame
     * and carries everything the frame view needs.
     */
    private void startSelfFrameGift(
            String localZipPath,
            FrameAnimationConfig.AnimationConfig arrangedConf,
            String defaultFrameKey,
            String frameSpriteKey) {
        // Starts only once both sprite bitmaps are ready
        if (this.spriteDone && this.endSpriteDone) {
            synchronized (this.frameLock) {
                // Only the caller that finds state 0 starts the animation; it moves the state to 2
                // so later callers return.
                if (expensiveBean.state != 0) {
                    return;
                }
                expensiveBean.state = 2;
            }

            // A batch plays once per item; otherwise the config's loop count is used.
            int loopTimes;
            if (expensiveBean.isBatch()) {
                loopTimes = expensiveBean.batchCount;
            } else {
                loopTimes = arrangedConf.loopCount;
            }
            try {
                if (expensiveBean.isCountable()) {
                    this.animatedCount.incrementAndGet();
                }
                String content = loopTimes + " " + expensiveBean.toString();
                logDebug("tryToStartSelfFrameGift", content);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            FrameAnimationView.AnimationInfo info = new FrameAnimationView.AnimationInfo();
            info.resPath = localZipPath;
            info.frameKey = defaultFrameKey;
            info.spriteKey = frameSpriteKey;
            info.spriteBitmap = spriteBitmap;
            info.endSpriteBitmap = endSpriteBitmap;
            info.loopCount = loopTimes;
            // Volume: while the stream plays, the host hears 0.5 and viewers 1.0; when it is not
            // playing the gift is muted; without a listener the host and viewer values apply.
            if (listener != null) {
                if (listener.isPlaying()) {
                    info.volume = isHost ? 0.5f : 1.0f;
                } else {
                    info.volume = 0.0f;
                }
            } else {
                info.volume = this.isHost ? 0.5f : 1.0f;
            }

            this.frameView.play(arrangedConf, info);
        }
    }

    /**
     * Reports a big-gift failure with the gift's details and, when a video result is given, its
     * decoding statistics; without a result the defaults (decoder 2, zero timings, hardware true)
     * are sent.
     */
    private void reportGiftFailure(GiftShowItemBean bean, int actType, int errCode,
                                   VideoGiftAnimResult result) {
        int decoder = 2;
        float fps = 0.0f;
        int frames = 0;
        float duration = 0.0f;
        float videoDuration = 0.0f;
        int videoAEffects = 0;
        int videoBEffects = 0;
        boolean videoAHw = true;
        boolean videoBHw = true;
        if (result != null) {
            // An alternate decoder reports 2, the default one 1.
            decoder = result.altDecoder ? 2 : 1;
            fps = result.avgFps;
            frames = result.renderedFrames;
            duration = result.audioDuration;
            videoDuration = result.videoDuration;
            videoAEffects = result.videoAEmptyFrames;
            videoBEffects = result.videoBEmptyFrames;
            videoAHw = result.videoAHardware;
            videoBHw = result.videoBHardware;
        }
        BaseTracer tracer = DualTracerImpl.create("lm_biggift_fail")
            .putString("giftname", bean.giftName)
            .putString("value", bean.giftValue)
            .putString("senderId", bean.senderId)
            .putString("receiverId", bean.receiverId);
        tracer.putInt("isBozhu", this.isHost ? 1 : 0);
        tracer.putInt("animationType", bean.animationType);
        BaseTracer vidTracer = tracer.putString("vid", this.videoId);
        vidTracer.putInt("messageType", bean.isSecondMessageType() ? 2 : 1);
        BaseTracer zipTracer = vidTracer.putString("zipUrl", bean.zipUrl);
        zipTracer.putInt("errCode", errCode);
        zipTracer.putInt("actType", actType);
        zipTracer.putInt("decoder", decoder);
        BaseTracer fpsTracer = zipTracer.putString("vvgavgfps", String.valueOf(fps));
        fpsTracer.putInt("vvgrframes", frames);
        BaseTracer durationTracer = fpsTracer.putString("vvgadur", String.valueOf(duration))
            .putString("vvgvdur", String.valueOf(videoDuration));
        durationTracer.putInt("vvgvaefs", videoAEffects);
        durationTracer.putInt("vvgvbefs", videoBEffects);
        durationTracer.putBoolean("vvgvahw", videoAHw).putBoolean("vvgvbhw", videoBHw).report();
    }

    /**
     * Video id sent with every failure report.
     */
    private String videoId;

    /**
     * Failures without a video result are reported with actType 1.
     */
    private void reportInstantFailure(GiftShowItemBean gift, int errCode) {
        reportGiftFailure(gift, 1, errCode, null);
    }

    /**
     * For video gifts the sender banner appears when playback actually starts; it shows the
     * expensive slot's bean.
     */
    @Override
    public final void onBigGiftAnimStart(GiftShowItemBean bean) {
        uiHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (bean == null) {
                    return;
                }
                int giftType = bean.animationType;
                if (giftType == 6700 || giftType == 67000) {
                    showSenderInfo(expensiveBean);
                }
            }
        });
    }

    /**
     * Result code 0 frees the expensive slot with reason 12; a video gift with any other code goes
     * through onVideoGiftFailed, where only code 1 triggers a fresh download; a missing bean or
     * result frees the slot with reason 11.
     */
    @Override
    public final void onBigGiftAnimResult(GiftShowItemBean bean, GiftAnimResult result) {
        uiHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (bean != null && result != null) {
                    if (result.code == 0) {
                        dismissExpensiveGift(12);
                        return;
                    }
                    int giftType = bean.animationType;
                    if (giftType == 6700 || giftType == 67000) {
                        VideoGiftAnimResult videoResult = result instanceof VideoGiftAnimResult
                                ? (VideoGiftAnimResult) result : null;
                        onVideoGiftFailed(result.code == 1, result.code, result.errCode, result.index,
                                result.dismissReason, videoResult);
                    }
                    return;
                }
                dismissExpensiveGift(11);
            }
        });
    }

    /**
     * The video animator asks this before playing; false after release() or once the activity is
     * gone.
     */
    @Override
    public final boolean canAnimate() {
        return isActivityAlive();
    }
    /**
     * Current user id; voice-call gifts and teach hints apply only when they are aimed at this
     * user.
     */
    private String currentUserId;
}
