/*
 * Click handler shared by the invite and video steps of the guide. The action code decides both
 * which fragment type the stored fragment is cast to and what the click does. With action 0 on the
 * invite fragment, when an invite list and at least one invite exist, it reports an event, pushes
 * a local letter message for each selected user through the letter callback, and sends one private
 * video-call invite request covering all selected users. It then dispatches the invite list to the
 * process manager for the fragment's step. Action 1 and any other code open the description dialog
 * over the invite fragment or the video fragment.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import android.os.Bundle;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteListBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessManager;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.vcall2.VcallInviteRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuideInviteClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The field is typed as the common base because different branches need different subclasses.
     * Pairing an action code with the wrong fragment type throws ClassCastException at the cast.
     */
    public final BaseFra fragment;

    public GuideInviteClickListener(BaseFra fra, int action) {
        this.action = action;
        this.fragment = fra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // The cast assumes that action 0 is only ever used with the invite fragment.
                GuideInviteUserFragment inviteFragment = (GuideInviteUserFragment) this.fragment;
                // With no list bean or an empty invite list, both the messages and the invite
                // request are skipped. The dispatch below still runs in that case.
                if (inviteFragment.inviteListBean != null && inviteFragment.inviteAdapter.invites.size() > 0) {
                    ActionReporter.report(12043);
                    ArrayList<GuideInviteBean> users = inviteFragment.inviteAdapter.invites;
                    // The same localized text serves three roles: the message content, the city
                    // field of the user info, and the invite request's text.
                    String content = ResourceManager.getInstance()
                            .getString(R.string.private_live_pay_guide_invite_users_share_content);
                    GuideInviteListBean inviteData = inviteFragment.inviteListBean;
                    // The share data, share extra and invite target are read once from the list
                    // bean and reused for every selected user.
                    String shareData = inviteData.shareData;
                    String shareExtra = inviteData.shareExtra;
                    String inviteTarget = inviteData.inviteTarget;
                    // Send a letter message to every selected user
                    for (int i = 0; i < users.size(); i++) {
                        GuideInviteBean invite = users.get(i);
                        // Unselected entries are skipped, so a list with nothing selected sends no
                        // messages.
                        if (invite.selected) {
                            String extra;
                            // The extra payload is a JSON object holding the share data and the
                            // share extra. If building it throws, an empty string is used instead,
                            // so the message is still sent.
                            try {
                                JSONObject object = new JSONObject();
                                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), shareData);
                                object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), shareExtra);
                                extra = object.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                extra = "";
                            }
                            // The sender is the current account's uid and the receiver is the
                            // invited user's id.
                            ImSessionRequest message = new ImSessionRequest(AccountManager2.instance.getCurrentUid(),
                                    invite.userId, content, 28, extra, null);
                            // Server time and update time are both set from the local clock. The
                            // update time is also reused as the timestamp of the wrapped message.
                            message.serverTime = System.currentTimeMillis();
                            message.updateTime = System.currentTimeMillis();
                            // The user info is filled from the invite entry: its name, avatar and
                            // id.
                            UserInfo info = new UserInfo();
                            info.nickname = invite.name;
                            info.avatarUrl = invite.avatarUrl;
                            info.city = content;
                            info.userId = invite.userId;
                            LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(message, info, 262, message.updateTime));
                        }
                    }
                    // A second pass over the same list collects the selected users into the form
                    // that the video-call invite request takes.
                    ArrayList<VcallInviteAdapter.User> list = new ArrayList<>();
                    for (GuideInviteBean bean : users) {
                        if (bean.selected) {
                            VcallInviteAdapter.User user = new VcallInviteAdapter.User();
                            user.uid = bean.userId;
                            user.headImg = bean.avatarUrl;
                            user.name = bean.name;
                            list.add(user);
                        }
                    }
                    // The request is sent only when at least one user is selected. An
                    // all-unselected list makes no network call but still reaches the dispatch.
                    if (!list.isEmpty()) {
                        VcallInviteRequest request = new VcallInviteRequest(inviteTarget, content, list,
                                new InviteResultCallback(inviteFragment));
                        // The request is flagged private before it is handed to the HTTP client.
                        request.isPrivate = true;
                        HttpClient.getInstance().send(request);
                    }
                }
                // The whole invite list, selected and unselected entries alike, is dispatched, so
                // the step receives the final selection state.
                GuideInviteListBean result = new GuideInviteListBean();
                result.invites = inviteFragment.inviteAdapter.invites;
                ProcessManager.getInstance().dispatchData(inviteFragment.stepIndex, result);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            case 1: {
                String tag = GuideInviteUserFragment.TAG;
                // Action 1 casts to the invite fragment and shows the description dialog over it.
                GuideInviteUserFragment inviteFragment = (GuideInviteUserFragment) this.fragment;
                LMDialogFragmentProxy dialog = new PrivatePayLiveDescriptionDialog();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);
                dialog.setSavedArguments(bundle);
                dialog.show(inviteFragment.getChildFragmentManager(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Every other action code assumes a video fragment and shows the same dialog, with the
            // same argument, over that fragment.
            default: {
                String tag = GuideVideoFragment.TAG;
                GuideVideoFragment videoFragment = (GuideVideoFragment) this.fragment;
                LMDialogFragmentProxy dialog = new PrivatePayLiveDescriptionDialog();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);
                dialog.setSavedArguments(bundle);
                dialog.show(videoFragment.getChildFragmentManager(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
