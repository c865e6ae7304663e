/*
 * Final step of switching a call to the recommended anchor: the invite result either tears the
 * attempt down or rebuilds the activity's call state around savedUserInfo. On success it takes the
 * room id, text and payer from the result, builds a fresh ChatCallRoomInfo and replaces the old
 * call manager. For call type 3 it also shows an InitiativeCallFragment over the blurred
 * background.
 */
package com.misatec.activity;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.misatec.R$id;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.fragment.InitiativeCallFragment;
import com.misatec.manager.LMVideoCallInviteDelegate$IInviteRetweetChatCallListener;
import com.misatec.net.ChatCallInitiateMessage$Result;

import app.crypto9.StringCrypto;

class LiveCoreActivity$3$1$1$1 implements LMVideoCallInviteDelegate$IInviteRetweetChatCallListener {
    final LiveCoreActivity$3$1$1 this$3;

    public LiveCoreActivity$3$1$1$1(LiveCoreActivity$3$1$1 outer) {
        this.this$3 = outer;
    }

    @Override
    public void error(int code) {
        this.this$3.this$2.this$1.this$0.resetViews();
        // On error the views are reset before the listener quits with 11.
        this.this$3.this$2.this$1.this$0.callListener.quit(11);
    }

    @Override
    public void success(ChatCallInitiateMessage$Result result) {
        if (result != null) {
            LiveCoreActivity activity = this.this$3.this$2.this$1.this$0;
            // Scene 12 matches the value that RetweetConfigConsumer was created with in
            // LiveCoreActivity$3$1$1.
            activity.callScene = 12;
            activity.vid = result.roomid;
            activity.extraText = result.sigTencent;
            // The saved anchor becomes the call partner, so the reports in LiveCoreActivity$2 and
            // its listener use its userId from now on.
            activity.callUserInfo = activity.savedUserInfo;
            activity.callUserInfo.userState = result.payer;
            ChatCallRoomInfo roomInfo = new ChatCallRoomInfo();
            activity.callRoomInfo = roomInfo;
            roomInfo.vid = activity.vid;
            roomInfo.startTime = System.currentTimeMillis();
            // The local user takes the callee side when isCallee() is true, the caller side otherwise.
            activity.callRoomInfo.calleeUid = !activity.isIncomingCall() ? activity.callUserInfo.userId : AccountManager2.instance.getUserId();
            activity.callRoomInfo.callerUid = activity.isIncomingCall() ? activity.callUserInfo.userId : AccountManager2.instance.getUserId();
            // The old manager is unregistered from the lifecycle and destroyed before
            // initChatCallManager builds a new one, so two live cores do not coexist.
            if (activity.callManager != null) {
                activity.getLifecycle().removeObserver(activity.callManager);
                activity.callManager.destroyLiveCore();
                activity.callManager = null;
            }
            activity.initChatCallManager();
            if (activity.callType == 3) {
                activity.callEndState = 0;
                activity.callRoomInfo.status = activity.callUserInfo.level;
                AccountManager2 accountManager = AccountManager2.instance;
                int accountAge = 0;
                try {
                    accountAge = Integer.parseInt(accountManager.getCurrentAccount().age);
                } catch (Exception e) {
                    // the account keeps its age as text: no number, no age
                }
                // An age that is missing, not a number, zero or negative leaves callUserInfo.age
                // unchanged; for example, "25" sets it to 25.
                if (accountAge > 0) {
                    activity.callUserInfo.age = accountAge;
                }

                StringCrypto.decode(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                activity.initiativeCallFragment = InitiativeCallFragment.newInstance(activity.callUserInfo, activity.callRoomInfo, activity.callTimeout, activity.callScene);
                activity.initiativeCallFragment.callActivity = activity.callListener;
                activity.getSupportFragmentManager().beginTransaction().replace(R$id.fragment_rootview, activity.initiativeCallFragment).commitAllowingStateLoss();
                activity.loadBlurImage();
            }

            // resetViews runs after the new fragment is in place, and also when callType is not 3.
            this.this$3.this$2.this$1.this$0.resetViews();
        }
    }
}
