/*
 * Drives the PK info dialog's views from two kinds of message posted to the helper's handler.
 * Message 1 carries the profile result from PKNoScreenInfoDialog$7 and fills in gender, the value
 * shown as age, the user level and the anchor level. Message 2 redraws the title and reposts
 * itself every second. Both read view fields that PKNoScreenInfoDialog$12 set in onCreate, and the
 * dismiss, cancel and terminal listeners stop both by removing pending messages.
 */
package com.app.game.pk.rendabex.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.flavor.CalvaTraCommonFlavor;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.util.LevelUtils;

import flavor.CommonFlavorHolder;

class PKNoScreenInfoDialog$8 extends Handler {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$8(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // Only result code 1 counts as success. Any other code, or a payload that is not an
            // AccountInfo, leaves the info block invisible as $12 left it.
            if (msg.arg1 == 1) {
                Object obj = msg.obj;
                if (obj instanceof AccountInfo) {
                    AccountInfo target = (AccountInfo) obj;
                    this$0.contentView.setVisibility(View.VISIBLE);
                    // encodedKey is matched against three gender constants. A value that matches
                    // none keeps the footer background and gender icon from the layout.
                    if (target.encodedKey.equals(AccountManager$GENDER_DEFINE.MALE)) {
                        this$0.footerView.setBackgroundResource(R$drawable.bg_gender_male);
                        this$0.userAvatar.setVisibility(View.VISIBLE);
                        this$0.userAvatar.setImageResource(R$drawable.male);
                    } else if (target.encodedKey.equals(AccountManager$GENDER_DEFINE.FAMALE)) {
                        this$0.footerView.setBackgroundResource(R$drawable.bg_gender_female);
                        this$0.userAvatar.setVisibility(View.VISIBLE);
                        this$0.userAvatar.setImageResource(R$drawable.female);
                    } else if (target.encodedKey.equals(AccountManager$GENDER_DEFINE.SECRET)) {
                        this$0.footerView.setBackgroundResource(R$drawable.bg_gender_secret);
                        this$0.userAvatar.setVisibility(View.GONE);
                    }
                    // streetName fills the view with the id txt_age. String.valueOf turns a null
                    // into the text "null".
                    this$0.userNameView.setAppText(String.valueOf(target.streetName));
                    CalvaTraCommonFlavor.FlavorDelegate delegate = CommonFlavorHolder.commonFlavor;
                    if (delegate.isUserLevelOpen()) {
                        // The level panel is visible only when the current account's isRoomFlag is
                        // set, although its icon and text are still filled in.
                        this$0.hintPanel.setVisibility(AccountManager2.instance.getCurrentAccount().isRoomFlag() ? View.VISIBLE : View.GONE);
                        this$0.hintPanel.setBackgroundResource(LevelUtils.getLevelIconRes((int) target.userLevel));
                        TextView levelView = this$0.hintView;
                        String colorString;
                        String firstPart;
                        String secondPart;
                        // Levels of 12 and above get a different text colour from lower ones; for
                        // example, level 11 takes the else branch and level 12 takes this one.
                        if (target.userLevel >= 12L) {
                            colorString = StringDecryptor.decrypt("", "");
                            firstPart = "";
                            secondPart = "";
                        } else {
                            colorString = StringDecryptor.decrypt("", "");
                            firstPart = "";
                            secondPart = "";
                        }
                        levelView.setTextColor(KeyedValueHelpers.parseKeyedColor(firstPart, secondPart, colorString));
                        this$0.hintView.setAppText(String.valueOf(target.userLevel));
                    } else {
                        this$0.hintPanel.setVisibility(View.GONE);
                        this$0.hintView.setVisibility(View.GONE);
                    }
                    if (delegate.isAnchorLevelOpen()) {
                        this$0.actionPanel.setVisibility(View.VISIBLE);
                        this$0.actionPanel.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(target.anchorLevel));
                        this$0.peerAvatar.setImageResource(LevelUtils.getAnchorLevelIconRes(target.anchorLevel));
                        this$0.peerNameView.setAppText(LevelUtils.formatLevelLabel(target.anchorLevel));
                        // Returning here skips the line below that hides the anchor level panel.
                        return;
                    }
                    this$0.actionPanel.setVisibility(View.GONE);
                }
            }
        } else if (msg.what == 2) {
            // Animates the title by appending up to three suffixes, one more each second
            int cycleCount = msg.arg1 % 4;
            // The base title text is reloaded on every tick, so suffixes do not pile up across
            // messages.
            StringBuilder stringBuilder = new StringBuilder(ResourceManager.getInstance().getString(R$string.pk_info_top));
            for (int index = 0; index < cycleCount; index++) {
                stringBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            this$0.titleView.setAppText(stringBuilder.toString());
            // Example: arg1 3 gives three suffixes and queues arg1 4, which wraps to 0. The title
            // therefore cycles through 0, 1, 2 and 3 suffixes, one step a second, until a listener
            // clears the queue.
            sendMessageDelayed(this$0.handler.obtainMessage(2, cycleCount + 1, 0), 1000L);
        }
    }
}
