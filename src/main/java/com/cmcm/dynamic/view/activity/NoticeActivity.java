package com.cmcm.dynamic.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.dynamic.presenter.NoticePresenter;
import com.cmcm.dynamic.view.fragment.NoticeCommentFra;
import com.cmcm.dynamic.view.fragment.NoticeLikeFra;
import com.cmcm.letter.view.BO.MomentMsgBO;
import com.cmcm.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab notice screen: tab 0 shows comments and tab 1 shows likes. The unread badge counts come
 * from the starting intent.
 */
public class NoticeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A null context does nothing. The extra keys must match those read in handleIntent.
     */
    public static void start(final Context context, final int openTab, final long unreadCommentsCount, final long unreadLikesCount) {
        if (context != null) {
            final Intent intent = createIntent(context, NoticeActivity.class, (byte) 0);
            intent.putExtra("unread_comment_count", unreadCommentsCount);
            intent.putExtra("unread_like_count", unreadLikesCount);
            intent.putExtra("open_tab", openTab);
            context.startActivity(intent);
        }
    }

    // Hands the remaining unread counts to the presenter when any are left
    static void access$5800(NoticeActivity activity) {
        // Viewing a tab zeroes its own count, so this total holds only what the unviewed tab still
        // has.
        if (activity.unreadComments + activity.unreadLikes > 0L) {
            MomentMsgBO msg = new MomentMsgBO();
            msg.unreadCommentCount = activity.unreadComments;
            msg.unreadLikeCount = activity.unreadLikes;
            NoticePresenter.getInstance().updateUnreadCount(msg);
        }
    }

    public static final int activeColor = Color.parseColor("#FFFF42FF");
    public static final int inactiveColor = Color.parseColor("#80333333");

    private List<Fragment> fragments = new ArrayList();
    private NoticeCommentFra commentFragment;
    private NoticeLikeFra likeFragment;

    private TextView commentTab;
    private TextView likeTab;

    private TextView commentBadge;
    private TextView likeBadge;

    private View commentIndicator;
    private View likeIndicator;

    private ViewPager viewPager;
    private NoticePagerAdapter pagerAdapter;

    int openTab = 0;
    long unreadComments;
    long unreadLikes;

    @Override
    protected final boolean handleIntent() {
        final Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to tab 0 and zero unread counts.
            openTab = intent.getIntExtra("open_tab", 0);
            unreadComments = intent.getLongExtra("unread_comment_count", 0);
            unreadLikes = intent.getLongExtra("unread_like_count", 0);
        }

        return super.handleIntent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notice);

        fragments.clear();
        commentFragment = new NoticeCommentFra();
        fragments.add(commentFragment);
        likeFragment = new NoticeLikeFra();
        fragments.add(likeFragment);

        // Runs after the fragments exist and before showPage needs openTab.
        handleIntent();

        findViewById(R.id.left_area).setOnClickListener(new NoticeBackListener(this));
        ((TextView) findViewById(R.id.title_text)).setVisibility(View.GONE);
        TextView titleLeft = (TextView) findViewById(R.id.title_left);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setText(R.string.reply_from_moment);
        ((TextView) findViewById(R.id.title_right)).setVisibility(View.GONE);

        commentBadge = (TextView) findViewById(R.id.comment_unread_num);
        likeBadge = (TextView) findViewById(R.id.like_unread_num);

        commentIndicator = findViewById(R.id.comment_line);
        likeIndicator = findViewById(R.id.like_line);

        findViewById(R.id.comment_layout).setOnClickListener(this);
        commentTab = (TextView) findViewById(R.id.comment_tv);
        findViewById(R.id.like_layout).setOnClickListener(this);
        likeTab = (TextView) findViewById(R.id.like_tv);

        likeTab.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.notice_viewpager);
        viewPager.a(new NoticePageChangeListener(this));
        pagerAdapter = new NoticePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // An openTab at or beyond the page count (2) is ignored: the page does not change and no
        // tab styling is applied.
        showPage(openTab);
    }

    /**
     * Clamps to 0..1, e.g. 5 becomes 1. Showing a tab hides its own badge and clears its count.
     * The other tab's badge shows its remaining count, or "..." at 100 or more.
     */
    final void selectTab(int position) {
        if (position < 0) {
            position = 0;
        } else if (position > 1) {
            position = 1;
        }

        if (position == 0) {
            commentTab.setTextColor(activeColor);
            likeTab.setTextColor(inactiveColor);

            commentIndicator.setVisibility(View.VISIBLE);
            likeIndicator.setVisibility(View.GONE);

            if (unreadLikes > 0) {
                likeBadge.setVisibility(View.VISIBLE);
                likeBadge.setText(unreadLikes < 100 ? String.valueOf(unreadLikes) : "...");
            } else {
                likeBadge.setVisibility(View.GONE);
            }
            commentBadge.setVisibility(View.GONE);

            // Cleared so the comment badge stays hidden on return, and so access$5800 no longer
            // counts comments.
            unreadComments = 0;
        } else if (position == 1) {
            likeTab.setTextColor(activeColor);
            commentTab.setTextColor(inactiveColor);

            commentIndicator.setVisibility(View.GONE);
            likeIndicator.setVisibility(View.VISIBLE);

            if (unreadComments > 0) {
                commentBadge.setVisibility(View.VISIBLE);
                commentBadge.setText(unreadComments < 100 ? String.valueOf(unreadComments) : "...");
            } else {
                commentBadge.setVisibility(View.GONE);
            }
            likeBadge.setVisibility(View.GONE);

            unreadLikes = 0;
        }
    }

    private void showPage(int index) {
        if (pagerAdapter.getCount() > index) {
            viewPager.setCurrentItem(index);
            selectTab(index);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_layout: {
                // openTab keeps the tab from the intent and is not updated by taps or swipes. This
                // compares against the starting tab, not the current one.
                if (openTab != 0) {
                    selectTab(0);
                    showPage(0);
                }
            }
            break;
            case R.id.like_layout: {
                if (openTab != 1) {
                    selectTab(1);
                    showPage(1);
                }
            }
            break;
        }
    }

    /**
     * Holds the activity's own fragments list, not a copy. Changes to that list show up in the
     * pager.
     */
    static final class NoticePagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public NoticePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public final Fragment getItem(int i) {
            // An empty list or an out-of-range index yields null.
            if (fragments == null || fragments.isEmpty() || i < 0 || i >= fragments.size()) {
                return null;
            }

            return fragments.get(i);
        }

        @Override
        public final int getCount() {
            return fragments == null || fragments.isEmpty() ? 0 : fragments.size();
        }
    }
}
