package com.misatec.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.component.view.textview.LMTextView;
import com.google.android.material.tabs.TabLayout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.misatec.adapter.ChatCallInviteFraListAdapter;
import com.misatec.adapter.ChatCallInviteListAdapter;
import com.misatec.data.Detail;
import com.misatec.fragment.ChatCallInviteFriendsFra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The sheet where a host picks the users an invite card goes to: one page of friends and one of
 * recommended users (ChatCallInviteFriendsFra), the users picked on either page kept in
 * selectedIds/selectedMap, and a send button that tells how many are picked of how many may be.
 * LMChatCallInviteCardDialog opens it with the card (inviteData) and the blur choice.
 */
public class LMChatCallInviteFriendsDialog extends LMDialogFragmentProxy {

    /** The pages of the sheet, in their order, with their titles. */
    public enum PageTab {
        FRIENDS(R.string.live_room_video_call_invite_list_dialog_friend),
        RECOMMEND(R.string.live_room_video_call_invite_list_dialog_recomment);

        public final int strResId;

        PageTab(int strResId) {
            this.strResId = strResId;
        }
    }

    /** What a page tells the sheet: a user picked or let go, and how many users may be invited. */
    public interface OnSelectCallBack {
        void add(ChatCallInviteListAdapter.User user);

        void count(int count);

        void remove(ChatCallInviteListAdapter.User user);
    }

    /** The pages of the sheet, one for each PageTab. */
    public ArrayList<Fragment> friendList = new ArrayList<>();
    public HashSet<String> selectedIds = new HashSet<>();
    public HashMap<String, ChatCallInviteListAdapter.User> selectedMap = new HashMap<>();
    public int currentTab;
    public int currentPage;
    public int pageIndex;
    public int dialogHeight;
    public int maxCount;
    public Detail inviteData;
    public boolean blurEnabled;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public LMTextView sendButton;
    public ViewPager viewPager;

    @Override
    public Showable createDialog(Context context) {
        int height = dialogHeight > 0 ? dialogHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new LMDialog.Builder<>(context)
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL)
                .setContentView(R.layout.dialog_chatcall_invite_friends, ViewGroup.LayoutParams.MATCH_PARENT, height)
                .build();
    }

    @Override
    public void onRestore(android.os.Bundle savedInstanceState) {
        findViewById(R.id.iv_close).setOnClickListener(new LMChatCallInviteFriendsDialog$1(this));
        sendButton = (LMTextView) findViewById(R.id.tv_send);
        sendButton.setOnClickListener(new LMChatCallInviteFriendsDialog$2(this));
        updateSendButton();

        friendList.clear();
        for (PageTab tab : PageTab.values()) {
            ChatCallInviteFriendsFra page = new ChatCallInviteFriendsFra();
            page.inviteMode = tab.ordinal();
            page.selectCallBack = tab == PageTab.FRIENDS
                    ? new LMChatCallInviteFriendsDialog$3(this)
                    : new LMChatCallInviteFriendsDialog$4(this);
            friendList.add(page);
        }
        ChatCallInviteFraListAdapter adapter = new ChatCallInviteFraListAdapter(getInnerFragmentManager());
        adapter.fragments = friendList;
        viewPager = (ViewPager) findViewById(R.id.viewpager_content);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new LMChatCallInviteFriendsDialog$5(this));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentTab);
        currentPage = viewPager.getCurrentItem();
    }

    /** The send button: how many users are picked, of how many may be invited. */
    public final void updateSendButton() {
        if (sendButton != null) {
            sendButton.setAppText(ResourceManager.getInstance().formatString(R.string.live_room_video_call_invite_list_dialog_send_bt,
                    "" + selectedIds.size(), maxCount + ""));
            sendButton.setEnabled(!selectedIds.isEmpty());
        }
    }

    /** A user picked on a page: kept, shown picked on every page, counted on the button. */
    public static void addUser(LMChatCallInviteFriendsDialog dialog, ChatCallInviteListAdapter.User user) {
        if (user == null || user.uid == null || (dialog.maxCount > 0 && dialog.selectedIds.size() >= dialog.maxCount)) {
            return;
        }
        user.isSelect = true;
        dialog.selectedIds.add(user.uid);
        dialog.selectedMap.put(user.uid, user);
        for (Fragment page : dialog.friendList) {
            ((ChatCallInviteFriendsFra) page).selectInviteUser(user.uid);
        }
        dialog.updateSendButton();
    }

    /** A user let go on a page: dropped, shown free on every page, the button counts again. */
    public static void removeUser(LMChatCallInviteFriendsDialog dialog, ChatCallInviteListAdapter.User user) {
        if (user == null || user.uid == null) {
            return;
        }
        user.isSelect = false;
        dialog.selectedIds.remove(user.uid);
        dialog.selectedMap.remove(user.uid);
        for (Fragment page : dialog.friendList) {
            ((ChatCallInviteFriendsFra) page).deselectInviteUser(user.uid);
        }
        dialog.updateSendButton();
    }

    @Override
    public void onCancelled() {
        if (onCancelListener != null) {
            onCancelListener.onCancel(this);
        }
    }

    @Override
    public void onDismissed() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }
}
