/*
 * Draws a heart button in the bottom-right corner with a praise count, and floats heart images up
 * from it. Once setStreamInfo has enabled touches, an ACTION_DOWN on the heart draws one heart and
 * sends message 7 to the view's handler. While the view is active, the press is held and the
 * activity is visible, the handler adds a heart every 200 ms through showHeart, until release
 * removes the message. Hearts from elsewhere arrive through showPraiseBurst, one every 200 ms.
 * Each heart is taken from a weak-reference pool of finished hearts or inflated, and hearts not
 * from the user are capped by heartsShown. Every heart added, drawn or not, raises praiseCount and
 * calls the PraiseCallback.
 */
package com.torrovex.video.chat.view;

import config.ConfigUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import com.cmcm.live.utils.DimenUtils;
import base.helper.text.builder.StringBuilders;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.view.PraiseAnimator;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$mipmap;
import com.torrovex.video.chat.activity.ChatFraBase$PraiseViewCallback;


import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.AppGlobals;

public class PraiseView extends RelativeLayout {
    /**
     * When this exceeds the view's height, hearts start lower by the difference: an offset of 900
     * with a height of 600 moves them 300 px down.
     */
    public int bottomOffset;
    public boolean christmasTheme;
    public Context context;
    /**
     * 0 until getHeartResId picks one, then an id from 1 to the theme's heart count. User taps
     * always draw this heart.
     */
    public int defaultHeart;
    public Handler handler;
    public View heartView;
    /**
     * Hearts whose animation has ended, held weakly so idle ones can be collected. getPraiseHeart
     * takes from here before inflating a new one.
     */
    public ArrayList<WeakReference<ImageView>> heartViews;
    /**
     * The heart button's alpha as inflated; a press restores this value rather than 1.
     */
    public float heartAlpha;
    public LayoutInflater layoutInflater;
    public LinearLayout praiseClickLayout;
    public View praiseLayout;
    public TextView praiseCountView;
    public PraiseCallback praiseCallback;
    /**
     * Required by the repeat handler. It is set by setActive, cleared by reset, and false until
     * set.
     */
    public boolean active;
    public boolean enabled;
    public boolean isHeartPressed;
    public boolean isReadOnly;
    /**
     * Starts true. While it is false, showHeart, startAutoPraise and showPraiseBurst do nothing.
     */
    public boolean visible;
    /**
     * Time of the last ACTION_DOWN. The repeat handler adds hearts only once more than 60 ms have
     * passed since then.
     */
    public long pressedTime;
    /**
     * Taps since the pending AutoPraiseTask was posted. 0 means none is pending, so the next tap
     * posts one.
     */
    public int scheduledCount;
    public String streamId;
    public String hostId;
    public String sessionId;
    public PraiseFragmentCallback fragmentCallback;
    /**
     * The shown count: one per heart added, plus the excess of large bursts, or whatever
     * setPraiseCount last stored.
     */
    public int praiseCount;
    /**
     * Hearts currently animating. It rises when a heart is added and falls when an animation ends,
     * and the cap in addHeartView reads it.
     */
    public int heartsShown;
    /**
     * showHeart calls made while visible, user taps and repeats alike. Bursts are not counted.
     */
    public int totalPraiseCount;
    public int isFirstIn;

    public static String formatCount(long count) {
        return AppHelper.formatCount(count);
    }
    public void setPraiseCallBack(PraiseCallback praiseCallback) {
        this.praiseCallback = praiseCallback;
    }

    /**
     * Runs after every count change, so the text and the callback agree. The callback gets the int
     * widened to long.
     */
    public void updatePraiseCountView() {
        this.praiseCountView.setText(formatCount(praiseCount));
        if (this.praiseCallback != null) {
            this.praiseCallback.onCountChanged(praiseCount);
        }
    }

    public void setActive(boolean isActive) {
        this.active = isActive;
    }

    /**
     * Reads the theme, adds a 60 dp praise layout pinned bottom-right and wires the heart touch.
     */
    public final void initView() {
        Integer valueOf = Integer.valueOf(2);
        // Only a value of exactly 1 picks the Christmas hearts. It is read once here, so the theme
        // stays fixed for this view.
        this.christmasTheme = ConfigUtils.getInt("livepraise", "christmas", 0) == 1;
        this.context = getContext();
        this.layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Inflated without a parent and then added, so addView gives it RelativeLayout's default
        // params. That makes the cast below valid before the params are edited in place.
        this.praiseLayout = RelativeLayout.inflate(getContext(), R$layout.chat_praise_ui_layout, null);
        addView(this.praiseLayout);
        LayoutParams layoutParams = (LayoutParams) this.praiseLayout.getLayoutParams();
        layoutParams.width = DimenUtils.dpToPx(60.0f);
        layoutParams.height = DimenUtils.dpToPx(60.0f);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
        this.praiseClickLayout = (LinearLayout) this.praiseLayout.findViewById(R$id.chat_praise_click_layout);
        this.praiseCountView = (TextView) this.praiseClickLayout.findViewById(R$id.chat_praise_count_tv);
        this.heartView = this.praiseClickLayout.findViewById(R$id.icon_heart_view);
        this.heartAlpha = this.heartView.getAlpha();
        this.praiseClickLayout = (LinearLayout) this.praiseClickLayout.findViewById(R$id.chat_praise_click_layout);
        // initView runs from the constructors before setStreamInfo, so isReadOnly is still false
        // here and the listener is attached. Read-only mode is enforced later, in handleTouch.
        if (!this.isReadOnly) {
            this.heartView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_DOWN dims to 0.6; every other action restores the
                    // original alpha.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        heartView.setAlpha(0.6f);
                    } else {
                        heartView.setAlpha(heartAlpha);
                    }
                    StringBuilders.newBuilder("praise 2 heart on focus change listener has focus onTouch = ").append(event.getAction()).toString();
                    boolean result;
                    // A logged-out user is sent to log in (as the room's own touch listener does) and
                    // false returned, so the rest of the gesture is not delivered here.
                    if (AccountManager2.instance.isLogin()) {
                        result = dispatchTouch(PraiseView.this, v, event);
                    } else {
                        AppGlobals.commonInfo.startLogin(AppGlobals.application, 2, 5);
                        result = false;
                    }
                    // A refused gesture must not leave the heart dimmed from ACTION_DOWN, since
                    // this listener may see no later event.
                    if (!result) {
                        heartView.setAlpha(heartAlpha);
                    }
                    return result;
                }
            });
        }
        // Called so that defaultHeart is picked at setup, before any tap draws a heart.
        getHeartResId(this.defaultHeart);
    }

    /**
     * Starts from icon_like_4's size and image, then overwrites them from the active theme's entry
     * with the same id, and the first match wins. An id with no match, such as 0 or 9, keeps
     * icon_like_4 even under the Christmas theme.
     */
    public final HeartConfig getHeartConfig(int id) {
        HeartConfig heartConfig = new HeartConfig(HeartType.icon_like_4);
        int length;
        int i;
        if (this.christmasTheme) {
            ChristmasHeartType[] values = ChristmasHeartType.values();
            if (values != null) {
                length = values.length;
                i = 0;
                while (i < length) {
                    if (values[i].id == id) {
                        heartConfig.height = values[i].height;
                        heartConfig.width = values[i].width;
                        heartConfig.resId = values[i].resId;
                        int matchedId = values[i].id;
                        break;
                    }
                    i++;
                }
            }
        } else {
            HeartType[] values2 = HeartType.values();
            if (values2 != null) {
                length = values2.length;
                i = 0;
                while (i < length) {
                    if (values2[i].id == id) {
                        heartConfig.height = values2[i].height;
                        heartConfig.width = values2[i].width;
                        heartConfig.resId = values2[i].resId;
                        int matchedId = values2[i].id;
                        break;
                    }
                    i++;
                }
            }
        }
        return heartConfig;
    }

    /**
     * Stops the repeat handler from adding hearts and drops the room callback. The cap and batch
     * delay then fall back to their no-callback values of 20 hearts and 10 s.
     */
    public void reset() {
        this.active = false;
        this.fragmentCallback = null;
    }

    public void setFragmentCallback(PraiseFragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    public static boolean dispatchTouch(PraiseView praiseView, View view, MotionEvent event) {
        return praiseView.handleTouch(event);
    }

    /**
     * Once enabled and not read-only, it returns true for every action, so the rest of the gesture
     * keeps arriving. ACTION_DOWN draws a heart at once and sends message 7 to start the repeat.
     * UP, CANCEL and OUTSIDE end the press and remove pending 7s, and MOVE changes nothing.
     */
    public final boolean handleTouch(MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        if (this.isReadOnly) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.isHeartPressed = true;
                this.pressedTime = System.currentTimeMillis();
                showHeart();
                this.handler.sendEmptyMessage(7);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                this.isHeartPressed = false;
                this.handler.removeMessages(7);
                break;
        }
        return true;
    }

    /**
     * praiseCount rises before the cap check, so a heart skipped by the cap still counts. Non-user
     * hearts draw only while fewer than maxHearts are on screen. maxHearts is 20, or 10 when the
     * room reports over 100 viewers, and 5 on a low-memory device whatever the room size.
     */
    public final void addHeartView(final LayoutInflater layoutInflater, final int heartId, final boolean fromUser) {
        addPraiseCount(1);
        int maxHearts = 20;
        if (this.fragmentCallback != null && ((ChatFraBase$PraiseViewCallback) this.fragmentCallback).this$0.getAudienceCount() > 100) {
            maxHearts = 10;
        }
        // A low-memory device draws fewer hearts, as it skips others' gift animations.
        if (AppHelper.isLowMemory()) {
            maxHearts = 5;
        }
        // User hearts bypass the cap but still raise heartsShown, so a run of taps can hold off
        // incoming hearts until the user's hearts finish.
        if (fromUser || this.heartsShown < maxHearts) {
            this.heartsShown++;
            ImageView praiseHeart = getPraiseHeart();
            if (praiseHeart == null) {
                praiseHeart = (ImageView) layoutInflater.inflate(R$layout.chat_praise_heart_layout, null);
            }
            // An id of 0 or less resolves to defaultHeart here, while the size below is looked up
            // with the raw id.
            praiseHeart.setImageResource(getHeartResId(heartId));
            addView(praiseHeart);
            float y = this.praiseClickLayout.getY();
            if (this.bottomOffset > getHeight()) {
                y += this.bottomOffset - getHeight();
            }
            praiseHeart.setTag(Boolean.valueOf(fromUser));
            praiseHeart.setY(y);
            // x is the button's centre minus 12 dp. The centre uses integer division, so a 61 px
            // wide button at x 500 gives 530 before the shift.
            praiseHeart.setX((this.praiseClickLayout.getX() + (this.praiseClickLayout.getWidth() / 2)) - DimenUtils.dpToPx(12.0f));
            ViewGroup.LayoutParams layoutParams = praiseHeart.getLayoutParams();
            // Every entry in both enums is 30 by 30, so each heart is 30 dp square whatever its
            // id.
            layoutParams.width = DimenUtils.dpToPx(getHeartConfig(heartId).width);
            layoutParams.height = DimenUtils.dpToPx(getHeartConfig(heartId).height);
            StringBuilders.newBuilder(" lip.width = ").append(layoutParams.width).append(" lip.height = ").append(layoutParams.height).toString();
            praiseHeart.setLayoutParams(layoutParams);
            // Each heart gets its own path state: rise, drift and fade, 0 to 3000 over 2200 ms.
            ValueAnimator ofFloat = new PraiseAnimator().createAnimator(praiseHeart, heartId);
            ofFloat.start();
            final ImageView heart = praiseHeart;
            // When its path ends the heart leaves the view and goes back to the pool for reuse.
            ofFloat.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeView(heart);
                    // Reuse sets the image, tag, position and size again, so a pooled heart keeps
                    // none of those from its last run.
                    heartViews.add(new WeakReference<>(heart));
                    if (heartsShown > 0) {
                        heartsShown--;
                    }
                }
            });
        }
    }

    /**
     * A positive id is looked up as given, so an unknown one falls back to icon_like_4's image.
     */
    public int getHeartResId(int i) {
        if (i <= 0) {
            // Pick a random heart once and reuse it
            if (this.defaultHeart == 0) {
                if (this.christmasTheme) {
                    // Clock milliseconds modulo the theme's heart count, plus 1, give an id from 1
                    // to that count. With 8 Christmas hearts, a clock of 1013 gives 1013 % 8 + 1 =
                    // 6.
                    this.defaultHeart = ((int) (System.currentTimeMillis() % ChristmasHeartType.values().length)) + 1;
                } else {
                    this.defaultHeart = ((int) (System.currentTimeMillis() % HeartType.values().length)) + 1;
                }
            }
            i = this.defaultHeart;
        }
        return getHeartConfig(i).resId;
    }

    /**
     * Takes the first pooled heart that is still alive and drops its reference, while cleared
     * references before it stay in the list. It returns null when none is alive, and addHeartView
     * then inflates a new heart.
     */
    private ImageView getPraiseHeart() {
        ImageView heartView = null;
        for (int i = 0; i < this.heartViews.size(); i++) {
            WeakReference<ImageView> weakReference = this.heartViews.get(i);
            if (weakReference != null) {
                heartView = weakReference.get();
                if (heartView != null) {
                    this.heartViews.remove(weakReference);
                    break;
                }
            }
        }
        return heartView;
    }

    /**
     * enabled and readOnly gate handleTouch; sessionId names the room session.
     */
    public void setStreamInfo(String streamInfo, String hostId, boolean enabled, boolean readOnly, String sessionId) {
        this.isReadOnly = readOnly;
        this.enabled = enabled;
        this.hostId = hostId;
        this.streamId = streamInfo;
        this.sessionId = sessionId;
    }

    public void setIsFirstIn(int firstIn) {
        this.isFirstIn = firstIn;
    }

    /**
     * Sends message 7 once. Without a held press the handler's check fails, so nothing repeats.
     */
    public void startAutoPraise() {
        if (this.visible) {
            this.handler.sendEmptyMessage(7);
        }
    }

    /**
     * Removing pending 7s ends the repeat, even while a press is held, until the next ACTION_DOWN.
     */
    public void stopAutoPraise() {
        this.handler.removeMessages(7);
    }

    /**
     * Without a context or inflater, no heart or praise is added, yet scheduledCount and
     * totalPraiseCount still advance. The first tap of a batch posts AutoPraiseTask 10 s later, or
     * 20 s later when the room reports over 100 viewers.
     */
    public void showHeart() {
        if (this.visible) {
            if (!(this.context == null || this.layoutInflater == null)) {
                addHeartView(this.layoutInflater, this.defaultHeart, true);
            }
            if (this.scheduledCount == 0) {
                this.scheduledCount++;
                long delay = 10000;
                if (this.fragmentCallback != null && ((ChatFraBase$PraiseViewCallback) this.fragmentCallback).getViewerCount() > 100) {
                    delay = 20000;
                }
                this.handler.postDelayed(new AutoPraiseTask(), delay);
            } else {
                this.scheduledCount++;
            }
            this.totalPraiseCount++;
        }
    }

    /**
     * Closes the batch of taps counted since it was scheduled: the count starts again from 0, so
     * the next tap schedules a new batch (nothing in the tree sends the batch on).
     */
    private final class AutoPraiseTask implements Runnable {
        @Override
        public void run() {
            scheduledCount = 0;
        }
    }

    /**
     * There is no bounds check, so a negative num lowers the count.
     */
    public void addPraiseCount(int num) {
        this.praiseCount += num;
        updatePraiseCountView();
    }

    /**
     * Shows up to 11 incoming hearts, one every 200 ms, and adds any excess to praiseCount at
     * once. For 15, it adds 4 now and draws one heart, then 10 calls follow over 2 s, making 11
     * hearts and 15 praise in all. A count of 0 or less still draws one heart and adds 1. Each
     * step re-checks visible. stopAutoPraise does not end a running burst, since its steps are
     * posted Runnables.
     */
    public void showPraiseBurst(final int count, final int heartId) {
        if (this.visible) {
            int remaining = count;
            // Counts above 11 are added at once; only the rest are animated
            if (count > 11) {
                if (!(this.context == null || this.layoutInflater == null)) {
                    addPraiseCount(count - 11);
                }
                remaining = 11;
            }
            if (!(this.context == null || this.layoutInflater == null)) {
                addHeartView(this.layoutInflater, heartId, false);
            }
            if (remaining > 1) {
                final int current = remaining;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilders.newBuilder("the count=").append(current).toString();
                        // current is at most 11, so the next call receives at most 10, and the
                        // chain stops when it reaches 1.
                        int count2 = current - 1;
                        showPraiseBurst(count2 > 10 ? 10 : count2, heartId);
                    }
                }, 200);
            }
        }
    }

    public int getIsFirstIn() {
        return this.isFirstIn;
    }

    public int getPraiseCount() {
        return this.praiseCount;
    }

    public int getmAllPraseCount() {
        return this.totalPraiseCount;
    }
    /**
     * Overwrites the count and notifies the callback, just as an increment would.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
        updatePraiseCountView();
    }
    public void setIsHeartPressed(boolean isHeartPressed) {
        this.isHeartPressed = isHeartPressed;
    }
    public void setPressedTime(long pressedTime) {
        this.pressedTime = pressedTime;
    }
    /**
     * Applies the same dim and restore as the touch listener, for callers that drive the press
     * through setIsHeartPressed and setPressedTime.
     */
    public void setHeartClickedState(boolean isPressed) {
        if (isPressed) {
            this.heartView.setAlpha(0.6f);
        } else {
            this.heartView.setAlpha(this.heartAlpha);
        }
    }
    /**
     * All three constructors do the same setup. context stays null until initView sets it, and the
     * handler ignores messages while it is null. Handler() binds to the constructing thread's
     * looper, so the repeat runs on the thread that built the view.
     */
    public PraiseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.scheduledCount = 0;
        this.defaultHeart = 0;
        this.context = null;
        this.christmasTheme = false;
        this.praiseCount = 0;
        this.bottomOffset = 0;
        this.isFirstIn = 0;
        this.heartAlpha = 0.0f;
        this.heartsShown = 0;
        this.totalPraiseCount = 0;
        this.visible = true;
        this.handler = new Handler() {
            @Override
            public synchronized void handleMessage(Message msg) {
                if (PraiseView.this.context != null) {
                    boolean canAddCount = true;
                    // Outside a BaseActivity, the visibility check is skipped and counts as
                    // visible.
                    if (PraiseView.this.context instanceof BaseActivity) {
                        canAddCount = ((BaseActivity) PraiseView.this.context).isActivityVisible();
                    }
                    // Any message passes this check, not just 7. Rescheduling happens only when
                    // all three conditions hold, so one failure ends the loop until the next
                    // ACTION_DOWN or startAutoPraise.
                    if (active && isHeartPressed && canAddCount) {
                        // The 60 ms guard skips the tick sent by ACTION_DOWN, which already drew a
                        // heart, so the first repeat heart comes about 200 ms after the press.
                        if (System.currentTimeMillis() - pressedTime > 60) {
                            showHeart();
                        }
                        handler.sendEmptyMessageDelayed(7, 200);
                    }
                }
            }
        };
        this.heartView = null;
        this.heartViews = new ArrayList<>();
        initView();
    }

    /**
     * Same setup as the three-argument constructor.
     */
    public PraiseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scheduledCount = 0;
        this.defaultHeart = 0;
        this.context = null;
        this.christmasTheme = false;
        this.praiseCount = 0;
        this.bottomOffset = 0;
        this.isFirstIn = 0;
        this.heartAlpha = 0.0f;
        this.heartsShown = 0;
        this.totalPraiseCount = 0;
        this.visible = true;
        this.handler = new Handler() {
            @Override
            public synchronized void handleMessage(Message msg) {
                if (PraiseView.this.context != null) {
                    boolean canAddCount = true;
                    if (PraiseView.this.context instanceof BaseActivity) {
                        canAddCount = ((BaseActivity) PraiseView.this.context).isActivityVisible();
                    }
                    if (active && isHeartPressed && canAddCount) {
                        if (System.currentTimeMillis() - pressedTime > 60) {
                            showHeart();
                        }
                        handler.sendEmptyMessageDelayed(7, 200);
                    }
                }
            }
        };
        this.heartView = null;
        this.heartViews = new ArrayList<>();
        initView();
    }

    /**
     * Same setup as the three-argument constructor.
     */
    public PraiseView(Context context) {
        super(context);
        this.scheduledCount = 0;
        this.defaultHeart = 0;
        this.context = null;
        this.christmasTheme = false;
        this.praiseCount = 0;
        this.bottomOffset = 0;
        this.isFirstIn = 0;
        this.heartAlpha = 0.0f;
        this.heartsShown = 0;
        this.totalPraiseCount = 0;
        this.visible = true;
        this.handler = new Handler() {
            @Override
            public synchronized void handleMessage(Message msg) {
                if (PraiseView.this.context != null) {
                    boolean canAddCount = true;
                    if (PraiseView.this.context instanceof BaseActivity) {
                        canAddCount = ((BaseActivity) PraiseView.this.context).isActivityVisible();
                    }
                    if (active && isHeartPressed && canAddCount) {
                        if (System.currentTimeMillis() - pressedTime > 60) {
                            showHeart();
                        }
                        handler.sendEmptyMessageDelayed(7, 200);
                    }
                }
            }
        };
        this.heartView = null;
        this.heartViews = new ArrayList<>();
        initView();
    }
    /**
     * The Christmas set, with ids 1 to 8, matched by id rather than by order. Its size of 8 also
     * sets the range of the random default.
     */
    public enum ChristmasHeartType {
        icon_like_1(1, R$mipmap.christmas_ico_01, 30, 30),
        icon_like_2(2, R$mipmap.christmas_ico_02, 30, 30),
        icon_like_3(3, R$mipmap.christmas_ico_03, 30, 30),
        icon_like_4(4, R$mipmap.christmas_ico_04, 30, 30),
        icon_like_5(5, R$mipmap.christmas_ico_05, 30, 30),
        icon_like_6(6, R$mipmap.christmas_ico_06, 30, 30),
        icon_like_7(7, R$mipmap.christmas_ico_07, 30, 30),
        icon_like_8(8, R$mipmap.christmas_ico_08, 30, 30);

        public int height;
        public int resId;
        public int width;
        public int id;

        private ChristmasHeartType(int id, int resId, int width, int height) {
            this.height = height;
            this.resId = resId;
            this.width = width;
            this.id = id;
        }
    }

    /**
     * Receives the count after each change, through updatePraiseCountView.
     */
    public interface PraiseCallback {
        void onCountChanged(long count);
    }

    public interface PraiseFragmentCallback {
        // The room's audience count, as the praise view asks it of its room.
        int getSuv();
    }

    /**
     * The plain set, with ids 1 to 4. icon_like_4 also seeds every HeartConfig, so it is the
     * fallback for unmatched ids.
     */
    public enum HeartType {
        icon_like_1(1, R$mipmap.icon_like_1, 30, 30),
        icon_like_2(2, R$mipmap.icon_like_2, 30, 30),
        icon_like_3(3, R$mipmap.icon_like_3, 30, 30),
        icon_like_4(4, R$mipmap.icon_like_4, 30, 30);

        public int height;
        public int resId;
        public int width;
        public int id;

        private HeartType(int id, int resId, int width, int height) {
            this.height = height;
            this.resId = resId;
            this.width = width;
            this.id = id;
        }
    }

    /**
     * A mutable copy of one heart's size and image, so getHeartConfig can overwrite it from either
     * enum.
     */
    public static class HeartConfig {
        public int height;
        public int resId;
        public int width;

        public HeartConfig(HeartType heartType) {
            this.height = heartType.height;
            this.width = heartType.width;
            this.resId = heartType.resId;
            int id = heartType.id;
        }
    }
}
