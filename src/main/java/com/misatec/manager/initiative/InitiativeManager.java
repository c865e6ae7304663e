/*
 * Drives the caller's side of an outgoing call room. startHeartbeat arms a timeout on the main
 * looper and queues one heartbeat request on TimerHandler. Heartbeat results, server replies and
 * room messages from the chat-call receiver all become RoomStateCallBack calls on the owner.
 * Status changes go to the other user as a letter message, and msgSent lets only the first such
 * message out. userInfo, roomInfo and stateCallBack are public and must be set by the owner before
 * any task runs or message arrives. onDestroy drops queued work.
 */
package com.misatec.manager.initiative;

import com.misatec.manager.ChatCallMsgManager$LiveChatCallMsgReceiver;

import com.app.letter.message.rong.MessageTools$ChatCallMsgInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.live.request.LiveRequestMessage;
import app.live.net.LiveApiRequest;
import app.crypto9.StringCrypto;
import app.letter.LetterMessageWrapper;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.letter.data.DataController;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.LetterMsgFactory;
import com.app.live.StringDecryptor;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.obleno.recordlib.service.recoder.TimerHandler;
import com.misatec.R;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.ChatCallHelper;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;
import com.misatec.net.ChatCallHeartbeatMessage$Result;

/**
 * 发起连麦会话
 */
public class InitiativeManager implements IInitiativeManager, ChatCallMsgManager$LiveChatCallMsgReceiver {
    public Context context;
    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;
    public RoomStateCallBack stateCallBack;
    /** The scene the call was started from, as the initiating page was given it. */
    public int sourceType;
    /**
     * Seconds before timeoutTask fires. startHeartbeat replaces any value of 5 or less with 30, so
     * 20 gives a 20000 ms delay and 3 gives 30000 ms.
     */
    public long timeoutSeconds = 30;
    /**
     * Set by sendCallMsg after it posts its message, after which every later sendCallMsg call
     * returns at once. Nothing in this class sets it back to false.
     */
    public boolean msgSent = false;
    /**
     * Main-looper handler for the timeout and for server replies, so RoomStateCallBack calls from
     * those paths run on the main thread. onDestroy clears whatever is still queued here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Needs roomInfo set first. Calling it twice queues a second timeout and heartbeat, because
     * nothing removes earlier posts beforehand.
     */
    public final void startHeartbeat() {
        if (timeoutSeconds <= 5) {
            timeoutSeconds = 30;
        }
        //超时后挂断
        mainHandler.postDelayed(timeoutTask, timeoutSeconds * 1000);
        // 使用自定义 TimerHandler 管理心跳任务
        TimerHandler.getInstance().postDelayed(heartbeatTask, 5000);
    }

    /**
     * Sends a single heartbeat for the current room. Its run does not queue itself again, so
     * startHeartbeat yields one beat.
     */
    public final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            ChatCallRoomInfo currentRoom = roomInfo;
            // roomInfo is read once into a local so that the check and the request use the same
            // room. A null room skips the beat without notice.
            if (currentRoom == null) {
                return;
            }
            LiveRequestMessage heartbeat = new LiveRequestMessage(currentRoom.vid, 5, userInfo.isFollowed, new ResultCallback() {
                @Override
                public void onResult(int code, Object msg) {
                    // Only code 1 with a heartbeat result object reaches the owner. Any other code
                    // or payload is dropped silently.
                    if (code == 1 && msg instanceof ChatCallHeartbeatMessage$Result)
                    {
                        ChatCallHeartbeatMessage$Result result = (ChatCallHeartbeatMessage$Result) msg;
                        RoomStateCallBack callBack = stateCallBack;
                        if(callBack!=null)
                        {
                            callBack.beatResultCallBack(result);
                        }
                    }
                }
            });
            HttpClient.getInstance().execute(heartbeat);
        }
    };
    /**
     * Fires after timeoutSeconds unless onDestroy removed it first. It sends status 6 with reason
     * 1 to the peer, which is the message msgSent lets through, then notifies the owner, then asks
     * the server to cancel with request type 13.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            //如果超时，则发送超时消息和离开房间
            sendCallMsg(6,1);
            RoomStateCallBack callBack = stateCallBack;
            if(callBack!=null)
            {
                callBack.isTimeOut();
            }
            // The reply's code and payload are ignored, so the quit path follows any answer from
            // the server.
            MultiTypeHttpMessage cancelMessage = new MultiTypeHttpMessage(roomInfo.vid, "", new ResultCallback() {
                @Override
                public void onResult(int i, Object o) {
                    // Reposted to mainHandler so canQuitRoom runs on the main thread. A reply
                    // arriving after onDestroy still posts and runs.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            // msgSent is already true from the status 6 message above, so this
                            // returns without sending and only canQuitRoom(1) takes effect.
                            sendCallMsg(2,0);
                            //挂断离开
                            RoomStateCallBack backState = stateCallBack;
                            if(backState!=null)
                            {
                                backState.canQuitRoom(1);
                            }
                        }
                    });
                }
            }, 13);
            HttpClient.getInstance().execute(cancelMessage);
        }
    };


    /**
     * Asks the server to cancel the call for roomInfo.vid, passing text decrypted at run time. On
     * any reply it sends status 2, reason 0 to the peer, unless a call message already went out,
     * and lets the owner quit with code 1.
     */
    public final void requestCancelCall() {
        String token = StringDecryptor.decrypt("","");
        String key = StringDecryptor.decrypt("","");
        String decryptedText = StringCrypto.decryptString(token, key);
        MultiTypeHttpMessage cancelMessage = new MultiTypeHttpMessage(roomInfo.vid, decryptedText,
                new ResultCallback() {
                    @Override
                    public void onResult(int i, Object o) {

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                //挂断离开
                                sendCallMsg(2,0);
                                RoomStateCallBack backState = stateCallBack;
                                if(backState!=null)
                                {
                                    backState.canQuitRoom(1);
                                }

                            }
                        });
                    }
                }
                ,13);
        HttpClient.getInstance().execute(cancelMessage);
    }

    /**
     * Ends the room through a LiveApiRequest. Unlike the cancel path it sends no call message, and
     * on any reply only canQuitRoom(1) is raised on the main thread.
     */
    public final void requestHangUp() {
        LiveApiRequest hangUpMessage = new LiveApiRequest(roomInfo.vid, new ResultCallback() {
            @Override
            public void onResult(int i, Object o) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //挂断离开
                        RoomStateCallBack backState = stateCallBack;
                        if(backState!=null)
                        {
                            backState.canQuitRoom(1);
                        }
                    }
                });
            }
        });
        HttpClient.getInstance().execute(hangUpMessage);
    }

    /**
     * The interface's default onDestroy runs first. Then the heartbeat and every pending
     * mainHandler post, including an unfired timeout, are removed. Replies still in flight are not
     * cancelled and can post again.
     */
    @Override
    public final void onDestroy() {
        IInitiativeManager.super.onDestroy();
        TimerHandler.getInstance().cancel(heartbeatTask);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 发送连麦消息
     */
    public final void sendCallMsg(int status, int reason) {

        //消息避免多次发送，只需一次即可
        if (msgSent) return;

        //消息发送对象
        UserInfo userInfoFriend = new UserInfo();
        // The letter's recipient is built from the peer in userInfo, and these fields are what
        // LetterMsgFactory receives.
        userInfoFriend.userId = userInfo.userId;
        userInfoFriend.nickname = userInfo.avatarUrl;
        userInfoFriend.statusCode = 50008;
        userInfoFriend.avatarUrl = userInfo.nickname;
        // level stays 0 when avatarFrame is null or not an integer, because the parse exception is
        // swallowed. "12" gives 12 for both weight and the accept user's level, while "abc" gives
        // level 0 and leaves weight unset.
        int level = 0;
        try {
            level = Integer.parseInt(userInfo.avatarFrame);
            userInfoFriend.weight = level;
        } catch (Exception ignored) {
        }
        // The accept user is the peer being called, and the initiate user below is the signed-in
        // account, so getCurrentAccount must return an account here.
        BasicUserInfo basicUserInfo = new BasicUserInfo();
        basicUserInfo.userId = userInfo.userId;
        basicUserInfo.nickname = userInfo.nickname;
        basicUserInfo.avatarUrl = userInfo.avatarUrl;
        basicUserInfo.level = level;
        //消息拼接对象
        BasicUserInfo basicUserInfoByInitiate = new BasicUserInfo();
        basicUserInfoByInitiate.userId = AccountManager2.INSTANCE.getUserId();
        basicUserInfoByInitiate.nickname = AccountManager2.INSTANCE.getCurrentAccount().nickname;
        basicUserInfoByInitiate.avatarUrl = AccountManager2.INSTANCE.getCurrentAccount().avatarUrl;

        MessageTools$ChatCallMsgInfo chatCallMsgInfo = new MessageTools$ChatCallMsgInfo();
        // The message type is the status argument and the reject reason is the reason argument.
        // The price field comes from roomInfo.status.
        chatCallMsgInfo.setMsgType(status);
        chatCallMsgInfo.setPrice(roomInfo.status);
        chatCallMsgInfo.setRoomId(roomInfo.vid);
        chatCallMsgInfo.setAcceptUser(basicUserInfo);
        chatCallMsgInfo.setInitiateUser(basicUserInfoByInitiate);
        chatCallMsgInfo.setRejectReason(reason);

        //重新构造一封信
        LetterMessageWrapper letterMessageWrapper = new LetterMessageWrapper();
        // The letter is created with type 72 for the peer. Its extra carries the call info as JSON
        // and its content a fixed localized description.
        LetterMsg letterMsg = LetterMsgFactory.createLetterMsg(72, userInfoFriend);
        letterMsg.extra = chatCallMsgInfo.buildJson();
        letterMsg.content = ResourceManager.getInstance().getString(R.string.video_call_msg_out_des);
        letterMessageWrapper.letterMsg = letterMsg;
        // Delivery is left to EventBus subscribers of LetterMessageWrapper. msgSent is set only
        // after posting returns.
        EventBus.getDefault().post(letterMessageWrapper);
        msgSent = true;
    }

    /**
     * 处理连麦消息，收到拒绝、取消或超时消息时通知退出房间
     */
    @Override
    public final void onLiveChatCallMsgReceive(LiveChatCallContent msgBean) {
        // Null messages are ignored. roomInfo must be set here, since its vid is compared
        // case-insensitively with the message's and other rooms are skipped.
        if (msgBean == null) return;
        //不是相同房间则跳过
        if (!msgBean.getVid().equalsIgnoreCase(roomInfo.vid)) return;
        //返回事件不为空
        RoomStateCallBack callBack = stateCallBack;
        // With no callback the whole message is dropped, including any reply message and balance
        // update.
        if (callBack != null) {

            // Types 3, 2 and 6 all end in canQuitRoom(3) and differ only in what is sent to the
            // peer first. Type 2, and type 3 with a reason other than 3, 5 or 8, send nothing.
            if (msgBean.getMsgType() == 3 || msgBean.getMsgType() == 2 || msgBean.getMsgType() == 6) {

                // Type 6 is echoed back with its own reason through sendCallMsg, so it goes out
                // only if no call message was sent yet.
                if(msgBean.getMsgType()==6)
                {
                    sendCallMsg(msgBean.getMsgType(),msgBean.getRejectReason());
                }else if(msgBean.getMsgType()==3&&(msgBean.getRejectReason()==3||msgBean.getRejectReason()==5))
                {
                    // Type 3 with reason 3 or 5 is echoed through sendCallMsg in the same way.
                    sendCallMsg(msgBean.getMsgType(),msgBean.getRejectReason());
                }else if(msgBean.getMsgType()==3&&msgBean.getRejectReason()==8)
                {
                    // Type 3 with reason 8 builds the same letter inline and hands it to
                    // DataController as a PureMsg instead of EventBus. It neither checks nor sets
                    // msgSent, then shows a rejected dialog one second later.
                    int status = msgBean.getMsgType();
                    final int reason = msgBean.getRejectReason();

                    //消息发送对象
                    UserInfo userInfoFriend = new UserInfo();
                    userInfoFriend.userId = userInfo.userId;
                    userInfoFriend.nickname = userInfo.avatarUrl;
                    userInfoFriend.statusCode = 50008;
                    userInfoFriend.avatarUrl = userInfo.nickname;
                    int level = 0;
                    try {
                        level = Integer.parseInt(userInfo.avatarFrame);
                        userInfoFriend.weight = level;
                    } catch (Exception ignored) {
                    }
                    BasicUserInfo basicUserInfo = new BasicUserInfo();
                    basicUserInfo.userId = userInfo.userId;
                    basicUserInfo.nickname = userInfo.nickname;
                    basicUserInfo.avatarUrl = userInfo.avatarUrl;
                    basicUserInfo.level = level;
                    //消息拼接对象
                    BasicUserInfo basicUserInfoByInitiate = new BasicUserInfo();
                    basicUserInfoByInitiate.userId = AccountManager2.INSTANCE.getUserId();
                    basicUserInfoByInitiate.nickname = AccountManager2.INSTANCE.getCurrentAccount().nickname;
                    basicUserInfoByInitiate.avatarUrl = AccountManager2.INSTANCE.getCurrentAccount().avatarUrl;

                    MessageTools$ChatCallMsgInfo chatCallMsgInfo = new MessageTools$ChatCallMsgInfo();
                    chatCallMsgInfo.setMsgType(status);
                    chatCallMsgInfo.setPrice(roomInfo.status);
                    chatCallMsgInfo.setRoomId(roomInfo.vid);
                    chatCallMsgInfo.setAcceptUser(basicUserInfo);
                    chatCallMsgInfo.setInitiateUser(basicUserInfoByInitiate);
                    chatCallMsgInfo.setRejectReason(reason);

                    //重新构造一封信
                    LetterMsg letterMsg = LetterMsgFactory.createLetterMsg(72, userInfoFriend);
                    letterMsg.extra = chatCallMsgInfo.buildJson();
                    letterMsg.content = ResourceManager.getInstance().getString(R.string.video_call_msg_out_des);
                    PureMsg pureMsg = new PureMsg(letterMsg, 1, 1, 262);
                    DataController.getInstance().postToSecondary(pureMsg);

                    // Posted on MainThreadHandler rather than mainHandler, so onDestroy does not
                    // remove it. The dialog still appears after 1000 ms if the manager was
                    // destroyed in between.
                    MainThreadHandler.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The message's own log JSON is changed in place, adding the accept
                            // uid under a key decrypted at run time. A JSONException is rethrown
                            // unchecked on the main thread.
                            JSONObject logType = msgBean.getLogType();
                            try {
                                logType.put(StringCrypto.decryptString(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), msgBean.getAcceptUid());
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            ChatCallHelper.showRejectedDialog(msgBean.getAcceptVid(),logType);
                        }
                    },1000);
                }
                // Events from the other end pass 3 here, while the local cancel, hang-up and
                // timeout paths pass 1.
                callBack.canQuitRoom(3);

            } else if (msgBean.getMsgType() == 4) {
                //开始拉流事件
                callBack.startPullStream();
            } else if (msgBean.getMsgType() == 9) {
                // Type 9 updates the balance from initiateGoldBalance only when payer is 1, then
                // tells the owner to go to the call. Type 4 only starts pulling, and any other
                // type is ignored.
                if (msgBean.getPayer() == 1) {//发起者付费更新余额
                    //更新余额
                    AccountManager2.INSTANCE.setAccountType(msgBean.getInitiateGoldBalance());
                }
                //前往连麦会话
                callBack.toLiveChatCall();
            }

        }
    }

    /**
     * Gift messages arrive through the same receiver interface and are ignored here.
     */
    @Override
    public final void onLiveChatGiftMsgReceive(LiveChatGiftContent msgBean) {


    }
}
