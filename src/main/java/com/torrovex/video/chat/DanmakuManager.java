/*
 * Shows queued chat messages as items that scroll from right to left across a fixed set of rows
 * inside a container, and sends paid danmaku requests to the server. enqueue puts each message
 * into a shared queue. A handler on a background looper picks a row that is not busy, takes the
 * next message and marks the row busy. The item view is then built, styled by message type and
 * animated through the thread mainHandler posts to. Each animator frees its row once the item has
 * moved far enough to leave the configured spacing, which starts the next message, and when the
 * animation ends the handler removes the item. startHandler must run before anything is shown,
 * since it creates the handler and posts the building of the rows; lock guards the rows, their
 * busy flags and the taking of a message.
 */
package com.torrovex.video.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.app.util.context.AppContextHolder;
import common.app.util.thread.BackgroundExecutor;

import com.app.common.http.HttpClient;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.utils.Commons;
import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.bag.EffectListManager$DanmukCustomColor;
import com.app.user.h5.UserApiMessage;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DanmakuManager {

    /**
     * Runs on the looper it is given and handles three codes: 1 builds the rows, 2 tries to start
     * the next queued message in a free row, and 3 removes an item view whose animation has ended.
     */
    public class DanmakuHandler extends Handler {

        public DanmakuHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // initRows inflates and adds views, so it is posted to mainHandler instead of
                    // running on this background looper.
                    Commons.runOnHandler(mainHandler, new Runnable() {
                        @Override
                        public void run() {
                            initRows();
                        }
                    });
                    break;
                case 2:
                    // If the rows are not ready yet or all are busy, this message does nothing and
                    // the content stays queued until a later 2 arrives, either from enqueue or
                    // from a row being freed.
                    DanmakuRow freeRow = findFreeRow();
                    if (freeRow != null) {
                        showInRow(freeRow);
                    }
                    break;
                case 3:
                    final View view = (View) msg.obj;
                    if (view != null) {
                        final DanmakuTag tag = (DanmakuTag) view.getTag();
                        if (tag != null) {
                            DanmakuRow row = tag.row;
                            if (row != null && row.itemView != null) {
                                Commons.runOnHandler(mainHandler, new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clearing the tag first means a second code 3 for the
                                        // same view finds no tag and skips it.
                                        view.setTag(null);
                                        tag.row.itemView.removeView(view);
                                    }
                                });
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Guards rows, rowsReady and each row's busy and content, so that taking a message and marking
     * its row busy happen as one step.
     */
    public final Object lock = new Object();

    /**
     * Pixel width read once in the constructor; all travel distances and durations in showInRow
     * are measured against it.
     */
    public int screenWidth;

    public Context context;

    public ViewGroup container;

    public DanmakuConfig config;

    /**
     * Filled by initRows in top-to-bottom order, and findFreeRow scans it in the same order.
     */
    public List<DanmakuRow> rows = new ArrayList<>();
    /**
     * Set only after every row has been added, so findFreeRow never scans a list that is only
     * partly built.
     */
    public boolean rowsReady = false;

    public Queue<DanmakuMsgContent> pendingMessages = new ConcurrentLinkedQueue<>();

    /**
     * Every view change (building rows, inflating and animating items, removing them) is posted to
     * this handler.
     */
    public Handler mainHandler;

    /**
     * Null until startHandler runs, so enqueue and both animator listeners check it before
     * sending.
     */
    public Handler handler;

    /**
     * elapsedRealtime in milliseconds at which the last item was scheduled to start; it is read
     * and written only inside the runnable that showInRow posts.
     */
    public long nextStartTime;

    public DanmakuClickListener listener;

    public DanmakuManager(Context context, ViewGroup container, Handler mainHandler) {
        this(context, container, DefaultDanmakuConfig.getInstance(), mainHandler);
    }

    public DanmakuManager(Context context, ViewGroup container, DanmakuConfig config, Handler mainHandler) {
        this.config = config;
        this.context = context;
        this.container = container;
        this.mainHandler = mainHandler;
        this.screenWidth = AppContextHolder.screenWidth;
    }

    /**
     * Inflates getRowCount row layouts into the container, each with a DanmakuRow that starts free
     * and empty.
     */
    public final void initRows() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int rowsCount = config.getRowCount();

        // On an early return rowsReady stays false, so findFreeRow keeps returning null and no
        // message is ever shown.
        if (container == null || rowsCount <= 0 || inflater == null) {
            return;
        }

        synchronized (lock) {
            for (int i = 0; i < rowsCount; i++) {
                // Inflated with attachToRoot false, so the row keeps the layout params from its
                // XML, and it is attached explicitly by addView below.
                ViewGroup itemContainer = (ViewGroup) inflater.inflate(R.layout.danmaku_row_layout, container, false);

                // Only a LoggingDanmakuConfig gets a 100 pixel top margin on each row; every other
                // config keeps the layout's own params.
                if (config instanceof LoggingDanmakuConfig) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemContainer.getLayoutParams());
                    lp.setMargins(0, 100, 0, 0);
                    lp.setMarginStart(0);
                    lp.setMarginEnd(0);
                    itemContainer.setLayoutParams(lp);
                }

                container.addView(itemContainer);

                DanmakuRow row = new DanmakuRow();
                row.itemView = itemContainer;
                row.content = null;
                row.busy = false;

                rows.add(row);
            }

            rowsReady = true;
        }
    }

    /**
     * Returns the first row that is not busy, so the upper rows fill first; it returns null when
     * the rows are not built yet or all are busy.
     */
    public final DanmakuRow findFreeRow() {
        synchronized (lock) {
            if (rowsReady) {
                for (DanmakuRow row : rows) {
                    if (!row.busy) {
                        return row;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Creates the handler on the shared background thread and posts code 1 to build the rows. Each
     * call replaces handler and posts initRows again, which adds another full set of rows.
     */
    public void startHandler() {
        handler = new DanmakuHandler(BackgroundExecutor.getHandlerThread().getLooper());
        handler.sendEmptyMessage(1);
    }

    /**
     * Only drops messages still waiting in the handler. Animators that are already running keep
     * going, and their listeners can still send codes 2 and 3 afterwards.
     */
    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Messages are queued even before startHandler(). They are only shown once a 2 message is sent after
     * the handler exists.
     */
    public void enqueue(DanmakuMsgContent content) {
        StringBuilder sb = new StringBuilder();
        sb.append("add:").append(content.getMessage());
        String message = sb.toString();

        // The queue is FIFO, so items start in the order they were enqueued.
        synchronized (lock) {
            pendingMessages.add(content);
        }

        // Before startHandler no code 2 is sent, so the content waits until a later enqueue or a
        // freed row sends one.
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Claims the row for the next queued message on the calling thread, then builds, styles and
     * animates its view on mainHandler.
     */
    public final void showInRow(final DanmakuRow row) {
        // The size check outside the lock is only a quick exit; the poll below can still return
        // null, and then the row is left unchanged.
        if (row == null || pendingMessages.size() <= 0) {
            return;
        }

        final DanmakuMsgContent content;
        synchronized (lock) {
            // The row is marked busy in the same locked step that takes the message, so
            // findFreeRow can never hand the same row out twice.
            content = pendingMessages.poll();
            if (content != null) {
                row.content = content;
                row.busy = true;
            }
        }

        if (content != null) {
            // The row stays busy while this runnable waits, so the background thread will not put
            // a second message into it.
            mainHandler.post(() -> {
                {

                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final ViewGroup item = (ViewGroup) inflater.inflate(R.layout.danmaku_item_layout, row.itemView, false);
                    // The same itemClickListener instance is set on every item.
                    item.setOnClickListener(itemClickListener);
                    row.itemView.addView(item);

                    // Setup views
                    RoundImageView headImg = (RoundImageView) item.findViewById(R.id.danmaku_headimg);
                    headImg.displayImage(content.getUserLogoUrl(), R.drawable.default_icon);

                    TextView nickname = (TextView) item.findViewById(R.id.danmaku_nickname);
                    ImageView leaf = (ImageView) item.findViewById(R.id.danmaku_leaf);
                    FrescoImageWarpper star = (FrescoImageWarpper) item.findViewById(R.id.danmaku_star);
                    ImageView vipIcon = (ImageView) item.findViewById(R.id.danmaku_vip_icon);
                    nickname.setText(content.getUserNickname());
                    TextView msg = (TextView) item.findViewById(R.id.danmaku_msg);
                    msg.setTextColor(Color.WHITE);

                    String text = content.getMessage();
                    // Long text is cut so the result is exactly the maximum, for example with a
                    // maximum of 20 a 25 character message keeps 17 characters plus "...".
                    if (!TextUtils.isEmpty(text) && text.length() > config.getMaxTextLength()) {
                        text = text.substring(0, config.getMaxTextLength() - 3) + "...";
                    }

                    msg.setText(text);

                    // Measuring with an unspecified spec gives the item its natural width, which
                    // sets the travel distance below.
                    item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // Starts with the left edge at the right screen edge, fully out of view.
                    item.setX(screenWidth);

                    // A negative level leaves the level views as the layout inflated them.
                    long level = content.getCommonData().mUserLevel;
                    if (level < 0) {
                    } else {
                        ImageView userLevelBg = (ImageView) item.findViewById(R.id.user_level_bg);
                        if (userLevelBg != null) {
                            UserUtils.setUserLevel(userLevelBg, (int) level);
                        }
                        TextView levelTextView = (TextView) item.findViewById(R.id.user_level_number);
                        if (levelTextView != null) {
                            // Only the background is set from the level; the number text is
                            // cleared.
                            levelTextView.setText("");
                        }
                    }

                    // The layout may not contain a level group, so every branch below checks for
                    // null.
                    View levelLayout = item.findViewById(R.id.user_level);
                    int messageType = content.getType();
                    // Each type sets the nickname colour, the message background and the extra
                    // icons. Type 2 is the only one that hides the level group; the star shows
                    // only for 3003, 175 and 176, and the small icon only for 3003 and 3040.
                    switch (messageType) {
                        case 1: {
                            nickname.setTextColor(Color.WHITE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_msg);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 2: {
                            nickname.setTextColor(0xffeee79f);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_sys_msg);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.GONE);
                            }
                            break;
                        }

                        case 3: {
                            nickname.setTextColor(0xffeee79f);
                            leaf.setVisibility(View.VISIBLE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_thinks_msg);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 4: {
                            nickname.setTextColor(Color.WHITE);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_voice_msg);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 5: {
                            nickname.setTextColor(Color.WHITE);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_say_hi_msg);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 3003: {
                            nickname.setTextColor(0xff0befff);
                            leaf.setVisibility(View.GONE);
                            star.displayResource(R.drawable.vip_danmaku_star);
                            star.setVisibility(View.VISIBLE);
                            vipIcon.setImageResource(R.drawable.vip_icon_s);
                            vipIcon.setVisibility(View.VISIBLE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_vip_msg);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 175: {
                            nickname.setTextColor(Color.WHITE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_valentine1_msg);
                            leaf.setVisibility(View.GONE);
                            star.displayResource(R.drawable.danmaku_star_valentine1);
                            star.setVisibility(View.VISIBLE);
                            vipIcon.setVisibility(View.GONE);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 176: {
                            // Type 176 also tints the message text, which is otherwise white from
                            // above.
                            int color = 0xffff67ee;
                            nickname.setTextColor(color);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_valentine2_msg);
                            msg.setTextColor(0xffff67ee);
                            leaf.setVisibility(View.GONE);
                            // This star is loaded from an image URL, while the other types use
                            // local drawables.
                            star.displayImage(ImageUrlHelper.getImageUrl("danmaku_star_valentine2.webp"), 0);
                            star.setVisibility(View.VISIBLE);
                            vipIcon.setVisibility(View.GONE);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 3020: {
                            nickname.setTextColor(Color.WHITE);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_level_one);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 3030: {
                            nickname.setTextColor(0xffffee4c);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_level100);
                            msg.setTextColor(0xffffe570);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 3040: {
                            nickname.setTextColor(Color.WHITE);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setImageResource(R.drawable.fanstag_entry);
                            vipIcon.setVisibility(View.VISIBLE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_fans);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        case 3050: {
                            nickname.setTextColor(0xffffe868);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_level115);
                            msg.setTextColor(0xffffe868);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }

                        // Any type not listed, including those resolveDisplayType folds into 1, is
                        // styled the same as type 1.
                        default: {
                            nickname.setTextColor(Color.WHITE);
                            leaf.setVisibility(View.GONE);
                            star.setVisibility(View.GONE);
                            vipIcon.setVisibility(View.GONE);
                            msg.setBackgroundResource(R.drawable.bg_danmaku_msg);
                            if (levelLayout != null) {
                                levelLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }

                    int width = item.getMeasuredWidth();
                    // Travel distance is at least one screen width plus the item width, so the
                    // item always ends fully past the left edge. With screenWidth 1080, width 360
                    // and spacing 0.5 it is 1080 + 360 = 1440.
                    int totalWidth = (int) (screenWidth * Math.max(1, config.getSpacing())) + width;
                    // A factor in the range from -1 up to 1, drawn fresh for each item.
                    double radomFactor = (new Random().nextDouble() - 0.5) * 2;
                    double speed = config.getBaseSpeed();
                    // Scales the speed by up to plus or minus the jitter share; for example base
                    // 0.25, jitter 0.2 and factor 0.5 give 0.25 × 1.1 = 0.275.
                    speed *= radomFactor * config.getSpeedJitter() + 1;
                    // The floor keeps the speed positive when the jitter is 1 or more, so the
                    // division below never uses zero or a negative speed.
                    speed = Math.max(speed, 0.01);

                    // Speed counts screen widths per second. In the running example 1440 × 1000 /
                    // 1080 / 0.275 gives about 4848 ms.
                    long time = (long) (totalWidth * 1000.0 / screenWidth / speed);
                    // Distance after which the trailing edge sits spacing × screenWidth inside the
                    // right edge: 360 + 540 = 900 in the example.
                    int gap = width + (int) (screenWidth * config.getSpacing());
                    DanmakuTag tag = new DanmakuTag();
                    tag.content = content;
                    tag.row = row;
                    // Share of the run at which the row is freed: 900 / 1440 = 0.625 in the
                    // example. When the spacing is 1 or more, gap equals totalWidth, so the row is
                    // freed only at the end.
                    tag.progress = Math.min(1.0f, gap * 1.0f / totalWidth);

                    item.setTag(tag);
                    // With the linear interpolator below, the animated fraction equals the share
                    // of distance covered, which is what progress is compared against.
                    ObjectAnimator oa = ObjectAnimator.ofFloat(item, View.X, screenWidth, screenWidth - totalWidth);
                    oa.setDuration(time);
                    oa.setInterpolator(new LinearInterpolator());
                    // Each animator gets its own update listener, because the listener keeps a
                    // once-only released flag.
                    oa.addUpdateListener(new DanmakuUpdateListener(DanmakuManager.this));
                    oa.addListener(new DanmakuEndListener(DanmakuManager.this));

                    // Stagger starts so items are at least the configured delay apart
                    long currentTime = SystemClock.elapsedRealtime();
                    // Keeps starts at least getDelay apart. With a delay of 500, nextStartTime
                    // 10000 and now 10200, the start is delayed by 300 and nextStartTime becomes
                    // 10500; if now is already past 10500 the item starts at once and
                    // nextStartTime becomes now.
                    long expectTime = nextStartTime + config.getDelay();
                    if (currentTime < expectTime) {
                        oa.setStartDelay(expectTime - currentTime);
                        nextStartTime = expectTime;
                    } else {
                        nextStartTime = currentTime;
                    }

                    oa.start();
                }
            });
        }
    }

    /**
     * One listener instance shared by every item view that showInRow inflates.
     */
    public View.OnClickListener itemClickListener = new DanmakuManager$1(this);

    /**
     * Sends a paid danmaku in the room (the form the chat fragments call: text, sender id, nickname and
     * avatar, the live id and the anchor's name, the requested type, whether the text holds a blocked
     * word, the sender's custom colours). A blocked text is refused with onBadWord and sends nothing.
     * Types 175 and 176 go through the legion request carrying the text and the anchor's name, type 1
     * through the plain legion request, every other type through the spend request on the live id;
     * DanmakuManager$5 hands the answer to the callback.
     */
    public final void sendDanmaku(String message, String userId, String nickname, String avatarUrl,
                                  String liveId, String anchorName, int type,
                                  boolean blocked, EffectListManager$DanmukCustomColor color,
                                  DanmakuManager$IDanmakuPayCallback callback) {
        // If any of these five strings is null or empty, nothing is sent and the callback is never
        // called; the avatar URL is not required.
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(userId) &&
                !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(liveId) &&
                !TextUtils.isEmpty(anchorName)) {
            if (blocked) {
                callback.onBadWord();
                return;
            }
            // A null avatar is passed on as an empty string.
            if (avatarUrl == null) {
                avatarUrl = "";
            }
            SessionManager$BaseSessionHttpMsg2 request;
            // Holds the display data for the sent message (type, text, sender, avatar, colour)
            // together with the caller's callback, so the answer can be handled when it arrives.
            DanmakuManager$5 payCallback = new DanmakuManager$5(this, type, message, userId, nickname, avatarUrl, color, callback);
            if (type == 175 || type == 176) {
                LegionRequestMessage2 legionMessage = new LegionRequestMessage2(false, 9);
                legionMessage.mode = type;
                legionMessage.firstValue = message;
                legionMessage.secondValue = anchorName;
                request = legionMessage;
            } else if (type == 1) {
                LegionRequestMessage2 legionMessage = new LegionRequestMessage2(false, 9);
                legionMessage.mode = 0;
                request = legionMessage;
            } else {
                UserApiMessage userMessage = new UserApiMessage(false, 1);
                userMessage.value = liveId;
                request = userMessage;
            }
            // The callback is attached before build and send, so it is in place before the request
            // goes out.
            request.setCallback(payCallback);
            request.build();
            HttpClient.getInstance().send(request);
        }
    }

    /**
     * The display type of a sent danmaku from the style the server answers: the VIP, level, fans and
     * artifact styles keep their value, the plain styles (0, 3010) and any other show as type 1.
     */
    public static int resolveDisplayType(int style) {
        // The kept values match styled cases in showInRow's type switch, and 1 selects the plain
        // message style there.
        switch (style) {
            case 3003:
            case 3020:
            case 3030:
            case 3040:
            case 3050:
                return style;
            default:
                return 1;
        }
    }

    /**
     * Frees the item's row once the item has travelled its tag's progress (its trailing edge then sits
     * the configured spacing inside the right edge), so that the next queued message starts in that row.
     */
    public static class DanmakuUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Each instance serves one animator, and through it one item.
         */
        private final DanmakuManager manager;
        /**
         * Makes sure the row is freed and code 2 is sent only once, even though updates keep
         * arriving after the threshold.
         */
        private boolean released;

        public DanmakuUpdateListener(DanmakuManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The target is the item view, whose tag was set in showInRow before the animator
            // started.
            Object target = ((ObjectAnimator) animation).getTarget();
            Object tag = target instanceof View ? ((View) target).getTag() : null;
            // Returns until the fraction reaches progress, for example 0.625 in showInRow's
            // example, or when the view has no DanmakuTag.
            if (released || !(tag instanceof DanmakuTag)
                    || animation.getAnimatedFraction() < ((DanmakuTag) tag).progress) {
                return;
            }
            released = true;
            DanmakuRow row = ((DanmakuTag) tag).row;
            if (row != null) {
                // Taken so findFreeRow on the background thread sees busy and content change
                // together.
                synchronized (manager.lock) {
                    row.busy = false;
                    row.content = null;
                }
            }
            if (manager.handler != null) {
                // Asks the background handler to place the next queued message, which will usually
                // land in this row if it is the first free one.
                manager.handler.sendEmptyMessage(2);
            }
        }
    }

    /** Removes the item from its row once it has left the screen (message 3 of the handler). */
    public static class DanmakuEndListener extends AnimatorListenerAdapter {
        private final DanmakuManager manager;

        public DanmakuEndListener(DanmakuManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            Object target = ((ObjectAnimator) animation).getTarget();
            if (manager.handler != null && target instanceof View) {
                // The view travels in the message; the handler then posts its removal from the row
                // back to mainHandler.
                manager.handler.sendMessage(manager.handler.obtainMessage(3, target));
            }
        }
    }

    /**
     * Supplies the tuning values read by initRows and showInRow.
     */
    public interface DanmakuConfig {

        /**
         * Number of rows built; zero or less builds none and nothing is shown.
         */
        int getRowCount();

        /**
         * Screen widths per second, as used in showInRow's duration formula.
         */
        double getBaseSpeed();

        /**
         * Largest share by which an item's speed may differ from the base speed, either up or
         * down.
         */
        double getSpeedJitter();

        /**
         * Free space between items in a row, in screen widths; it sets when the row is freed and,
         * when 1 or more, the travel distance.
         */
        double getSpacing();

        /**
         * Smallest gap in milliseconds between the starts of two items.
         */
        long getDelay();

        /**
         * Largest number of characters shown, counting the "..." added when the text is cut.
         */
        int getMaxTextLength();
    }

    public interface DanmakuClickListener {
        void onItemClick(DanmakuMsgContent content);
    }

    public interface SendCallback {

        void onSuccess(DanmakuMsgContent danmuMsg, int coins, int messageType);

        void onSkipped();

        void onError();

        void onRejected();
    }

    /**
     * One horizontal row of the container. busy is set when showInRow takes a message for it and
     * cleared by DanmakuUpdateListener; content holds that message meanwhile.
     */
    public static class DanmakuRow {
        public ViewGroup itemView;
        public DanmakuMsgContent content;
        public boolean busy;
    }

    /**
     * Set as the tag of each item view so the listeners and handler code 3 can find its row and
     * its release point.
     */
    public static class DanmakuTag {
        public DanmakuRow row;
        public DanmakuMsgContent content;
        /**
         * Animated fraction, from 0 to 1, at which the item's row is freed.
         */
        public float progress;
    }

}
