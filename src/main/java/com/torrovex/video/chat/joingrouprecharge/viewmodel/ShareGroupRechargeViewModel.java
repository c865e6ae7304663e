/*
 * Loads the list of users for a group recharge share and reacts to invite responses, exposing the
 * state to data-bound views. requestGroupRecharge sets the loading flags and sends a
 * ShareGroupRechargeMessage for the signed-in uid, with shareResult as its response channel. It
 * then registers observers on shareResult and inviteResult for the given lifecycle owner. The
 * shareResult observer fills userList and rechargeUsersLiveData or raises isEmpty. The
 * inviteResult observer stores one chat message per selected user matched in the response, records
 * a tracking event and publishes inviteSuccess. selectedUsers and canInvite are read when an
 * invite response arrives, so callers must set them before then.
 */
package com.torrovex.video.chat.joingrouprecharge.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.app.common.http.HttpManager;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.network.NetworkLiveData;
import com.app.user.account.AccountManager2;
import com.app.user.account.Requests;
import com.torrovex.video.chat.request.param.ShareGroupRechargeInviteMessage;
import com.torrovex.video.chat.request.param.ShareGroupRechargeMessage;
import com.torrovex.video.chat.request.result.GroupRechargeMsg;
import com.torrovex.video.chat.request.result.GroupRechargeUser;

import ea.DecoderHolder;

import report.StatReporter;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import message.GroupMessage;

import service.ServiceLocator;
import service.GroupApi;

import render.RenderJob;

import track.TrackEvent;

public class ShareGroupRechargeViewModel extends ViewModel {
    /**
     * Set true on any failed, mistyped or empty share response; set false only when at least one
     * user arrives.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public ObservableBoolean isSharing = new ObservableBoolean(false);
    public ObservableBoolean canInvite = new ObservableBoolean(true);
    public ObservableField<String> tipText = new ObservableField<>();
    /**
     * A request that carries one of these as its liveData delivers its RenderJob here, which
     * triggers the matching observer below.
     */
    public NetworkLiveData<RenderJob> shareResult = new NetworkLiveData<>();
    public NetworkLiveData<RenderJob> inviteResult = new NetworkLiveData<>();
    /**
     * Receives the same list as userList; postValue lets it be updated from any thread.
     */
    public MutableLiveData<List<GroupRechargeUser>> rechargeUsersLiveData = new MutableLiveData<>();
    public ObservableField<List<GroupRechargeUser>> userList = new ObservableField<>();
    public MutableLiveData<Boolean> inviteSuccess = new MutableLiveData<>();

    /**
     * Users picked for invitation. The inviteResult observer matches response entries against
     * these by uid, so the list must be filled before the response arrives and every uid must be
     * non-null.
     */
    public List<GroupRechargeUser> selectedUsers = new ArrayList<>();

    public void requestGroupRecharge(boolean isRefresh, LifecycleOwner owner) {
        isRefreshing.set(isRefresh);
        // isRefreshing records whether this load is a refresh; isLoading stays true until either
        // observer runs.
        isLoading.set(true);
        Requests.RequestBase req = new ShareGroupRechargeMessage(AccountManager2.instance.getUid());
        // Attaching shareResult before sending routes the response to the observer registered
        // below.
        req.liveData = shareResult;
        HttpManager.getInstance().send(req);
        shareResult.observe(owner, new Observer<RenderJob>() {
            @Override
            public void onChanged(RenderJob renderJob) {
                isLoading.set(false);
                // Only state 1 counts as success; any other state shows the empty view without
                // reading data.
                if (renderJob.state != 1) {
                    isEmpty.set(true);
                    return;
                }
                Object obj = renderJob.data;
                if (!(obj instanceof ShareGroupRechargeMessage.Result)) {
                    isEmpty.set(true);
                    return;
                }
                ShareGroupRechargeMessage.Result result = (ShareGroupRechargeMessage.Result) obj;
                // Example: a result with 3 users sets isEmpty false and publishes those 3. A null
                // or size-0 list sets isEmpty true and leaves userList at its previous value.
                if (result != null && result.mList != null && result.mList.size() > 0) {
                    isEmpty.set(false);
                    userList.set(result.mList);
                    rechargeUsersLiveData.postValue(result.mList);
                } else {
                    isEmpty.set(true);
                }
            }

        });

        inviteResult.observe(owner, new Observer<RenderJob>() {
            @Override
            public void onChanged(RenderJob renderJob) {
                isLoading.set(false);
                if (renderJob.state != 1) {
                    // setValue, like the other setValue calls in this observer, relies on running
                    // on the main thread, where LiveData delivers observer callbacks.
                    inviteSuccess.setValue(Boolean.FALSE);
                    return;
                }
                Object obj = renderJob.data;
                if (!(obj instanceof ShareGroupRechargeInviteMessage.Result)) {
                    inviteSuccess.setValue(Boolean.FALSE);
                    return;
                }
                ShareGroupRechargeInviteMessage.Result result = (ShareGroupRechargeInviteMessage.Result) obj;
                // Messages are stored only when the response carries a non-empty detail list;
                // otherwise control goes straight to publishing inviteSuccess.
                if (result != null && result.getRechargeDetail() != null && result.getRechargeDetail().getList() != null
                        && result.getRechargeDetail().getList().size() > 0) {

                    List<GroupRechargeMsg> msgList = result.getRechargeDetail().getList();
                    List<GroupRechargeUser> selectUserList = selectedUsers;
                    // Save a message for each selected user that has a matching entry in the result
                    for (int i = 0; i < selectUserList.size(); i++) {
                        // The break after the first entry whose rid equals the user's uid means
                        // each selected user gets at most one stored message, and users with no
                        // match get none. Example: selected [A, B] against entries for [B, C]
                        // stores only B's message.
                        for (int j = 0; j < msgList.size(); j++) {
                            if (!selectUserList.get(i).uid.equals(msgList.get(j).getRid())) {
                                continue;
                            }
                            // The body is the entry's extra payload, and create and send times
                            // both take the current clock. UserInfo pairs the selected user's
                            // name, avatar and uid with the entry's content and relation.
                            GroupMessage message = new GroupMessage(AccountManager2.instance.getUid(),
                                    selectUserList.get(i).uid, "", 50, msgList.get(j).getExtra(), 1, 1);
                            message.createTime = System.currentTimeMillis();
                            message.sendTime = System.currentTimeMillis();
                            UserInfo info = new UserInfo();
                            info.nickName = selectUserList.get(i).nickName;
                            info.content = msgList.get(j).getContent();
                            info.relation = msgList.get(j).getRelation();
                            info.avatarUrl = selectUserList.get(i).avatar;
                            info.userId = selectUserList.get(i).uid;
                            ((GroupApi) ServiceLocator.getInstance().api)
                                    .addMessage(new PureMsg(message, info, 262, message.sendTime));
                            break;
                        }
                    }
                    // The tracking event carries a fixed value 8, the number of selected users,
                    // and 1 when canInvite is true or 2 otherwise.
                    int size = selectedUsers.size();
                    boolean isEnableSend = canInvite.get();
                    TrackEvent trackEvent = TrackEvent.create(StatReporter.appContext);
                    String constantKey = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
                    trackEvent.params.put(constantKey, 8);
                    String sizeKey = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
                    trackEvent.params.put(sizeKey, size);
                    String sendEnableKey = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
                    ImageLoader.putParam(isEnableSend ? 1 : 2, trackEvent.params, sendEnableKey, trackEvent);
                }
                // Success follows only whether the server's res is 1, whether or not any message
                // was stored above.
                inviteSuccess.setValue(result.getRes() == 1);

            }
        });

    }
}
