/*
 * Shows GiftBag items in a paged grid. The view is inflated through an analytics aspect; half a
 * second after view creation the bags are split into pages of columns items, each page a grid
 * fragment with a matching indicator dot, and handed to a ViewPager adapter, while an empty list
 * gets one empty page. Rotation changes the column count and container height and rebuilds the
 * pages. Grid clicks go through a local listener to the one given at creation, and page changes
 * move the enabled dot.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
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
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChatGiftBagFragment extends BaseFra {

    /**
     * Join points describing onCreateView and onResume for the analytics aspect, built once in the
     * static block below.
     */
    private static final JoinPoint.StaticPart ON_CREATE_VIEW_PART;
    private static final JoinPoint.StaticPart ON_RESUME_PART;

    public static final String TAG = ChatGiftBagFragment.class.getCanonicalName();

    static {
        // Join points of the analytics aspect woven into onCreateView and onResume
        Factory factory = new Factory("ChatGiftBagFragment.java", ChatGiftBagFragment.class);
        ON_CREATE_VIEW_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "com.torrovex.cmvideo.chat.gift.bag.ChatGiftBagFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 95);
        ON_RESUME_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.torrovex.cmvideo.chat.gift.bag.ChatGiftBagFragment", "", "", "", "void"),
                350);
    }

    private ViewGroup tabContainer;
    public SlideViewPager viewPager;
    private LinearLayout dotGroup;
    /**
     * Recreated on every setupPages run.
     */
    private GiftBagPagerAdapter pagerAdapter;

    /**
     * Listeners given to newInstance: gridListener is reached through gridClickListener,
     * sideListener goes to the pager and invalidListener to each grid page.
     */
    private GiftBagGridFragment.GiftGridInterface gridListener;
    private SlideViewPager.onSideListener sideListener;
    private GiftBagGridFragment.OnGiftBagInvalid invalidListener;

    /**
     * Items per page: 4 in portrait and 3 in landscape once onConfigurationChanged runs; it starts
     * at 4 whatever the first orientation.
     */
    private int columns = 4;

    List<GiftBag> giftBags = null;

    /**
     * Pages of the current adapter, replaced on every rebuild.
     */
    public ArrayList<BaseFra> pages;

    /**
     * Index of the dot now enabled; onPageSelected disables it before enabling the new one.
     */
    private int currentPage = 0;

    /**
     * True between onResume and onPause.
     */
    boolean resumed;

    public ChatGiftBagFragment() {
        // Required empty public constructor
    }

    /**
     * Bags and listeners go straight into fields, not arguments, so a fragment made through the
     * empty constructor has no bags and setupPages returns early.
     */
    public static ChatGiftBagFragment newInstance(List<GiftBag> bags, GiftBagGridFragment.GiftGridInterface listener, SlideViewPager.onSideListener sideListener,
                                                  GiftBagGridFragment.OnGiftBagInvalid invalidListener) {
        ChatGiftBagFragment fragment = new ChatGiftBagFragment();
        fragment.giftBags = bags;
        fragment.gridListener = listener;
        fragment.sideListener = sideListener;
        fragment.invalidListener = invalidListener;

        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated through the analytics aspect
            JoinPoint joinPoint = Factory.makeJP(ON_CREATE_VIEW_PART, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            // The aspect gets a closure whose state holds this fragment, the call arguments and
            // the join point; when it proceeds, the closure calls inflateTabView.
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspectj.fragmentOnCreateViewMethod(new ChatGiftBagFragment$AjcClosure1(state).linkClosureAndJoinPoint());
        } catch (Throwable throwable) {
            // Checked throwables from the aspect leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Inflates the tab pager layout with no parent; the inflater and container passed to
     * onCreateView are not used.
     */
    static final View inflateTabView(ChatGiftBagFragment fragment) {
        return View.inflate(fragment.getActivity(), R.layout.chat_gift_tab_viewpager_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.contentView = view;
        tabContainer = ((ViewGroup) view.findViewById(R.id.gift_tab_container));

        viewPager = ((SlideViewPager) view.findViewById(R.id.gift_view_pager));
        viewPager.addOnPageChangeListener(pageChangeListener);
        dotGroup = (LinearLayout) view.findViewById(R.id.ll_dot_group);

        // Pages are built half a second after view creation, and setupPages posts once more, so
        // the build runs on sMainHandler after that delay.
        sMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupPages();
            }
        }, 500);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before onViewCreated the views are missing, so nothing is resized or rebuilt.
        if (tabContainer == null || viewPager == null) {
            return;
        }

        ViewGroup.LayoutParams params = tabContainer.getLayoutParams();
        // Orientation 2 is landscape, which gets three columns and a shorter
        // container.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int orientation = newConfig.orientation;
        if (orientation == 2) {
            columns = 3;
            params.height = DimenUtils.dp2px(108.0F);
        } else {
            columns = 4;
            params.height = DimenUtils.dp2px(164.0F);
        }

        tabContainer.setLayoutParams(params);

        // The pager returns to the first page before the pages are rebuilt for the new column
        // count.
        viewPager.setCurrentItem(0);

        setupPages();
    }

    /**
     * Posts the rebuild to sMainHandler; giftBags is read when the post runs, and a null list
     * leaves the current pages in place.
     */
    private void setupPages() {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {

                if (giftBags == null) {
                    return;
                }
                int pageNumber = 0;
                // Ceiling division: 10 bags with 4 columns give 3 pages, 8 bags give 2, and no
                // bags give 0.
                if (giftBags.size() % columns == 0) {
                    pageNumber = giftBags.size() / columns;
                } else {
                    pageNumber = giftBags.size() / columns + 1;
                }

                // Old dots are removed even when the fragment is no longer added; in that case no
                // new ones are made.
                dotGroup.removeAllViews();
                if (isAdded() && isActivityAlive()) {
                    pages = new ArrayList();
                    for (int i = 0; i < pageNumber; i++) {
                        View dotView = new View(getActivity());
                        dotView.setBackgroundResource(R.drawable.dot_bg_selector);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(5.0F), DimenUtils.dp2px(5.0F));
                        layoutParams.setMarginEnd(DimenUtils.dp2px(8.0F));

                        dotView.setEnabled(false);
                        dotView.setLayoutParams(layoutParams);
                        dotGroup.addView(dotView);

                        // Page i takes bags from columns*i up to the exclusive end titleCount,
                        // capped at the list size: with 10 bags and 4 columns, page 2 takes
                        // indexes 8 and 9.
                        int titleStart = columns * i;
                        int titleCount;
                        if (giftBags.size() > (i + 1) * columns) {
                            titleCount = (i + 1) * columns;
                        } else {
                            titleCount = giftBags.size();
                        }

                        List<GiftBag> gameInfoSubList = giftBags.subList(titleStart, titleCount);

                        ArrayList<GiftBag> subList;
                        // subList returns a view; it is copied into an ArrayList unless it already
                        // is one, since the grid fragment takes an ArrayList.
                        if (gameInfoSubList instanceof ArrayList) {
                            subList = (ArrayList) gameInfoSubList;
                        } else {
                            subList = new ArrayList();
                            subList.addAll(gameInfoSubList);
                        }

                        // The last argument is 2 with 4 columns and 3 otherwise.
                        BaseFra fragment = GiftBagGridFragment.newInstance(i, subList, gridClickListener, invalidListener,
                                columns == 4 ? 2 : 3);

                        pages.add(fragment);
                    }

                    // One page or none hides the dots; with more, every page stays alive offscreen
                    // and the first dot starts enabled.
                    if (pageNumber <= 1) {
                        if (dotGroup != null) {
                            dotGroup.setVisibility(View.GONE);
                        }
                    } else {
                        if (viewPager != null) {
                            viewPager.setOffscreenPageLimit(pageNumber - 1);
                        }
                        if (dotGroup != null) {
                            dotGroup.setVisibility(View.VISIBLE);
                        }
                        dotGroup.getChildAt(0).setEnabled(true);
                    }


                    // With no bags there are no grid pages, so one empty page is shown instead.
                    if (pages.size() == 0) {
                        pages.add(GiftBagEmptyFragment.newInstance());
                    }

                    // A fresh adapter and side listener are set on each rebuild; POSITION_NONE in
                    // the adapter makes the pager drop its old page fragments.
                    pagerAdapter = new GiftBagPagerAdapter(getChildFragmentManager(), pages);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setOnSideListener(sideListener);

                    pagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        TrickyLog.log();
    }

    @Override
    public void onResume() {
        // The aspect's resume hook runs in finally, so it sees the call even when super.onResume
        // throws; any throwable then leaves through rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_RESUME_PART, this, this);
            try {
                super.onResume();
                resumed = true;
                TrickyLog.log();
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Moves the enabled state from the previous dot to the selected page's dot, which
            // relies on a dot existing at each page index.
            dotGroup.getChildAt(currentPage).setEnabled(false);
            dotGroup.getChildAt(position).setEnabled(true);
            currentPage = position;

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Passed to every grid page in place of gridListener itself, so a missing outer listener is
     * skipped and its exceptions are printed instead of thrown.
     */
    GiftBagGridFragment.GiftGridInterface gridClickListener = new GiftBagGridFragment.GiftGridInterface() {

        @Override
        public void onGiftClick(int bagId, GiftBagGridFragment.GiftClickedEvent event, Rect originRect, GiftBagGridFragment giftBagGridFragment) {
            try {
                if (gridListener != null) {
                    gridListener.onGiftClick(bagId, event, originRect, giftBagGridFragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Serves the prepared pages; an index past the list gives null.
     */
    final class GiftBagPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFra> fragments;

        public GiftBagPagerAdapter(FragmentManager fm, List<BaseFra> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public Fragment getItem(int position) {
            if (position >= this.fragments.size()) {
                return null;
            }

            return this.fragments.get(position);
        }

        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page reports POSITION_NONE, so notifyDataSetChanged makes the pager rebuild
            // all its pages.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}
