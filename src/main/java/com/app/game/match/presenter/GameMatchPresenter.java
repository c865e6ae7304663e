/*
 * Runs a matchmaking attempt for one game and reports its progress to a MatchStateListener.
 * startMatch reports state 1 and sends a join request. On success, the reply's timeout becomes
 * remainingSeconds, and tickTask counts it down once a second on the handler. State 3 is reported
 * when the count runs out or the join fails. Event 10002 reports state 2 with the peer info, and
 * event 10001 sends a request carrying the match id. cancelMatch removes queued ticks and sends a
 * request built from the game's icon field.
 */
package com.app.game.match.presenter;

import android.os.Handler;

import app.chat.request.ConfigurableHttpMsg;
import app.request4.MatchJoinHttpMsg;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.KeyedValueHelpers;
import com.app.game.match.api.GameMatchJoinRequest$Result;
import com.app.game.match.dao.GameBean;
import com.app.game.match.message.GameMatchConstants;
import com.app.immsg.msg.GameMatchMessage;
import com.app.live.StringDecryptor;
import app.logging3.LogHelper;

public final class GameMatchPresenter extends EventPresenter {
    public final GameBean game;
    public final GameMatchPresenter$MatchStateListener listener;
    public boolean matching = false;
    /**
     * Seconds left in the countdown: set from the join reply, decremented by tickTask, and -1 once
     * it has ended.
     */
    public int remainingSeconds;
    /**
     * Self-reposting one-second tick. It is a single instance, so cancelMatch can remove it from
     * the handler.
     */
    public final Runnable tickTask;

    static {
        LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Removes queued ticks first, so no further onTick or timeout state 3 is reported, then sends
     * a request keyed by the game's icon field.
     */
    public final void cancelMatch() {
        Runnable runnable = this.tickTask;
        Handler handler = this.handler;
        handler.removeCallbacks(runnable);
        this.matching = true;
        String str = this.game.icon;
        ConfigurableHttpMsg configurableHttpMsg = new ConfigurableHttpMsg(false, 27);
        configurableHttpMsg.word = str;
        configurableHttpMsg.addSignature();
        configurableHttpMsg.setCallback(new ResultCallback() { // from class: com.app.game.match.presenter.GameMatchPresenter.2
            @Override // com.app.common.common.ResultCallback
            public final void onResult(int i, Object obj) {
            }
        });
        configurableHttpMsg.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(configurableHttpMsg);
    }

    /**
     * State 1 is reported before the null check, so it is reported even when game is null and
     * nothing is sent. The timestamp taken first goes into the join request.
     */
    public final void startMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener.onStateChanged(1);
        GameBean gameBean = this.game;
        if (gameBean == null) {
            LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            MatchJoinHttpMsg matchJoinHttpMsg = new MatchJoinHttpMsg(gameBean.icon, currentTimeMillis, new ResultCallback() {
                @Override // com.app.common.common.ResultCallback
                public void onResult(final int i, final Object obj) {
                    // Handles the reply on the handler, the same handler tickTask runs on.
                    GameMatchPresenter.this.handler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            // Only result code 1 with a join result starts the countdown; any
                            // other code or payload reports state 3 with no ticks.
                            if (i == 1 && (obj instanceof GameMatchJoinRequest$Result)) {
                                GameMatchPresenter.this.remainingSeconds = ((GameMatchJoinRequest$Result) obj).timeout;
                                GameMatchPresenter gameMatchPresenter = GameMatchPresenter.this;
                                // Posts tickTask at once, so the first onTick shows the full
                                // timeout. For example, timeout 30 reports ticks 30 down to 0, and
                                // the same run that reports 0 then reports state 3.
                                gameMatchPresenter.handler.post(gameMatchPresenter.tickTask);
                                return;
                            }
                            GameMatchPresenter.this.listener.onStateChanged(3);
                        }
                    });
                }
            });
            HttpClient.getInstance().getClass();
            HttpClient.send(matchJoinHttpMsg);
        }
    }

    @Override // com.app.game.match.presenter.EventPresenter
    public void onEventMainThread(GameMatchMessage gameMatchMessage) {
        // A null message is only logged; types other than 10002 and 10001 have no effect.
        if (gameMatchMessage == null) {
            LogHelper.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The payload is cast to MatchSuccessBean, so a 10002 message must carry one or the cast
        // throws. State 2 is reported before the peer info.
        if (gameMatchMessage.getType() == 10002) {
            this.matching = true;
            this.listener.onStateChanged(2);
            GameMatchPresenter$MatchStateListener stateListener = this.listener;
            stateListener.onUserInfo((GameMatchConstants.MatchSuccessBean) gameMatchMessage.getMessageBean());
        } else if (gameMatchMessage.getType() == 10001) {
            // A 10001 message carries a MatchBean whose match id is sent in a request; a success
            // reply (code 1 with a Boolean) is only logged.
            final GameMatchConstants.MatchBean matchBean = (GameMatchConstants.MatchBean) gameMatchMessage.getMessageBean();
            ConfigurableHttpMsg configurableHttpMsg = new ConfigurableHttpMsg(matchBean.matchId, new ResultCallback() {
                @Override // com.app.common.common.ResultCallback
                public final void onResult(int i, Object obj) {
                    if (i == 1 && (obj instanceof Boolean)) {
                        LogHelper.log(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        String playid = matchBean.matchId;
                    }
                }
            }, false);
            HttpClient.getInstance().getClass();
            HttpClient.send(configurableHttpMsg);
        }
    }

    public GameMatchPresenter(GameMatchPresenter$MatchStateListener gameMatchPresenter$MatchStateListener, GameBean gameBean, Handler handler) {
        // The super call registers this presenter with EventBus; tickTask, game and listener are
        // assigned after it.
        super(handler);
        // Reports the current value, then decrements. While the new value is at least 0 it reposts
        // itself one second later; otherwise it reports state 3 and stops. For example, starting
        // at 1 it reports 1, then 0, then ends.
        this.tickTask = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                GameMatchPresenter.this.listener.onTick(GameMatchPresenter.this.remainingSeconds);
                int i = GameMatchPresenter.this.remainingSeconds - 1;
                GameMatchPresenter.this.remainingSeconds = i;
                if (i >= 0) {
                    GameMatchPresenter.this.handler.postDelayed(GameMatchPresenter.this.tickTask, 1000L);
                } else {
                    GameMatchPresenter.this.listener.onStateChanged(3);
                }
            }
        };
        this.game = gameBean;
        this.listener = gameMatchPresenter$MatchStateListener;
    }
}
