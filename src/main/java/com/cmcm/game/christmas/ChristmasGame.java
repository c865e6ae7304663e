/*
 * Runs one video's tree game as a state machine on a worker Handler. Status requests, countdown
 * ticks, start pushes and gift pushes all arrive as messages, and handleMessage changes the shared
 * fields (state, leftTime, curLife, level, timeUp) only on that worker thread. Main-thread work is
 * handed off as posted task objects. A status result either starts play or enters WAITING with a
 * tick about every 500 ms; when the countdown runs out, one recheck is scheduled 10 to 30 s later.
 * Gift pushes raise curLife and level, and stop() clears running so any later message is dropped.
 */
package com.cmcm.game.christmas;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.cmcm.game.christmas.message.ChristmasGameMessage;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.msgcontent.ChristmasGameStartMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 圣诞树游戏。
 */
public class ChristmasGame {

    /**
     * Selects which push sendInfo forwards: GAME_START becomes MSG_GAME_START with the countdown
     * in arg1, and GIFT_SENT becomes MSG_GIFT_SENT.
     */
    public enum InfoType {
        GAME_START,
        GIFT_SENT,
    }

    public interface Delegate {
        void onStatusReady(boolean hasTree);
        void onGameStart();
        void onLifeUpdated(int totalLife, int curLife, int deltaLife);
        void onGiftReceived(int totalLife, int curLife, int deltaLife, boolean isMine);
        void onWaitingTime(int leftTimeSec);
        void onLevelChanged(int level);
    }

    /**
     * Starts at DISABLED; updateWaitingState moves to WAITING and startPlaying to PLAYING. DYING
     * is set when curLife reaches totalLife, or when a start push with a nonzero countdown arrives
     * during play.
     */
    public enum State {
        DISABLED,
        WAITING,  // 等待开始
        PLAYING,  // 游戏中
        DYING  // 即将死亡
    }

    private static final int MSG_GET_STATUS = 1;
    private static final int MSG_ON_STATUS_READY = 2;
    private static final int MSG_GAME_ENDED = 3;
    // 倒数消息，定时更新倒数的数据给外部UI
    private static final int MSG_WAIT_TIME_TICK = 4;
    private static final int MSG_GAME_START = 5;
    private static final int MSG_GIFT_SENT = 6;
    // 倒数结束后等待一段随机时间再请求一次状态接口
    private static final int MSG_GET_STATUS_AFTER_START = 7;
    // 倒数结束后再次请求状态接口的结果
    private static final int MSG_ON_RECHECK_STATUS_READY = 8;

    public State state = State.DISABLED;
    /**
     * Set only by a status result that has a tree, and cleared by MSG_GAME_ENDED and stop(); an
     * immediate start push starts play only while this is true.
     */
    public boolean ready;  // 返回游戏状态成功
    /**
     * Lets a status result that arrives after an immediate start push begin play directly instead
     * of counting down.
     */
    public boolean hasStartMessage;  // 开始游戏消息下发

    Delegate delegate;

    private String videoId;

    // 等待开始的剩余时间（毫秒）
    int leftTime;
    // 总生命值
    int totalLife;
    // 当前生命值
    int curLife;
    public int level;


    public ChristmasGame(String videoId, Delegate delegate) {
        this.videoId = videoId;
        this.delegate = delegate;
    }

    /**
     * handleMessage drops every message while this is false, so delayed ticks still queued after
     * stop() have no effect.
     */
    public AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Mirrors hasTree from the last status result; the tick, gift and recheck handlers all require
     * it.
     */
    public boolean statusReady = false;
    public HandlerThread handlerThread;
    public Handler handler;

    public final class WorkerHandler extends Handler {

        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (!running.get()) {
                return;
            }

            switch (msg.what) {
                case MSG_GET_STATUS: {
                    // The response is handled by StatusCallback, not in this switch.
                    ChristmasGameMessage request = new ChristmasGameMessage(videoId, AccountManager2.getInstance().getUserId(), new StatusCallback(ChristmasGame.this));
                    HttpManager.getInstance().send(request);
                    break;
                }
                case MSG_ON_STATUS_READY:
                    final ChristmasGameMessage.Result result = (ChristmasGameMessage.Result) msg.obj;

                    // statusReady is overwritten even when the tree is gone, but life values and
                    // level are only updated when it exists.
                    statusReady = result.hasTree;
                    if (statusReady) {
                        ready = true;
                        totalLife = result.totalLife;
                        curLife = result.curLife;
                        level = computeLevel();
                    }

                    MainThreadHandler.post(new StatusReadyTask(ChristmasGame.this));

                    if (statusReady) {
                        // 如果当前收到了开始游戏的消息，那么我们可以直接开始
                        // 不需要算时间
                        if (hasStartMessage) {
                            leftTime = 0;
                            startPlaying();
                        } else {
                            // The server gives seconds, so a leftTime of 45 becomes 45000 ms.
                            // lastTickTime is reset so that the first tick subtracts only the time
                            // elapsed from here.
                            leftTime = result.leftTime * 1000;
                            lastTickTime = SystemClock.elapsedRealtime();
                            updateWaitingState();
                        }
                    } else {
                        notifyGameEnded();
                    }
                    break;
                case MSG_GAME_ENDED:
                    ready = false;

                    MainThreadHandler.post(new GameEndedTask(ChristmasGame.this));

                    notifyGameEnded();
                    break;
                case MSG_WAIT_TIME_TICK:
                    // Once state leaves WAITING, the tick is not rescheduled, so the countdown
                    // loop ends by itself.
                    if (!statusReady || state != State.WAITING) {
                        break;
                    }

                    long now = SystemClock.elapsedRealtime();
                    // For example, lastTickTime 10000 and now 10520 lower leftTime by 520 ms.
                    leftTime -= now - lastTickTime;
                    lastTickTime = now;
                    // A value of exactly 0 only triggers on the following tick, when it goes
                    // negative.
                    if (leftTime < 0) {
                        leftTime = 0;
                        // timeUp allows only one recheck per countdown; startPlaying and a new
                        // countdown push clear it.
                        if (!timeUp) {
                            timeUp = true;
                            // 到时间后，随机延迟一段时间再主动获取一次状态
                            if (handler != null) {
                                Random random = new Random();
                                // nextInt(20000) yields 0 to 19999, so the delay lies between
                                // 10000 and 29999 ms.
                                long r = random.nextInt(20000) + 10000;
                                handler.sendEmptyMessageDelayed(MSG_GET_STATUS_AFTER_START, r);
                            }
                        }
                    }

                    MainThreadHandler.post(new WaitingTickTask(ChristmasGame.this));

                    if (handler != null) {
                        // 每500毫秒tick一次
                        long delay = Math.max(now + 500 - SystemClock.elapsedRealtime(), 0);
                        handler.sendEmptyMessageDelayed(MSG_WAIT_TIME_TICK, delay);
                    }
                    break;
                case MSG_GIFT_SENT:
                    GiftMsgContent gift = (GiftMsgContent) msg.obj;
                    if (!statusReady || state != State.PLAYING) {
                        break;
                    }

                    int t = gift.getCurLife();
                    // 如果数值生命值不比我们高，那么忽略掉这条消息
                    if (t == -1 || t <= curLife) {
                        break;
                    }
                    curLife = t;

                    int oldLevel = level;
                    level = computeLevel();

                    // The values are copied into locals and passed to the task, so the task sees
                    // this message's values even if later worker messages change the fields.
                    final int life = totalLife;
                    final int curLife_ = curLife;
                    final int oldLevel_ = oldLevel;
                    final int newLevel = level;
                    final boolean isMine = gift.getIsMine();  // 送礼人是不是自己

                    final boolean needPublishLevelChanged = oldLevel != newLevel;

                    // After DYING, further gifts fail the PLAYING check above and are ignored.
                    if (curLife == totalLife) {
                        state = State.DYING;
                    }

                    MainThreadHandler.post(new GiftReceivedTask(ChristmasGame.this, life, curLife_, oldLevel_, isMine, needPublishLevelChanged, newLevel));
                    break;
                case MSG_GET_STATUS_AFTER_START: {
                    // If a start push has already begun play or restarted the countdown, this
                    // delayed message does nothing.
                    if (!statusReady || !timeUp || state != State.WAITING) {
                        break;
                    }

                    ChristmasGameMessage request = new ChristmasGameMessage(videoId, AccountManager2.getInstance().getUserId(), new RecheckStatusCallback(ChristmasGame.this));
                    HttpManager.getInstance().send(request);
                    break;
                }
                case MSG_GAME_START:  // 收到游戏开始的消息下发
                    // arg1 is the countdown in seconds; 0 means start now.
                    int time = msg.arg1;
                    ChristmasGameStartMsgContent gameStart = (ChristmasGameStartMsgContent) msg.obj;

                    if (state == State.PLAYING && time == 0) {
                        // 如果已经收到0的开始消息了，那么就不需要再收这个消息
                        break;
                    }

                    totalLife = gameStart.getTotalLife();
                    hasStartMessage = time == 0;
                    // 立即开始收到的推送，那么客户端直接开始
                    if (time == 0) {
                        // If no status has arrived yet, the hasStartMessage flag set above lets
                        // the later status result start play.
                        if (ready) {
                            startPlaying();
                        }
                    } else {
                        if (state == State.PLAYING && time > 0) {
                            state = State.DYING;  // 如果收到的不是立即开始的消息，无论什么时候，都将游戏停止了
                            MainThreadHandler.post(new GameDyingTask(ChristmasGame.this));
                        }
                        // For example, time 60 restarts the countdown at 60000 ms. curLife 0 gives
                        // level 1.
                        leftTime = time * 1000;
                        timeUp = false;
                        lastTickTime = SystemClock.elapsedRealtime();
                        curLife = 0;  // 如果收到了倒数消息，那么当前生命必然应该是0
                        level = computeLevel();
                        // Enters WAITING and starts ticking only when statusReady is true; if the
                        // state is already WAITING, the running tick loop simply continues with
                        // the new leftTime.
                        updateWaitingState();
                    }

                    break;
                case MSG_ON_RECHECK_STATUS_READY: {
                    ChristmasGameMessage.Result recheck = (ChristmasGameMessage.Result) msg.obj;
                    // Play starts only if the server reports a tree and zero time left. Otherwise
                    // timeUp stays set, so later ticks do not schedule another recheck.
                    if (!statusReady || !timeUp || state != State.WAITING
                            || !recheck.hasTree || recheck.leftTime != 0) {
                        break;
                    }

                    leftTime = 0;
                    totalLife = recheck.totalLife;
                    curLife = recheck.curLife;
                    level = computeLevel();
                    startPlaying();
                    break;
                }
            }
        }
    }

    /**
     * curLife 0 to 199 gives level 1, 200 to 299 gives 2, and 300 up to totalLife gives 3; for
     * example, 250 gives 2. Negative values, or values above totalLife, fall back to 1.
     */
    private int computeLevel() {
        int level = 1;
        if (curLife >= 0 && curLife < 200) {
            level = 1;
        } else if (curLife >= 200 && curLife < 300) {
            level = 2;
        } else if (curLife >= 300 && curLife <= totalLife) {
            level = 3;
        }
        return level;
    }

    private long lastTickTime;

    /**
     * A countdown of 0 starts play at once. Otherwise the first entry into WAITING sends one tick;
     * if the state is already WAITING, no extra tick is sent, so only one loop runs.
     */
    private void updateWaitingState() {
        if (!statusReady) {
            return;
        }

        if (leftTime == 0) {
            startPlaying();
        } else if (state != State.WAITING) {
            state = State.WAITING;
            if (handler != null) {
                // 开始倒数更新
                handler.sendEmptyMessage(MSG_WAIT_TIME_TICK);
            }
        }
    }

    private boolean timeUp = false;

    /**
     * Returns early while already PLAYING, so repeated start paths post GameStartTask only once;
     * it also clears timeUp for the next countdown.
     */
    private void startPlaying() {
        if (state == State.PLAYING) {
            return;
        }
        state = State.PLAYING;
        timeUp = false;

        MainThreadHandler.post(new GameStartTask(this));
    }

    private void notifyGameEnded() {
        MainThreadHandler.runOnMainThread(new NotifyGameEndedTask(this));
    }


    /**
     * Clears running before quitting, so messages the looper still delivers are dropped.
     * quitSafely discards delayed messages that are not yet due. handler and state are left as
     * they are.
     */
    public final void stop() {
        if (running.get()) {
            running.set(false);
            ready = false;
            hasStartMessage = false;

            // release the resources

            if (handlerThread != null) {
                handlerThread.quitSafely();
            }
            handlerThread = null;
        }
    }

    /**
     * GIFT_SENT drops null data or data of any other type. GAME_START passes data unchecked to the
     * worker, which casts it to ChristmasGameStartMsgContent.
     */
    public final void sendInfo(InfoType info, int time, Object data) {
        switch (info) {
            case  GAME_START:
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(MSG_GAME_START, time, 0, data));
                }
                break;
            case GIFT_SENT:
                if (handler != null && data != null && data instanceof GiftMsgContent) {
                    handler.sendMessage(handler.obtainMessage(MSG_GIFT_SENT, data));
                }
                break;
        }

    }
}
