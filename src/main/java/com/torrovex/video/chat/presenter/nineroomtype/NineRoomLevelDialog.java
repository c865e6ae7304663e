/*
 * Dialog that shows a room's level, the owner's profile, the top three contributors and entries
 * for room settings, and passes each tap on to a listener that the host supplies. onRestore reads
 * the room user id, anchor id and owner flag from the saved arguments. It then binds every view
 * and points them all at one shared click handler. It also shows or hides the owner-only and
 * config-gated parts and sends three HTTP requests, each given a NineRoomLevelResultCallback
 * tagged 0, 1 or 2. onClick ignores rapid repeat taps, routes each group of views to one listener
 * method, and allows several actions only for the owner or only for others. onRelease drops any
 * work pending on the main-thread handler.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.AppGlobals;
import app.util.ClickDebouncer;
import app.clipboard.ClipboardUtil;
import com.app.apollo.KeyDecoder;
import app.chat.request.ConfigurableHttpMsg;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountActionUtil$QueryProfileAnchorInfoMessage;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountInfo;
import com.app.util.AppConfig;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NineRoomLevelDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /**
     * Bundle keys that onRestore uses to look up the room user id, anchor id and owner flag;
     * whoever fills the arguments must store the values under these same keys.
     */
    public static final String USER_ID_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ANCHOR_ID_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String IS_OWNER_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Receives every routed tap. When it is null, no tap has any effect beyond click tracking,
     * except the ID copy, which does not use the listener.
     */
    public OnDialogEventTriggerListener mEventTriggerListener;
    /**
     * Set from the arguments in onRestore. It decides whether the arrows are shown, which bulletin
     * text appears, and which actions onClick allows.
     */
    public boolean isOwner;
    /**
     * Sent with the first configurable request and the profile query, and placed in the middle of
     * the contribution list URL.
     */
    public String roomUserId;
    /**
     * Sent with the profile query and with the second configurable request.
     */
    public String anchorId;

    public ConstraintLayout rootView;
    public View levelContainerView;
    public LMCommonImageView roomLevelView;
    public LMCommonImageView roomAvatarView;
    public LMAppCompatTextView roomNameText;
    public LMAppCompatTextView userIdText;
    public LMCommonImageView idCopyView;
    public LMAppCompatTextView roomLevelText;
    public LMAppCompatTextView roomProgressText;
    public ProgressBar levelProgressBar;
    public LMCommonImageView contributionAvatarOneView;
    public LMAppCompatTextView contributionRankOneText;
    public LMCommonImageView contributionAvatarTwoView;
    public LMAppCompatTextView contributionRankTwoText;
    public LMCommonImageView contributionAvatarThreeView;
    public LMAppCompatTextView contributionRankThreeText;
    public LMCommonImageView contributionListArrow;
    public LMCommonImageView roomTitleArrow;
    public LMAppCompatTextView roomTitleText;
    public LMCommonImageView housingNoticeArrow;
    public LMAppCompatTextView housingNoticeText;
    public LMCommonImageView roomTypeArrow;
    public LMAppCompatTextView roomTypeText;
    public Group arrowGroup;
    public Group holderHeadGroup;
    public View shareRoomView;
    public LMAppCompatTextView shareDescText;
    public View followContentView;
    /** Shown in place of the follow button once the room's host is followed. */
    public View followedView;
    public View contributionListView;
    public View roomTitleView;
    public View housingNoticeView;
    public View roomTypeView;

    public Group eventCreateBulletinGroup;
    public View eventBulletinView;
    public LMAppCompatTextView eventBulletinText;
    public View eventBulletinArrow;

    /**
     * Bound to the main looper. onRelease clears all of its callbacks and messages, so nothing
     * posted here runs after the dialog is released.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final Showable createDialog(Context context) {
        // The layout and the identifying id are fixed, so every instance shows the same nine-room
        // level layout under the same dialog id.
        return AnchorSubJsonUtils.buildDialog(new LMDialog.Builder<>(context).setGravity(87)
                .setIdentifyId(ConstantStrings.NINE_ROOM_LEVEL_DIALOG_ID), R.layout.dialog_nine_room_level_layout, true);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The arguments may be absent. In that case both ids stay null and isOwner stays false, so
        // the dialog acts as a non-owner view and the requests below still go out with null ids.
        BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            anchorId = bundle.getString(ANCHOR_ID_KEY);
            roomUserId = bundle.getString(USER_ID_KEY);
            isOwner = bundle.getBoolean(IS_OWNER_KEY);
        }

        // All of these lookups must run before the listener wiring and visibility changes that
        // follow, because those steps dereference these fields.
        rootView = (ConstraintLayout) findDialogView(R.id.cl_root_view);
        levelContainerView = findDialogView(R.id.fl_level_container);
        roomLevelView = (LMCommonImageView) findDialogView(R.id.iv_room_level_view);
        roomAvatarView = (LMCommonImageView) findDialogView(R.id.iv_room_avatar);
        roomNameText = (LMAppCompatTextView) findDialogView(R.id.tv_room_name);
        userIdText = (LMAppCompatTextView) findDialogView(R.id.tv_user_id);
        idCopyView = (LMCommonImageView) findDialogView(R.id.iv_id_copy);
        roomLevelText = (LMAppCompatTextView) findDialogView(R.id.tv_room_level);
        roomProgressText = (LMAppCompatTextView) findDialogView(R.id.tv_room_progress);
        levelProgressBar = (ProgressBar) findDialogView(R.id.progressbar_room_level);
        contributionAvatarThreeView = (LMCommonImageView) findDialogView(R.id.iv_contribution_avatar_three);
        contributionRankThreeText = (LMAppCompatTextView) findDialogView(R.id.iv_contribution_avatar_three_rank);
        contributionAvatarTwoView = (LMCommonImageView) findDialogView(R.id.iv_contribution_avatar_two);
        contributionRankTwoText = (LMAppCompatTextView) findDialogView(R.id.iv_contribution_avatar_two_rank);
        contributionAvatarOneView = (LMCommonImageView) findDialogView(R.id.iv_contribution_avatar_one);
        contributionRankOneText = (LMAppCompatTextView) findDialogView(R.id.iv_contribution_avatar_one_rank);
        roomTitleText = (LMAppCompatTextView) findDialogView(R.id.tv_room_level_dialog_room_title);
        housingNoticeText = (LMAppCompatTextView) findDialogView(R.id.tv_room_level_dialog_housing_notice);
        roomTypeText = (LMAppCompatTextView) findDialogView(R.id.tv_room_level_dialog_room_type);
        arrowGroup = (Group) findDialogView(R.id.group_arrow);
        holderHeadGroup = (Group) findDialogView(R.id.group_holder_head);
        shareRoomView = findDialogView(R.id.fl_share_room);
        shareDescText = (LMAppCompatTextView) findDialogView(R.id.tv_share_desc);
        followContentView = findDialogView(R.id.ll_follow_content);
        followedView = findDialogView(R.id.layout_followed);
        contributionListArrow = (LMCommonImageView) findDialogView(R.id.iv_contribution_list_arrow);
        roomTitleArrow = (LMCommonImageView) findDialogView(R.id.iv_room_title_arrow);
        housingNoticeArrow = (LMCommonImageView) findDialogView(R.id.iv_housing_notice_arrow);
        roomTypeArrow = (LMCommonImageView) findDialogView(R.id.iv_room_type_arrow);
        roomTypeView = findDialogView(R.id.tv_room_type);
        housingNoticeView = findDialogView(R.id.tv_housing_notice);
        roomTitleView = findDialogView(R.id.tv_room_title);
        contributionListView = findDialogView(R.id.tv_contribution_list);
        eventCreateBulletinGroup = (Group) findDialogView(R.id.event_create_bulletion);
        eventBulletinView = findDialogView(R.id.v_event_bulletion);
        eventBulletinText = (LMAppCompatTextView) findDialogView(R.id.tv_event_bulletion);
        eventBulletinArrow = findDialogView(R.id.iv_event_bulletion_arrow);

        // Every clickable view shares this one listener, and onClick tells them apart by
        // reference. A view wired here therefore needs a matching branch in onClick, or its taps
        // are only tracked.
        roomTypeView.setOnClickListener(this);
        housingNoticeView.setOnClickListener(this);
        roomTitleView.setOnClickListener(this);
        contributionListView.setOnClickListener(this);
        levelContainerView.setOnClickListener(this);
        roomAvatarView.setOnClickListener(this);
        idCopyView.setOnClickListener(this);

        contributionAvatarThreeView.setOnClickListener(this);
        contributionAvatarTwoView.setOnClickListener(this);
        contributionAvatarOneView.setOnClickListener(this);
        contributionListArrow.setOnClickListener(this);
        roomTitleText.setOnClickListener(this);
        roomTitleArrow.setOnClickListener(this);
        housingNoticeText.setOnClickListener(this);
        housingNoticeArrow.setOnClickListener(this);
        roomTypeText.setOnClickListener(this);
        roomTypeArrow.setOnClickListener(this);
        shareRoomView.setOnClickListener(this);
        followContentView.setOnClickListener(this);
        eventBulletinView.setOnClickListener(this);
        eventBulletinText.setOnClickListener(this);
        eventBulletinArrow.setOnClickListener(this);

        // The event bulletin entry is shown only when the config value is 1
        boolean isEventOpen;
        String stringDecode = AppConfig.keyHeaderName;
        String stringDecode1 = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Only a lookup result of exactly 1 opens the bulletin entry; every other returned value
        // hides the whole group.
        if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), stringDecode1) == 1) {
            isEventOpen = true;
        } else {
            isEventOpen = false;
        }

        if (isEventOpen) {
            eventCreateBulletinGroup.setVisibility(View.VISIBLE);
            // Owners see a prompt to create an event and others see the room-active label, but in
            // onClick both route to the same eventBulletinClick.
            if (isOwner) {
                eventBulletinText.setAppText(R.string.event_bulletin_board_create_event);
            } else {
                eventBulletinText.setAppText(R.string.event_bulletin_board_room_active);
            }
        } else {
            eventCreateBulletinGroup.setVisibility(View.GONE);
        }

        // The settings arrows appear only for owners. This matches onClick, which ignores taps on
        // the title and type rows from anyone else.
        if (isOwner) {
            arrowGroup.setVisibility(View.VISIBLE);
        } else {
            arrowGroup.setVisibility(View.GONE);
        }

        // The first request sends roomUserId, and its callback is tagged 1 to keep it apart from
        // the 0 and 2 used by the other two requests.
        NineRoomLevelResultCallback callback = new NineRoomLevelResultCallback(this, 1);
        ConfigurableHttpMsg roomTypeMsg = new ConfigurableHttpMsg(false, 9);
        roomTypeMsg.word = roomUserId;
        roomTypeMsg.addSignature();
        roomTypeMsg.setCallback(callback);
        HttpClient.getInstance().execute(roomTypeMsg);

        // Profile query for the room user and the anchor, answered through the callback tagged 0.
        AccountActionUtil$QueryProfileAnchorInfoMessage anchorInfoMessage
                = new AccountActionUtil$QueryProfileAnchorInfoMessage(roomUserId, anchorId, 0, new NineRoomLevelResultCallback(this, 0));
        HttpClient.getInstance().execute(anchorInfoMessage);

        {
            // Unlike the first request, this one sends anchorId rather than roomUserId and calls
            // build() before execute.
            NineRoomLevelResultCallback callback2 = new NineRoomLevelResultCallback(this, 2);
            ConfigurableHttpMsg roomTypeMsg2 = new ConfigurableHttpMsg(false, 10);
            roomTypeMsg2.word = anchorId;
            roomTypeMsg2.addSignature();
            roomTypeMsg2.setCallback(callback2);
            roomTypeMsg2.build();
            HttpClient.getInstance().execute(roomTypeMsg2);
        }

    }

    @Override
    public final void onRelease() {
        // Passing null removes every pending callback and message on mainHandler at once.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View v) {
        // Rapid repeat taps are still tracked for analytics, but they trigger no action.
        if (ClickDebouncer.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Both the level area and the avatar open the roomLevelUrl built in the static block.
        if (v == levelContainerView || v == roomAvatarView) {
            if (mEventTriggerListener != null) {
                mEventTriggerListener.onRoomLevelClick(roomLevelUrl);
            }
        } else if (v == idCopyView) {
            // Copies the current account's honorTitle, not roomUserId. When there is no account,
            // the tap is only tracked and no toast appears.
            AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
            if (accountInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            String user_id = accountInfo.honorTitle;
            ClipboardUtil.copyText(AppGlobals.application, user_id);
            ToastUtils.showToastResId(AppGlobals.application, R.string.user_id_copy, 0);
        } else if (v == contributionAvatarThreeView || v == contributionAvatarTwoView
                || v == contributionAvatarOneView || v == contributionListArrow || v == contributionListView) {
            if (mEventTriggerListener != null) {
                // The URL is built as contributionListPrefix, a fixed part, roomUserId, a second
                // fixed part, and then 1 for the owner or 0 for anyone else. For roomUserId 123
                // and a non-owner, 123 is followed by the second part and a final 0.
                StringBuilder builder = new StringBuilder();
                builder.append(contributionListPrefix);
                AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(roomUserId);
                AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
                String url = builder.append(isOwner ? 1 : 0).toString();
                mEventTriggerListener.openContributionList(url);
            }
        } else if (v == roomTitleText || v == roomTitleArrow || v == roomTitleView) {
            // The title settings open only for owners; taps from anyone else fall through to
            // tracking alone.
            if (mEventTriggerListener != null && isOwner) {
                mEventTriggerListener.openRoomTitleSetting();
            }
        } else if (v == housingNoticeText || v == housingNoticeArrow || v == housingNoticeView) {
            if (mEventTriggerListener != null) {
                // The notice row is the one settings row that non-owners can use. Instead of the
                // editor, they get the info dialog at page index 1.
                if (isOwner) {
                    mEventTriggerListener.openRoomNoticeSetting();
                } else {
                    mEventTriggerListener.openRoomSettingInfoDialog(1);
                }
            }
        } else if (v == roomTypeText || v == roomTypeArrow || v == roomTypeView) {
            // Like the title row, the type row acts only for owners.
            if (mEventTriggerListener != null && isOwner) {
                mEventTriggerListener.openRoomTypeSetting();
            }
        } else if (v == shareRoomView) {
            // Share and follow act only for non-owners, the reverse of the owner-only settings
            // rows.
            if (mEventTriggerListener != null && !isOwner) {
                mEventTriggerListener.openShareDialog();
            }
        } else if (v == followContentView) {
            if (mEventTriggerListener != null && !isOwner) {
                mEventTriggerListener.followBtnClick();
            }
        } else if (v == eventBulletinText || v == eventBulletinArrow || v == eventBulletinView) {
            if (mEventTriggerListener != null) {
                mEventTriggerListener.eventBulletinClick();
            }
        }

        // Each path through onClick, including the early returns above, tracks the click exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Implemented by the host. The dialog holds no logic for these actions and only chooses which
     * method to call for each tap.
     */
    public interface OnDialogEventTriggerListener {
        void openContributionList(String url);

        void openRoomTitleSetting();

        void openRoomNoticeSetting();

        void openRoomTypeSetting();

        void openRoomSettingInfoDialog(int pageIndex);

        void onRoomLevelClick(String url);

        void openShareDialog();

        void followBtnClick();

        void eventBulletinClick();
    }

    public static final String EMPTY_STRING = "";
    /**
     * Both URLs are built once, when the class loads, in the static block below, and every
     * instance shares them.
     */
    public static final String roomLevelUrl;
    public static final String contributionListPrefix;

    static {
        // Each URL gets its own StringBuilder, passed to both helper calls, so the two results
        // never share buffered text.
        StringBuilder builder = new StringBuilder();
        roomLevelUrl = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        StringBuilder builder1 = new StringBuilder();
        contributionListPrefix = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder1, "", ""), builder1);
    }
}
