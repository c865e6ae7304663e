/*
 * Shows two conversation lists, whisper and greet, as pages of a ViewPager, with a container above
 * them for one open chat. onCreateDialog reads the host and video from the saved arguments, builds
 * one ConvPresenterImpl with them and registers both list pages as its views. A list item click
 * comes back through onItemClick and opens a WhisperChatFra in the container, and that chat
 * reports back through closeChatPage or closeAllPages. onDestroyDialog removes the chat, both list
 * pages and the presenter's views.
 */
package com.torrovex.video.chat.whisper.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.ConstantStrings;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.whisper.presenter.ConvPresenterImpl;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnChatListener;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnConvListener;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$SOURCE;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live room's whisper dialog: the conversations of the whisper list and of the greet list, one page each;
 * a conversation opens its chat page over the lists, and closing the chat goes back to them.
 */
public class WhisperMainFra extends WhisperBaseFra implements WhisperContracts$OnConvListener, WhisperContracts$OnChatListener {
    /**
     * Bundle keys under which onCreateDialog reads the host's AccountInfo and the room's
     * VideoDataInfo, so the dialog's arguments must be filled under these same keys.
     */
    public static final String ACCOUNT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String VIDEO_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /** The host whose room the whispers are sent from, and the room's video. */
    public AccountInfo accountInfo;
    public VideoDataInfo videoInfo;
    public ConvPresenterImpl convPresenter;
    public WhisperConvFra convWhisperFra;
    public WhisperConvFra convGreetFra;
    /**
     * The open chat page, or null when the lists show alone; removeChatPage always leaves it null.
     */
    public WhisperChatFra chatFra;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.WHISPER_MAIN_DIALOG_ID)
                .setContentView(R$layout.fra_whisper_main, -1, -2)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onCreateDialog() {
        // A later call keeps the presenter and pages from the first one, so the pages are not
        // created and registered twice.
        if (convPresenter != null) {
            return;
        }
        // Without saved arguments both fields keep their current values, which may be null, and
        // the presenter gets them as they are.
        Bundle bundle = getSavedArguments();
        if (bundle != null) {
            accountInfo = bundle.getParcelable(ACCOUNT_KEY);
            videoInfo = bundle.getParcelable(VIDEO_KEY);
        }
        convPresenter = new ConvPresenterImpl();
        // Given a list before any page is made, since createConvPage registers each page through
        // addView.
        convPresenter.viewList = new CopyOnWriteArrayList();
        convPresenter.anchorInfo = accountInfo;
        convPresenter.videoInfo = videoInfo;
        convWhisperFra = createConvPage(WhisperContracts$SOURCE.WHISPER);
        convGreetFra = createConvPage(WhisperContracts$SOURCE.GREET);
        View pager = findDialogView(R$id.viewpager_fragment);
        FragmentManager manager = getFragmentManager();
        // If the view is not a ViewPager or there is no fragment manager, both pages exist and are
        // registered but are never shown.
        if (pager instanceof ViewPager && manager != null) {
            ((ViewPager) pager).setAdapter(new FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // Position 0 is the whisper page and every other position the greet page; with
                    // a count of 2 that is position 1.
                    return position == 0 ? convWhisperFra : convGreetFra;
                }

                @Override
                public int getCount() {
                    return 2;
                }
            });
        }
    }

    /**
     * The source goes into the arguments as its ordinal (GREET is stored as 1) and into the field,
     * and the page reports clicks back here through listener.
     */
    public final WhisperConvFra createConvPage(WhisperContracts$SOURCE source) {
        WhisperConvFra page = new WhisperConvFra();
        Bundle args = new Bundle();
        args.putInt(WhisperConvFra.sourceArgKey, source.ordinal());
        page.setArguments(args);
        page.source = source;
        page.listener = this;
        convPresenter.addView(page);
        return page;
    }

    /** Opens the chat with a user over the conversation lists. */
    public final void openChatPage(WhisperContracts$SOURCE source, UserInfo userInfo) {
        FragmentManager manager = getFragmentManager();
        if (userInfo == null || manager == null || !isShowing()) {
            return;
        }
        // Replacing the container swaps out any chat shown there before; commitAllowingStateLoss
        // commits even after the state is saved, and the change may then be lost on restore.
        chatFra = WhisperChatFra.newInstance(source, userInfo, accountInfo, videoInfo);
        chatFra.chatListener = this;
        manager.beginTransaction().replace(R$id.layout_chat_container, chatFra).commitAllowingStateLoss();
    }

    /**
     * With no chat open, or no fragment manager, only the field is cleared.
     */
    public final void removeChatPage() {
        FragmentManager manager = getFragmentManager();
        if (chatFra != null && manager != null) {
            manager.beginTransaction().remove(chatFra).commitAllowingStateLoss();
        }
        chatFra = null;
    }

    @Override
    public final void onItemClick(WhisperContracts$SOURCE source, LetterItem letterItem) {
        if (letterItem != null) {
            openChatPage(source, letterItem.user);
        }
    }

    /** The chat closed: its list shows the conversation as it now stands. */
    @Override
    public final void closeChatPage(WhisperContracts$SOURCE source, UserInfo userInfo, LetterChatInfo letterChatInfo) {
        removeChatPage();
        // Kind 2 with the source is posted to handler, so it runs after this callback returns and
        // after the removal is queued.
        handler.post(new WhisperDispatchRunnable(2, this, source));
    }

    @Override
    public final void closeAllPages() {
        removeChatPage();
        dismiss();
    }

    @Override
    public final void onDestroyDialog() {
        removeChatPage();
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // One transaction removes both list pages, each only while it is added; then the
            // presenter drops every registered view.
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            if (convWhisperFra != null && convWhisperFra.isAdded()) {
                transaction.remove(convWhisperFra);
            }
            if (convGreetFra != null && convGreetFra.isAdded()) {
                transaction.remove(convGreetFra);
            }
            transaction.commitAllowingStateLoss();
        }
        if (convPresenter != null) {
            convPresenter.clearViews();
        }
    }
}
