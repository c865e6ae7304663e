/*
 * Runs a one-to-one note chat screen: it loads the session's header info and a page of history,
 * listens for incoming note messages, and lets the user send text and voice notes. Network
 * callbacks and the dispatcher listener never touch views themselves; they post codes 4097 to 4101
 * to uiHandler on the main looper, which edits the shared chatItems list bound to chatAdapter and
 * then notifies it. Voice recording is driven by audioMoveListener from the keyboard's record
 * button, with timerHandler ticking each second and forcing a send at 60 seconds. mySendMsgNum and
 * otherSendMsgNum feed the keyboard progress bar as their minimum, against maxSendMsgNum from the
 * info result. onCreate must run first, reading the intent extras, issuing the info and history
 * requests and registering the listener, and onDestroy unregisters it.
 */
package com.app.letter.note;

import com.app.letter.view.chat.LetterTipBuilder$OnLetterTipClickListener;

import com.app.letter.util.AmrAudioEngine$OnAmrAudioListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.chatview.R;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.ActiveDialogLetterMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.InviteNewUserEventMessage;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.LuckyTurntableRewardMsgContent;
import com.app.immsg.msg.MsgFlowTranslateMessage;
import com.app.immsg.msg.NVIPToolsMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.immsg.msg.TeamPKUpLiveInviteMessage;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.DataController;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.NoteChatInfo;
import com.app.letter.data.NoteLetterChatItemInfo;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.AmrRecorder;
import com.app.letter.util.AudioPlayer;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.view.chat.LetterAudioLightView;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterMenuManager;
import com.app.letter.view.chat.LetterPopMenuItem;
import com.app.letter.view.chat.LetterTipPanelBuilder;
import com.app.letter.view.chat.NoteLetterChatAudioSendView;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.view.SexAgeView;
import com.app.util.PermissionUtil2;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.im.imlogic.uploader.IMUploaderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.dispatch.DispatchRunnable;
import keys.KeyJoiner;
import app.AppGlobals;
import app.http.response.MultiTypeResponseMessage;
import com.app.common.common.ResultCallback;
import app.note.SendNoteRequest;

import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.letter.note.net.NoteGetInfoMessage$Result;
import com.app.letter.note.net.NoteSendMsgMessage$Result;

/**
 * The click listener role matters only for the back button, since onClick acts on R.id.img_left
 * alone; any other view routed here only reaches the tracking call.
 */
public class NoteLetterChatActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Bundle key for the session id. startChat writes it and onCreate reads it, so both sides go
     * through this constant.
     */
    public static final String EXTRA_CHAT_ID;
    /**
     * Bundle key for the parcelled NoteChatInfo that onCreate reads into chatInfo.
     */
    public static final String EXTRA_CHAT_INFO;
    /**
     * Bundle key for optional text that onCreate sends at once through sendPresetMessage.
     */
    public static final String EXTRA_PRESET_MESSAGE;
    /**
     * Session id of the open chat: it keys the info and history requests, filters incoming
     * messages in case 4100 and is copied into every item's fileName.
     */
    public String chatId;
    /**
     * Passed through to requestMessageRecord as its load-mode argument; it is not read anywhere
     * else.
     */
    public final int loadType = 1; // 拉取数据的方式
    public View backView;
    public LMCommonImageView avatarImage;
    public SexAgeView sexAgeView;
    public RecyclerView chatRecyclerView;
    public NoteOpenDialog openDialog;
    public LMTextView timeOutHintText;
    public RecyclerView quickReplyRecyclerView;
    public NoteChatQuickReplyAdapter quickReplyAdapter;
    /**
     * Most recent info response. It stays null until case 4099 runs, which is why case 4100 checks
     * it before setting identityPublicType.
     */
    public NoteGetInfoMessage$Result getInfoResult;
    public boolean showTopTip;
    /**
     * Counts of notes sent by this user and by the peer. Sends and new incoming items add one
     * each, and case 4099 replaces both with the server values.
     */
    public int mySendMsgNum;
    public int otherSendMsgNum;
    /**
     * Upper bound of the keyboard progress bar, taken from the info result.
     */
    public int maxSendMsgNum;

    //chat params
    public String presetMessage;

    /**
     * Must be present in the launching intent: onCreate reads its fields without a null check, and
     * startChat refuses a null value for that reason. Sends rewrite its last-message fields in
     * place.
     */
    public NoteChatInfo chatInfo;
    public NoteLetterChatKeyboardView keyboardView;

    public NoteLetterChatAdapter chatAdapter;
    public LinearLayout audioRecordLayout;
    public LinearLayout audioReleaseLayout;
    public LinearLayout audioLongTimeLayout;
    public LMTextView audioTimeText;
    public LetterAudioLightView audioLightView;
    public AmrRecorder audioRecorder;
    /**
     * File of the recording in progress; onDown creates a new one on every press and
     * onRecordCompletion sends whatever it points to.
     */
    public File audioFile;
    /**
     * Milliseconds recorded so far, reset to 0 by onDown and advanced 1000 per tick of
     * timerHandler.
     */
    public int elapsedMillis = 0;
    /**
     * Hides the quick replies once set. It is set when a preset is sent or when history holds an
     * own message with status 1 or 2.
     */
    public boolean hasSentPreset = false;
    /**
     * The single open tip popup, or null. Both dismissPopup and the popup's own dismiss listener
     * clear it, so a second popup never stays tracked with the first.
     */
    public SafePopupWindow popupWindow;
    public ReportAndAppealDialog reportDialog;

    /**
     * Reference width of the tip popup in pixels, used by showItemTipPopup to decide where the
     * popup and its arrow go.
     */
    public final int popupMaxWidth = DisplayUtils.dipToPxRounded(50.0F);

    // ticks once a second while a voice message is being recorded
    public final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity is destroyed the tick is dropped and not rescheduled, which ends
            // the chain even if a message was already queued.
            if (isDestroyed()) {
                return;
            }
            // Only code 201 is handled. Each tick reschedules the next one, so the count reads
            // 1000, 2000 and so on. At 51000 the countdown panel shows (60000-51000)/1000 = 9,
            // down to 1 at 59000, and at 60000 the recording is ended through the normal send path
            // without another tick.
            if (msg.what == 201) {
                elapsedMillis += 1000;
                if (elapsedMillis >= 60000) {
                    // 发送语音
                    audioRecordLayout.setVisibility(View.GONE);
                    audioReleaseLayout.setVisibility(View.GONE);
                    audioLongTimeLayout.setVisibility(View.GONE);
                    // Going through onSend keeps the timer stop, the recorder stop and the UI
                    // reset in one place, just as when the user releases the button.
                    audioMoveListener.onSend();
                } else if (elapsedMillis > 50000) {
                    // 10秒提示
                    audioRecordLayout.setVisibility(View.GONE);
                    audioReleaseLayout.setVisibility(View.GONE);
                    audioLongTimeLayout.setVisibility(View.VISIBLE);
                    audioTimeText.setAppText("" + (60000 - elapsedMillis) / 1000);
                    timerHandler.sendEmptyMessageDelayed(201, 1000L);
                } else {
                    timerHandler.sendEmptyMessageDelayed(201, 1000L);
                }
            }
        }
    };

    /**
     * Receives the keyboard's record-button gestures, registered in onCreate. onDown starts a
     * recording, onMoveUp and onMoveBack switch between the recording and release-to-cancel
     * panels, and onSend or onCancel ends it. Those two differ only in the flag given to
     * stopRecording.
     */
    public final NoteLetterChatAudioSendView.AudioViewMoveListener audioMoveListener =
            new NoteLetterChatAudioSendView.AudioViewMoveListener() {
        @Override
        public void onSend() {
            // The recorder is created lazily in the first onDown, so it can still be null here.
            if (audioRecorder != null) {
                audioRecorder.stopRecording(true);
            }
            audioLightView.stopUpdating();
            audioRecordLayout.setVisibility(View.GONE);
            audioReleaseLayout.setVisibility(View.GONE);
            audioLongTimeLayout.setVisibility(View.GONE);
            // Puts the button label back to its idle text and drops any pending tick, so no
            // countdown continues after the recording ends.
            keyboardView.setAudioContent(ResourceManager.getInstance()
                    .getString(R.string.letter_chat_audio_up));
            timerHandler.removeMessages(201);
        }

        @Override
        public void onCancel() {
            if (audioRecorder != null) {
                audioRecorder.stopRecording(false);
            }
            audioRecordLayout.setVisibility(View.GONE);
            audioReleaseLayout.setVisibility(View.GONE);
            audioLongTimeLayout.setVisibility(View.GONE);
            // Unlike onSend, the light view is stopped only after the panels are hidden; the end
            // state is the same.
            audioLightView.stopUpdating();
            keyboardView.setAudioContent(ResourceManager.getInstance()
                    .getString(R.string.letter_chat_audio_up));
            timerHandler.removeMessages(201);
        }

        @Override
        public void onMoveUp() {
            audioRecordLayout.setVisibility(View.GONE);
            audioReleaseLayout.setVisibility(View.VISIBLE);
            audioLongTimeLayout.setVisibility(View.GONE);
            keyboardView.setAudioContent(ResourceManager.getInstance()
                    .getString(R.string.letter_chat_audio_moveback));
        }

        @Override
        public void onMoveBack() {
            audioRecordLayout.setVisibility(View.VISIBLE);
            audioReleaseLayout.setVisibility(View.GONE);
            keyboardView.setAudioContent(ResourceManager.getInstance()
                    .getString(R.string.letter_chat_audio_down));
        }

        @Override
        public boolean onDown() {
            for (int i = 0; i < chatItems.size(); ++i) {
                (chatItems.get(i)).isDeleted = false;
            }

            chatAdapter.notifyDataSetChanged();

            elapsedMillis = 0;
            if (AudioPlayer.isPlaying()) {
                AudioPlayer.getInstance().stop();
            }

            audioRecordLayout.setVisibility(View.VISIBLE);
            audioReleaseLayout.setVisibility(View.GONE);
            audioLongTimeLayout.setVisibility(View.GONE);
            audioLightView.recorder = audioRecorder;
            Handler lightHandler = audioLightView.handler;
            // Any queued updates of the level indicator are dropped before a fresh one is sent, so
            // only one update chain runs.
            lightHandler.removeCallbacksAndMessages(null);
            lightHandler.sendEmptyMessage(0);
            keyboardView.setAudioContent(ResourceManager.getInstance()
                    .getString(R.string.letter_chat_audio_down));

            // The recorder and its listener are built once and reused for every later press.
            if (audioRecorder == null) {
                audioRecorder = new AmrRecorder();
                audioRecorder.listener = new AmrAudioEngine$OnAmrAudioListener() {
                    @Override
                    public void onError(int errorCode) {
                        timerHandler.removeMessages(201);
                        audioRecordLayout.setVisibility(View.GONE);
                        audioReleaseLayout.setVisibility(View.GONE);
                        audioLongTimeLayout.setVisibility(View.GONE);
                        audioLightView.stopUpdating();
                        String[] permissions = PermissionUtil2.cameraPermissions;
                        if (PermissionUtil2.lacksPermissions(permissions)) {
                            ActivityCompat.requestPermissions(NoteLetterChatActivity.this,
                                    permissions, 4);
                        } else {
                            showToast(R.string.letter_chat_audio_benused);
                        }
                    }

                    @Override
                    public void onRecordCompletion(long duration) {
                        if (duration > 60000L) {
                            sendVoice(audioFile, Math.round(duration / 1000L));
                        } else if (duration >= 800L) {
                            sendVoice(audioFile, Math.round(duration / 1000.0));
                        } else {
                            showToast(R.string.letter_chat_audio_time_short);
                        }

                        audioMoveListener.onSend();
                    }

                    @Override
                    public void onPlayCompletion() {

                    }
                };
            }

            audioFile = AmrRecorder.createRecordFile();
            // Without a file nothing is recorded and no tick is scheduled, and false is returned
            // to the caller.
            if (audioFile == null) {
                return false;
            } else {
                audioRecorder.startRecording(audioFile);
                // Clearing first guarantees a single tick chain even if a previous recording left
                // a message queued.
                timerHandler.removeMessages(201);
                timerHandler.sendEmptyMessageDelayed(201, 1000L);
                return true;
            }
        }
    };

    /**
     * Handles the tip panel's menu actions. Only onReport does anything; every other action is a
     * no-op.
     */
    public final LetterTipBuilder$OnLetterTipClickListener tipClickListener =
            new LetterTipBuilder$OnLetterTipClickListener() {
        @Override
        public void onDelete(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onRevert(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onCopy(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onPin(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onTrans(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onSave(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onCollect(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onMute(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
        }

        @Override
        public void onReport(View v, LetterPopMenuItem item, LetterChatInfo chatInfo) {
            JSONArray jsonArr = new JSONArray();
            JSONArray textArr = new JSONArray();
            // Type 2 (voice) content goes into one array and every other type into the other. Each
            // call adds exactly one entry, so only one of the two keys is written to extraData.
            if (chatInfo.msgType == 2) {
                textArr.put(chatInfo.content);
            } else {
                jsonArr.put(chatInfo.content);
            }
            JSONObject extraData = new JSONObject();
            try {
                if(textArr.length() > 0) {
                    extraData.put(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), textArr);
                }
                if(jsonArr.length() > 0) {
                    extraData.put(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), jsonArr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            reportDialog = new ReportAndAppealDialog( NoteLetterChatActivity.this );
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.userId = "";
            NoteChatInfo noteChatInfo = NoteLetterChatActivity.this.chatInfo;
            accountInfo.nickname = noteChatInfo.avatar;
            reportDialog.setReportArgs( accountInfo, false, noteChatInfo.sessionId,
                noteChatInfo.toUserId, NetVideoStatUtils.REPORT_TYPE.NOTE_REPORT.getValue(), "", null,
                0, "", 0 );
            reportDialog.extraJson = extraData.toString();
            FragmentManager manager = NoteLetterChatActivity.this.getSupportFragmentManager();
            // Showing a DialogFragment after the state is saved throws IllegalStateException, so
            // the report dialog is skipped then. The popup is dismissed either way.
            if ( !manager.isStateSaved() ){
                reportDialog.show( manager, ReportAndAppealDialog.class.getName() );
            }
            dismissPopup();
        }
    };

    /**
     * Result of the history request made in onCreate. It turns the page into chat items and posts
     * them as 4098, so chatItems is only changed on the main thread. A null record or an empty
     * page posts nothing.
     */
    public final MessageCallback msgPageListener = new MessageCallback() {
        @Override
        public void onGetMsgPage(int i, String s, int msgId, int msgTime, MessageRecord info) {
            if (info == null) {
                return;
            }
            ArrayList<BaseMessage> messageList = info.messageList;
            if (messageList != null && messageList.size() > 0) {
                ArrayList<NoteLetterChatItemInfo> chatList = new ArrayList<>();
                // Walks messageList from its last element to its first, so chatList holds the page
                // in reverse order.
                for (int j = messageList.size() - 1; j >= 0; --j) {
                    NoteLetterChatItemInfo chatItemInfo = new NoteLetterChatItemInfo();
                    BaseMessage messageInfo = messageList.get(j);
                    if (messageInfo != null) {
                        // messageType 1 marks the current user's own message; this decides the
                        // item type and is stored as isRead.
                        boolean isOwner = messageInfo.messageType == 1;
                        int e = messageInfo.status;
                        int itemType = 3;
                        // Status becomes the item type. Status 1 gives 2 for own messages and 3
                        // otherwise, status 2 gives 4 or 5, 3 gives 6 and 4 gives 7. Status 5
                        // gives 8 and parses senderNickname as JSON, and any other status is
                        // skipped. For example, a peer message with status 2 gets fileSize 5 and
                        // duration 2, the same pair case 4100 uses for live voice notes.
                        if (e == 1) {
                            if (isOwner) {
                                hasSentPreset = true;
                                itemType = 2;
                            }
                        } else if (e == 2) {
                            if (isOwner) {
                                hasSentPreset = true;
                                itemType = 4;
                            } else {
                                itemType = 5;
                            }
                        } else if (e == 3) {
                            itemType = 6;
                        } else if (e == 4) {
                            itemType = 7;
                        } else {
                            if (e != 5) {
                                continue;
                            }
                            try {
                                // If the JSON does not parse, the fields keep their defaults but
                                // the item is still added as type 8.
                                JSONObject jsonObject = new JSONObject(messageInfo.senderNickname);
                                chatItemInfo.sendStatus = jsonObject
                                        .optInt(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                chatItemInfo.senderId = jsonObject
                                        .optString(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                chatItemInfo.senderName = jsonObject
                                        .optString(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                chatItemInfo.receiverId = jsonObject
                                        .optString(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                chatItemInfo.content = jsonObject
                                        .optString(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                            } catch (JSONException ignored) {
                            }
                            itemType = 8;
                        }

                        // The item reuses its fields for note data: fileSize holds the row type,
                        // duration the message kind, thumbnail the content, location and sticker
                        // the extras, isRead the own-message flag, fileName the session and itemId
                        // the message id. The adapter and the other handlers rely on this mapping.
                        chatItemInfo.sticker = messageInfo.extraJson;
                        chatItemInfo.location = messageInfo.senderAvatar;
                        chatItemInfo.fileSize = itemType;
                        chatItemInfo.thumbnail = messageInfo.senderNickname;
                        chatItemInfo.isRead = isOwner;
                        chatItemInfo.fileName = chatId;
                        chatItemInfo.itemId = messageInfo.attachmentUrl;
                        chatItemInfo.duration = e;
                        chatItemInfo.sendTime = messageInfo.timestamp;
                        chatList.add(chatItemInfo);
                    }
                }

                // msgId and msgTime ride along as arg1 and arg2, but case 4098 reads only the
                // list.
                uiHandler.sendMessage(uiHandler.obtainMessage(4098, msgId, msgTime, chatList));
            }
        }
    };
    /**
     * Shared by reference with chatAdapter in onCreate. It is changed only from uiHandler and the
     * audio listener on the main thread, always followed by a notify call.
     */
    public final ArrayList<NoteLetterChatItemInfo> chatItems = new ArrayList<>();
    /**
     * Registered with the dispatcher in onCreate and removed in onDestroy. Only note letters are
     * acted on, and they are handed to uiHandler as 4100; the int-returning callbacks report 0.
     */
    public final LetterReceiveListener messageListener = new LetterReceiveListener() {
        @Override
        public void onReceive(LetterMsg msg) {

        }

        @Override
        public void onReceive(GroupMsg msg) {

        }

        @Override
        public void onReceive(NoteLetterMsg msg) {
            uiHandler.sendMessage(uiHandler.obtainMessage(4100, msg));
        }

        @Override
        public void onReceive(LetterSysMsgContent msg) {

        }

        public void onReceiveTranslateText(LetterMsg msg) {

        }

        @Override
        public void onReceiverNVIPToolsMsgContent(NVIPToolsMsgContent msgContent) {

        }

        @Override
        public void onReceiverActiveDialogLetterMsgContent(ActiveDialogLetterMsgContent dataMessage) {

        }

        @Override
        public void onReceiverBeamBoostCallMessage(BeamBoostInviteConnectBeamMessage msg) {

        }

        @Override
        public void onReceiverTeamPKInviteMessage(TeamPKUpLiveInviteMessage teamPKUpLiveInviteMessage) {

        }

        @Override
        public void onReceiverLuckyTurntableRewardMsgContent(LuckyTurntableRewardMsgContent dataMessage) {

        }

        @Override
        public void onReceiverNewUserInviteMessage(InviteNewUserEventMessage dataMessage) {

        }

        @Override
        public int onReceive(ChargePrizeMsgContent msgContent) {
            return 0;
        }

        @Override
        public void onReceive(BaseNotificationMsgContent msgContent) {

        }

        @Override
        public void onReceiverMsgFlowTranslate(MsgFlowTranslateMessage message) {

        }

        @Override
        public void onReceiveGreetResp(UserInfo user, ImSessionRequest request) {
        }

        @Override
        public int onReceive(SittingRewardMsgContent msgContent) {
            return 0;
        }
    };
    /**
     * Serialises every list and counter update onto the main looper. 4097 and 4101 are send
     * results, 4098 a history page, 4099 the info result and 4100 an incoming note.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4097: {
                    // text message sent
                    Object sendMsgObj = msg.obj;
                    if (sendMsgObj instanceof NoteSendMsgMessage$Result) {
                        NoteSendMsgMessage$Result result = (NoteSendMsgMessage$Result) sendMsgObj;
                        // Result codes: 401 shows the abnormal-account toast, 1 or 2 the blacklist
                        // toast, 200 is success, and any other code shows the network-error toast.
                        // Only success changes the list.
                        if (result.resultCode == 401) {
                            ToastUtils.showToastResId(NoteLetterChatActivity.this,
                                    R.string.note_account_status_abnormal, 0);
                            return;
                        }
                        if (result.resultCode != 2 && result.resultCode != 1) {
                            if (result.resultCode != 200) {
                                ToastUtils.showToastResId(NoteLetterChatActivity.this,
                                        R.string.live_network_error, 0);
                                return;
                            }

                            // The row pairs fileSize 2 with duration 1, matching how history shows
                            // an own message with status 1.
                            NoteLetterChatItemInfo chatItemInfo = new NoteLetterChatItemInfo();
                            chatItemInfo.fileSize = 2;
                            chatItemInfo.fileName = chatId;
                            chatItemInfo.itemId = result.msgId;
                            chatItemInfo.isRead = true;
                            chatItemInfo.sendTime = result.sendTime;
                            chatItemInfo.thumbnail = result.content;
                            chatItemInfo.duration = 1;

                            NoteLetterMsg letterMsg = new NoteLetterMsg();
                            letterMsg.senderId = AccountManager2.instance.getUserId();
                            letterMsg.receiverId = chatInfo.toUserId;
                            letterMsg.content = result.content;
                            letterMsg.extra = "";
                            letterMsg.extData = "";
                            letterMsg.msgType = 1;
                            letterMsg.sendState = 1;
                            letterMsg.msgId = result.msgId;
                            letterMsg.sendTime = String.valueOf(result.sendTime);

                            // This changes the screen's shared chatInfo in place, so the
                            // last-message fields also stay with the object that onBackPressed and
                            // later sends read.
                            NoteChatInfo chatInfo = NoteLetterChatActivity.this.chatInfo;
                            chatInfo.lastMsgType = 1;
                            chatInfo.lastMessage = result.content;
                            chatInfo.updateTime = result.sendTime;
                            letterMsg.chatInfo = chatInfo;

                            // Hands the sent note to the app-wide letter callback as a PureMsg, so
                            // other parts of the app see the session's new last message.
                            LetterCallbackHolder.getInstance().callback.onPureMessage(
                                    new PureMsg( letterMsg, 1, 1, 262));

                            chatItems.add(chatItemInfo);
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            }
                            if (chatRecyclerView != null) {
                                chatRecyclerView.scrollToPosition(chatItems.size() - 1);
                            }
                            ++mySendMsgNum;
                            if (keyboardView != null) {
                                // Progress is the smaller of the two counters. With 3 own notes
                                // and 2 from the peer, the bar shows 2.
                                keyboardView.setProgressBarProgress(Math.min(mySendMsgNum, otherSendMsgNum));
                            }
                            // The timeout hint is hidden once both sides have sent at least one
                            // note.
                            if (otherSendMsgNum > 0) {
                                showTopTip = false;
                                timeOutHintText.setVisibility(View.GONE);
                            }
                            break;
                        }
                        ToastUtils.showToastResId(NoteLetterChatActivity.this,
                                R.string.note_account_in_blacklisted_status, 0);
                    }
                    break;
                }
                case 4098: {
                    // history page loaded
                    Object listObj = msg.obj;
                    if (listObj instanceof ArrayList) {
                        ArrayList<NoteLetterChatItemInfo> list = (ArrayList<NoteLetterChatItemInfo>) listObj;
                        // Appended after whatever is already present. If the info header arrived
                        // first it stays at index 0, because case 4099 inserts it at the front.
                        chatItems.addAll(list);
                        if (chatAdapter != null) {
                            chatAdapter.notifyDataSetChanged();
                        }
                        if (chatRecyclerView != null && chatItems.size() > 0) {
                            chatRecyclerView.scrollToPosition(chatItems.size() - 1);
                        }
                    }
                    break;
                }
                case 4099: {
                    // chat info loaded
                    Object resultObj = msg.obj;
                    if (resultObj instanceof NoteGetInfoMessage$Result) {
                        getInfoResult = (NoteGetInfoMessage$Result) resultObj;
                        // Server values replace the local counters, including any increments made
                        // by sends that completed earlier.
                        mySendMsgNum = getInfoResult.mySendMsgNum;
                        otherSendMsgNum = getInfoResult.otherSendMsgNum;
                        maxSendMsgNum = getInfoResult.maxSendMsgNum;
                        if (keyboardView != null) {
                            keyboardView.setProgressBarProgress(Math.min(mySendMsgNum, otherSendMsgNum));
                            keyboardView.setProgressBarMax(maxSendMsgNum);
                        }

                        showTopTip = getInfoResult.isShowTopTip;

                        if (quickReplyAdapter != null && getInfoResult.mQuickReplyList != null) {
                            quickReplyAdapter.quickReplies = getInfoResult.mQuickReplyList;
                            quickReplyAdapter.notifyDataSetChanged();
                        }

                        // Quick replies appear only when the server sent some, no preset has been
                        // sent or found in history, and no preset text came with the intent.
                        if (getInfoResult.mQuickReplyList != null && !getInfoResult.mQuickReplyList.isEmpty()
                                && !hasSentPreset && TextUtils.isEmpty(presetMessage)) {
                            quickReplyRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            quickReplyRecyclerView.setVisibility(View.GONE);
                        }

                        // The timeout hint shows only while neither side has sent anything.
                        if (mySendMsgNum == 0 && otherSendMsgNum == 0) {
                            timeOutHintText.setVisibility(View.VISIBLE);
                        } else {
                            timeOutHintText.setVisibility(View.GONE);
                        }

                        chatInfo.emojiImage = getInfoResult.emojiImg;
                        chatInfo.emojiText = getInfoResult.emojiText;
                        chatInfo.emojiId = android.support.v4.media.a_2.p(new StringBuilder(), "",
                                getInfoResult.emojiID);

                        // Header row of type 1 built from the info result. Type 2 headers also get
                        // a sticker JSON holding the voice duration and content, the same field
                        // voice rows use.
                        NoteLetterChatItemInfo noteLetterChatItemInfo = new NoteLetterChatItemInfo();
                        noteLetterChatItemInfo.fileSize = 1;
                        noteLetterChatItemInfo.fileName = chatId;
                        noteLetterChatItemInfo.thumbnail = getInfoResult.noteChatInfoContent;
                        noteLetterChatItemInfo.emojiId = android.support.v4.media.a_2.p(new StringBuilder(), "",
                                getInfoResult.emojiID);
                        noteLetterChatItemInfo.linkUrl = getInfoResult.emojiImg;
                        noteLetterChatItemInfo.imageUrl = getInfoResult.emojiText;
                        noteLetterChatItemInfo.sendTime = getInfoResult.pushTime;
                        noteLetterChatItemInfo.duration = getInfoResult.noteChatType;

                        if (noteLetterChatItemInfo.duration == 2) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")),
                                        getInfoResult.voiceDuration);
                                jsonObject.put(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")),
                                        getInfoResult.noteChatInfoContent);
                            } catch (JSONException e) {
                            }

                            noteLetterChatItemInfo.sticker = jsonObject.toString();
                        }

                        // Inserting at index 0 keeps the header first whether history arrived
                        // before or after it.
                        chatItems.add(0, noteLetterChatItemInfo);
                        if (chatAdapter != null) {
                            chatAdapter.notifyDataSetChanged();
                        }
                        if (chatRecyclerView != null && chatItems.size() > 0) {
                            chatRecyclerView.scrollToPosition(chatItems.size() - 1);
                        }

                        // A timed-out chat disables and hides the keyboard, and the break skips
                        // the enabling below.
                        if (getInfoResult.isTimeOut) {
                            if (keyboardView != null) {
                                keyboardView.setEnable(false);
                                keyboardView.hideKeyboard();
                            }
                            break;
                        }
                        if (keyboardView != null) {
                            keyboardView.setEnable(true);
                            if (keyboardView.editText != null) {
                                // Runs the keyboard task 200 ms later on the edit text's queue,
                                // once the enabled keyboard has been laid out.
                                keyboardView.editText.postDelayed(
                                        new DispatchRunnable(keyboardView, 20), 200L);
                            }
                        }
                    }
                    break;
                }
                case 4100: {
                    // incoming note message
                    Object obj = msg.obj;
                    if (!(obj instanceof NoteLetterMsg)) {
                        return;
                    }
                    NoteLetterMsg message = (NoteLetterMsg) obj;
                    NoteChatInfo noteChatInfo = message.chatInfo;
                    if (noteChatInfo == null) {
                        return;
                    }
                    // Notes from other sessions or addressed to someone else are ignored, so the
                    // user's own echoes never become peer rows.
                    if (!TextUtils.equals(noteChatInfo.sessionId, chatId)) {
                        return;
                    }
                    if (!TextUtils.equals(message.receiverId, AccountManager2.instance.getUserId())) {
                        return;
                    }

                    boolean isNew = true;
                    int find = -1;
                    NoteLetterChatItemInfo chatItemInfo = new NoteLetterChatItemInfo();
                    // msgType 1 gives a type 3 text row and 2 a type 5 voice row. Types 4 and 5
                    // first look for an existing row with the same itemId and update it in place,
                    // setting identityPublicType to 3 or 4. Any other msgType keeps the item's
                    // default kind fields but is still added.
                    if (message.msgType == 1) {
                        chatItemInfo.fileSize = 3;
                        chatItemInfo.duration = 1;
                    } else if (message.msgType == 2) {
                        chatItemInfo.fileSize = 5;
                        chatItemInfo.duration = 2;
                    } else if (message.msgType == 4) {
                        if (getInfoResult != null) {
                            getInfoResult.identityPublicType = 3;
                        }

                        for (int j = 0; j < chatItems.size(); ++j){
                            NoteLetterChatItemInfo item = chatItems.get(j);
                            if (TextUtils.equals(item.itemId, message.msgId)) {
                                isNew = false;
                                find = j;
                                chatItemInfo = item;
                                break;
                            }
                        }

                        chatItemInfo.fileSize = 7;
                        chatItemInfo.duration = 4;

                    } else if (message.msgType == 5) {
                        if (getInfoResult != null) {
                            getInfoResult.identityPublicType = 4;
                        }

                        for (int j = 0; j < chatItems.size(); ++j){
                            NoteLetterChatItemInfo item = chatItems.get(j);
                            if (TextUtils.equals(item.itemId, message.msgId)) {
                                isNew = false;
                                find = j;
                                chatItemInfo = item;
                                break;
                            }
                        }

                        // For type 5 the content is parsed as JSON into the sender and receiver
                        // fields; a parse failure leaves them unchanged.
                        String content = message.content;
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            chatItemInfo.sendStatus = jsonObject.optInt(KeyJoiner.join(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatItemInfo.senderId = jsonObject.optString(KeyJoiner.join(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatItemInfo.senderName = jsonObject.optString(KeyJoiner.join(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatItemInfo.receiverId = jsonObject.optString(KeyJoiner.join(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            chatItemInfo.content = jsonObject.optString(KeyJoiner.join(
                                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } catch (JSONException ignored) {
                        }

                        chatItemInfo.fileSize = 8;
                        chatItemInfo.duration = 5;
                    }

                    chatItemInfo.fileName = chatId;
                    chatItemInfo.thumbnail = message.content;
                    chatItemInfo.location = message.extra;
                    chatItemInfo.sticker = message.extData;
                    chatItemInfo.isRead = false;
                    // sendTime must be a decimal string; anything else makes parseLong throw
                    // NumberFormatException out of handleMessage.
                    chatItemInfo.sendTime = Long.parseLong(message.sendTime);

                    // Only a new row counts as a peer note and moves the progress bar. An updated
                    // row only refreshes its own position, and the counters stay as they are.
                    if (isNew) {
                        chatItems.add(chatItemInfo);
                        ++otherSendMsgNum;
                        if (keyboardView != null) {
                            keyboardView.setProgressBarProgress(Math.min(mySendMsgNum, otherSendMsgNum));
                        }
                        if (mySendMsgNum > 0) {
                            showTopTip = false;
                            timeOutHintText.setVisibility(View.GONE);
                        }
                        // Any new incoming note hides the timeout hint, whatever mySendMsgNum is.
                        timeOutHintText.setVisibility(View.GONE);

                        if (chatAdapter != null) {
                            chatAdapter.notifyDataSetChanged();
                            chatRecyclerView.scrollToPosition(chatItems.size() - 1);
                        }
                        break;
                    }
                    if (chatAdapter != null) {
                        chatAdapter.notifyItemChanged(find);
                    }
                    break;
                }
                case 4101: {
                    // voice message sent
                    Object sendVoiceObj = msg.obj;
                    if (sendVoiceObj instanceof NoteSendMsgMessage$Result) {
                        NoteSendMsgMessage$Result result1 = (NoteSendMsgMessage$Result) sendVoiceObj;
                        if (result1.resultCode == 401) {
                            ToastUtils.showToastResId(NoteLetterChatActivity.this,
                                    R.string.note_account_status_abnormal, 0);
                            return;
                        }
                        if (result1.resultCode != 2 && result1.resultCode != 1) {
                            if (result1.resultCode != 200) {
                                ToastUtils.showToastResId(NoteLetterChatActivity.this,
                                        R.string.live_network_error, 0);
                                return;
                            }

                            NoteLetterChatItemInfo chatItemInfo1 = new NoteLetterChatItemInfo();
                            // Voice row of type 4 with duration 2, carrying the upload's extra
                            // fields. Beyond that, case 4101 mirrors case 4097 and also stores the
                            // extras in chatInfo.
                            chatItemInfo1.fileSize = 4;
                            chatItemInfo1.fileName = chatId;
                            chatItemInfo1.itemId = result1.msgId;
                            chatItemInfo1.isRead = true;
                            chatItemInfo1.sendTime = result1.sendTime;
                            chatItemInfo1.thumbnail = result1.content;
                            chatItemInfo1.duration = 2;
                            chatItemInfo1.location = result1.extra;
                            chatItemInfo1.sticker = result1.extra1;

                            NoteLetterMsg letterVoiceMsg = new NoteLetterMsg();
                            letterVoiceMsg.senderId = AccountManager2.instance.getUserId();
                            letterVoiceMsg.receiverId = chatInfo.toUserId;
                            letterVoiceMsg.content = result1.content;
                            letterVoiceMsg.extra = result1.extra;
                            letterVoiceMsg.extData = result1.extra1;
                            letterVoiceMsg.msgType = 2;
                            letterVoiceMsg.sendState = 1;
                            letterVoiceMsg.msgId = result1.msgId;
                            letterVoiceMsg.sendTime = String.valueOf(result1.sendTime);

                            NoteChatInfo chatInfo1 = NoteLetterChatActivity.this.chatInfo;
                            chatInfo1.lastMsgType = 2;
                            chatInfo1.lastMessage = result1.content;
                            chatInfo1.updateTime = result1.sendTime;
                            chatInfo1.extra = result1.extra;
                            chatInfo1.lastExtra1 = result1.extra1;

                            letterVoiceMsg.chatInfo = chatInfo1;

                            LetterCallbackHolder.getInstance().callback.onPureMessage(
                                    new PureMsg(letterVoiceMsg, 1, 1, 262));

                            chatItems.add(chatItemInfo1);
                            if (chatAdapter != null) {
                                chatAdapter.notifyDataSetChanged();
                            }
                            if (chatRecyclerView != null) {
                                chatRecyclerView.scrollToPosition(chatItems.size() - 1);
                            }

                            ++mySendMsgNum;
                            if (keyboardView != null) {
                                keyboardView.setProgressBarProgress(Math.min(mySendMsgNum, otherSendMsgNum));
                            }
                            if (otherSendMsgNum > 0) {
                                showTopTip = false;
                                timeOutHintText.setVisibility(View.GONE);
                            }
                            break;
                        }
                        // Result code 1 or 2 ends here with the blacklist toast; return and break
                        // have the same effect at this point.
                        ToastUtils.showToastResId(NoteLetterChatActivity.this,
                                R.string.note_account_in_blacklisted_status, 0);
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sends request kind 9 (the info request uses 10) for the session and peer. Whatever the
     * result, it posts a refresh to uiHandler, so the adapter is notified on the main thread even
     * though the callback thread is not known.
     */
    public static void sendNoteAction(final NoteLetterChatActivity activity, final int position) {
        String id = activity.chatId;
        String toUid = activity.chatInfo.toUserId;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                activity.uiHandler.post(() -> {
                    if (activity.chatAdapter != null) {
                        // -1 (the open dialog) names no row: the whole list is bound again
                        if (position >= 0) {
                            activity.chatAdapter.notifyItemChanged(position);
                        } else {
                            activity.chatAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        // The body is addressed by primaryValue for the session and secondaryValue for the peer,
        // and it is signed only after both are set.
        MultiTypeResponseMessage request = new MultiTypeResponseMessage(true, 9);
        request.secondaryValue = toUid;
        request.primaryValue = id;
        request.addSignature();
        request.setCallback(callback);
        HttpClient.getInstance().execute(request);
    }

    /** Whether this screen shows the note chat with the given user (its notifications are then not shown). */
    public final boolean isChattingWith(String uid) {
        // Matches on the peer's user id, not the session id, and returns false while chatInfo is
        // null.
        return chatInfo != null && TextUtils.equals(chatInfo.toUserId, uid);
    }

    /**
     * When the list has items, one item is chosen and its content, time, kind, session and extras
     * go back to the launcher as RESULT_OK. A header item (fileSize 1) reports the chat's
     * createTime instead of its own time when that is positive. With an empty list the launcher
     * gets the default canceled result.
     */
    @Override
    public final void onBackPressed() {
        ArrayList<NoteLetterChatItemInfo> list = chatItems;
        if (list != null && list.size() > 0) {
            NoteLetterChatItemInfo letterChatItemInfo =
                    (NoteLetterChatItemInfo) android.support.v4.media.a_2.e(1, list);
            Intent intent = new Intent();
            long timestamp = letterChatItemInfo.sendTime;
            if (letterChatItemInfo.fileSize == 1) {
                if (chatInfo != null && chatInfo.createTime > 0L) {
                    timestamp = chatInfo.createTime;
                }
            }
            intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), letterChatItemInfo.thumbnail);
            intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), timestamp);
            intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), letterChatItemInfo.duration);
            intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), letterChatItemInfo.fileName);
            intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), letterChatItemInfo.location);
            intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), letterChatItemInfo.sticker);
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Repeats the back-press result building before finish(); keep the two in step when the
        // result extras change.
        if (view.getId() == R.id.img_left) {
            ArrayList<NoteLetterChatItemInfo> list = chatItems;
            if (list != null && list.size() > 0) {
                NoteLetterChatItemInfo letterChatItemInfo =
                        (NoteLetterChatItemInfo) android.support.v4.media.a_2.e(1, list);
                Intent intent = new Intent();
                long timestamp = letterChatItemInfo.sendTime;
                if (letterChatItemInfo.fileSize == 1) {
                    if (chatInfo != null && chatInfo.createTime > 0L) {
                        timestamp = chatInfo.createTime;
                    }
                }
                intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), letterChatItemInfo.thumbnail);
                intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), timestamp);
                intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), letterChatItemInfo.duration);
                intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), letterChatItemInfo.fileName);
                intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), letterChatItemInfo.location);
                intent.putExtra(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), letterChatItemInfo.sticker);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        }
        // The analytics call runs for every click, including views other than the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_letter_chat);
        ImmersionStatusUtils.setStatusBarColorAutoLight(
                ResourceManager.getInstance().getColor(com.app.livesdk.R.color.color_262A31), this);

        backView = findViewById(R.id.img_left);
        avatarImage = findViewById(R.id.avatar_img);
        sexAgeView = findViewById(R.id.sex_age_view);
        chatRecyclerView = findViewById(R.id.rv_chat);
        timeOutHintText = findViewById(R.id.tv_time_out_hint);
        quickReplyRecyclerView = findViewById(R.id.quick_reply_rv);
        // Horizontal quick-reply strip with 14dp at both outer edges and 8dp left and 10dp right
        // gaps inside. For three chips: 14|c0|10, 8|c1|10, 8|c2|14. A view with no position gets 0
        // on the right.
        quickReplyRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        quickReplyRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position == 0) {
                    outRect.left = (DisplayUtils.dipToPxRounded(14f));
                } else {
                    outRect.left = (DisplayUtils.dipToPxRounded(8f));
                }
                if (position == RecyclerView.NO_POSITION) {
                    outRect.right = (DisplayUtils.dipToPxRounded(0f));
                } else if (position == state.getItemCount() - 1) {
                    outRect.right = (DisplayUtils.dipToPxRounded(14f));
                } else {
                    outRect.right = (DisplayUtils.dipToPxRounded(10f));
                }
            }
        });
        quickReplyAdapter = new NoteChatQuickReplyAdapter(this);
        quickReplyRecyclerView.setAdapter(quickReplyAdapter);
        quickReplyAdapter.itemClickListener = new NoteLetterChatActivity$5(this);
        timeOutHintText.setVisibility(View.GONE);
        // Any touch on the chat list closes the tip popup. Returning false lets the list still
        // scroll and take clicks.
        chatRecyclerView.setOnTouchListener((v, event) -> {
            dismissPopup();
            return false;
        });
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        NoteLetterChatAdapter.OnItemClickListener itemListener = new NoteLetterChatActivity$6(this);
        Lifecycle lifecycle = this.getLifecycle();
        NoteLetterChatAdapter adapter = new NoteLetterChatAdapter();
        adapter.onItemClickListener = itemListener;
        adapter.lifecycle = lifecycle;
        chatAdapter = adapter;
        adapter.audioPlayListener = new NoteLetterChatActivity$7(this);
        chatRecyclerView.setAdapter(chatAdapter);
        // Only the first chat row gets a 10dp top gap.
        chatRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position != RecyclerView.NO_POSITION) {
                    if (position == 0) {
                        //顶部为10，其它为0
                        outRect.top = DisplayUtils.dipToPxRounded(10);
                    } else {
                        outRect.top = DisplayUtils.dipToPxRounded(0);
                    }
                }
            }
        });
        // Binds the same list instance, so later additions to chatItems only need a notify call.
        chatAdapter.items = chatItems;
        chatAdapter.notifyDataSetChanged();
        keyboardView = findViewById(R.id.keyboard_view);
        audioRecordLayout = findViewById(R.id.chat_audio_recod);
        audioReleaseLayout = findViewById(R.id.chat_audio_release);
        audioLongTimeLayout = findViewById(R.id.chat_audio_longtime);
        audioTimeText = findViewById(R.id.t_chat_audio_time);
        audioLightView = findViewById(R.id.v_show_audio_light);

        backView.setOnClickListener(this);
        Intent intent = this.getIntent();
        if (intent != null) {
            chatId = intent.getStringExtra(EXTRA_CHAT_ID);
            chatInfo = intent.getParcelableExtra(EXTRA_CHAT_INFO);
            presetMessage = intent.getStringExtra(EXTRA_PRESET_MESSAGE);
        }

        if (!TextUtils.isEmpty(presetMessage)) {
            // This runs before any handler message can, so the emoji fields in the payload come
            // from the parcelled chatInfo and not from the info result that later overwrites them.
            sendPresetMessage(presetMessage);
        }

        chatInfo.toUserId.equals(AccountManager2.instance.getUserId());
        avatarImage.loadImage(R.drawable.default_icon, chatInfo.avatar);
        sexAgeView.setSexAndAge(chatInfo.chatType, chatInfo.age);

        // Data that is not an info result is dropped, so a failed request leaves the header,
        // counters and keyboard state as they are.
        ResultCallback infoCallback = new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                if (data instanceof NoteGetInfoMessage$Result) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(4099, data));
                }
            }
        };
        MultiTypeResponseMessage request = new MultiTypeResponseMessage(true, 10);
        request.secondaryValue = chatInfo.toUserId;
        request.primaryValue = chatId;
        request.addSignature();
        request.setCallback(infoCallback);
        HttpClient.getInstance().execute(request);
        // typed text, the keyboard showing and the open-note button go to the screen's input listener
        keyboardView.setILetterChatKeyboardViewCallBack(new ChatInputListener(this));
        keyboardView.setAudioViewMoveListener(audioMoveListener);

        LetterDispatcher.getInstance().addListener(messageListener, true);

        // History is requested last; its page arrives through msgPageListener as 4098.
        DataController.getInstance().requestMessageRecord(11, chatId, 50, 0, loadType, msgPageListener);
    }

    /**
     * Safe to call repeatedly: the null check and the cleared field make extra calls no-ops.
     */
    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Shows a one-entry tip menu (item 6) above the chat row at position, with an arrow image
     * underneath. position must index chatItems. Voice rows (duration 2) show a text field read
     * from the sticker JSON, and every other row shows thumbnail.
     */
    public static void showItemTipPopup(final NoteLetterChatActivity activity, int position, View anchor) {
        LetterChatInfo chatInfo = new LetterChatInfo();
        NoteLetterChatItemInfo itemInfo = activity.chatItems.get(position);
        String text;
        if(itemInfo.duration == 2) {
            text = "";

            try {
                text = new JSONObject(itemInfo.sticker)
                        .optString(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (JSONException ignored) {
            }
        } else {
            text = itemInfo.thumbnail;
        }
        chatInfo.content = text;
        chatInfo.msgType = itemInfo.duration;
        LetterTipPanelBuilder builder = new LetterTipPanelBuilder(activity);
        builder.clickListener = activity.tipClickListener;
        builder.chatInfo = chatInfo;
        // The menu manager's shared item list is cleared and refilled here, so whatever it held
        // before is replaced by the single entry.
        ArrayList menuItems = (ArrayList) LetterMenuManager.getInstance().items;
        menuItems.clear();
        menuItems.add(LetterMenuManager.createItem(6));
        builder.addItems((ArrayList) LetterMenuManager.instance.items);
        FrameLayout panel = builder.buildLayout();
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(panel, panelParams);
        ViewGroup.MarginLayoutParams arrowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int width = anchor.getMeasuredWidth();
        anchor.getMeasuredHeight();
        int screenWidth = DisplayUtils.computeScreenWidth();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        // The popup sits above the anchor: its screen top minus the tip height minus a 12dp gap.
        int y = location[1] - ResourceManager.getInstance().getDimensionPixelOffset(
                R.dimen.letter_tip_view_height) - DisplayUtils.dipToPxRounded(12.0F);
        int maxWidth = activity.popupMaxWidth;
        int left;
        // Horizontal placement: an anchor at least popupMaxWidth wide has x adjusted and the arrow
        // placed at maxWidth/2 - 10dp. A narrower anchor with at least popupMaxWidth of room to
        // the right keeps x and points the arrow at its middle. Otherwise the branches below shift
        // x left and set the arrow offset from the remaining room.
        if (maxWidth <= width) {
            x = android.support.v4.media.a_2.d(width, maxWidth, 2, x);
            left = maxWidth / 2 - DisplayUtils.dipToPxRounded(10.0F);
        } else {
            int rightSpace = screenWidth - x;
            if (rightSpace >= maxWidth) {
                left = width / 2;
            } else {
                // Example with maxWidth 150px: a 30px anchor is at most the quarter (37), so with
                // 100px of room the arrow offset is 150-100-7 = 43, and x moves left by 60. A
                // 100px anchor takes the next branch: offset 150-100 = 50, and x moves left by
                // 133.
                int quarter = maxWidth / 4;
                if (width <= quarter) {
                    left = maxWidth - rightSpace - width / 4;
                    width *= 2;
                    x -= width;
                } else if (width > quarter && width <= DisplayUtils.dipToPxRounded(50.0F)) {
                    left = maxWidth - rightSpace;
                    width = width * 4 / 3;
                    x -= width;
                } else if (width > DisplayUtils.dipToPxRounded(50.0F) && width <= maxWidth / 3) {
                    left = maxWidth - rightSpace;
                    x -= width;
                } else if (width > maxWidth / 3 && width <= DisplayUtils.dipToPxRounded(70.0F)) {
                    left = maxWidth - (rightSpace - width / 4);
                    width = DisplayUtils.dipToPxRounded(35.0F);
                    x -= width;
                } else if (width <= DisplayUtils.dipToPxRounded(70.0F) || width > maxWidth / 2) {
                    int half = maxWidth / 2;
                    if (width > half && width <= DisplayUtils.dipToPxRounded(100.0F)) {
                        left = maxWidth - (rightSpace - width / 3) + DisplayUtils.dipToPxRounded(10.0F);
                    } else if (width > DisplayUtils.dipToPxRounded(100.0F)
                            && width <= DisplayUtils.dipToPxRounded(120.0F)) {
                        int halfWidth = width / 2;
                        left = DisplayUtils.dipToPxRounded(10.0F) + halfWidth;
                    } else {
                        left = half - DisplayUtils.dipToPxRounded(10.0F);
                    }
                } else {
                    left = maxWidth - (rightSpace - width / 4);
                    width /= 3;
                    x -= width;
                }
            }
        }

        arrowParams.setMarginStart(left);
        BaseImageView arrowView = new BaseImageView(activity);
        arrowView.setImageResource(R.mipmap.live_message_copy_icon);
        arrowView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        container.addView(arrowView, arrowParams);
        // -2 is WRAP_CONTENT for both sizes, and focus is turned off right after construction. The
        // outside-touch and touchable settings let taps outside close the popup, which clears the
        // field through the dismiss listener.
        activity.popupWindow = new SafePopupWindow(container, -2, -2, true);
        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        activity.popupWindow.setTouchable(true);
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.setFocusable(false);
        activity.popupWindow.update();
        activity.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity.popupWindow = null;
            }
        });
        KeyJoiner.join(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // x and y are screen coordinates from getLocationOnScreen, so the popup is placed with
        // TOP|START gravity against the window.
        activity.popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
    }

    /**
     * Sends text as a type 1 note, with the emoji image and text nested in a JSON payload. The
     * result comes back as 4097 unless the activity is finishing, and empty text is ignored.
     */
    public final void sendPresetMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        JSONObject payParams = new JSONObject();
        try {
            JSONObject inner = new JSONObject();
            inner.put(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), chatInfo.emojiImage);
            inner.put(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), chatInfo.emojiText);
            payParams.put(KeyJoiner.join(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), inner);
        } catch (JSONException ignored) {
        }

        // The flag is set and the quick replies hidden before the result is known, so a failed
        // send still keeps them hidden.
        hasSentPreset = true;
        if (quickReplyRecyclerView != null) {
            quickReplyRecyclerView.setVisibility(View.GONE);
        }
        SendNoteRequest request = new SendNoteRequest(chatId, chatInfo.toUserId, 1,
                text, payParams.toString(), "", 0, new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                if (isFinishing()) {
                    return;
                }

                uiHandler.sendMessage(uiHandler.obtainMessage(4097, result));
            }
        });
        HttpClient.getInstance().execute(request);
    }

    /**
     * Silently does nothing for a null context or chatInfo or an empty chatId. launcher must not
     * be null; the chat's result intent comes back through it from the back button or back press.
     */
    public static void startChat(
            final Context context,
            final String chatId,
            final NoteChatInfo chatInfo,
            String presetMessage,
            ActivityResultLauncher launcher) {
        if (context == null) {
            return;
        }

        if (chatInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(chatId)) {
            return;
        }

        Intent intent = new Intent(context, NoteLetterChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CHAT_ID, chatId);
        bundle.putParcelable(EXTRA_CHAT_INFO, chatInfo);
        bundle.putString(EXTRA_PRESET_MESSAGE, presetMessage);
        intent.putExtras(bundle);

        launcher.launch(intent);
    }

    public final boolean isCurrentChat(String target) {
        // Compares by session id, unlike isChattingWith, and an empty chatId never matches.
        return !TextUtils.isEmpty(chatId) && chatId.equals(target);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the dispatcher from posting 4100 after destruction. Removing 201
        // ends the record timer.
        LetterDispatcher.getInstance().removeListener(messageListener);
        timerHandler.removeMessages(201);
    }

    public final void sendVoice(File file, final long duration) {
        // Accounts that have not done the task are throttled by the dispatcher's send policy and
        // get the too-frequent toast. Accounts that have done it skip the frequency check.
        if (!AccountManager2.instance.getCurrentAccount().isTaskDone() &&
                LetterDispatcher.getInstance().sendPolicy.sendFrequentBefore(System.currentTimeMillis())) {
            ToastUtils.showToast(this, 1000, ResourceManager.getInstance()
                    .getString(R.string.letter_chat_tip_too_frequently));
            return;
        }

        // Quick replies are hidden before the file check, so even a null file hides them.
        if (quickReplyRecyclerView != null) {
            quickReplyRecyclerView.setVisibility(View.GONE);
        }

        if (file != null) {
            VoiceMessage.obtain(Uri.fromFile(file), (int) duration);
            // the uploaded voice is sent as a note by the upload listener
            IMUploaderHelper.uploadAudioFileToAS3(2,
                    file.getAbsolutePath(), new AudioUploadListener(this, duration));
        }
    }

    static {
        // Computed once at class load. The three keys share one Bundle, so they must stay distinct
        // or one extra overwrites another.
        EXTRA_CHAT_ID = KeyJoiner.join(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        EXTRA_CHAT_INFO = KeyJoiner.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        EXTRA_PRESET_MESSAGE = KeyJoiner.join(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
