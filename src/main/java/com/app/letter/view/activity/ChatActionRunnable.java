/*
 * A Runnable whose caseIndex picks one of two jobs on the activity it holds. Case 0 runs a user
 * search for a GroupInviteActivity with its current keyword. Any other value scrolls a
 * ChatBoxActivity's list to the first conversation whose user has typeCode 4 and points a guide
 * dialog at that row's avatar. The activity must be of the class the chosen case casts to, or the
 * cast throws ClassCastException.
 */
package com.app.letter.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.dialog.LetterChatBoxGuideDialog;
import com.app.letter.view.ui.SlidingMessageView;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountRequests;
import com.app.user.message.SearchUserHttpMsg;
import app.AppGlobals;

import java.util.Iterator;

public final class ChatActionRunnable implements Runnable {
    public final int caseIndex;
    public final BaseActivity activity;

    public ChatActionRunnable(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    public final void run() {
        BaseActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                GroupInviteActivity groupInviteActivity = (GroupInviteActivity)activity;
                // A null or empty keyword sends no request at all; the search results come back
                // through a new GroupInviteActivity$1 bound to the same activity.
                if (!TextUtils.isEmpty(groupInviteActivity.searchKeyword)) {
                    AccountRequests.sendMessage(1, 50, SearchUserHttpMsg.SEARCH_OPTION_PRIMARY,
                            groupInviteActivity.searchKeyword,
                            new GroupInviteActivity$1(groupInviteActivity));
                    break;
                } else {
                    break;
                }
            default:
                int defaultPos = ChatBoxActivity.DEFAULT_POS;
                ChatBoxActivity chatBoxActivity = (ChatBoxActivity)activity;
                // The guide is attempted only when ManagedDialog.isActivityValid accepts the
                // activity; otherwise the runnable does nothing.
                if (ManagedDialog.isActivityValid(chatBoxActivity)) {
                    // Only the low bit of the stored count matters, and the guide goes on only
                    // when it is 0: a count of 4 gives 0 and continues, while 5 gives 1 and stops
                    // here.
                    int shouldShowContactGuide = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getCount() & 1;
                    if (shouldShowContactGuide != 1) {
                        if (chatBoxActivity.messageList != null && chatBoxActivity.messageList.items.size() > 0) {
                            LetterItem contactItem = null;
                            // The loop stops at the first typeCode 4 item, so any later ones are
                            // ignored; with no match contactItem stays null and nothing is shown.
                            Iterator iterator = chatBoxActivity.messageList.items.iterator();
                            while (iterator.hasNext()) {
                                LetterItem letterItem = (LetterItem)iterator.next();
                                if (letterItem.user.typeCode == 4) {
                                    contactItem = letterItem;
                                    break;
                                }
                            }
                            if (contactItem != null) {
                                int index = chatBoxActivity.messageList.indexOfItem(contactItem);
                                // An index that is negative or not below the list size skips the
                                // guide entirely.
                                if (index >= 0 && index < chatBoxActivity.messageList.size()) {
                                    chatBoxActivity.layoutManager.scrollToPosition(index);
                                    // findViewByPosition gives null for a row that is not attached
                                    // yet, and that case also ends without a guide even though
                                    // scrollToPosition was just called.
                                    View item = chatBoxActivity.layoutManager.findViewByPosition(index);
                                    if (item != null) {
                                        View avatar = item.findViewById(R$id.img_avatar);
                                        if (avatar != null) {
                                            // getLocationOnScreen fills x then y, and that pair
                                            // anchors the guide dialog together with the row's
                                            // layout direction.
                                            int[] location = new int[2];
                                            avatar.getLocationOnScreen(location);
                                            LetterChatBoxGuideDialog.show(chatBoxActivity.getSupportFragmentManager(),
                                                    location, 3, item.getLayoutDirection(), null);
                                            if (item instanceof SlidingMessageView) {
                                                ((SlidingMessageView)item).openMenu();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
