/*
 * Runs a group audio call on top of the shared audio call control. It builds a media SDK, joins a
 * chat room for call signalling and shows the seats in a grid. onRoomChanged creates liveSDK, and
 * startVcall, stopBeam, setMuted and onStateChanged then forward to it. onRoomReady creates
 * roomClient and registers its IM listener; clearAll removes that listener, releases the SDK and
 * leaves the room. Room events come back through the listener interface and update the adapter or
 * the open user card, and received messages are reposted to the main thread.
 */
package com.app.letter.vcall;

import com.torrovex.cmvideo.chat.IMManager;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import textcodec.TextCodec;
import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.adapter.AdapterItemClickListener;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.letter.vcall.view.GroupAudioBeamPanel;
import com.app.letter.vcall.view.GroupVcallAudioAdapter;
import com.app.letter.vcall.view.GroupVcallAudioSmallAdapter;
import com.app.live.StringDecryptor;
import com.app.live.audio.AudioLiveVcallControl;
import com.app.live.uicommon.UiTextCodec;
import com.app.rtcsdk.LMRTCLiveSDK;
import com.app.security.util.ManagedDialog;
import com.app.trtcsdk.LMTRTCLiveSDK;
import com.app.user.account.AccountManager2;
import com.app.vcall.record.LMZegoLiveSDK;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.live.imutil.IMDelegateHolder;

public final class GroupAudioVcallControl extends AudioLiveVcallControl implements AdapterItemClickListener,
        GroupAudioRoomClient$OnReceiveMessageListener{

    /**
     * Seat grid found in initSeats; null before that, so callers check it before touching the
     * view.
     */
    public RecyclerView recyclerView;
    public GroupAudioBeamPanel userCardDialog;
    /**
     * Media SDK for the call; null until onRoomChanged runs, which is why each forwarding method
     * checks it first.
     */
    public BaseLiveSDK liveSDK;
    /**
     * Created by onRoomReady; clearAll reads it whenever roomId3 is non-empty, so it expects
     * onRoomReady to have run by then.
     */
    public GroupAudioRoomClient roomClient;
    /**
     * Grid adapter chosen by initSeats; it is bound to the same userList that the base class
     * keeps.
     */
    public BaseRecyclerAdapter adapter;
    // the stream config of the group call (set as VCallManager creates the call), the call type and the first state
    // it takes (connected or ringing), and this user's media state as an admin sets it (1: the microphone is off,
    // 2: it is on; 0: not set)
    public static String vcallConfig;
    public int opinion;
    public int operate;

    /** Applies this user's media state that an admin set to the room: microphone off (1) or on (2). */
    public final void updateMediaState() {
        // Any other value, including 0, leaves the current mute state unchanged.
        if (opinion == 1) {
            setMuted(true);
        } else if (opinion == 2) {
            setMuted(false);
        }
    }

    public static final int NONE = 0;

    @Override
    public final void onUserUpdated(int seat, GroupAudioVcallInfo msg){
        // Unlike onSeatUpdated there is no null or range check here, so initSeats must have
        // created the adapter first.
        adapter.set(seat, msg);
    }

    @Override
    public final void onAudioModeChanged(int mode){
    }

    @Override
    public final void onStateChanged(boolean localUserSpeaking){
        // The speaking permission goes to the SDK before the base class updates its own state;
        // without an SDK only the base state changes.
        LiveSDKApi sdkApi = this.liveSDK;

        if(sdkApi != null) {
            sdkApi.setCanSpeake(localUserSpeaking);
        }
        super.onStateChanged(localUserSpeaking);
    }

    //开始连线
    @Override
    public final void startVcall(){
        // The base class sets up the call state first, then the SDK starts sending with
        // startBeam(true).
        super.startVcall();
        LiveSDKApi liveSDKApi = this.liveSDK;
        if(liveSDKApi != null) {
            liveSDKApi.startBeam(true);
        }
    }
    //停止连线
    @Override
    public final void stopBeam(){
        super.stopBeam();
        LiveSDKApi liveSDKApi = this.liveSDK;
        if(liveSDKApi != null) {
            liveSDKApi.stopBeam();
        }
        // Resets the mute flag after the beam stops, so the next call starts unmuted.
        setMuted(false);
    }

    @Override
    public final void clearAll() {
        super.clearAll();
        LiveSDKApi liveSDKApi = this.liveSDK;
        if(liveSDKApi != null) {
            // Releases the media SDK before the chat room is left.
            liveSDKApi.release();
        }

        //退出房间
        if (!TextUtils.isEmpty(this.roomId3)) {
            String roomId = this.roomId3;
            GroupAudioRoomClient client = roomClient;
            IMManager.MessageReceiveListener messageListener = client.messageReceiveListener;
            IMDelegateHolder.getDelegate().removeMessageReceiveListener(messageListener);
            if (!IMDelegateHolder.getDelegate().isConnected()) {
                TextCodec.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                TextCodec.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                IMDelegateHolder.getDelegate().exitChatRoom(roomId, new GroupAudioRoomClient$4(client), false);
            }
            // Breaks the client's link back to this control, so later client callbacks no longer
            // reach it.
            roomClient.messageListener = null;
        }

        View view = recyclerView;
        if(view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onJoinRequired() {

    }

    @Override
    public final void onSeatUpdated(int seat, GroupAudioVcallInfo user) {
        if (adapter != null && isValidIndex(seat)) {
            adapter.set(seat, user);
        }
    }

    @Override
    public final void onSpeakingChanged(int seat, String userId, boolean isSpeaking) {
        GroupAudioBeamPanel userCard = userCardDialog;
        if (userCard != null) {
            Dialog dialog = userCard.dialog;
            // Only a card that is showing and belongs to the same user is updated. The seat goes
            // into role, the flag into info.micMuted, and the card then redraws its mute state.
            if (dialog != null && dialog.isShowing() && TextUtils.equals(userId, userCardDialog.targetId)) {
                userCardDialog.role = seat;
                userCardDialog.info.micMuted = isSpeaking;
                userCardDialog.refreshMuteState();
            }
        }
    }

    @Override
    public final void onOutline(String userId) {
        GroupAudioBeamPanel userCard = userCardDialog;
        if (userCard != null) {
            Dialog dialog = userCard.dialog;
            // Closes the card when the user it shows leaves the room.
            if (dialog != null && dialog.isShowing() && TextUtils.equals(userId, userCardDialog.targetId)) {
                dismissUserCard();
            }
        }
    }

    @Override
    public final void onOnline() {

    }

    /**
     * Dismisses the open card and clears both references, so onSpeakingChanged and onOutline
     * ignore later events; does nothing when no card is open.
     */
    public final void dismissUserCard() {
        GroupAudioBeamPanel userCard = userCardDialog;
        if (userCard != null) {
            ManagedDialog dialog = userCard.dialog;
            if (dialog != null) {
                dialog.dismiss();
                userCard.dialog = null;
            }
            userCardDialog = null;
        }
    }

    @Override
    public final void release(){
        // Tears everything down first, then drops the listener so no callbacks follow a release.
        clearAll();
        listener = null;
    }

    @Override
    public final void onRoomReady() {
        // 创建房间客户端并加入聊天室
        String chatRoomId = this.chatRoomId;
        // Each call makes a fresh client whose messageListener is this control. Its IM listener is
        // added before joining, so messages sent right after the join are not missed.
        GroupAudioRoomClient client = new GroupAudioRoomClient();
        roomClient = client;
        client.messageListener = this;
        IMManager.MessageReceiveListener messageListener = client.messageReceiveListener;
        IMDelegateHolder.getDelegate().addMessageReceiveListener(messageListener);
        client.imType = IMManager.IMType.CMIM;
        client.targetId = chatRoomId;
        RecordLog.log(TextCodec.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + chatRoomId);
        // The room is joined only while IM is connected; GroupAudioRoomClient$3 receives the join
        // result for this client.
        if (!IMDelegateHolder.getDelegate().isConnected()) {
            TextCodec.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
        } else {
            TextCodec.decode(KeyedValueHelpers.concat("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            SystemClock.elapsedRealtime();
            GroupAudioRoomClient$3 callback = new GroupAudioRoomClient$3(client);
            IMDelegateHolder.getDelegate().joinChatRoom(chatRoomId, callback);
        }
    }

    @Override
    public final void onRoomChanged(int sdkType, String streamName) {
        // Chooses the SDK by type: 4 gives LMZegoLiveSDK, 1 gives LMTRTCLiveSDK, and any other
        // value, for example 2, gives LMRTCLiveSDK with the application context. Each one gets the
        // stream name, 7 and the current user id.
        if(sdkType == 4) {
            String userId = AccountManager2.instance.getUserId();
            String streamConfig = vcallConfig;
            AppGlobals.application.getApplicationContext();
            liveSDK = new LMZegoLiveSDK(streamName,
                    7,false,
                    userId,false,0,0);
        }else if(sdkType == 1){
            String userId = AccountManager2.instance.getUserId();
            String streamConfig = vcallConfig;
            AppGlobals.application.getApplicationContext();
            liveSDK = new LMTRTCLiveSDK(streamName,
                    7,false,
                    userId,false,0,0);
        }else {
            String userId = AccountManager2.instance.getUserId();
            String streamConfig = vcallConfig;
            Context applicationContext = AppGlobals.application.getApplicationContext();
            liveSDK = new LMRTCLiveSDK(applicationContext, streamName,
                    7,false,
                    userId,false,true,0,0);
        }
        // Viewer mode is set before init, and the delegate GroupAudioVcallControl$1 is attached
        // after it.
        liveSDK.setViewerMode(true);
        liveSDK.init();
        liveSDK.setLiveSDKDelegate(new GroupAudioVcallControl$1(this));
    }
    /**
     收到消息的回调
     **/
    @Override
    public final void onReceiveMessage(Object msg) {
        // Message handling moves to the main thread, where GroupAudioVcallControl$3 processes msg
        // and can touch the views.
        mainHandler.post(new GroupAudioVcallControl$3(this, msg));
    }

    @Override
    public final void setMuted(boolean muted){
        UiTextCodec.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The base state is updated first. The SDK output is muted if either this user muted or
        // was kicked; for example muted=false with kicked=true still calls setMuteOutput(true,
        // true).
        super.setMuted(muted);
        LiveSDKApi api = this.liveSDK;
        if(api != null) {
            boolean isLocalMuted = muted || kicked;
            api.setMuteOutput(isLocalMuted,true);
        }
    }

    @Override
    public final void initSeats(ViewGroup root) {
        super.initSeats(root);
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        // In connected mode the 4-column grid is built but kept hidden. Any other mode shows the
        // 8-column small grid right away.
        if (callMode == AudioLiveVcallControl.STATUS_CONNECTED) {
            setupGridLayout();
            View view = recyclerView;
            if(view != null) {
                view.setVisibility(View.GONE);
            }
        }else{
            setupSmallGridLayout();
        }
    }

    public final void setupGridLayout() {
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 4);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        this.adapter = new GroupVcallAudioAdapter(this.activity, this);
        this.adapter.setData(userList);
        this.recyclerView.setAdapter(this.adapter);
    }

    public final void setupSmallGridLayout() {
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 8);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        this.adapter = new GroupVcallAudioSmallAdapter(this.activity, this);
        this.adapter.setData(userList);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onItemClick(View view, int index) {
        // Clicks from the adapter go to handleSeatClick with false as its second argument.
        handleSeatClick(index,false);
    }

    @Override
    public final void onSeatClick(int seat) {
        int seatType;
        //不是自己且无法弹名片时，不弹名片，直接进个人主页
        if (seat != mySeat) {
            if (userList == null || userList.size() == 0 || !isValidIndex(seat)) {
                AppGlobals.commonInfo.launchActivity(activity, userList.get(seat).userId);
                return;
            }
            if (reportPage >= userList.get(seat).mediaState) {
                AppGlobals.commonInfo.launchActivity(activity, userList.get(seat).userId);
                return;
            }
        }
        // Only one card is open at a time: the old one is closed before the new one is built.
        dismissUserCard();
        if (seat != mySeat) {
            // Card type 2 is for another user's seat and 1 is for this user's own seat.
            seatType = 2;
        } else {
            seatType = 1;
        }

        // GroupAudioVcallControl$2 keeps the clicked seat, so card actions apply to that seat.
        userCardDialog = new GroupAudioBeamPanel(activity,userList.get(seat), seatType, false, new GroupAudioVcallControl$2(this, seat));
        userCardDialog.show();
    }
}
