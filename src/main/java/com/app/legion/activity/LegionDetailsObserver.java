/*
 * Observes LiveData for the legion details screen, with the mode given at construction deciding
 * what the value is and how it is handled. Mode 0 shows the home menu popup on a view, mode 1
 * closes the screen and mode 4 opens the legion chat. Modes 2, 3, 5 and the default read a
 * ParseState where index 1 marks success. Modes 2 and 3 end by closing the screen. Mode 5 flips
 * muteFlag and the default flips hideFlag on the current legion. The two flip modes update the
 * cached chat entries and the open menu popup in place, then reset the activity's noticeHandled or
 * chatTopHandled flag.
 */
package com.app.legion.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.app.common.util.ToastUtils;
import com.app.legion.LegionErrorNoticeHelper;
import com.app.legion.LegionManager;
import com.app.legion.NotificationHelper;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.Presenter.LetterHelpPresenter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.chat.LetterChatAct;
import crypto.StringCipher;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LegionHomeMenuPop$PopBuilder;
import com.app.view.LegionHomeMenuPop;

import java.util.ArrayList;

import app.AppGlobals;
import app.logging3.ParseState;

public final class LegionDetailsObserver implements Observer {
    public final int mode;
    public final LegionDetailsActivity activity;

    public LegionDetailsObserver(LegionDetailsActivity legionDetailsActivity, int i) {
        this.mode = i;
        this.activity = legionDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Starts as true and is cleared in the flip branches when the new group value is not 1. It
        // then becomes the enabled state of the matching menu item.
        boolean enabled = true;
        LegionDetailsActivity legionDetailsActivity = this.activity;
        switch (this.mode) {
            case 0: {
                View view = (View) obj;
                // A value that arrives after the decor view is detached from its window is
                // ignored, so no popup is shown.
                if (legionDetailsActivity.getWindow().getDecorView().isAttachedToWindow()) {
                    LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
                    // The menu listener captures the current legion at show time. The popup is
                    // kept on the activity so that the flip results in modes 5 and the default can
                    // update its items.
                    legionDetailsActivity.popupWindow = new LegionHomeMenuPop$PopBuilder(legionDetailsActivity, legionDetailsActivity).setView(view).setLegionId(legionDetailsActivity.legionId).setListener(new LegionDetailsActivity$1(legionDetailsActivity, legionBasicInfo)).show();
                }
                return;
            }
            case 1:
                legionDetailsActivity.finish();
                return;
            case 2: {
                ParseState parseState = (ParseState) obj;
                // On success, pinEvent is posted and a type-8 notice is sent with the home
                // fragment's legion (skipped when that model is null), then the screen closes.
                // Otherwise the error text is shown and the screen stays open.
                if (parseState.index == 1) {
                    LegionManager.pinEvent.setValue(Boolean.TRUE);
                    LegionBasicInfo legionBasicInfo = legionDetailsActivity.homeDetailsFragment.homeDetailModel;
                    if (legionBasicInfo != null) {
                        NotificationHelper.sendLegionMessageWithExtras(8, legionBasicInfo.legionId, legionBasicInfo.legionName, "");
                    }
                    legionDetailsActivity.finish();
                } else {
                    Object payload = parseState.payload;
                    if (payload instanceof String) {
                        LegionErrorNoticeHelper.showErrorNotice(legionDetailsActivity, (String) payload);
                    }
                }
                // The loading indicator is hidden on both success and failure.
                legionDetailsActivity.hideLoading();
                return;
            }
            case 3: {
                ParseState parseState = (ParseState) obj;
                if (parseState.index == 1) {
                    ArrayList<Activity> activitiesByName = AppGlobals.commonInfo.getActivitiesByName(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                    // pinEvent is posted only when exactly one activity with the looked-up name is
                    // running.
                    if (activitiesByName != null && activitiesByName.size() == 1) {
                        LegionManager.pinEvent.setValue(Boolean.TRUE);
                    }
                    LegionBasicInfo legionBasicInfo = legionDetailsActivity.homeDetailsFragment.homeDetailModel;
                    NotificationHelper.sendLegionMessageWithExtras(11, legionBasicInfo.legionId, legionBasicInfo.legionName, "");
                    legionDetailsActivity.finish();
                } else {
                    Object payload = parseState.payload;
                    if (payload instanceof String) {
                        LegionErrorNoticeHelper.showErrorNotice(legionDetailsActivity, (String) payload);
                    }
                }
                legionDetailsActivity.hideLoading();
                return;
            }
            case 4:
                // Opens the chat with the current group's owner using code 206, passing false as
                // the last argument, whereas the create flow passes true.
                LetterChatAct.startChat(legionDetailsActivity, 206, LegionManager.currentGroupDetail().getOwner(), 206, false);
                return;
            case 5: {
                ParseState parseState = (ParseState) obj;
                if (parseState.index == 1) {
                    LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
                    if (legionBasicInfo != null) {
                        // Flips muteFlag between 0 and 1 locally: 0 becomes 1 and 1 becomes 0.
                        legionBasicInfo.muteFlag = 1 - legionBasicInfo.muteFlag;
                    }
                    GroupDetailBo currentGroupDetail = LegionManager.currentGroupDetail();
                    // The owner's extraInfo is copied onto the cached letter item in whichever
                    // list holds it. The major list is checked first, then the chat box list.
                    if (MsgPresenter.getInstance().majorList.containsKey(4, currentGroupDetail.getOwner().userId)) {
                        MsgPresenter msgPresenter = MsgPresenter.getInstance();
                        String ownerId = currentGroupDetail.getOwner().userId;
                        LetterItem letterItem = msgPresenter.majorList.getItemByKey(4, ownerId);
                        letterItem.user.extraInfo = currentGroupDetail.getOwner().extraInfo;
                        MsgPresenter.getInstance().refreshItem(letterItem);
                    } else if (MsgPresenter.getInstance().chatBoxManager.chatList.containsKey(4, currentGroupDetail.getOwner().userId)) {
                        LetterItem letterItem = MsgPresenter.getInstance().chatBoxManager.chatList.getItemByKey(4, currentGroupDetail.getOwner().userId);
                        UserInfo userInfo = currentGroupDetail.getOwner();
                        // In the chat box branch, the copy is skipped when the owner's extraInfo
                        // is empty or the item has no user, but the item is still marked as
                        // changed.
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.extraInfo)) {
                            UserInfo itemUserInfo = letterItem.user;
                            if (itemUserInfo != null) {
                                itemUserInfo.extraInfo = userInfo.extraInfo;
                            }
                        }
                        MsgPresenter.getInstance().chatBoxManager.notifyItemChanged(letterItem);
                    }
                    LetterHelpPresenter letterHelpPresenter = LetterHelpPresenter.getInstance();
                    int typeCode = currentGroupDetail.getOwner().typeCode;
                    String ownerId = currentGroupDetail.getOwner().userId;
                    // The group's quota, together with the owner's type and id, is handed to
                    // LetterHelpPresenter, and the group is then saved locally.
                    letterHelpPresenter.setStatus(typeCode, currentGroupDetail.quota, ownerId);
                    GroupPresenter.getInstance().saveGroupLocally(currentGroupDetail);
                    PopupWindow popupWindow = legionDetailsActivity.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        PopupWindow popupWindow2 = legionDetailsActivity.popupWindow;
                        if (popupWindow2 instanceof LegionHomeMenuPop) {
                            LegionHomeMenuPop menuPopupWindow = (LegionHomeMenuPop) popupWindow2;
                            // menuItemD is enabled only when quota is 1; quota 0, for example,
                            // disables it. This update happens only while the popup is showing and
                            // is a LegionHomeMenuPop.
                            if (currentGroupDetail.quota != 1) {
                                enabled = false;
                            }
                            menuPopupWindow.viewModel.menuItemD.set(enabled);
                        }
                    }
                    ToastUtils.showToastResId(legionDetailsActivity, R.string.legion_home_page_menu_item_operate_successful, 0);
                } else {
                    Object payload = parseState.payload;
                    if (payload instanceof String) {
                        LegionErrorNoticeHelper.showErrorNotice(legionDetailsActivity, (String) payload);
                    }
                }
                // noticeHandled is reset to false whatever the result.
                legionDetailsActivity.noticeHandled.set(false);
                return;
            }
            default: {
                ParseState parseState = (ParseState) obj;
                if (parseState.index == 1) {
                    LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
                    if (legionBasicInfo != null) {
                        // hideFlag is flipped the same way: 1 becomes 0 and 0 becomes 1.
                        int hideFlag = 1 - legionBasicInfo.hideFlag;
                        if (legionBasicInfo != null) {
                            legionBasicInfo.hideFlag = hideFlag;
                        }
                    }
                    GroupDetailBo currentGroupDetail = LegionManager.currentGroupDetail();
                    // The group's deadline and owner id are passed to the letter callback's
                    // updateGroupState.
                    LetterCallbackHolder.getInstance().callback.updateGroupState(currentGroupDetail.deadline, currentGroupDetail.getOwner().userId);
                    PopupWindow popupWindow = legionDetailsActivity.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        PopupWindow popupWindow2 = legionDetailsActivity.popupWindow;
                        if (popupWindow2 instanceof LegionHomeMenuPop) {
                            LegionHomeMenuPop menuPopupWindow = (LegionHomeMenuPop) popupWindow2;
                            // menuItemC follows deadline and is enabled only when deadline equals
                            // 1.
                            if (currentGroupDetail.deadline != 1) {
                                enabled = false;
                            }
                            menuPopupWindow.viewModel.menuItemC.set(enabled);
                        }
                    }
                    ToastUtils.showToastResId(legionDetailsActivity, R.string.legion_home_page_menu_item_operate_successful, 0);
                } else {
                    Object payload = parseState.payload;
                    if (payload instanceof String) {
                        LegionErrorNoticeHelper.showErrorNotice(legionDetailsActivity, (String) payload);
                    }
                }
                // chatTopHandled is reset to false on both success and failure.
                legionDetailsActivity.chatTopHandled.set(false);
                return;
            }
        }
    }
}
