/*
 * Runs the client side of a level-based live-room game. Status, start, gift and star-refresh
 * messages are posted to a handler on a background looper, which rewrites shared game fields and
 * moves a small state machine between disabled, waiting, playing and dying. Every view change is
 * posted to the caller's UI handler, whose runnables read the same fields. A waiting countdown is
 * driven by self-reposting ticks and, once it reaches zero, a randomly delayed status query.
 * During play a CountDownTimer drives the rank countdown. Callers construct the game, feed
 * messages through sendInfoMessage or the game handler, and call release to stop processing.
 */
package com.app.game.leveltemplet;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatGiftEnum;
import com.torrovex.video.chat.msgcontent.LevelTempletGiftMsgContent;
import com.torrovex.video.chat.msgcontent.LevelTempletStarRefreshMsgContent;
import com.torrovex.video.chat.msgcontent.LevelTempletStartMsgContent;
import com.torrovex.video.chat.presenter.act.ActPresenter;
import com.torrovex.video.chat.presenter.common.LiveType;

import chat.ChatFragment;

import device.DeviceInfo;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import timer.CountDownTimer;

import tips.TipCondition;

import gamestatus.GameStatus.GameMessage;

import templet.RemoteConfig;
import templet.StopRunnable;
import templet.RootClickListener;
import com.torrovex.video.chat.presenter.act.StarClickListener;

import app.AppContext;
import thread.LooperHolder;
import preferences.PreferenceHelper;

/**
 * 等级模板游戏的状态与计时逻辑
 */

public class LevelTempletGame {

    /**
     * The state starts as DISABLED. startWaiting moves it to WAITING and startPlaying to PLAYING.
     * A game-end start message or reaching the final threshold moves it to DYING. No code here
     * sets it back to DISABLED after construction.
     */
    public enum State {
        DISABLED,
        WAITING,
        PLAYING,
        DYING,
    }

    /**
     * 游戏回调，由 ActPresenter 实现。
     **/
    public interface GameCallback {

    }

    /**
     * A single instance is filled from status and star-refresh messages and cleared to empty
     * strings on game end. showLevelView hands this same object to the level view, so later writes
     * to its fields are visible there.
     */
    public static class StarInfo {
        public String starId;
        public String starName;
        public String starLogo;
    }

    /**
     * sendInfoMessage turns each type into its own game-handler message: GAME_START into 5,
     * GIFT_SENT into 6 and STAR_REFRESH into 9.
     */
    public enum InfoType {
        /**
         * o=LevelTempletStartMsgContent
         */
        GAME_START,

        /**
         * o=LevelTempletGiftMsgContent
         */
        GIFT_SENT,

        /**
         * o=LevelTempletStarRefreshMsgContent
         */
        STAR_REFRESH,
    }

    // 游戏是否开启，默认为false
    public boolean gameEnabled = false;
    // 配置是否已加载
    public boolean configLoaded = false;
    /**
     * Read from the "levels" config key on each enabled status message, and used as the size of
     * levelThresholds.
     */
    public int levelCount;// 等级数量
    /**
     * Static, so it is shared by every game instance. Entries stay zero when the "levelValues"
     * list is missing or its size differs from levelCount. isThresholdReached reads the entry at
     * curLevel - 1.
     */
    public static int[] levelThresholds;// 等级阈值数组
    // 配置中的 interval
    public int interval = 0;
    // 排行榜刷新时间，秒
    public int rankRefreshTime;
    // 秒，排行倒计时的起始值
    public int displaySeconds;
    // 毫秒
    public int remainingTime;
    // 上次计算 remainingTime 的时间点
    public long lastTickTime;
    // 秒
    public int elapsedSeconds;
    /**
     * Progress value of the current level. With config "progressDirection" set to 1 it counts down
     * toward zero; otherwise it counts up toward the level threshold.
     */
    public int curLife;
    public int curLevel;
    public int anchorRank;
    public int rankTotal;
    public int topOneGold;
    /**
     * Set only from gift messages whose sender uid equals the session uid, and reset to zero on
     * game end or star refresh.
     */
    public int myGold;
    /**
     * Replaced by startCountDown and dropped in release. Each time, its callback is nulled before
     * cancel so the old timer is detached from the shared timerCallback.
     */
    public CountDownTimer countDownTimer;//当前倒计时器
    /**
     * One callback object is reused by every timer that startCountDown creates.
     */
    public CountDownTimer.CountDownCallback timerCallback;// 当前计时器的回调
    /**
     * Compared with the config value "activevid" by isActiveVideo; a mismatch stops the game.
     */
    public String activeVideoId;//最后一个有效videoId
    /**
     * Built on LooperHolder's thread, so every message case below runs there, one at a time and in
     * send order.
     */
    public Handler gameHandler;
    /**
     * Supplied by the caller; all view work and listener calls are posted through it.
     */
    public Handler uiHandler;
    public GameCallback listener;
    public StarInfo starInfo;
    // 配置加载前已收到 leftTime 为 0 的开始消息
    public boolean finishPending = false;
    /**
     * Written on the game looper but also read inside runnables posted to uiHandler.
     */
    public State state = State.DISABLED;
    /**
     * Guards one-time setup in the constructor, makes release run once, and makes the handler drop
     * messages after release.
     */
    public AtomicBoolean active = new AtomicBoolean(false);
    /**
     * Set when the waiting countdown first reaches zero, so only one delayed status query is
     * scheduled per wait. Messages 7 and 8 require it, and startPlaying clears it.
     */
    public boolean timeoutFired = false;

    /**
     * For a new object active is false, so the setup block runs. The listener and UI handler are
     * stored before it.
     */
    public LevelTempletGame(String videoId, GameCallback callback, Handler handler, String parentViewTag) {
        listener = callback;
        uiHandler = handler;
        if (!active.get()) {
            active.set(true);
            configLoaded = false;
            finishPending = false;
            state = State.DISABLED;
            starInfo = new StarInfo();
            // Gives the game a handler on the shared looper thread, separate from the UI handler.
            gameHandler = new GameHandler(LooperHolder.getThread().getLooper());

            // Both callbacks post to uiHandler and drop the update unless the game is enabled and
            // PLAYING at the moment the runnable runs.
            timerCallback = new CountDownTimer.CountDownCallback() {
                @Override
                public void onFinish() {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                if (!gameEnabled) {
                                    return;
                                }
                                if (state != State.PLAYING) {
                                    return;
                                }
                                // When the timer finishes, elapsedSeconds is zeroed and the timer
                                // text is shown as "00:00" with the current gold values.
                                elapsedSeconds = 0;
                                ((ActPresenter.LevelTempletCallback) listener).updateTimer("00:00", topOneGold, myGold);
                            }
                        }
                    });
                }

                @Override
                public void onTick(final long restTime) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                if (!gameEnabled) {
                                    return;
                                }
                                if (state != State.PLAYING) {
                                    return;
                                }
                                // Keeps the whole seconds left. For example, restTime 45500 gives
                                // 45. A later non-zero start message copies this into
                                // displaySeconds.
                                elapsedSeconds = (int) (restTime / 1000);
                                String time = CountDownTimer.formatTime(restTime, false);
                                ((ActPresenter.LevelTempletCallback) listener).updateTimer(time, topOneGold, myGold);
                            }
                        }
                    });
                }
            };


        }


    }


    /**
     * Each message code runs its own branch. State and fields change here, and UI work is handed
     * off as runnables posted to uiHandler.
     */
    public class GameHandler extends Handler {
        public GameHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // After release, every queued message, including a pending tick or query, is ignored.
            if (!active.get()) {
                return;
            }
            switch (msg.what) {
                // Full status message. It sets the enabled flag, reloads config-driven values when
                // enabled, refreshes the business fields, posts the rank UI, then enters waiting
                // or play.
                case 2:
                {
                    int oldLifeValue;
                    int oldLevel;
                    final GameMessage gameMessage = (GameMessage) msg.obj;

                    gameEnabled = gameMessage.enabled;
                    // The previous life and level are read even when the game is disabled, because
                    // RankRunnable is posted in both cases.
                    oldLifeValue = gameMessage.prevLife;
                    oldLevel = gameMessage.prevLevel;

                    if (gameEnabled) {
                        configLoaded = true;
                        // 更新配置
                        RemoteConfig config = RemoteConfig.Holder.INSTANCE;
                        levelCount = config.getInt("levels");
                        // The array is reallocated on each enabled status message, so earlier
                        // thresholds are discarded.
                        levelThresholds = new int[levelCount];
                        ArrayList<Integer> levelValues = config.getList("levelValues");

                        // Copies the thresholds only when the list length matches levelCount. For
                        // example, levels 3 with values [100,300,600] gives those three
                        // thresholds.
                        if (levelValues != null && levelCount == levelValues.size()) {
                            for (int i = 0; i < levelCount; i++) {
                                levelThresholds[i] = levelValues.get(i);
                            }
                        }

                        RemoteConfig timeConfig = RemoteConfig.Holder.INSTANCE;
                        rankRefreshTime = timeConfig.getInt("rankRefreshTime");
                        interval = timeConfig.getInt("interval");

                        // 业务逻辑字段的更新
                        activeVideoId = gameMessage.videoId;
                        curLife = gameMessage.curLife;
                        curLevel = gameMessage.curLevel;

                        anchorRank = gameMessage.anchorRank;
                        rankTotal = gameMessage.rankTotal;
                        displaySeconds = gameMessage.rankSeconds;
                        topOneGold = gameMessage.topOneGold;
                        myGold = gameMessage.myGold;
                        starInfo.starId = gameMessage.starId;
                        starInfo.starName = gameMessage.starName;
                        starInfo.starLogo = gameMessage.starLogo;
                        // If the config's active video id differs, the game stops before any UI
                        // post or state change.
                        if (!isActiveVideo()) {
                            stopGame();
                            return;
                        }
                    }

                    // UI
                    Commons.runOnHandler(uiHandler, new RankRunnable(LevelTempletGame.this, oldLifeValue, oldLevel));

                    if (gameEnabled) {
                        // finishPending means a start message with leftTime 0 arrived before
                        // config was loaded. It is consumed here to go straight to play.
                        if (finishPending) {
                            finishPending = false;
                            remainingTime = 0;
                            startPlaying();
                        } else {
                            // leftTime is in seconds; for example, 90 becomes 90000 ms.
                            // lastTickTime is the base for the first tick's delta.
                            remainingTime = gameMessage.leftTime * 1000;
                            lastTickTime = SystemClock.elapsedRealtime();
                            startWaiting();
                        }
                    } else {
                        // For a disabled game only the stop runnable is posted; the state field is
                        // left as it was.
                        uiHandler.post(new StopRunnable(LevelTempletGame.this));
                    }
                }
                break;
                // Explicit stop request, handled the same way as an inactive video.
                case 3: {
                    stopGame();
                }
                break;
                case 4: {
                    // 等待状态下每0.5秒驱动一次倒计时；倒计时结束后，随机延迟10~30秒主动查询一次。
                    if (gameEnabled && state == State.WAITING) {
                        // Subtracts the real time since the last tick rather than a fixed 500 ms,
                        // so late delivery is still counted. For example, remaining 1200 and a
                        // tick 520 ms later leaves 680.
                        long curTicker = SystemClock.elapsedRealtime();
                        long tickerDelta = curTicker - lastTickTime;
                        remainingTime -= tickerDelta;
                        lastTickTime = curTicker;
                        // Clamped at zero. Reaching zero does not change state: waiting continues
                        // until a start or status reply begins play.
                        if (remainingTime < 0) {
                            remainingTime = 0;
                            if (!timeoutFired) {
                                timeoutFired = true;
                                if (gameHandler != null && active.get()) {

                                    // nextInt(20000) yields 0 to 19999, so the query fires 10000
                                    // to 29999 ms later.
                                    long delta = new Random().nextInt(20 * 1000) + 10 * 1000;
                                    //    当超过时间的时候，主动去查询
                                    gameHandler.sendEmptyMessageDelayed(7, delta);
                                }
                            }
                        }
                        // The UI countdown text is refreshed on every tick, including after
                        // remainingTime reaches zero.
                        Commons.runOnHandler(uiHandler, new RankTicker(LevelTempletGame.this));

                        if (gameHandler != null && active.get()) {
                            // Aims the next tick 500 ms after this one began, minus the handling
                            // time. For example, if handling took 30 ms the delay is 470. The loop
                            // ends once the game is disabled or the state leaves WAITING, because
                            // the repost sits inside that check.
                            long delta = curTicker + 500 - SystemClock.elapsedRealtime();
                            delta = Math.max(delta, 0);
                            gameHandler.sendEmptyMessageDelayed(4, delta);
                        }
                    }
                }
                break;
                // Start message from the room. It updates life, level and rank, then chooses among
                // starting play, a game-end wait, or a new wait.
                case 5: {
                    LevelTempletStartMsgContent startMsgContent = (LevelTempletStartMsgContent) msg.obj;
                    if (startMsgContent == null) {
                        return;
                    }
                    int leftTime = startMsgContent.getLeftTime();
                    // A leftTime of 0 while already playing is dropped, so a repeated start does
                    // not restart the round or its rank timer.
                    if ((state == State.PLAYING) && leftTime == 0) {
                        // 已在游戏中时忽略 leftTime 为 0 的消息
                        return;
                    }

                    curLife = startMsgContent.getCurLife();
                    curLevel = startMsgContent.getCurLevel();
                    anchorRank = startMsgContent.getmAnchorRank();
                    rankTotal = startMsgContent.getRankTotal();

                    // leftTime 0 means play now. If config is not loaded yet, the start is
                    // deferred until the next enabled status message.
                    if (leftTime == 0) {
                        if (configLoaded) {
                            startPlaying();
                        } else {
                            finishPending = true;
                        }
                    } else if (startMsgContent.getGameEnd() == 1) {
                        if (state == State.PLAYING && leftTime > 0) {
                            state = State.DYING;
                            Commons.runOnHandler(uiHandler, new DyingRunnable(LevelTempletGame.this));
                        }
                        remainingTime = leftTime * 1000;
                        lastTickTime = SystemClock.elapsedRealtime();
                        starInfo.starId = "";
                        starInfo.starName = "";
                        starInfo.starLogo = "";

                        topOneGold = 0;
                        myGold = 0;
                        displaySeconds = rankRefreshTime;

                        startWaiting();
                    } else {
                        // While already waiting, the running countdown is kept as is. Otherwise it
                        // restarts from leftTime, and the rank display resumes from the last timer
                        // seconds.
                        if (state != State.WAITING) {
                            remainingTime = leftTime * 1000;
                            lastTickTime = SystemClock.elapsedRealtime();
                            displaySeconds = elapsedSeconds;
                        }

                        startWaiting();
                    }
                }
                break;
                // Gift update, accepted only during play. Stale or backward values are dropped
                // before the fields and the UI change.
                case 6: {
                    LevelTempletGiftMsgContent giftMsgContent = (LevelTempletGiftMsgContent) msg.obj;
                    if (!gameEnabled) {
                        return;
                    }
                    if (state != State.PLAYING) {
                        return;

                    }
                    int newLifeValue = giftMsgContent.getCurLife();
                    int newLevel = giftMsgContent.getCurLevel();

                    int oldLevel = curLevel;
                    // A life of -1 carries no value and is ignored.
                    if (newLifeValue == -1) {
                        return;
                    }
                    // Within the same level a backward move is dropped. In countdown mode an
                    // increase is stale; otherwise a decrease is. For example, direction 0,
                    // curLife 50 and new value 40 is ignored.
                    if (oldLevel == newLevel) {
                        boolean isNotProgress;
                        if (RemoteConfig.Holder.INSTANCE.getInt("progressDirection") == 1) {
                            isNotProgress = newLifeValue > curLife;// 倒数时血值增加则不更新
                        } else {
                            isNotProgress = newLifeValue < curLife;
                        }
                        if (isNotProgress) {
                            return;
                        }
                    }
                    curLife = newLifeValue;
                    curLevel = newLevel;
                    // The view animates only when the level changed, for example from 2 to 3.
                    final boolean anim = oldLevel != curLevel;

                    boolean fromMe = false;
                    topOneGold = giftMsgContent.getTopOneGold();
                    // Only the current user's own gift updates myGold, and it marks the update as
                    // fromMe.
                    if (!TextUtils.isEmpty(giftMsgContent.getsUid()) && giftMsgContent.getsUid().equals(AccountManager2.session.getUid())) {
                        myGold = giftMsgContent.getMyGold();
                        fromMe = true;
                    }

                    // Reaching the final threshold moves to DYING, after which further gifts and
                    // star refreshes are ignored.
                    if (isThresholdReached(curLife)) {
                        state = State.DYING;
                    }
                    Commons.runOnHandler(uiHandler, new GoldRunnable(LevelTempletGame.this, anim, curLevel, curLife, fromMe));
                }
                break;
                // Scheduled by the tick loop after the countdown runs out. It asks the chat
                // fragment for messages, but only while still waiting, after a timeout, and with a
                // room session present.
                case 7: {
                    // 倒计时超时后，主动查询游戏状态
                    if (!gameEnabled) {
                        return;
                    }
                    if (!timeoutFired) {
                        return;
                    }
                    if (state != State.WAITING) {
                        return;
                    }

                    if (listener != null) {
                        ActPresenter.LevelTempletCallback cb = (ActPresenter.LevelTempletCallback) listener;
                        if (((ChatFraBase) cb.presenter.chatFragment).roomSession == null) {
                            return;
                        }
                        ArrayList<Object> levelTempletList = new ArrayList<Object>();
                        levelTempletList.add(Integer.valueOf(13));
                        cb.presenter.chatFragment.requestMessages(levelTempletList);
                    }
                }
                break;
                // Reply to the status query. It is used only while waiting after a timeout, and
                // only when leftTime is 0. A reply with time left changes nothing, and
                // timeoutFired stays set, so the tick loop schedules no further query.
                case 8:
                    GameMessage gameMessage = (GameMessage) msg.obj;
                    if (!gameEnabled) {
                        return;
                    }
                    if (!timeoutFired) {
                        return;
                    }
                    if (state != State.WAITING) {
                        return;
                    }

                    if (!gameMessage.enabled) {
                        return;
                    }
                    // Copies the status fields, then plays, or stops if the video is no longer the
                    // active one.
                    if (gameMessage.leftTime == 0) {

                        remainingTime = 0;

                        // 业务逻辑字段的更新
                        activeVideoId = gameMessage.videoId;
                        curLife = gameMessage.curLife;
                        curLevel = gameMessage.curLevel;
                        displaySeconds = gameMessage.rankSeconds;
                        anchorRank = gameMessage.anchorRank;
                        rankTotal = gameMessage.rankTotal;
                        topOneGold = gameMessage.topOneGold;
                        myGold = gameMessage.myGold;
                        starInfo.starId = gameMessage.starId;
                        starInfo.starName = gameMessage.starName;
                        starInfo.starLogo = gameMessage.starLogo;

                        if (!isActiveVideo()) {
                            stopGame();
                        } else {
                            startPlaying();
                        }
                    }
                    break;

                // Star refresh during play. It updates rank and star, clears gold, and restarts
                // the rank timer at rankRefreshTime seconds.
                case 9:
                    LevelTempletStarRefreshMsgContent levelTempletStarRefreshMsgContent = (LevelTempletStarRefreshMsgContent) msg.obj;
                    if (!gameEnabled) {
                        return;
                    }
                    if (state != State.PLAYING) {
                        return;
                    }

                    // Ignored unless config "showRankAndTopone" is 1, the same switch that shows
                    // the rank layout.
                    if (RemoteConfig.Holder.INSTANCE.getInt("showRankAndTopone") != 1) {
                        return;
                    }

                    anchorRank = levelTempletStarRefreshMsgContent.getAnchorRank();
                    rankTotal = levelTempletStarRefreshMsgContent.getRankTotal();
                    starInfo.starId = levelTempletStarRefreshMsgContent.getStarId();
                    starInfo.starName = levelTempletStarRefreshMsgContent.getStarName();
                    starInfo.starLogo = levelTempletStarRefreshMsgContent.getStarLogo();

                    topOneGold = 0;
                    myGold = 0;

                    uiHandler.post(new RankRefreshRunnable(LevelTempletGame.this));

                    displaySeconds = rankRefreshTime;
                    startCountDown(displaySeconds * 1000);
                    break;

            }
        }
    }

    /**
     * Only the last level can finish: curLevel must equal levelCount. In countdown mode the check
     * is life <= 0; otherwise it is life >= the last threshold. For example, thresholds
     * [100,300,600], curLevel 3 and life 600 gives true.
     */
    public final boolean isThresholdReached(int lifeValue) {
        if (levelCount == curLevel && curLevel <= levelCount) {
            boolean reachedByProgressOrCountdown;
            if (RemoteConfig.Holder.INSTANCE.getInt("progressDirection") == 1) {
                reachedByProgressOrCountdown = lifeValue <= 0;// 倒数时血值小于等于0即到达
            } else {
                reachedByProgressOrCountdown = lifeValue >= levelThresholds[curLevel - 1];
            }
            return reachedByProgressOrCountdown;
        }
        return false;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so an unset id matches a missing config value.
     */
    public final boolean isActiveVideo() {
        RemoteConfig config = RemoteConfig.Holder.INSTANCE;
        String activeVideoIdFromConfig = config.getString("activevid");
        return TextUtils.equals(activeVideoIdFromConfig, activeVideoId);
    }

    /**
     * Clears configLoaded, so a later start with leftTime 0 is deferred until a new status
     * message. It hides the progress view, then posts the stop runnable; state is not changed
     * here.
     */
    public final void stopGame() {
        configLoaded = false;
        Commons.runOnHandler(uiHandler, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ActPresenter.LevelTempletCallback cb = (ActPresenter.LevelTempletCallback) listener;
                    cb.updateProgressVisibility(false, null, 0, 0);
                }
            }
        });
        uiHandler.post(new StopRunnable(this));
    }

    /**
     * Replaces any running timer. The new one ticks every 1000 ms, and elapsedSeconds is seeded
     * first; for example, 60000 ms gives 60.
     */
    public final void startCountDown(long msecInFuture) {
        if (countDownTimer != null) {
            countDownTimer.callback = null;
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(msecInFuture, 1000);
        elapsedSeconds = (int) (msecInFuture / 1000);
        countDownTimer.callback = timerCallback;
        countDownTimer.start();
    }

    /**
     * A remaining time of zero skips waiting. The tick loop is started only on the transition into
     * WAITING, so repeated calls never run two loops.
     */
    public final void startWaiting() {
        if (!gameEnabled) {
            return;
        }
        if (remainingTime == 0) {
            startPlaying();
        } else {
            if (state != State.WAITING) {
                state = State.WAITING;

                // 开始驱动等待倒计时
                if (gameHandler != null && active.get()) {
                    gameHandler.sendEmptyMessage(4);
                }
            }
        }
    }

    /**
     * Does nothing if already playing. It clears timeoutFired, starts the rank timer from
     * displaySeconds when ranks are shown (for example, 120 gives 120000 ms), then posts the level
     * UI.
     */
    public final void startPlaying() {
        if (state != State.PLAYING) {
            state = State.PLAYING;

            timeoutFired = false;

            boolean isShowRankAndTopone = RemoteConfig.Holder.INSTANCE.getInt("showRankAndTopone") == 1;
            if (isShowRankAndTopone) {
                int msecInFuture = displaySeconds * 1000;
                startCountDown(msecInFuture);
            }

            // Runs on the UI handler. The level view is shown only if the final threshold is not
            // already reached.
            Commons.runOnHandler(uiHandler, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        if (!isThresholdReached(curLife)) {
                            String formatMinSec = CountDownTimer.formatSeconds(displaySeconds);
                            ActPresenter.LevelTempletCallback callback = (ActPresenter.LevelTempletCallback) listener;
                            ActPresenter presenter = callback.presenter;
                            showLevelView(presenter);

                            // On the viewer side it updates the level and the gift panel game
                            // state. On the host side, including audio hosts, it updates the host
                            // level.
                            if (((ChatFraBase) presenter.chatFragment).getLiveType2() == LiveType.WATCH_LIVE) {
                                //观众端
                                presenter.updateLevel(curLevel);
                                if (presenter.chatFragment.getGiftPanel() != null) {
                                    ActPresenter.updateGameState(presenter, ChatGiftEnum.GameState.PLAYING, topOneGold, myGold, "", formatMinSec);
                                }
                            } else if (((ChatFraBase) presenter.chatFragment).getLiveType2() == LiveType.UP_LIVE
                                    || ((ChatFraBase) presenter.chatFragment).getLiveType2() == LiveType.AUDIO_UP_LIVE) {
                                //主播端
                                ActPresenter.updateHostLevel(presenter, curLevel);
                            }
                        }
                    }
                }
            });
        }
    }

    // 显示等级视图，并在满足条件时弹出一次普通提示
    private void showLevelView(ActPresenter presenter) {
        // Called from startPlaying's UI runnable, so every view access happens on the UI handler's
        // thread.
        LevelTempletView levelView = presenter.levelTempletView;
        if (levelView == null) {
            return;
        }
        FrameLayout placeholderLayout = levelView.placeholderLayout;
        if (placeholderLayout != null) {
            placeholderLayout.setVisibility(View.GONE);
        }
        levelView.curLife = curLife;
        levelView.curLevel = curLevel;
        levelView.anchorRank = anchorRank;
        levelView.rankTotal = rankTotal;
        levelView.starInfo = starInfo;
        levelView.showState = 0;
        ViewGroup rootView = levelView.rootView;
        // The container is looked up, inflated and wired only the first time; later calls reuse
        // the cached views.
        if (rootView != null && levelView.levelViewContainer == null) {
            levelView.levelViewContainer = (FrameLayout) rootView.findViewById(R.id.level_view_container);
            View content = LayoutInflater.from(AppContext.context.getApplicationContext())
                    .inflate(R.layout.leveltemplet_anim_layout, null);
            levelView.levelViewContainer.addView(content);
            levelView.levelViewContainer.setOnClickListener(new RootClickListener(levelView));
            levelView.starHeadView = (LMCommonImageView) content.findViewById(R.id.iv_star_head);
            levelView.starLayout = (ViewGroup) content.findViewById(R.id.star_layout);
            levelView.starLayout.setOnClickListener(new StarClickListener(levelView));
            levelView.levelImageView = (FrescoImageWarpper) content.findViewById(R.id.leveltemplet_iv);
            levelView.rankLayout = (LinearLayout) content.findViewById(R.id.leveltemplet_rank_layout);
            levelView.hostRankText = (TextView) content.findViewById(R.id.tv_host_rank);
            levelView.progressLayout = (ViewGroup) content.findViewById(R.id.progress_layout);
            levelView.progressBar = (ProgressBar) content.findViewById(R.id.leveltemplet_progress);
            levelView.progressText = (TextView) content.findViewById(R.id.leveltemplet_progress_text);
        }
        FrameLayout container = levelView.levelViewContainer;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            RemoteConfig config = RemoteConfig.Holder.INSTANCE;
            if (config.getInt("showRankAndTopone") == 1) {
                levelView.starLayout.setVisibility(View.VISIBLE);
                levelView.rankLayout.setVisibility(View.VISIBLE);
            } else {
                levelView.starLayout.setVisibility(View.INVISIBLE);
                levelView.rankLayout.setVisibility(View.INVISIBLE);
            }
            if (config.getInt("showProgress") == 1) {
                levelView.progressLayout.setVisibility(View.VISIBLE);
            } else {
                levelView.progressLayout.setVisibility(View.INVISIBLE);
            }
            levelView.updateLayout();
            // forceHidden or shouldHide overrides the config-driven visibility set just above.
            if (levelView.forceHidden || levelView.shouldHide()) {
                levelView.starLayout.setVisibility(View.INVISIBLE);
                levelView.rankLayout.setVisibility(View.INVISIBLE);
                levelView.progressLayout.setVisibility(View.INVISIBLE);
            }
            levelView.updateRank();
            levelView.updateProgress();
        }
        // showState is 0 while the view is being filled and 1 once it is ready.
        levelView.showState = 1;
        // Queues delayed messages 3 and 4 on the level view's own handler.
        levelView.handler.sendEmptyMessageDelayed(3, 300000L);
        levelView.handler.sendEmptyMessageDelayed(4, 600000L);

        boolean tipSuppressed = false;
        LevelTempletView.Listener viewListener = levelView.listener;
        if (viewListener != null) {
            ChatFragment chatFragment = ((ActPresenter.LevelTempletViewListener) viewListener).presenter.chatFragment;
            tipSuppressed = chatFragment != null && ((ChatFraBase) chatFragment).isTipSuppressed();
        }
        // The tip is skipped if the chat fragment suppresses tips. Otherwise it needs the stored
        // three-step value to be at least curLevel and the per-user, per-template, per-role flag
        // not yet set to 1.
        if (levelView.rootView != null && !tipSuppressed) {
            int threeStep = PreferenceHelper.getInstance(AppContext.context)
                    .getUserInt(AccountManager2.session.getUid(), levelView.isHost,
                            "config_three_step_" + levelView.templetId);
            PreferenceHelper prefs = PreferenceHelper.getInstance(AppContext.context);
            String uid = AccountManager2.session.getUid();
            boolean isHost = levelView.isHost;
            String tipKey = "config_normal_tip_" + levelView.templetId;
            int tipShown = prefs.getInt(uid + tipKey + isHost, 0);
            if (levelView.isHost) {
                if (threeStep >= curLevel && tipShown != 1) {
                    showNormalTip(levelView, "hostGuideBg.9.png", "hostNormalTip");
                }
            } else if (threeStep >= curLevel && tipShown != 1) {
                showNormalTip(levelView, "audienceGuideBg.9.png", "audienceNormalTip");
            }
        }
    }

    /**
     * Requires a tip condition that allows showing. It replaces any current tip, inflates the new
     * one into rootView, applies a localized text and background, and schedules message 5 after
     * tipDuration.
     */
    private void showNormalTip(LevelTempletView levelView, String backgroundName, String tipTextKey) {
        TipCondition condition = levelView.tipCondition;
        if (condition != null && condition.canShow(levelView)) {
            levelView.dismissTip();
            ViewGroup rootView = levelView.rootView;
            View tipView = levelView.normalTipView = LayoutInflater.from(AppContext.context.getApplicationContext())
                    .inflate(R.layout.templet_broadcaster_normal_tip, rootView)
                    .findViewById(R.id.broadcaster_normal_tip);
            RemoteConfig config = RemoteConfig.Holder.INSTANCE;
            config.applyBackground(tipView, levelView.templetId, backgroundName, R.drawable.templet_broadcaster_popup);
            String tipText = config.getLocalizedString(tipTextKey, DeviceInfo.getLanguage());
            ((TextView) levelView.normalTipView.findViewById(R.id.tip_content)).setText(tipText);
            levelView.handler.sendEmptyMessageDelayed(5, levelView.tipDuration);
            levelView.normalTipView.setVisibility(View.VISIBLE);
            PreferenceHelper prefs = PreferenceHelper.getInstance(AppContext.context);
            String uid = AccountManager2.session.getUid();
            boolean isHost = levelView.isHost;
            String tipKey = "config_normal_tip_" + levelView.templetId;
            // Stores 1 under uid + "config_normal_tip_" + templetId + isHost, the same key
            // showLevelView checks, so the tip is shown once per key.
            prefs.putInt(uid + tipKey + isHost, 1);
        }
    }

    /**
     * GAME_START is forwarded without a type check. The other types drop objects of the wrong
     * class. Nothing is sent once released.
     */
    public void sendInfoMessage(InfoType type, Object o) {
        switch (type) {
            case GAME_START:
                if (gameHandler != null && active.get()) {
                    Handler handler = gameHandler;
                    handler.sendMessage(gameHandler.obtainMessage(5, o));
                }
                break;
            case GIFT_SENT:
                if (gameHandler != null && active.get() && o instanceof LevelTempletGiftMsgContent) {
                    Handler handler = gameHandler;
                    handler.sendMessage(gameHandler.obtainMessage(6, o));
                }
                break;
            case STAR_REFRESH:
                if (gameHandler != null && active.get() && o instanceof LevelTempletStarRefreshMsgContent) {
                    Handler handler = gameHandler;
                    handler.sendMessage(gameHandler.obtainMessage(9, o));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing after the first call. Clearing active makes the handler ignore queued messages,
     * and the null listener makes posted callbacks skip UI work.
     */
    public void release() {
        if (!active.get()) {
            return;
        }
        active.set(false);
        configLoaded = false;
        finishPending = false;
        listener = null;

        // The timer is detached before cancel so no further tick reaches timerCallback.
        if (countDownTimer != null) {
            countDownTimer.callback = null;
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
