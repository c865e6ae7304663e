/*
 * Handles taps, long presses and reward-box events on chat message bubbles for the LetterChatAct
 * that owns it. A tap either starts a video-call invite or opens the anchor page, depending on the
 * message type. A long press fills the shared LetterMenuManager item list according to message
 * type, sender, chat type and level flags. It hands that list to a LetterTipPanelBuilder and shows
 * the panel in a popup above the pressed view, stored in the activity's loadingDialog until
 * LetterChatPopupDismissListener clears it. Reward-box events either persist an opened box or show
 * LegionRewardBoxDialog.
 */
package com.app.letter.view.chat;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.StringComposer;
import com.app.chatview.R$mipmap;
import com.app.chatview.R$string;
import com.app.common.util.DisplayUtils;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.presenter.LegionPinPresenter;
import com.app.letter.view.ui.LegionRewardBoxDialog;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.SafePopupWindow;

import cipher.TextCipher;
import com.app.apollo.KeyDecoder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class LetterChatContentClickListener implements LetterChatAdapter.OnLetterContentClickListener {
    public LetterChatContentClickListener(LetterChatAct letterChatAct) {
        this.outer = letterChatAct;
    }

    /**
     * The activity whose fields (callType, loadingDialog, adapter, userInfo, chatInfoCache,
     * menuClickListener) this listener reads and writes directly.
     */
    final LetterChatAct outer ;
    @Override
    public void onClick(LetterChatInfo letterChatInfo) {
        // Types 84 and 72 invite straight away. Type 87 sets callType to 3 first, so the invite
        // sees that value. Every other type opens the anchor page.
        if (letterChatInfo.msgType == 84) {
            outer.inviteVideoCall();
        } else if (letterChatInfo.msgType == 72) {
            outer.inviteVideoCall();
        } else if (letterChatInfo.msgType == 87) {
            outer.callType = 3;
            outer.inviteVideoCall();
        } else {
            outer.openAnchorPage();
        }
    }

    @Override
    public void onLegionRewardBoxClick(String str, String str2, LetterChatInfo letterChatInfo) {
        // Forwards both strings and the message unchanged to the activity's chat request.
        outer.sendChatRequest(str, str2, letterChatInfo);
    }

    @Override
    public boolean onLetterContentLong(View view, LetterChatInfo letterChatInfo) {
        // The builder gets the activity's menu listener and the pressed message, so whichever item
        // is picked acts on this message.
        LetterTipPanelBuilder builder = new LetterTipPanelBuilder(this.outer);
        builder.clickListener = outer.menuClickListener;
        builder.chatInfo = letterChatInfo;
        boolean statusOne = letterChatInfo.status == 1;
        // Chat type 2 removes item 1 and item 6 from the text menu, and turns every optional flag
        // of the full menu off.
        boolean restrictedChat = this.outer.getChatType() == 2;
        AccountManager2 accountManager = AccountManager2.instance;
        // True when someone else sent the message and the current account has adminFlag 1. It
        // gates menu item 5.
        boolean permittedOther = !letterChatInfo.senderId.equalsIgnoreCase(accountManager.getCurrentUserId())
                && accountManager.getCurrentAccount().adminFlag == 1;
        boolean sentByCurrent = letterChatInfo.senderId.equalsIgnoreCase(accountManager.getCurrentUserId());
        // Stays false for own messages and for non-text types. For others' text messages (1,
        // 1048577) it becomes true when extra is empty, is not valid JSON, or has no non-empty
        // string under the KeyDecoder key. Item 3 is added only then.
        boolean noExtraValue = false;
        if (!sentByCurrent) {
            int textType = letterChatInfo.msgType;
            if (textType == 1 || textType == 1048577) {
                String extraJson = letterChatInfo.extra;
                boolean hasExtraValue;
                if (!TextUtils.isEmpty(extraJson)) {
                    try {
                        hasExtraValue = !TextUtils.isEmpty(new JSONObject(extraJson)
                                .optString(KeyDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")), ""));
                    } catch (JSONException e) {
                        hasExtraValue = false;
                    }
                } else {
                    hasExtraValue = false;
                }
                noExtraValue = !hasExtraValue;
            }
        }
        boolean sentBySelf = letterChatInfo.senderId.equalsIgnoreCase(AccountManager2.instance.getCurrentUserId());
        String extra = letterChatInfo.extra;
        boolean hasCount;
        if (!TextUtils.isEmpty(extra)) {
            try {
                // Any parse failure is logged and counted as no count. A positive count keeps the
                // message out of recentOwnMessage.
                hasCount = new JSONObject(extra).optInt(MessageJsonCodec.keyCount) > 0;
            } catch (Exception e) {
                e.printStackTrace();
                hasCount = false;
            }
        } else {
            hasCount = false;
        }
        // Own message younger than two minutes with a message id
        boolean recentOwnMessage = !hasCount && sentBySelf && ((System.currentTimeMillis() - letterChatInfo.time < 120000L
                || this.outer.adapter.getLastVisibleInfo().time != letterChatInfo.time
                && this.outer.adapter.getLastVisibleInfo().time - letterChatInfo.time < 120000L)
                && !TextUtils.isEmpty(letterChatInfo.msgId));
        UserInfo userInfo = this.outer.userInfo;
        // The userInfo age value acts as the group type here, and is -1 without userInfo. Value 0
        // enables lowerLevelThanSender and canPin; value 2 marks a legion chat below.
        int groupType;
        if (userInfo != null) {
            groupType = userInfo.age;
        } else {
            groupType = -1;
        }
        // A sender missing from chatInfoCache makes lowerLevelThanSender false, so item 7 is never
        // offered for it.
        UserInfo senderInfo = (UserInfo) this.outer.chatInfoCache.get(letterChatInfo.senderId);
        boolean lowerLevelThanSender = groupType == 0 && senderInfo != null
                && this.outer.userInfo.maxLevel < senderInfo.maxLevel
                && !AccountManager2.instance.getCurrentUserId().equals(senderInfo.userId);
        boolean canPin = false;
        // Pinning is allowed by default only in group type 0 when the current maxLevel is 0 or 1.
        if (groupType == 0) {
            UserInfo currentInfo = this.outer.userInfo;
            if (currentInfo != null) {
                int level = currentInfo.maxLevel;
                canPin = level == 0 || level == 1;
            }
        }
        int type = letterChatInfo.msgType;
        // Text types rebuild the menu from scratch. The singleton's list is cleared, the
        // conditional items are added in a fixed order, item 0 always follows them, and the pin
        // item comes last if shown.
        if (type == 1 || type == 1048577 || type == 1048584) {
            LetterMenuManager menuManager = LetterMenuManager.getInstance();
            UserInfo currentInfo = this.outer.userInfo;
            boolean legionChat = currentInfo != null && currentInfo.age == 2;
            // This is the same list object that builder.addItems later receives through
            // LetterMenuManager.instance. So the list must be filled before that call, and
            // getInstance must run first.
            ArrayList items = (ArrayList) menuManager.items;
            items.clear();
            if (!restrictedChat) {
                items.add(LetterMenuManager.createItem(1));
            }
            if (noExtraValue) {
                items.add(LetterMenuManager.createItem(3));
            }
            if (recentOwnMessage) {
                items.add(LetterMenuManager.createItem(4));
            }
            if (permittedOther) {
                items.add(LetterMenuManager.createItem(5));
            }
            if (statusOne && !restrictedChat) {
                items.add(LetterMenuManager.createItem(6));
            }
            if (lowerLevelThanSender) {
                items.add(LetterMenuManager.createItem(7));
            }
            items.add(LetterMenuManager.createItem(0));
            boolean showPin = canPin;
            // In a legion chat, a message with an id can also be pinned by a current legion member
            // whose role is 4 or 1, even when canPin is false.
            if (legionChat && !TextUtils.isEmpty(letterChatInfo.msgId)) {
                LegionBasicInfo legionInfo = LegionManager.currentLegion;
                if (legionInfo != null && (legionInfo.role == 4 || legionInfo.role == 1)) {
                    showPin = true;
                }
            }
            if (showPin) {
                // Item id 2 is used for both actions. Only the label switches to cancel-pin when
                // isPinIdEqual reports this message id.
                int pinText = LegionPinPresenter.isPinIdEqual(letterChatInfo.msgId, legionChat) ? R$string.letter_cancle_pin : R$string.letter_pin;
                items.add(new LetterPopMenuItem(2, pinText));
            }
            builder.addItems((ArrayList) LetterMenuManager.instance.items);
        } else if (type == 5 || type == 1048581 || type == 1048592 || type == 1048595) {
            // Each flag is ANDed with !restrictedChat, so in chat type 2 this menu gets every
            // optional flag false.
            builder.addItems((ArrayList) LetterMenuManager.getInstance().fillFullMenu(!restrictedChat,
                    statusOne && !restrictedChat, permittedOther && !restrictedChat,
                    lowerLevelThanSender && !restrictedChat, recentOwnMessage && !restrictedChat).items);
        } else if (type == 20 || type == 1048596) {
            LetterMenuManager menuManager = LetterMenuManager.getInstance();
            // The first compact-menu flag is true only if extra parses and holds a non-empty
            // string under the TextCipher key. A parse error leaves value empty, giving false.
            String extraJson = letterChatInfo.extra;
            String value = "";
            boolean hasValue;
            if (TextUtils.isEmpty(extraJson)) {
                hasValue = false;
            } else {
                try {
                    value = new JSONObject(extraJson)
                            .optString(TextCipher.decrypt(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hasValue = !TextUtils.isEmpty(value);
            }
            builder.addItems((ArrayList) menuManager.fillCompactMenu(hasValue, lowerLevelThanSender, recentOwnMessage).items);
        } else if (type == 14 || type == 1048590) {
            // Types 14 and 1048590 always offer item 8 first. Unlike text messages, item 6 here is
            // not blocked in chat type 2.
            ArrayList items = (ArrayList) LetterMenuManager.getInstance().items;
            items.clear();
            items.add(LetterMenuManager.createItem(8));
            if (recentOwnMessage) {
                items.add(LetterMenuManager.createItem(4));
            }
            if (statusOne) {
                items.add(LetterMenuManager.createItem(6));
            }
            if (lowerLevelThanSender) {
                items.add(LetterMenuManager.createItem(7));
            }
            items.add(LetterMenuManager.createItem(0));
            builder.addItems((ArrayList) LetterMenuManager.instance.items);
        } else if (type == 24) {
            // Type 24 uses the compact menu with its first flag always false.
            builder.addItems((ArrayList) LetterMenuManager.getInstance().fillCompactMenu(false, lowerLevelThanSender, recentOwnMessage).items);
        } else if (this.outer.getChatType() == 2 && letterChatInfo.msgType == 2 && permittedOther) {
            ArrayList items = (ArrayList) LetterMenuManager.getInstance().items;
            items.clear();
            if (permittedOther) {
                items.add(LetterMenuManager.createItem(5));
            }
            builder.addItems((ArrayList) LetterMenuManager.instance.items);
        } else if (letterChatInfo.msgType == 68) {
            // Paid messages (per isPaid on extra) and own messages offer item 8; types 68 and 69
            // build identical menus.
            boolean flagSet = MessageJsonCodec.isPaid(letterChatInfo.extra);
            ArrayList items = (ArrayList) LetterMenuManager.getInstance().items;
            items.clear();
            if (flagSet || sentBySelf) {
                items.add(LetterMenuManager.createItem(8));
            }
            if (statusOne) {
                items.add(LetterMenuManager.createItem(6));
            }
            if (lowerLevelThanSender) {
                items.add(LetterMenuManager.createItem(7));
            }
            items.add(LetterMenuManager.createItem(0));
            builder.addItems((ArrayList) LetterMenuManager.instance.items);
        } else if (letterChatInfo.msgType == 69) {
            boolean flagSet = MessageJsonCodec.isPaid(letterChatInfo.extra);
            ArrayList items = (ArrayList) LetterMenuManager.getInstance().items;
            items.clear();
            if (sentBySelf || flagSet) {
                items.add(LetterMenuManager.createItem(8));
            }
            if (statusOne) {
                items.add(LetterMenuManager.createItem(6));
            }
            if (lowerLevelThanSender) {
                items.add(LetterMenuManager.createItem(7));
            }
            items.add(LetterMenuManager.createItem(0));
            builder.addItems((ArrayList) LetterMenuManager.instance.items);
        } else if (letterChatInfo.msgType == 70 || letterChatInfo.msgType == 67) {
            // Types 70 and 67 only pass lowerLevelThanSender; the other two flags are fixed false.
            builder.addItems((ArrayList) LetterMenuManager.getInstance().fillCompactMenu(false, lowerLevelThanSender, false).items);
        } else if (letterChatInfo.msgType == 73) {
            // Type 73 sets the first compact flag only for messages sent by someone else.
            builder.addItems((ArrayList) LetterMenuManager.getInstance().fillCompactMenu(!sentBySelf, false, false).items);
        } else if (letterChatInfo.msgType == 61 || letterChatInfo.msgType == 1048637) {
            // Types 61 and 1048637, like every unmatched type, get item 0 alone.
            ArrayList items = (ArrayList) LetterMenuManager.getInstance().items;
            items.clear();
            items.add(LetterMenuManager.createItem(0));
            builder.addItems((ArrayList) LetterMenuManager.instance.items);
        } else {
            ArrayList items = (ArrayList) LetterMenuManager.getInstance().items;
            items.clear();
            items.add(LetterMenuManager.createItem(0));
            builder.addItems((ArrayList) LetterMenuManager.instance.items);
        }
        // Panel height is pages times tip height. Width is the item count, capped at items per
        // row, times tip width. Example: 5 items, 4 per row and 60px tips give 240px.
        FrameLayout sToTipLayout = builder.buildLayout();
        int i5 = builder.mPageCount * builder.mTipsHeight;
        int size = builder.mItems.size();
        int i6 = Math.min(builder.mItemCountPerRow, size) * builder.mTipsWidth;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(this.outer);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(sToTipLayout, layoutParams);
        ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int measuredWidth = view.getMeasuredWidth();
        view.getMeasuredHeight();
        int computeScreenWidth = DisplayUtils.computeScreenWidth();
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i7 = iArr[0];
        // The panel's top sits above the pressed view by the panel height plus a 12dp gap for the
        // arrow.
        int i8 = iArr[1] - i5 - DisplayUtils.dipToPxRounded(12.0f);
        // Horizontal position of the panel and start margin of its arrow
        int arrowMargin;
        // When the panel is no wider than the bubble, the arrow start margin is half the panel
        // width minus 10dp.
        if (i6 <= measuredWidth) {
            i7 = android.support.v4.media.a_2.d(measuredWidth, i6, 2, i7);
            arrowMargin = i6 / 2 - DisplayUtils.dipToPxRounded(10.0f);
        } else {
            int halfScreen = computeScreenWidth / 2;
            int padding = builder.mTipPadding;
            // The bubble starts in the right half. If the panel fits from the bubble's left edge
            // to the screen edge, the panel is aligned to the bubble's right edge. Example: panel
            // 240 and bubble 100 put the arrow at 190.
            if (i7 >= halfScreen) {
                if (computeScreenWidth - i7 >= i6) {
                    i7 = i7 + measuredWidth - i6;
                    arrowMargin = i6 - measuredWidth / 2;
                } else {
                    int rightEdge = i7 + measuredWidth;
                    // The bubble's right edge is left of the panel width, so aligning to it would
                    // push the panel off screen. The panel is therefore pinned at the padding, and
                    // the arrow is shifted to stay under the bubble centre.
                    if (rightEdge < i6) {
                        arrowMargin = measuredWidth / 2 + i7 - padding;
                        i7 = padding;
                    } else {
                        i7 = rightEdge - i6;
                        arrowMargin = i6 - measuredWidth / 2;
                    }
                }
            } else {
                // The bubble starts in the left half. The panel keeps the bubble's x when it fits
                // before the screen edge, otherwise it is pinned at the padding and the arrow is
                // moved by the same shift.
                int remainingWidth = computeScreenWidth - i7;
                if (remainingWidth >= i6) {
                    arrowMargin = measuredWidth / 2;
                } else if (remainingWidth >= i6) {
                    arrowMargin = measuredWidth / 2;
                } else {
                    arrowMargin = measuredWidth / 2 + i7 - padding;
                    i7 = padding;
                }
            }
        }
        layoutParams2.setMarginStart(arrowMargin);
        BaseImageView baseImageView = new BaseImageView(this.outer);
        baseImageView.setImageResource(R$mipmap.live_message_copy_icon);
        baseImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int i9 = letterChatInfo.msgType;
        // For the listed types the arrow is added without the computed margin and the column is
        // centred horizontally. Every other type positions the arrow with arrowMargin.
        if (i9 != 20 && i9 != 1048596 && i9 != 24 && i9 != 14 && i9 != 1048590
                && (this.outer.getChatType() != 2 || letterChatInfo.msgType != 2 || !permittedOther)
                && letterChatInfo.msgType != 70 && letterChatInfo.msgType != 69 && letterChatInfo.msgType != 68
                && letterChatInfo.msgType != 67 && letterChatInfo.msgType != 73) {
            linearLayout.addView(baseImageView, layoutParams2);
        } else {
            linearLayout.addView(baseImageView);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Both sizes are -2 (WRAP_CONTENT). A background drawable is set because PopupWindow needs
        // one to dismiss on outside touches. Focus is then turned off, so the popup does not take
        // key input.
        this.outer.loadingDialog = new SafePopupWindow(linearLayout, -2, -2, true);
        this.outer.loadingDialog.setBackgroundDrawable(new BitmapDrawable());
        this.outer.loadingDialog.setTouchable(true);
        this.outer.loadingDialog.setOutsideTouchable(true);
        this.outer.loadingDialog.setFocusable(false);
        this.outer.loadingDialog.update();
        // The dismiss listener nulls loadingDialog, so the activity does not keep a reference to a
        // closed popup.
        this.outer.loadingDialog.setOnDismissListener(new LetterChatPopupDismissListener(this));
        TextCipher.decrypt(StringComposer.compose("", "",
                StringComposer.compose("", "",
                StringComposer.compose("", "",
                StringComposer.compose("", "",
                StringComposer.compose("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // 8388659 is Gravity.TOP | Gravity.START, so x and y are offsets from the screen's
        // top-start corner. Returning true consumes the long press.
        this.outer.loadingDialog.showAtLocation(view, 8388659, i7, i8);
        return true;
    }

    @Override
    public void onShowLegionRewardBoxDialog(int state, LetterChatInfo letterChatInfo, MessageTools.LegionRewardBoxInfo legionRewardBoxInfo) {
        // State 3 rewrites extra with status 1, copies it to extraJson, reports it through the
        // callback with code 69 and refreshes the list. A null message or unparsable extra makes
        // state 3 do nothing.
        if (state == 3) {
            if (letterChatInfo != null) {
                MessageTools.LegionRewardBoxInfo parseLegionRewardBox = MessageJsonCodec.parseLegionRewardBoxInfo(letterChatInfo.extra);
                if (parseLegionRewardBox != null) {
                    parseLegionRewardBox.setStatus(1);
                    letterChatInfo.extra = MessageJsonCodec.buildLegionRewardBoxJson(parseLegionRewardBox);
                    // the row's extra under the name the 69 store (MessageDao.updateExtra) writes
                    letterChatInfo.extraJson = letterChatInfo.extra;
                    LetterCallbackHolder.getInstance().callback.onParcelResult(letterChatInfo, 69);
                    this.outer.adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (this.outer.isActivityAlive() && this.outer.userInfo != null && !TextUtils.isEmpty(this.outer.userInfo.userId)) {
            LegionRewardBoxDialog.newInstance(state, this.outer.userInfo.userId, legionRewardBoxInfo.getActId(), legionRewardBoxInfo.getBoxId(), legionRewardBoxInfo.getRewardBoxGiftInfo()).showDialog(this.outer.getSupportFragmentManager(), LegionRewardBoxDialog.TAG);
        }
    }

}
