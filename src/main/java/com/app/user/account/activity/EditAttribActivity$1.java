/*
 * Refreshes the profile edit form whenever the observed ParseState changes. When the state index
 * is 1, the AccountInfo payload is saved through AccountManager2 only if it belongs to the
 * signed-in user. Before saving, it keeps the login type and countL2 from the local account. In
 * every case the form is then rebuilt from a clone of AccountManager2's current account, which
 * becomes the activity's accountInfo. The rebuild fills the birthday, nickname, sign, gender, six
 * visibility switches, image and video poster adapters, tags, work and school text, completeness,
 * emotion text and avatar link visibility.
 */
package com.app.user.account.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.db.DatabaseProvider;
import app.social.sns.SnsConstants;
import app.logging3.ParseState;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.account.person.LMEmotionDialog;
import com.app.user.account.social.model.db.DBSnsAcPo;
import com.app.user.adapter.EditPosterImgAdapter;
import com.app.user.adapter.EditPosterVideoAdapter;
import com.app.user.adapter.TagSelectAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Observer registered on the activity; each call first hides the loading indicator and then
 * repaints the whole form.
 */
class EditAttribActivity$1 implements Observer<ParseState> {
    final EditAttribActivity this$0;

    public EditAttribActivity$1(EditAttribActivity editAttribActivity) {
        this.this$0 = editAttribActivity;
    }

    @Override
    public void onChanged(ParseState observableState) {
        StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        observableState.toString();
        this.this$0.hideLoading();
        // Only index 1 carries an account to store, and the payload is cast to AccountInfo on that
        // assumption; other indexes skip straight to the repaint.
        if (observableState.index == 1) {
            AccountInfo accountInfo = (AccountInfo) observableState.payload;
            AccountManager2 accountManager = AccountManager2.instance;
            // Login type (value and thirdPartyLogin) and countL2 are taken from the local current
            // account, not the payload, so the saved account keeps them.
            if (accountManager.getUserId().equals(accountInfo.userId)) {
                accountInfo.loginType.value = accountManager.getCurrentAccount().loginType.value;
                accountInfo.loginType.thirdPartyLogin = accountManager.getCurrentAccount().loginType.thirdPartyLogin;
                accountInfo.countL2 = accountManager.getCurrentAccount().countL2;
                // busy becomes true exactly when bonusCountB2 equals 1, and false for any other
                // value.
                this.this$0.busy = accountInfo.bonusCountB2 == 1;
                accountManager.saveAccount(accountInfo);
            }
        }
        EditAttribActivity editAttribActivity = this.this$0;
        // Runs for every state, so the form always shows AccountManager2's current account,
        // including one just saved above.
        editAttribActivity.accountInfo = AccountManager2.instance.getCurrentAccount().clone();
        // The birthday string is read from accountInfo.defaultAvatar, and that value is what the
        // birthday label shows.
        String birthday = editAttribActivity.accountInfo.defaultAvatar;
        if (!TextUtils.isEmpty(birthday)) {
            editAttribActivity.birthdayText.setAppText(birthday);
            try {
                // Only a split into exactly three pieces updates the birth fields; pieces "1995",
                // "7", "3" give 1995, 7 and 3, and any other count leaves the fields unchanged.
                String[] dateParts = birthday.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (dateParts.length == 3) {
                    editAttribActivity.birthYear = Integer.parseInt(dateParts[0]);
                    editAttribActivity.birthMonth = Integer.parseInt(dateParts[1]);
                    editAttribActivity.birthDay = Integer.parseInt(dateParts[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                editAttribActivity.birthYear = 1990;
                editAttribActivity.birthMonth = 1;
                editAttribActivity.birthDay = 1;
            }
        } else {
            // With no birthday, a fixed decoded text is shown and the birth fields keep their
            // previous values.
            editAttribActivity.birthdayText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        editAttribActivity.nicknameEdit.setText(editAttribActivity.accountInfo.nickname);
        // Places the cursor after the last character of the nickname.
        editAttribActivity.nicknameEdit.setSelection(editAttribActivity.nicknameEdit.getText().length());
        // The nickname watcher gets limit 20, the starting nickname and 1; the sign watcher below
        // gets 600, the starting loginName and 2.
        editAttribActivity.nicknameEdit.addTextChangedListener(this.this$0.new MagicTextLengthWatcher(20, editAttribActivity.accountInfo.nickname, 1));
        editAttribActivity.signEdit.setText(editAttribActivity.accountInfo.loginName);
        editAttribActivity.signEdit.addTextChangedListener(this.this$0.new MagicTextLengthWatcher(600, editAttribActivity.accountInfo.loginName, 2));
        // encodedKey is compared with the MALE and FAMALE constants; any other value shows the
        // secret label.
        if (editAttribActivity.accountInfo.encodedKey.equals(AccountManager$GENDER_DEFINE.MALE)) {
            editAttribActivity.genderText.setAppText(R$string.male);
        } else if (editAttribActivity.accountInfo.encodedKey.equals(AccountManager$GENDER_DEFINE.FAMALE)) {
            editAttribActivity.genderText.setAppText(R$string.female);
        } else {
            editAttribActivity.genderText.setAppText(R$string.secret);
        }
        // Each switch icon is driven by a different flag, paired exactly as written: interest with
        // allowGift, birthday with allowFollow, school with allowMic, work with allowInvite,
        // distance with allowChat, constellation with allowRecord.
        EditAttribActivity.setCheckIcon(editAttribActivity.showInterestSwitch, editAttribActivity.accountInfo.allowGift);
        EditAttribActivity.setCheckIcon(editAttribActivity.showBirthdaySwitch, editAttribActivity.accountInfo.allowFollow);
        EditAttribActivity.setCheckIcon(editAttribActivity.showSchoolSwitch, editAttribActivity.accountInfo.allowMic);
        EditAttribActivity.setCheckIcon(editAttribActivity.showWorkSwitch, editAttribActivity.accountInfo.allowInvite);
        EditAttribActivity.setCheckIcon(editAttribActivity.showDistanceSwitch, editAttribActivity.accountInfo.allowChat);
        EditAttribActivity.setCheckIcon(editAttribActivity.showConstellationSwitch, editAttribActivity.accountInfo.allowRecord);
        EditPosterImgAdapter posterAdapter = editAttribActivity.posterAdapter;
        List<AccountInfo.PosterItem> posterItems = editAttribActivity.accountInfo.posterItems;
        // The image adapter is rebuilt from scratch, keeping only image items and preserving their
        // order.
        posterAdapter.posters.clear();
        for (int i = 0; i < posterItems.size(); i++) {
            if (posterItems.get(i).isImage) {
                posterAdapter.posters.add(posterItems.get(i));
            }
        }
        // With fewer than 8 images the Integer 2 is appended as one extra entry, so 3 images give
        // 4 entries, while 8 or more get none.
        if (posterAdapter.posters.size() < 8) {
            posterAdapter.posters.add(2);
        }
        posterAdapter.notifyDataSetChanged();
        EditPosterVideoAdapter videoAdapter = editAttribActivity.videoAdapter;
        List<AccountInfo.PosterItem> posterItems2 = editAttribActivity.accountInfo.posterItems;
        videoAdapter.posters.clear();
        // The video adapter takes the first poster item only when it is not an image, otherwise
        // the Integer 1; either way it ends with exactly one entry.
        if (posterItems2.size() > 0 && !posterItems2.get(0).isImage) {
            videoAdapter.posters.add(posterItems2.get(0));
        }
        if (videoAdapter.posters.size() == 0) {
            videoAdapter.posters.add(1);
        }
        videoAdapter.notifyDataSetChanged();
        TagSelectAdapter tagAdapter = editAttribActivity.tagAdapter;
        ArrayList arrayList = editAttribActivity.accountInfo.tags;
        // Null tags leave the adapter's previous tags in place and skip the refresh.
        if (arrayList != null) {
            tagAdapter.tags = arrayList;
            tagAdapter.notifyDataSetChanged();
        }
        // Called after both poster adapters are refilled, so it sees the new entry counts.
        editAttribActivity.adjustPosterListHeight();
        // For each row whose name equals SNS_VALUES[3], avatarChanged is set from whether its bind
        // status equals KEY_LINK. If several rows match, the last one wins. If no row matches, or
        // the list is null, avatarChanged keeps its earlier value.
        ArrayList<DBSnsAcPo> snsList = DatabaseProvider.getSnsHelper().queryAll();
        if (snsList != null) {
            Iterator<DBSnsAcPo> it = snsList.iterator();
            while (it.hasNext()) {
                DBSnsAcPo po = it.next();
                if (po.getSnsName().equals(SnsConstants.SNS_VALUES[3])) {
                    editAttribActivity.avatarChanged = po.getBindStatus().equals(SnsConstants.KEY_LINK);
                }
            }
        }
        // Work text shows cityName when it is set; otherwise it shows the none label if
        // avatarChanged is true, else the connect_to_facebook label. The school text below follows
        // the same rule with districtName.
        if (TextUtils.isEmpty(editAttribActivity.accountInfo.cityName)) {
            if (editAttribActivity.avatarChanged) {
                editAttribActivity.workContent.setAppText(R$string.none);
            } else {
                editAttribActivity.workContent.setAppText(R$string.connect_to_facebook);
            }
        } else {
            editAttribActivity.workContent.setAppText(editAttribActivity.accountInfo.cityName);
        }
        if (TextUtils.isEmpty(editAttribActivity.accountInfo.districtName)) {
            if (editAttribActivity.avatarChanged) {
                editAttribActivity.schoolContent.setAppText(R$string.none);
            } else {
                editAttribActivity.schoolContent.setAppText(R$string.connect_to_facebook);
            }
        } else {
            editAttribActivity.schoolContent.setAppText(editAttribActivity.accountInfo.districtName);
        }
        // completeness drives both the progress bar and the progress text appended further down.
        editAttribActivity.progressBar.setProgress(editAttribActivity.accountInfo.completeness);
        editAttribActivity.pendingType = editAttribActivity.accountInfo.countF2;
        // -1 marks that no EmotionType matched; the loop keeps the first type whose emotion index
        // equals pendingType (taken from countF2).
        int emotionTextRes = -1;
        LMEmotionDialog.EmotionType[] emotionTypes = LMEmotionDialog.EmotionType.values();
        for (int i2 = 0; i2 < emotionTypes.length; i2++) {
            LMEmotionDialog.EmotionType emotionType = emotionTypes[i2];
            if (editAttribActivity.pendingType == emotionType.getEmotionIndex()) {
                emotionTextRes = emotionType.getEmotionText();
                break;
            }
        }
        // With no match the generic emotion_select prompt is shown.
        if (emotionTextRes != -1) {
            editAttribActivity.emotionText.setText(emotionTextRes);
        } else {
            editAttribActivity.emotionText.setText(R$string.emotion_select);
        }
        editAttribActivity.progressText.setText(editAttribActivity.accountInfo.completeness
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Receives the full poster list, images and video alike.
        editAttribActivity.updateAvatarLinkVisibility(editAttribActivity.accountInfo.posterItems);
    }
}
