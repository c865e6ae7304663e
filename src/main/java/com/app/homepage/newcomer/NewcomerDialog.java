/*
 * Newcomer welcome dialog that shows award items in a grid and lets the user claim a follow reward
 * tied to their inviter. onAttached binds the views and, when newcomerInfo holds awards, sets up
 * the award adapter and grid. Tapping either claim view dismisses the dialog, reports the tap and
 * sends a session request, and its callback is posted to handler. On success it records the claim,
 * sends an IM request addressed to the inviter, and addInvitedFriend adds the inviter locally and
 * pins that conversation. The caller sets newcomerInfo and handler first, and onDetached clears
 * queued handler work.
 */
package com.app.homepage.newcomer;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.live.net.SessionApiMessage;
import app.common.prefs.SettingsStore;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.follow.adapter.SpacesItemDecoration;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.homepage.newcomer.presenter.NewcomerInfoMessage$Result;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.UserInfoCallback;
import com.app.letter.view.BO.LetterItem;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NewcomerDialog extends LMDialogProxy implements View.OnClickListener {

    public TextView contentView;
    public RecyclerView awardList;
    public TextView followReceiveView;
    public TextView inviteeNameView;
    /**
     * Set by the caller; when it is null or has no award list, onAttached leaves the content,
     * award grid and inviter name unset.
     */
    public NewcomerInfoMessage$Result newcomerInfo;
    public NewcomerAwardAdapter awardAdapter;
    /**
     * Optional hook that addInvitedFriend calls once the inviter has been added locally.
     */
    public DialogClickListener dialogClickListener;
    /**
     * The caller must set this: both network callbacks post their work through it, and onDetached
     * clears its queue.
     */
    public Handler handler;

    public interface DialogClickListener {
        void click();
    }

    public NewcomerDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.NEWCOMER_DIALOG_ID)
                .setContentView(R$layout.dialog_new_comer, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .build();
    }

    @Override
    public final void onAttached() {
        LMTextView titleView = (LMTextView) findViewById(R$id.tv_new_comer_title);
        TextView nickNameView = (TextView) findViewById(R$id.tv_nicke_name);
        // Greets the current account by nickname through a formatted string resource.
        nickNameView.setText(ResourceManager.getInstance().formatString(
                R$string.new_comer_nick_hi, AccountManager2.instance.getCurrentAccount().nickName));
        contentView = (TextView) findViewById(R$id.tv_content);
        awardList = (RecyclerView) findViewById(R$id.ryv_award);
        followReceiveView = (TextView) findViewById(R$id.tv_newcomer_follow_receive);
        inviteeNameView = (TextView) findViewById(R$id.tv_newomer_invitee);
        View followReceiveBgView = findViewById(R$id.liv_receive_follow_bg);
        BaseImageView closeView = (BaseImageView) findViewById(R$id.biv_close_newcomer);
        closeView.setOnClickListener(this);
        if (newcomerInfo != null && newcomerInfo.awardInfos != null) {
            contentView.setText(newcomerInfo.awardContent);
            awardAdapter = new NewcomerAwardAdapter();
            awardAdapter.context = context;
            int typeDecoration = DisplayUtils.dipToPxRounded(5);
            this.awardList.addItemDecoration(new SpacesItemDecoration(typeDecoration, typeDecoration, typeDecoration, typeDecoration));
            // The grid has three columns when there are at least three awards, otherwise one
            // column per award; 2 awards give 2 columns, 5 awards give 3 columns over two rows.
            GridLayoutManager layoutManager = newcomerInfo.awardInfos.size() >= 3 ? new GridLayoutManager(context, 3) : new GridLayoutManager(context, newcomerInfo.awardInfos.size());
            awardAdapter.awards = newcomerInfo.awardInfos;
            // The adapter gets the same manager, so each card can size itself from the grid's
            // measured width.
            awardAdapter.layoutManager = layoutManager;
            this.awardList.setLayoutManager(layoutManager);
            this.awardList.setAdapter(awardAdapter);
            inviteeNameView.setText(newcomerInfo.invitationName);
        }
        // Both the claim text and its background start the claim, and they are wired even when no
        // award info is present.
        followReceiveBgView.setOnClickListener(this);
        followReceiveView.setOnClickListener(this);
        ActionReporter.reportCode(9001);
    }

    @Override
    public final void onDetached() {
        if (handler != null) {
            // A null token removes every callback and message still queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R$id.liv_receive_follow_bg || id == R$id.tv_newcomer_follow_receive) {
            // The dialog closes before the request is sent, so the result is handled through
            // handler and context with no dialog on screen.
            dismiss();
            ActionReporter.reportCode(9002);
            SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(false, 8);
            // The response work is posted to handler; result code 1 counts as success, and any
            // other code only reports a failure code.
            msg.setCallback((resultCode, response) -> handler.post(() -> {
                if (resultCode == 1) {
                    ActionReporter.reportCode(900201);
                    // Records in preferences that the follow reward was received.
                    PrefsUtil.putBoolean(SettingsStore.getInstance().KEY_FIRST_RECEIVE_FOLLOW, true);
                    ToastUtils.showToastResId(context, R$string.new_comer_receive_success, Toast.LENGTH_SHORT);
                    BasicUserInfo userInfo = AccountManager2.instance.getCurrentAccount();
                    // The extra JSON carries the letter content, background URL and H5 link from
                    // newcomerInfo, under keys produced by StringDecryptor and FondStringCipher.
                    JSONObject object = new JSONObject();
                    try {
                        object.put(FondStringCipher.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")), newcomerInfo.letterContent);
                        object.put(FondStringCipher.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")), newcomerInfo.letterBgUrl);
                        object.put(FondStringCipher.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")), newcomerInfo.letterH5Link);
                        // Addressed from the current account's uid to the inviter's uid, with the
                        // fixed code 62 and the JSON as extra data.
                        ImSessionRequest request = new ImSessionRequest(userInfo.uid, newcomerInfo.invitationUid,
                                newcomerInfo.letterContent, 62, object.toString(), null);
                        // Both timestamps use the local clock; addInvitedFriend reuses updateTime
                        // as the PureMsg time.
                        request.serverTime = System.currentTimeMillis();
                        request.updateTime = System.currentTimeMillis();
                        // Both results of the send callback are ignored.
                        LetterDispatcher.getInstance().sendRequest(request, new UserInfoCallback() {
                            @Override
                            public void onPaidInfoResult(int code, String info) {}

                            @Override
                            public UserInfo onResult(int code, ImSessionRequest sentRequest) {
                                return null;
                            }
                        });
                        // Called after the request has been dispatched, so the local conversation
                        // entry uses the same request object.
                        addInvitedFriend(this, request);
                    } catch (JSONException e) {
                        // A JSON failure skips both the send and addInvitedFriend, while the
                        // preference flag and the success toast have already been applied.
                        e.printStackTrace();
                    }
                } else {
                    ActionReporter.reportCode(900202);
                }
            }));
            // The message is built after its callback is set and is then handed to the shared
            // HttpClient.
            msg.build();
            HttpClient.getInstance().send(msg);
        } else if (id == R$id.biv_close_newcomer) {
            dismiss();
        }
        // Every click is reported to the analytics helper, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Takes the dialog explicitly and reads the inviter from dialog.newcomerInfo, which must be
     * non-null here.
     */
    public static void addInvitedFriend(NewcomerDialog dialog, ImSessionRequest imSessionRequest) {
        UserInfo userInfo = new UserInfo();
        NewcomerInfoMessage$Result newcomerInfo = dialog.newcomerInfo;
        userInfo.nickname = newcomerInfo.invitationName;
        userInfo.avatarUrl = newcomerInfo.invitationIcon;
        userInfo.userId = newcomerInfo.invitationUid;
        userInfo.sex = newcomerInfo.invitationSex;
        userInfo.typeCode = 1;
        userInfo.statusCode = 50001;
        // Persists the inviter uid in preferences.
        PrefsUtil.putString(SettingsStore.getInstance().KEY_INVITED_FRIEND_UID, newcomerInfo.invitationUid);
        // Hands the request to the registered letter callback as a PureMsg, paired with the
        // inviter's UserInfo, code 262 and the request's updateTime.
        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(imSessionRequest,
                userInfo, 262, imSessionRequest.updateTime));
        // The listener fires right after the local message is added, before the pin request
        // completes.
        if (dialog.dialogClickListener != null) {
            dialog.dialogClickListener.click();
        }

        // pin the inviter's conversation to the top
        AppGlobals.commonInfo.setChatTop(newcomerInfo.invitationUid, 1, (result, response) -> dialog.handler.post(() -> {
            // This runs on handler; only result 1 goes on to update the list, and any other result
            // leaves the conversation as it is.
            String responseText = (String) response;
            if (result == 1) {
                // Looks up the inviter's row in the main message list by key type 1 and uid; when
                // no row is found, nothing else happens.
                LetterItem letterItem = MsgPresenter.getInstance().majorList.getItemByKey(1, dialog.newcomerInfo.invitationUid);
                if (letterItem != null) {
                    DataController.getInstance().sendUserInfo(letterItem.user);
                }
                if (letterItem != null) {
                    // Sets coinCount to 1 and createTime to now on the row's user, then notifies
                    // conversation listeners and refreshes by uid and by item so the list redraws
                    // the row.
                    letterItem.user.coinCount = 1;
                    long currentTime = System.currentTimeMillis();
                    letterItem.user.createTime = currentTime;
                    LetterDispatcher.getInstance().notifyConversationStateChanged(1, dialog.newcomerInfo.invitationUid);
                    MsgPresenter.getInstance().refreshByUserId(dialog.newcomerInfo.invitationUid);
                    MsgPresenter.getInstance().refreshItem(letterItem);
                }
            }
        }));
    }
}
