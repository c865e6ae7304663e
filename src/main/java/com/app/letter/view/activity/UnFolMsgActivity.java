/*
 * A two-tab screen of conversations with users not followed, set up in onCreate as a title bar
 * with back and menu actions plus a view pager holding a chat fragment and a follow fragment. The
 * activity registers itself as MsgPresenter's unFolRefreshListener in onCreate and clears that in
 * onDestroy, so presenter callbacks reach both fragments only while the activity lives. Confirming
 * the title menu dialog clears unread marks for the current tab's conversations, saves the cleared
 * ids, refreshes both lists and clears the presenter's unread count.
 */
package com.app.letter.view.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.Presenter.MsgPresenter$OnUnFolRefreshListener;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.DualMsgStore;
import com.app.letter.view.fragment.UnFollowChatFragment;
import com.app.letter.view.fragment.UnFollwFollwFragment;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.dialog.DialogFactory2;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.view.NoScrollViewPager;
import com.app.util.immersive.ImmersionStatusUtils;
import tab.ContactTab;

import java.util.ArrayList;
import java.util.List;

public class UnFolMsgActivity extends BaseActivity implements MsgPresenter$OnUnFolRefreshListener {
    public static final int DEFAULT_INDEX = 0;

    public ActCustomTitleLayout titleLayout = null;
    public Dialog dialog = null;

    public SmartTabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public UnFollwFollwFragment followFragment;
    public UnFollowChatFragment unFollowChatFragment;

    public ArrayList fragmentList;
    public ArrayList titleList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_minor_msg);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        titleLayout = findViewById(R$id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.setupMenuView(titleLayout.getContext());
        titleLayout.setupCenterTitleText(titleLayout.getContext());
        titleLayout.setTitleText(ResourceManager.getInstance().getString(R$string.users_you_have_not_follow));
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {

            @Override
            public void onClicked(View v, byte type) {
                // Type 2 sets RESULT_OK and exits the page, type 3 opens the message menu dialog,
                // and any other type does nothing.
                if (type == 2) {
                    UnFolMsgActivity.this.setResult(RESULT_OK);
                    UnFolMsgActivity.this.onPageExit();
                } else if (type == 3) {
                    UnFolMsgActivity.this.dialog = DialogFactory2.buildMessageMenuDialog(UnFolMsgActivity.this, new ResultCallback() {

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onResult(int result, Object extra) {
                            if (result == 1) {
                                MsgPresenter presenter = MsgPresenter.getInstance();
                                // The pager position is shifted by one to pick the store list: the
                                // first tab (0) reads list 1, and the second tab (1) becomes 2 and
                                // reads list 2.
                                int index = viewPager.getCurrentItem();
                                index += 1;
                                DualMsgStore unFolList = presenter.unFolList;
                                // Nothing is cleared, saved or refreshed when both lists are
                                // empty.
                                if (unFolList.getCount(1) != 0
                                        || unFolList.getCount(2) != 0) {

                                    // Clears the unread marks of the current tab's conversations.
                                    ArrayList list = new ArrayList();
                                    if (index == 1) {
                                        for (int i = 0; i < unFolList.getCount(1); i++) {
                                            UserInfo user = unFolList.getItem(1, i).user;
                                            // A nonzero role is treated as unread here; each such
                                            // user is reset to 0 and its id collected, so users
                                            // already at 0 are left out of the saved list.
                                            if (user.role != 0) {
                                                user.role = 0;
                                                list.add(user.userId);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < unFolList.getCount(2); i++) {
                                            UserInfo user = unFolList.getItem(2, i).user;
                                            if (user.role != 0) {
                                                user.role = 0;
                                                list.add(user.userId);
                                            }
                                        }
                                    }

                                    // The same id list is saved under codes 1 and 3, even when no
                                    // user was reset and the list is empty.
                                    MsgPresenter.saveList(1, list);
                                    MsgPresenter.saveList(3, list);
                                    // While this activity is alive the listener is the activity
                                    // itself, so both fragments reload their lists.
                                    if (presenter.unFolRefreshListener != null) {
                                        presenter.unFolRefreshListener.refreshUnFolMsgList();
                                    }
                                    presenter.clearNoFolUnread();
                                }
                            }
                        }
                    });
                    // The dialog is shown only when one was built and the activity is not
                    // finishing.
                    if (UnFolMsgActivity.this.dialog != null && !UnFolMsgActivity.this.isFinishing()) {
                        UnFolMsgActivity.this.dialog.show();
                    }
                }
            }
        });

        tabLayout = findViewById(R$id.unfollw_tabs_layout);
        viewPager = findViewById(R$id.viewpager);
        // setScrollble(false) is applied to the NoScrollViewPager before the adapter and tab
        // layout are attached.
        viewPager.setScrollble(false);
        FragmentManager fm = getSupportFragmentManager();

        // titleList starts null, so a new list is made; the two tabs are then appended with ids 0
        // and 1.
        if (titleList == null) {
            titleList = new ArrayList<ContactTab>();
        }
        titleList.add(new ContactTab(ResourceManager.getInstance().getString(R$string.letter_unfollow_tabone), 0));
        titleList.add(new ContactTab(ResourceManager.getInstance().getString(R$string.letter_unfollow_tabtwo), 1));
        // Fragments are added in the same order as the titles, chat first, so each position pairs
        // a title with its fragment.
        fragmentList = new ArrayList<Fragment>();
        unFollowChatFragment = new UnFollowChatFragment();
        fragmentList.add(unFollowChatFragment);
        followFragment = new UnFollwFollwFragment();
        fragmentList.add(followFragment);

        PagerAdapter adapter = new PagerAdapter(fm, titleList, fragmentList);

        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Registration lets MsgPresenter call refreshUnFolMsgList, itemRemoved and hideFooterView
        // on this activity.
        MsgPresenter.getInstance().unFolRefreshListener = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the presenter from calling into both fragments after the
        // activity is destroyed.
        MsgPresenter.getInstance().unFolRefreshListener = null;
    }

    /**
     * Serves fragments by position and takes page titles from the ContactTab list. getCount uses
     * the title list's size, so both lists must keep the same length, or getItem throws
     * IndexOutOfBoundsException.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        private List<ContactTab> mTitleList;

        private List<Fragment> fragmentList;

        private PagerAdapter(FragmentManager fm, List<ContactTab> mTitleList, List<Fragment> mFragmentList) {
            super(fm);
            this.mTitleList = mTitleList;
            this.fragmentList = mFragmentList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position).title;
        }

        /**
         * The setters only swap the list references; neither one calls notifyDataSetChanged.
         */
        public void setTitleList(List<ContactTab> mTitleList) {
            this.mTitleList = mTitleList;
        }

        public void setFragmentList(List<Fragment> fragmentList) {
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mTitleList.size();
        }
    }

    @Override
    public final void refreshUnFolMsgList() {
        this.unFollowChatFragment.refreshList();
        this.followFragment.refreshList();
    }

    @Override
    public final void itemRemoved(int index) {
        // The same index is removed from both fragments' adapters, and each fragment then updates
        // its empty state.
        this.unFollowChatFragment.adapter.notifyItemRemoved(index);
        this.unFollowChatFragment.updateEmptyState();
        this.followFragment.adapter.notifyItemRemoved(index);
        this.followFragment.updateEmptyState();
    }

    @Override
    public final void hideFooterView() {
        UnFollowChatFragment chatFragment = this.unFollowChatFragment;
        // A fragment with a load in progress has its flag reset, its content scrolled back to the
        // top and its footer hidden; its empty state is updated either way.
        if (chatFragment.loadingMore) {
            chatFragment.loadingMore = false;
            chatFragment.contentLayout.scrollTo(0, 0);
            chatFragment.footerView.setVisibility(View.GONE);
        }
        chatFragment.updateEmptyState();
        UnFollwFollwFragment follwFragment = this.followFragment;
        if (follwFragment.loadingMore) {
            follwFragment.loadingMore = false;
            follwFragment.contentLayout.scrollTo(0, 0);
            follwFragment.footerView.setVisibility(View.GONE);
        }
        follwFragment.updateEmptyState();
    }

    @Override
    public final void showNotDisturbHint() {
        // Neither tab shows a do-not-disturb hint.
    }

    // Leaving the unfollowed-letters page, by the title's back button or the back key, closes it.
    public final void onPageExit() {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // RESULT_OK is set before finishing, so the calling activity receives it when this page
        // closes.
        setResult(RESULT_OK);
        onPageExit();
        super.onBackPressed();
    }

}
