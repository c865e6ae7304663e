package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.http.response.MultiTypeResponseMessage;
import com.app.BloodEyeApplication;
import com.app.common.resource.ResourceManager;
import com.app.game.eat.dialog.GameChooseDialog;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.SetChatCallSettingRequest;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.start.ShadowMMKV;
import com.app.start.ShadowHiddenColor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;
import com.torrovex.video.chat.dialog.AIModeSetupDialog;
import com.torrovex.video.chat.dialog.AiAssistantTipsDialog;
import com.torrovex.video.chat.keyblock.KeyBlockDialog;
import com.torrovex.video.chat.keyblock.KeyBlockInfo;
import com.torrovex.video.chat.keyblock.KeyBlockAddDialog;
import com.torrovex.video.chat.keyblock.KeyBlockItem;
import com.torrovex.video.chat.keyblock.KeyBlockKeys;
import com.app.market.model.MultiTypeHttpMessage;
import android.os.Bundle;
import java.util.List;
import com.app.legion.message.LegionRequestMessage2;
import com.torrovex.video.chat.model.AIConfigMessage$Assistant;
import com.torrovex.video.chat.model.AIConfigMessage$BasicConfig;
import com.torrovex.video.chat.model.AIConfigMessage$GiftThankMessage;
import com.torrovex.video.chat.model.AIConfigMessage$HighGiftThankMessage;
import com.torrovex.video.chat.model.AIConfigMessage$NewcomerWelcome;
import com.torrovex.video.chat.model.AIConfigMessage$ProConfig;
import com.torrovex.video.chat.model.AIConfigMessage$Result;
import com.torrovex.video.chat.model.AIConfigMessage$RoomAnnouncement;
import com.torrovex.video.chat.model.AIConfigMessage$ScheduledBroadcasts;
import com.torrovex.video.chat.model.AIConfigMessage$TopFansWelcome;
import com.torrovex.video.chat.model.AIConfigMessage$VipViewGreet;
import com.torrovex.video.chat.model.AIRewriteMessage$Result;
import com.torrovex.video.chat.fragment.AIModeProFragment;
import com.torrovex.money.view.RechargePageTest;
import com.app.common.http.HttpMsg;
import app.chat.request.ConfigurableHttpMsg;
import java.util.List;
import com.torrovex.video.chat.presenter.sticker.StickerDataManager;
import com.torrovex.video.chat.presenter.sticker.up.StickerUpPresenter;
import com.torrovex.video.chat.sticker.StickerInfo;
import com.torrovex.video.chat.sticker.view.StickerDragLayout;
import java.util.ArrayList;
import java.util.Collections;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.JsActionTaskTest;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.ChatLayoutBuilder;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.util.AutoGiftRecorder;
import com.torrovex.video.chat.view.VideoCallUpliveSetDialog;
import com.torrovex.video.chat.welvilio.UpLiveWelviLioDialog;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dialogs the host room's entries open, through the room's entry callback (ChatFraUplive$60). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ChatFraUpliveEntryDialogsTest {

    private ChatFraUplive room;
    private AIConfigMessage$ProConfig proConfig; // the live's loaded pro settings, if any

    @Before
    public void setUp() throws Exception {
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build()); // the room's loading
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        room = new BareRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        room.entryManager2 = new EntryManager(null);
        room.entryManager2.callback = new ChatFraUplive$60(room);
    }

    /**
     * The record entry (6) opens the record dialog; holding its button starts the room's screen recorder, and a
     * recording that fails (here the capture can't start under Robolectric) ends the dialog with the error tip through
     * the room's answer, ChatFraUplive$43.
     */
    @Test
    public void theRecordEntryOpensTheDialogAndAFailedRecordingEndsIt() {
        AutoGiftRecorder.setProjectionResult(Activity.RESULT_OK, new Intent());

        room.entryManager2.callback.openPage(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.captureDialog.isShowing());

        room.captureDialog.startRecording();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(room.captureDialog);
        assertEquals(ResourceManager.getInstance().getString(R$string.record_error), ShadowToast.getTextOfLatestToast());
    }

    /** The game entry (8) opens the game chooser, kept as the dialog that closing the entry's page closes. */
    @Test
    public void theGameEntryOpensTheGameChooser() {
        room.entryManager2.callback.openPage(8);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(room.eatGameDialog instanceof GameChooseDialog);
        assertTrue(room.eatGameDialog.isShowing());

        room.entryManager2.callback.closePage(8, 0);
        assertNull(room.eatGameDialog);
    }

    /**
     * The game chooser lies at the room's bottom on its own ground, its loading mark shown until the room's game list
     * answers (GameChooseDialog$2), then its games side by side across it; a finger's tap on one closes it.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, JsActionTaskTest.SentRequests.class}, instrumentedPackages = "com.app.common.http")
    public void theGameChooserLiesAtTheBottomWithItsGamesAndATapClosesIt() {
        try {
            room.entryManager2.callback.openPage(8);
            shadowOf(Looper.getMainLooper()).idle();
            GameChooseDialog chooser = (GameChooseDialog) room.eatGameDialog;
            View ground = (View) chooser.gridView.getParent(), screen = room.getActivity().getWindow().getDecorView();
            String seen = "ground " + ground.getBackground() + " " + ground.getTop() + "+" + ground.getHeight() + " of " + screen.getHeight()
                    + " loading " + chooser.progressView.getWidth() + "x" + chooser.progressView.getHeight();
            assertTrue(seen, ground.getBackground() != null && ground.getHeight() < screen.getHeight() / 2
                    && chooser.progressView.isShown() && chooser.progressView.getWidth() > 0 && chooser.progressView.getWidth() < ground.getWidth() / 2);

            com.app.game.eat.message.EatGameCheckMessage$Result games = new com.app.game.eat.message.EatGameCheckMessage$Result();
            for (com.app.game.LiveGame game : com.app.game.LiveGame.values()) {
                com.app.game.GameInfo info = new com.app.game.GameInfo();
                info.name = game.getName();
                games.mGameList.add(info);
            }
            ((ConfigurableHttpMsg) JsActionTaskTest.SentRequests.last).getCallBack().onResult(1, games);
            shadowOf(Looper.getMainLooper()).idle();
            View first = chooser.gridView.getChildAt(0), second = chooser.gridView.getChildAt(1);
            assertFalse(chooser.progressView.isShown());
            assertEquals(second.getTop(), first.getTop());
            assertTrue(second.getLeft() >= first.getRight() && first.getHeight() > 0);

            fingerTap(second);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the grid's click follows the press
            assertFalse(chooser.isShowing());
        } finally {
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /** The private live's exclusive list entry (205) opens the exclusive list for the live, which closing the page closes. */
    @Test
    public void theExclusiveListEntryOpensTheListForTheLive() throws Exception {
        attachApp();
        room.videoDataInfo = new VideoDataInfo("{}");
        room.videoDataInfo.videoId = "v1";

        room.entryManager2.callback.openPage(205);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.exclusiveListDialog.isShowing());
        assertEquals("v1", room.exclusiveListDialog.videoInfo.videoId);

        room.entryManager2.callback.closePage(205, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(room.exclusiveListDialog);
    }

    /**
     * The live sticker entry (34) opens the sticker board on the live's stickers under their kind's title, a sticker
     * above the host's level with its lock on its picture; a finger's tap on an open sticker puts it on the live through
     * the board's listener (ChatFraUpliveListener.addSticker) and the room's sticker presenter.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
    public void theStickerEntryOpensTheBoardAndATappedStickerGoesOnTheLive() {
        AccountInfo savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        android.content.Context savedContext = app.AppContext.context;
        app.AppContext.context = AppGlobals.application;
        StickerInfo sticker = new StickerInfo();
        sticker.stickerId = "s1";
        sticker.type = 1101;
        StickerInfo locked = new StickerInfo();
        locked.type = 1101;
        locked.requiredLevel = 5;
        StickerDataManager.getInstance().stickers = new ArrayList<>(java.util.Arrays.asList(sticker, locked));
        room.liveId = "live1";
        room.stickerUpPresenter = new StickerUpPresenter();
        room.stickerUpPresenter.dragLayout = new StickerDragLayout(room.getActivity(), null);
        try {
            room.entryManager2.callback.openPage(34);
            shadowOf(Looper.getMainLooper()).idle();
            androidx.recyclerview.widget.RecyclerView board = room.stickerBoard.stickerRecyclerView;
            android.widget.TextView title = board.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(com.app.livesdk.R.id.sticker_board_item_type_name_tv);
            assertTrue(title.isShown() && title.getLayout().getLineCount() == 1 && title.getWidth() > title.getHeight());
            View picture = board.findViewHolderForAdapterPosition(1).itemView.findViewById(com.app.livesdk.R.id.sticker_board_item_sticker_iv);
            assertTrue(picture.getTop() >= 0 && picture.getWidth() > picture.getHeight() && picture.getHeight() > 0);
            View lockedItem = board.findViewHolderForAdapterPosition(2).itemView;
            View lock = lockedItem.findViewById(com.app.livesdk.R.id.sticker_board_item_sticker_locker_iv);
            android.graphics.Rect lockAt = new android.graphics.Rect(), lockedPicture = new android.graphics.Rect();
            lock.getGlobalVisibleRect(lockAt);
            lockedItem.findViewById(com.app.livesdk.R.id.sticker_board_item_sticker_iv).getGlobalVisibleRect(lockedPicture);
            assertTrue(lock.isShown() && !lockAt.isEmpty() && lockedPicture.contains(lockAt));
            fingerTap(picture);

            assertEquals("s1", room.stickerUpPresenter.dragLayout.getAllStickers().get(0).getStickerId());
        } finally {
            AccountManager2.instance.currentAccount = savedAccount;
            StickerDataManager.getInstance().stickers = new ArrayList<>();
            app.AppContext.context = savedContext;
        }
    }

    /**
     * The video call setting entry (218) opens the setting, whose option takes a finger's tap: the host's video calls
     * turn on (the setting request goes out through the room's ChatFraBaseDialogActionListener) and the setting closes.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, JsActionTaskTest.SentRequests.class}, instrumentedPackages = "com.app.common.http")
    public void theVideoCallSettingsOptionTurnsCallsOn() {
        AccountInfo savedAccount = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        try {
            room.entryManager2.callback.openPage(218);
            shadowOf(Looper.getMainLooper()).idle();
            VideoCallUpliveSetDialog setting =
                    (VideoCallUpliveSetDialog) ((com.lorbenix.lmdialogcomponent.LMDialogFragment) room.getChildFragmentManager()
                            .findFragmentByTag(VideoCallUpliveSetDialog.TAG)).proxy;
            fingerTap(setting.radioOptionContainer);

            assertEquals(1, ((SetChatCallSettingRequest) JsActionTaskTest.SentRequests.last).targetUid);
            assertFalse(setting.isShowing());
        } finally {
            AccountManager2.instance.currentAccount = savedAccount;
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /** The fans group entry (57) opens the host's fans group at the room's bottom, holding the fans list for the live. */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
            instrumentedPackages = "com.app.common.http")
    public void theFansGroupEntryShowsTheFansList() {
        try {
            room.entryManager2.callback.openPage(57);
            shadowOf(Looper.getMainLooper()).idle();
            UpLiveWelviLioDialog group = (UpLiveWelviLioDialog) ((com.lorbenix.lmdialogcomponent.LMDialogFragment) room
                    .getChildFragmentManager().getFragments().get(0)).proxy;

            assertTrue(group.isShowing());
            View list = group.fansFragment.getView().findViewById(com.app.livesdk.R.id.mytagfans_rv);
            assertTrue(list.isShown() && list.getHeight() > 0);
        } finally {
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /**
     * The key block entry (216) opens the key block page on the live: the page asks for the live's blocked words and
     * stays open, an empty answer shows its empty tip, and a finger's tap at clear all tells there is nothing to clear.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, JsActionTaskTest.SentRequests.class}, instrumentedPackages = "com.app.common.http")
    public void theKeyBlockEntryOpensThePageOnTheLive() {
        try {
            KeyBlockDialog page = openKeyBlockPage(new KeyBlockInfo());

            assertTrue(page.isShowing());
            assertTrue(page.emptyView.isShown() && page.emptyView.getHeight() > 0);
            fingerTap(page.findDialogView(com.app.livesdk.R.id.clear_all));
            assertEquals(ResourceManager.getInstance().getString(R$string.key_block_delete_empty),
                    ShadowToast.getTextOfLatestToast());
        } finally {
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /**
     * On the key block page (216), a finger's tap at a listed word's delete mark, shown at the word's end, asks to remove
     * that word (KeyBlockListAdapter's delete, KeyBlockDialog.deleteKeyBlock), and the answer takes its row off the list.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, JsActionTaskTest.SentRequests.class}, instrumentedPackages = "com.app.common.http")
    public void aTapOnAWordsDeleteMarkRemovesTheWord() {
        KeyBlockInfo info = new KeyBlockInfo();
        KeyBlockItem word = new KeyBlockItem();
        word.keyId = "k1";
        word.title = "spam";
        info.maxCount = 50;
        info.items = new ArrayList<>(Collections.singletonList(word));
        try {
            KeyBlockDialog page = openKeyBlockPage(info);
            View row = page.tagLayout.getChildAt(0);
            View delete = row.findViewById(com.app.livesdk.R.id.key_block_item_delete);
            // the mark shows its art at the word's end
            assertTrue(delete.getBackground() != null && delete.getWidth() > 0 && delete.getWidth() < row.getWidth());
            assertTrue(delete.getLeft() >= row.findViewById(com.app.livesdk.R.id.key_block_item_title).getRight());
            fingerTap(delete);
            LegionRequestMessage2 request = (LegionRequestMessage2) JsActionTaskTest.SentRequests.last;
            assertEquals("k1", request.secondValue);
            request.getCallBack().onResult(1, null);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, page.tagLayout.getChildCount());
            assertTrue(page.emptyView.isShown());
        } finally {
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /**
     * The key block page's add dialog (KeyBlockAddDialog, as KeyBlockDialog.onClick hands it the live id) shows its word
     * box and add button; a typed word turns the add on, a finger's tap on it asks to block the word on the live
     * (MultiTypeHttpMessage 6), and the answer's word goes to the dialog's listener (the page's list) and closes it.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, JsActionTaskTest.SentRequests.class}, instrumentedPackages = "com.app.common.http")
    public void theAddDialogsAddSendsTheTypedWord() {
        KeyBlockAddDialog add = new KeyBlockAddDialog();
        Bundle args = new Bundle();
        args.putString(KeyBlockKeys.ARG_LIVE_ID, "live1");
        add.putSavedArguments(args);
        List<KeyBlockItem> added = new ArrayList<>();
        add.listener = added::add;
        try {
            add.show(room.getChildFragmentManager(), "");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(add.editText.isShown() && add.editText.getWidth() > add.addButton.getWidth());
            assertTrue(add.addButton.isShown() && add.addButton.getHeight() > 0 && !add.addButton.isEnabled());

            // the word's length limit, which the page hands under the live id's hidden key (they collide here)
            add.maxLength = 20;
            add.editText.setText("spam");
            fingerTap(add.addButton);
            MultiTypeHttpMessage request = (MultiTypeHttpMessage) JsActionTaskTest.SentRequests.last;
            assertEquals("live1", request.firstValue);
            assertEquals("spam", request.secondValue);
            KeyBlockItem word = new KeyBlockItem();
            word.keyId = "k2";
            request.getCallBack().onResult(1, word);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Collections.singletonList(word), added);
            assertFalse(add.isShowing());
        } finally {
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /** Opens the key block page on the room's live through entry 216 and answers its list request with info. */
    private KeyBlockDialog openKeyBlockPage(KeyBlockInfo info) {
        room.liveId = "live1";
        room.entryManager2.callback.openPage(216);
        shadowOf(Looper.getMainLooper()).idle();
        KeyBlockDialog page = (KeyBlockDialog) ((com.lorbenix.lmdialogcomponent.LMDialogFragment) room
                .getChildFragmentManager().getFragments().get(0)).proxy;
        UserApiMessage request = (UserApiMessage) JsActionTaskTest.SentRequests.last;
        assertEquals("live1", request.value);
        request.getCallBack().onResult(1, info);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The AI mode entry (63) opens the AI mode setup on the live's loaded settings; the host turns the room announcement
     * on, writes it, and a finger's tap on the save button sends the settings (AIModeSetupButtonClickListener).
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, JsActionTaskTest.SentRequests.class},
            instrumentedPackages = "com.app.common.http")
    public void theAiModeSetupSavesTheAnnouncement() throws Exception {
        try {
            AIModeSetupDialog setup = openAiModeSetup(false);
            fingerTap(setup.basicFragment.roomAnnouncementSwitch);
            setup.basicFragment.roomAnnouncementEdit.setText("welcome");
            fingerTap(setup.btnSave);

            assertTrue(JsActionTaskTest.SentRequests.last instanceof MultiTypeResponseMessage);
            assertTrue(room.aiConfigResult.basic.roomAnnouncement.switch_on);
            assertEquals("welcome", room.aiConfigResult.basic.roomAnnouncement.value);
        } finally {
            AIModeSetupDialog.isShowing = false;
            JsActionTaskTest.SentRequests.last = null;
        }
    }

    /**
     * On a pro host's AI mode setup (63), the pro tab shows the pro page; its last tip icon, scrolled to, opens its
     * note (AIModeProFragment.showNoteDialog), which its close closes.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
    public void theAiModeProPagesTipOpensItsNote() throws Exception {
        try {
            AIModeSetupDialog setup = openAiModeProPage();
            View tip = setup.proFragment.highGiftTipView;
            tip.requestRectangleOnScreen(new android.graphics.Rect(0, 0, tip.getWidth(), tip.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            fingerTap(tip);

            AiAssistantTipsDialog note = (AiAssistantTipsDialog) ShadowDialog.getLatestDialog();
            assertEquals(ResourceManager.getInstance().getString(R$string.alert_note), note.tipsView.getText().toString());
            fingerTap(note.findViewById(com.app.livesdk.R.id.iv_close));
            assertFalse(note.isShowing());
        } finally {
            AIModeSetupDialog.isShowing = false;
        }
    }

    /**
     * The pro page's room announcement row shows its rewrite, whose finger's tap asks for the announcement rewritten
     * (AIModeClickListener, ConfigurableHttpMsg 29); the answer (AIModeProFragment$15) is written in the row's input.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void theAiModeProPagesRewriteRewritesTheAnnouncement() throws Exception {
        try {
            AIModeProFragment page = openAiModeProPage().proFragment;
            View announcement = page.getView().findViewById(com.app.livesdk.R.id.item_room_announcement);
            fingerTap(announcement.findViewById(com.app.livesdk.R.id.tv_rewrite));

            List<HttpMsg> sent = RechargePageTest.SentRequests.sent;
            ConfigurableHttpMsg rewrite = (ConfigurableHttpMsg) sent.get(sent.size() - 1);
            assertEquals(29, rewrite.type);
            AIRewriteMessage$Result answer = new AIRewriteMessage$Result();
            answer.data = "welcome all";
            rewrite.getCallBack().onResult(1, answer);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("welcome all", page.roomAnnouncementInput.getText().toString());
            assertEquals(announcement.getWidth(), page.roomAnnouncementInput.getWidth()); // the input spans its row
        } finally {
            AIModeSetupDialog.isShowing = false;
            RechargePageTest.SentRequests.sent.clear();
        }
    }

    /** A pro page loaded with the viewer-count broadcast (condition 1) and saved unchanged sends that condition again. */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void theAiModeProPageSavesTheLoadedBroadcastCondition() throws Exception {
        try {
            proConfig = loadedProSettings();
            proConfig.scheduledBroadcasts.broadcastsCondition = 1;
            AIModeSetupDialog setup = openAiModeProPage();
            fingerTap(setup.btnSave);

            List<HttpMsg> sent = RechargePageTest.SentRequests.sent;
            assertTrue(sent.get(sent.size() - 1) instanceof MultiTypeResponseMessage);
            assertEquals(1, room.aiConfigResult.pro.scheduledBroadcasts.broadcastsCondition);
        } finally {
            AIModeSetupDialog.isShowing = false;
            RechargePageTest.SentRequests.sent.clear();
        }
    }

    /**
     * The pro page lists the live's assistants (AIAssistantAdapter) side by side: a finger's tap on the second one picks
     * it (its name in the name input, its mark shown and the first's hidden), and the save sends it as the live's
     * assistant.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void theAiModeProPageSavesTheAssistantPickedAtATap() throws Exception {
        try {
            proConfig = loadedProSettings();
            proConfig.assistant = new ArrayList<>();
            for (String name : new String[] {"Ann", "Bob"}) {
                AIConfigMessage$Assistant assistant = new AIConfigMessage$Assistant();
                assistant.id = proConfig.assistant.size() + 1;
                assistant.name = name;
                proConfig.assistant.add(assistant);
            }
            AIModeSetupDialog setup = openAiModeProPage();
            View list = setup.proFragment.assistantListView;
            list.requestRectangleOnScreen(new android.graphics.Rect(0, 0, list.getWidth(), list.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            fingerTap(setup.proFragment.assistantListView.getChildAt(1));
            assertEquals("Bob", setup.proFragment.assistantNameInput.getText().toString());
            View annsMark = setup.proFragment.assistantListView.getChildAt(0).findViewById(R$id.iv_selected_border);
            View bobsMark = setup.proFragment.assistantListView.getChildAt(1).findViewById(R$id.iv_selected_border);
            assertTrue(bobsMark.isShown() && bobsMark.getWidth() > 0 && bobsMark.getHeight() > 0);
            assertEquals(View.GONE, annsMark.getVisibility());
            fingerTap(setup.btnSave);

            assertEquals(2, room.aiConfigResult.pro.assistant_id);
        } finally {
            AIModeSetupDialog.isShowing = false;
            RechargePageTest.SentRequests.sent.clear();
        }
    }

    /** The live's pro settings as the config answer gives them, every setting off. */
    private static AIConfigMessage$ProConfig loadedProSettings() {
        AIConfigMessage$ProConfig pro = new AIConfigMessage$ProConfig();
        pro.roomAnnouncement = new AIConfigMessage$RoomAnnouncement();
        pro.newcomerWelcome = new AIConfigMessage$NewcomerWelcome();
        pro.topFansWelcome = new AIConfigMessage$TopFansWelcome();
        pro.vipViewGreet = new AIConfigMessage$VipViewGreet();
        pro.scheduledBroadcasts = new AIConfigMessage$ScheduledBroadcasts();
        pro.giftThankMessage = new AIConfigMessage$GiftThankMessage();
        pro.highGiftThankMessage = new AIConfigMessage$HighGiftThankMessage();
        return pro;
    }

    /** Opens a pro host's AI mode setup (63) and turns it to the pro page with a finger's tap on the pro tab. */
    private AIModeSetupDialog openAiModeProPage() throws Exception {
        AIModeSetupDialog setup = openAiModeSetup(true);
        fingerTap(((android.view.ViewGroup) setup.tabLayout.getChildAt(0)).getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        setup.viewPager.computeScroll(); // a frame draws the pager's scroll to the page
        return setup;
    }

    /** Opens the AI mode entry (63) on the live's loaded basic settings. */
    private AIModeSetupDialog openAiModeSetup(boolean pro) throws Exception {
        room.liveId = "live1";
        room.aiConfigResult = new AIConfigMessage$Result();
        room.aiConfigResult.isProVersion = pro;
        room.aiConfigResult.basic = new AIConfigMessage$BasicConfig();
        room.aiConfigResult.basic.roomAnnouncement = new AIConfigMessage$RoomAnnouncement();
        room.aiConfigResult.basic.newcomerWelcome = new AIConfigMessage$NewcomerWelcome();
        room.aiConfigResult.basic.giftThankMessage = new AIConfigMessage$GiftThankMessage();
        room.aiConfigResult.pro = proConfig;
        attachApp(); // the pages' views and words
        LayoutItem entry = ChatLayoutBuilder.createTile(63, 1, 2, com.app.livesdk.R.layout.item_anchror_ai_mode_set);
        entry.view = android.view.LayoutInflater.from(room.getActivity()).inflate(com.app.livesdk.R.layout.item_anchror_ai_mode_set, null);
        room.entryManager2.addEntry(entry); // the entry the host taps: a later opening hides its new tag
        room.entryManager2.callback.openPage(63);
        shadowOf(Looper.getMainLooper()).idle();
        return (AIModeSetupDialog) ((com.lorbenix.lmdialogcomponent.LMDialogFragment) room.getChildFragmentManager()
                .getFragments().get(0)).proxy;
    }

    /** The app's resources: the app is made, not started, on the test's context. */
    private static void attachApp() throws Exception {
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), AppGlobals.application);
    }

    private static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AutoGiftRecorder.setProjectionResult(-1, null);
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The host room without its view: its presenters need the whole app's resources. */
    public static class BareRoom extends ChatFraUplive {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return null;
        }
    }
}
