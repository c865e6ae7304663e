/*
 * Runs one of several fragment jobs, chosen by taskId. Job 0 enqueues a request for the current
 * user, answered by MyAttributeFragmentNew$6. Job 1 sends an AnchorLevelHttpMsg2 whose reply goes
 * to MyAttributeFragmentNew$7. Job 2 asks TopFansUtils for the user's top fans, with results
 * routed through the fragment's handler. Any other id copies decorate entries from the bag extras
 * into the current account. It then posts a type 1 MyAttributeUpdateTask so that the adapter's
 * head row is refreshed through the handler.
 */
package com.app.live.Fragment;

import app.live.chat.RoomMessage;

import com.app.common.http.HttpClient;
import com.app.contribution.TopFansUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.bag.BagManager;
import com.azure.core.util.NetworkUtilsKt;

import java.util.Map;

/**
 * 根据 taskId 执行 MyAttributeFragmentNew 的后台任务。
 */
public final class MyAttributeFragmentTask implements Runnable {
    /**
     * Selects the branch in run. Only 0, 1 and 2 have their own cases, so an id such as 3 or -1
     * runs the default branch.
     */
    public final int taskId;
    public final MyAttributeFragmentNew fragment;

    public MyAttributeFragmentTask(MyAttributeFragmentNew f, int i) {
        this.taskId = i;
        this.fragment = f;
    }

    @Override
    public final void run() {
        final MyAttributeFragmentNew fragThis = this.fragment;
        switch (this.taskId) {
            case 0: {
                int defaultFlag = MyAttributeFragmentNew.defaultFlag;
                fragThis.getClass();
                String pid = AccountManager2.instance.getUserId();
                NetworkUtilsKt.enqueueRequest(pid, 1, 3, new MyAttributeFragmentNew$6(fragThis));
                break;
            }
            case 1: {
                int defaultFlag = MyAttributeFragmentNew.defaultFlag;
                fragThis.getClass();
                MyAttributeFragmentNew$7 callback = new MyAttributeFragmentNew$7(fragThis);
                SessionManager$BaseSessionHttpMsg2 networkMsg = new AnchorLevelHttpMsg2(true, 29);
                // The callback is attached before the message is built and sent, so the reply is
                // routed to MyAttributeFragmentNew$7.
                networkMsg.setCallback(callback);
                networkMsg.build();
                HttpClient.getInstance().getClass();
                HttpClient.send(networkMsg);
                break;
            }
            case 2: {
                int defaultFlag = MyAttributeFragmentNew.defaultFlag;
                fragThis.getClass();
                String myUserId   = AccountManager2.instance.getUserId();
                TopFansUtils.requestTopFans(fragThis.handler, myUserId);
                break;
            }
            default: {
                int defaultFlag = MyAttributeFragmentNew.defaultFlag;
                fragThis.getClass();
                Map extras = BagManager.getInstance().extras;
                // Without an extras map, the account fields stay as they were and no refresh is
                // posted.
                if (extras != null) {
                    RoomMessage firstExtra = (RoomMessage) extras.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // A missing entry clears the badge URL to an empty string. A present entry
                    // replaces it only when its count equals 4903; any other count keeps the
                    // previous badge URL.
                    if (firstExtra == null) {
                        AccountManager2.instance.getCurrentAccount().badgeUrl = "";
                    } else {
                        int i2 = firstExtra.count;
                        if (i2 == 4903) {
                            AccountManager2.instance.getCurrentAccount().badgeUrl = firstExtra.getItem(0);
                        }
                    }
                    RoomMessage secondExtra = (RoomMessage) extras.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Unlike the badge, the avatar frame and chat bubble URLs take item 0 whenever
                    // their entry exists, with no count check.
                    if (secondExtra == null) {
                        AccountManager2.instance.getCurrentAccount().avatarFrameUrl = "";
                    } else {
                        AccountManager2.instance.getCurrentAccount().avatarFrameUrl = secondExtra.getItem(0);
                    }
                    RoomMessage thirdExtra = (RoomMessage) extras.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (thirdExtra == null) {
                        AccountManager2.instance.getCurrentAccount().chatBubbleUrl = "";
                    } else {
                        AccountManager2.instance.getCurrentAccount().chatBubbleUrl = thirdExtra.getItem(0);
                    }
                    // The update task reads attributeAdapter without checking it, so the task is
                    // posted only when the adapter exists.
                    if (fragThis.attributeAdapter != null) {
                        fragThis.handler.post(new MyAttributeUpdateTask(1, fragThis, extras));
                    }
                }
                break;
            }
        }

    }
}
