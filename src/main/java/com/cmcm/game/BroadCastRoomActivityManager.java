/*
 * Collects requests for room activity data, named by the codes "1" to "6", into one batched HTTP
 * message and routes each reply to the matching OnResponseListener method. sendActivityRequests
 * builds one message per accepted code, filtered by the mode, room type and level flag given to
 * the constructor. Replies are dropped unless a listener is set and cancelled is false at the
 * moment they are delivered. Callers can therefore set cancelled to stop deliveries after the
 * batch has been sent.
 */
package com.cmcm.game;

import android.os.Handler;
import android.os.Looper;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.http.HttpManager;
import com.cm.common.http.MsgIdGenerator;
import com.cmcm.game.constellation.ConstelEventInfoMessage;
import com.cmcm.game.diamond.message.DiamondGameInfoMessage;
import com.cmcm.game.diamond.message.GiftRankGameInfoMessage;
import com.cmcm.game.leveltemplet.message.LevelTempletMessage;
import com.cmcm.game.monsterfighting.MonsterInfoMessage;
import com.cmcm.game.voice.message.AcitveAnnounceMessage;
import com.cmcm.live.utils.http.BatchHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.activity.ChatFraBase;

import java.util.ArrayList;
import java.util.List;

public class BroadCastRoomActivityManager {
    /**
     * A value of 2 suppresses codes 1, 2 and 3.
     */
    private int mode;
    /**
     * Set as the tag on messages for codes 1 to 4; codes 5 and 6 get none.
     */
    private String tag;
    /**
     * Used by codes 1, 2, 3 and 5, while roomId is used by codes 4, 5 and 6.
     */
    private String liveId;
    private int roomType;
    /**
     * When false, code 3 is skipped.
     */
    private boolean levelEnabled;
    private String roomId;
    public BroadCastRoomActivityManager(String liveid, int mode, int roomType, String TAG, boolean levelIntegralFlag, String roomId) {
        this.mode = mode;
        this.tag = TAG;
        this.liveId = liveid;
        this.roomType = roomType;
        this.levelEnabled = levelIntegralFlag;
        this.roomId = roomId;
    }

    /**
     * Bound to the main looper, so posted replies run on the main thread whatever thread the HTTP
     * callback uses.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Read when each reply is delivered, not when the request is sent, so whichever listener is
     * set at delivery time receives the result.
     */
    public OnResponseListener listener;
    /**
     * Also checked at delivery; it is never reset here, so once it is true no later reply reaches
     * the listener.
     */
    public boolean cancelled = false;

    /**
     * Sends the requested activity infos ("1" to "6") as one batch request.
     */
    public final void sendActivityRequests(String... reqs) {
        // No codes means no request at all.
        if (reqs.length == 0) {
            return;
        }
        List<SessionManager$BaseSessionHttpMsg2> msgs = new ArrayList<SessionManager$BaseSessionHttpMsg2>();
        // Codes are handled in the order given; a repeated code adds a second message, and a code
        // outside 1 to 6 leaves msg null and is skipped.
        for (String s : reqs) {
            SessionManager$BaseSessionHttpMsg2 msg = null;
            if ("1".equals(s)) {
                // For example, with mode 2 and codes "1", "3" and "4", only the code 4 message is
                // built.
                if (mode == 2) {
                    continue;
                }
                msg = new DiamondGameInfoMessage(liveId, new AsyncActionCallback() {
                    @Override
                    public void onResult(final int errorCode, final Object result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null && !cancelled) {
                                    listener.onDiamondInfo(errorCode, result);
                                }
                            }
                        });
                    }
                });
                msg.setTag(tag);
            } else if ("2".equals(s)) {
                if (mode == 2) {
                    continue;
                }
                msg = new GiftRankGameInfoMessage(liveId, new AsyncActionCallback() {
                    @Override
                    public void onResult(final int errorCode, final Object result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null && !cancelled) {
                                    listener.onGiftRankInfo(errorCode, result);
                                }
                            }
                        });
                    }
                });
                msg.setTag(tag);
            } else if ("3".equals(s)) {
                // Code 3 also needs a room type other than ChatFraBase.bj and levelEnabled set to
                // true; the current user id is read when the message is built.
                if (roomType == ChatFraBase.bj || mode == 2 || !levelEnabled) {
                    continue;
                }
                msg = new LevelTempletMessage(liveId, AccountManager2.getInstance()
                        .getUserId(), new AsyncActionCallback() {
                    @Override
                    public void onResult(final int errorCode, final Object result) {
                        // This callback is not posted through handler, so the listener runs on
                        // whatever thread calls onResult.
                        if (listener != null && !cancelled) {
                            listener.onLevelTempletInfo(errorCode, result);
                        }
                    }
                });
                msg.setTag(tag);
            } else if ("4".equals(s)) {
                msg = new AcitveAnnounceMessage(roomId, new AsyncActionCallback() {
                    @Override
                    public void onResult(final int errorCode, final Object result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null && !cancelled) {
                                    listener.onActiveAnnounce(errorCode, result);
                                }
                            }
                        });
                    }
                });
                msg.setTag(tag);
            } else if ("5".equals(s)) {
                msg = new ConstelEventInfoMessage(roomId, liveId, new AsyncActionCallback() {
                    @Override
                    public void onResult(final int errorCode, final Object result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null && !cancelled) {
                                    listener.onSelvavikEvent(errorCode, result);
                                }
                            }
                        });
                    }
                });
            } else if ("6".equals(s)) {
                msg = new MonsterInfoMessage(roomId, new AsyncActionCallback() {
                    @Override
                    public void onResult(final int errorCode, final Object result) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null && !cancelled) {
                                    listener.onMonsterInfo(errorCode, result);
                                }
                            }
                        });
                    }
                });
            }
            // setId receives a value from MsgIdGenerator.a() for each message, and again for the
            // batch below.
            if (msg != null) {
                msg.setId(MsgIdGenerator.a());
                msgs.add(msg);
            }
        }
        // The batch is built and sent even when every code was filtered out, in which case msgs is
        // empty.
        BatchHttpMessage m = new BatchHttpMessage(true, msgs);
        m.setId(MsgIdGenerator.a());
        HttpManager.getInstance();
        HttpManager.getInstance().send(m);
    }
    /**
     * Has one method per code, 1 through 6 in order; errorCode and result are passed on unchanged
     * from the message callback.
     */
    public interface OnResponseListener {
        void onDiamondInfo(int errorCode, Object result);

        void onGiftRankInfo(int errorCode, Object result);

        void onLevelTempletInfo(int errorCode, Object result);

        void onActiveAnnounce(int errorCode, Object result);

        void onSelvavikEvent(int errorCode, Object result);

        void onMonsterInfo(int errorCode, Object result);
    }
}
