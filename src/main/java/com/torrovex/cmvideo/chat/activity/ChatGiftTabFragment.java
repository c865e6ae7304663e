/*
 * Shows a list of gifts as swipeable pages of GiftGridFragment grids with a row of page dots.
 * Setup starts in onViewCreated or setUserVisibleHint, whichever first finds both a created view
 * and a visible fragment; either one calls populatePages. populatePages posts work to the main
 * handler that slices gifts into pages, sizes the container for the current orientation, rebuilds
 * the dots and hands the new page list to GiftPagerAdapter. The populated flag keeps those two
 * callers from building twice, while onConfigurationChanged rebuilds unconditionally.
 * onCreateView, setUserVisibleHint and onResume route through FragmentAspectj so its advice sees
 * each call.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.GiftGridFragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.fra.BaseFra;
import com.cmcm.view.SlideViewPager;
import com.torrovex.cmvideo.chat.util.TrickyLog;
import com.torrovex.money.util.Gift;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChatGiftTabFragment extends BaseFra {
    public static final String TAG = ChatGiftTabFragment.class.getCanonicalName();

    SlideViewPager viewPager;
    GiftPagerAdapter pagerAdapter;
    int giftsPerPage = 8; // number of gifts on a page: 8 in portrait, 7 in landscape
    List<Gift> gifts = null;
    /**
     * Set as soon as a build is posted and cleared in onViewCreated; it stops repeat visibility
     * hints from posting another build but does not block onConfigurationChanged.
     */
    private boolean populated;
    private ViewGroup tabContainer;
    private LinearLayout dotGroup;
    /**
     * Index of the page whose dot is enabled; onPageSelected reads it to turn the old dot off.
     */
    private int currentPage = 0;
    boolean isResumed;
    private GiftGridFragment.GiftGridInterface giftGridInterface;
    private OnComboViewListener comboViewListener;

    /*
     * Slide listener of the gift list, notified while the gift pages are scrolled.
     */
    public interface OnComboViewListener {
        void onSlide();
    }

    /**
     * Stores the arguments directly in fields rather than in a Bundle; a null gifts list leaves
     * the pager empty because populatePages returns before building anything.
     */
    public static ChatGiftTabFragment newInstance(List<Gift> gifts, GiftGridFragment.GiftGridInterface giftGridInterface, OnComboViewListener comboViewListener) {
        final ChatGiftTabFragment f = new ChatGiftTabFragment();
        f.gifts = gifts;
        f.giftGridInterface = giftGridInterface;
        f.comboViewListener = comboViewListener;
        return f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final JoinPoint.StaticPart ON_CREATE_VIEW_JOIN_POINT;

    static {
        Factory factory = new Factory("ChatGiftTabFragment.java", ChatGiftTabFragment.class);
        ON_CREATE_VIEW_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.torrovex.cmvideo.chat.activity.ChatGiftTabFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 89);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CREATE_VIEW_JOIN_POINT, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspect = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            // The closure's state array carries the fragment, the three arguments and the join
            // point; fragmentOnCreateViewMethod receives the closure, and its run inflates the
            // layout through inflateTabView.
            return (View) aspect.fragmentOnCreateViewMethod(new ChatGiftTabFragment$AjcClosure1(state).linkClosureAndJoinPoint());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-private and static so ChatGiftTabFragment$AjcClosure1 can call it; it inflates with
     * a null parent, so the root gets no layout params from the container.
     */
    static final View inflateTabView(ChatGiftTabFragment chatGiftTabFragment) {
        return View.inflate(chatGiftTabFragment.getActivity(), R.layout.chat_gift_tab_viewpager_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView is what setUserVisibleHint checks to know that the views found below exist.
        this.contentView = view;
        // A new view hierarchy needs fresh pages, so an earlier build no longer counts.
        populated = false;
        tabContainer = (ViewGroup) view.findViewById(R.id.gift_tab_container);
        viewPager = (SlideViewPager) view.findViewById(R.id.gift_view_pager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        dotGroup = (LinearLayout) view.findViewById(R.id.ll_dot_group);

        // Covers the order where the fragment became visible before its view existed and
        // setUserVisibleHint could not populate.
        if (getUserVisibleHint()) {
            if (!populated) {
                populatePages();
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("onCreateView: list: ").append(gifts);
    }

    private static final JoinPoint.StaticPart SET_USER_VISIBLE_HINT_JOIN_POINT;
 
    static {
        Factory factory = new Factory("ChatGiftTabFragment.java", ChatGiftTabFragment.class);
        SET_USER_VISIBLE_HINT_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserVisibleHint", "com.torrovex.cmvideo.chat.activity.ChatGiftTabFragment", "boolean", "isVisibleToUser", "", "void"), 117);
    }
 
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            JoinPoint make = Factory.makeJP(SET_USER_VISIBLE_HINT_JOIN_POINT, this, this, Conversions.booleanObject(isVisibleToUser));
            try {
                super.setUserVisibleHint(isVisibleToUser);
                final StringBuilder sb = new StringBuilder();
                sb.append("setUserVisibleHint: ").append(isVisibleToUser)
                        .append(" list: ").append(gifts);
                // Before onViewCreated there are no views to fill, so the build waits for
                // onViewCreated's own check.
                if (contentView != null) {
                    if (isVisibleToUser) {
                        if (!populated) {
                            populatePages();
                        }
                    }
                }
            } finally {
                // Placed in finally, so the advice runs after the body whether it returned or
                // threw.
                FragmentAspectj.aspectOf().setUserVisibleHintMethod(make);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds even when populated is true, because orientation changes giftsPerPage and the
        // container height; it is skipped until the views exist.
        if (tabContainer != null && viewPager != null) {
            populatePages();
        }
    }

    /**
     * Marks the pages as built at once but does the work later on the main handler; the posted run
     * stops silently if gifts is null, the fragment is detached or its activity is gone.
     */
    private void populatePages() {
        populated = true;
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (gifts == null) return;
                if (isAdded() && ChatGiftTabFragment.this.isActivityAlive()) {
                    final ViewGroup.LayoutParams lp = tabContainer.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int orientation = getResources().getConfiguration().orientation;
                    // Landscape uses 7 gifts per page and a 108dp container; every other
                    // orientation uses 8 gifts and 164dp.
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        giftsPerPage = 7;
                        lp.height = DimenUtils.dp2px(108.0f);
                    } else {
                        giftsPerPage = 8;
                        lp.height = DimenUtils.dp2px(164.0f);
                    }
                    tabContainer.setLayoutParams(lp);

                    viewPager.setCurrentItem(0);
                    // Ceiling division: 17 gifts at 8 per page gives 17 % 8 = 1, so 17 / 8 + 1 = 3
                    // pages; 16 gifts give exactly 2; an empty list gives 0 pages, which hides the
                    // dots and leaves the adapter empty.
                    int pageCount = gifts.size() % giftsPerPage == 0 ? gifts
                            .size() / giftsPerPage : gifts.size() / giftsPerPage + 1;
                    dotGroup.removeAllViews();
                    List<GiftGridFragment> fragments = new ArrayList<>();
                    for (int i = 0; i < pageCount; i++) {
                        View dot = new View(getActivity());
                        dot.setBackgroundResource(R.drawable.dot_bg_selector);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                DimenUtils.dp2px(5.0f), DimenUtils.dp2px(5.0f));
                        params.setMarginEnd(DimenUtils.dp2px(8.0f));
                        // Every dot starts disabled; only the first is enabled below, and
                        // onPageSelected moves the enabled state from there.
                        dot.setEnabled(false);
                        dot.setLayoutParams(params);
                        dotGroup.addView(dot);

                        // The end index is capped at the list size: with 17 gifts, pages 0 and 1
                        // take 8 each, and page 2 covers index 16 up to 17, a single gift.
                        int lastIndex = gifts.size() > (i + 1) * giftsPerPage ? ((i + 1) * giftsPerPage) : gifts.size();
                        final List<Gift> giftList = gifts.subList(i * giftsPerPage, lastIndex);
                        ArrayList<Gift> arrayList;

                        // The page's gifts field takes an ArrayList, so a sublist of any other
                        // type is copied into a new one.
                        if (giftList instanceof ArrayList) {
                            arrayList = (ArrayList<Gift>) giftList;
                        } else {
                            arrayList = new ArrayList<>();
                            arrayList.addAll(giftList);
                        }

                        // page i of the grid: its gifts, its click listener and its column count (the grid holds them itself)
                        final GiftGridFragment fragment = new GiftGridFragment();
                        fragment.gifts = arrayList;
                        fragment.listener = giftGridInterface;
                        // Columns follow the page size: 4 for 8-gift pages, 7 for 7-gift pages.
                        fragment.columnCount = giftsPerPage == 8 ? 4 : 7;
                        fragments.add(fragment);
                    }
                    if (pageCount > 1) {
                        if (viewPager != null) {
                            // Keeps every other page alive while one is shown; for example, 3
                            // pages give a limit of 2, so swiping never destroys a page.
                            viewPager.setOffscreenPageLimit(pageCount - 1);
                        }
                        if (dotGroup != null) {
                            dotGroup.setVisibility(View.VISIBLE);
                        }
                        dotGroup.getChildAt(0).setEnabled(true);
                    } else {
                        if (dotGroup != null) {
                            dotGroup.setVisibility(View.GONE);
                        }
                    }
                    // The adapter is made once with the child FragmentManager; later builds swap
                    // its list and rely on POSITION_NONE so every old page is replaced by the new
                    // fragments.
                    if (pagerAdapter == null) {
                        pagerAdapter = new GiftPagerAdapter(getChildFragmentManager(), fragments);
                        viewPager.setAdapter(pagerAdapter);
                    } else {
                        pagerAdapter.fragments = fragments;
                        if (viewPager.getAdapter() != pagerAdapter) {
                            viewPager.setAdapter(pagerAdapter);
                        }
                    }
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Both offsets are zero once a page settles, so onSlide fires only while the pager
            // sits between pages.
            if (positionOffset != 0) {
                if (positionOffsetPixels != 0) {
                    if (comboViewListener != null) {
                        comboViewListener.onSlide();
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Both currentPage and position must index existing dots, one dot per page.
            dotGroup.getChildAt(currentPage).setEnabled(false);
            dotGroup.getChildAt(position).setEnabled(true);
            currentPage = position;
        }
    };

    /**
     * Serves the prebuilt GiftGridFragment list, so getItem never creates pages itself; positions
     * past the end of the list return null.
     */
    final class GiftPagerAdapter extends FragmentStatePagerAdapter {

        private List<GiftGridFragment> fragments;

        public GiftPagerAdapter(FragmentManager fm, List<GiftGridFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            if (position >= fragments.size())
                return null;
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Reporting every page as gone makes notifyDataSetChanged drop and re-request each page,
         * which is how a swapped fragments list reaches the screen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE; // force refresh all contents
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        isResumed = false;
        TrickyLog.log();
    }


    private static final JoinPoint.StaticPart ON_RESUME_JOIN_POINT;
 
    static {
        Factory factory = new Factory("ChatGiftTabFragment.java", ChatGiftTabFragment.class);
        ON_RESUME_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.torrovex.cmvideo.chat.activity.ChatGiftTabFragment", "", "", "", "void"), 253);
    }
 
    @Override
    public void onResume() {
        try {
            // Same pattern as setUserVisibleHint: a join point with no arguments is made at entry
            // and handed to onResumeMethod in finally.
            JoinPoint make = Factory.makeJP(ON_RESUME_JOIN_POINT, this, this);
            try {
                super.onResume();
                isResumed = true;
                TrickyLog.log();
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(make);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*
     * Rethrows the given throwable unchanged, without wrapping checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the cast is unchecked and the
        // compiler asks for no throws clause; the return type only lets callers write throw
        // sneakyThrow(...), since this never returns.
        throw (T) thrown;
    }
}
