/*
 * Shows the gifts that can be sent in a letter chat as a swipeable grid with a dot indicator.
 * onViewCreated reads the arguments, shows the progress overlay and asks ChatGiftsListManager for
 * the user's gifts. Its callback, onQueryGiftsListener, rereads the manager's cached list, drops
 * lockType 28 gifts, reports to giftsListener whether any gift is new, and splits the rest into
 * pages of eight, each a GiftGridFragment behind one dot. The adapter is built on the first result
 * and refilled after that. The page listener moves the enabled dot, mirrored for right-to-left
 * locales, and isResumed gates whether results are applied.
 */
package com.app.letter.view.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.util.DisplayUtils;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.util.LanguageUtil;
import com.app.view.CustomViewPager;
import com.torrovex.video.chat.activity.GiftGridFragment;
import com.torrovex.video.chat.util.VcallNoticeSender;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.gift.GiftInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LetterChatChooseGiftFragment extends Fragment implements ChatGiftsListManager$QueryGiftsListener {
    public static final String GIFT_LOAD_ERROR = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Bundle keys read in onViewCreated: a Parcelable VideoDataInfo, a Parcelable UserInfo and an
     * int source type.
     */
    public static final String ARG_VIDEO_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_USER_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_SOURCE_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Copied into each GiftGridFragment when pages are built, so it must be set before a result
     * arrives to reach those pages.
     */
    public GiftGridFragment.GiftGridInterface giftGridInterface;
    public FrameLayout rechargeProgress;
    public GiftPagerAdapter pagerAdapter;
    public VideoDataInfo videoInfo;
    /**
     * True from onViewCreated and onResume until onPause; while false, a successful query result
     * is ignored and the pages are not rebuilt.
     */
    public boolean isResumed;
    public CustomViewPager giftPager;
    public ChatGiftTabFragment.GiftsListener giftsListener;
    public UserInfo userInfo;
    public LinearLayout dotGroup;
    public int sourceType;
    /**
     * Index of the enabled dot; in right-to-left locales it is the mirrored page index, pageCount
     * - 1 - page, with pageCount set by the last applied result.
     */
    public int currentDot = 0;
    public int pageCount = 0;
    /**
     * Gifts from the latest result after the lockType 28 filter; cleared and refilled on each
     * result, then sliced into pages.
     */
    public final ArrayList<GiftInfo> gifts = new ArrayList();
    /**
     * Gifts per page; with 8 the grid uses 4 columns, so a full page holds two rows.
     */
    public final int pageSize = 8;
    /**
     * Set when any kept gift reports isNew(); nothing in this class sets it back to false, so it
     * stays true for later results.
     */
    public boolean hasPaidGift = false;
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // In RTL layouts the dots are indexed from the other end.
            if (LanguageUtil.isRtlLocale()) {
                // With 3 pages, selecting page 0 enables dot 2 and page 2 enables dot 0;
                // getChildAt yields null past the last dot, so pageCount and currentDot must match
                // the dots built for the last result.
                LetterChatChooseGiftFragment.this.dotGroup.getChildAt(LetterChatChooseGiftFragment.this.currentDot).setEnabled(false);
                LetterChatChooseGiftFragment.this.dotGroup.getChildAt((LetterChatChooseGiftFragment.this.pageCount - 1) - i).setEnabled(true);
                LetterChatChooseGiftFragment.this.currentDot = (LetterChatChooseGiftFragment.this.pageCount - 1) - i;
                return;
            }
            LetterChatChooseGiftFragment.this.dotGroup.getChildAt(LetterChatChooseGiftFragment.this.currentDot).setEnabled(false);
            LetterChatChooseGiftFragment.this.dotGroup.getChildAt(i).setEnabled(true);
            LetterChatChooseGiftFragment.this.currentDot = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return View.inflate(getActivity(), R$layout.letter_chat_choose_gift, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments Bundle; a missing source type defaults to 2.
        Bundle arguments = getArguments();
        this.videoInfo = (VideoDataInfo) arguments.getParcelable(ARG_VIDEO_INFO);
        this.userInfo = (UserInfo) arguments.getParcelable(ARG_USER_INFO);
        this.sourceType = arguments.getInt(ARG_SOURCE_TYPE, 2);
        this.giftPager = (CustomViewPager) view.findViewById(R$id.vp_gift_pager);
        this.dotGroup = (LinearLayout) view.findViewById(R$id.ll_dot_group);
        this.rechargeProgress = (FrameLayout) view.findViewById(R$id.fl_recharge_progress);
        this.giftPager.addOnPageChangeListener(this.pageChangeListener);
        // Set here as well, so a query result that arrives before onResume is still applied.
        this.isResumed = true;
        // Only onQueryGiftsListener hides the overlay; with no userInfo no query is sent, so it
        // stays visible.
        this.rechargeProgress.setVisibility(View.VISIBLE);
        if (this.userInfo != null) {
            VideoDataInfo videoDataInfo = this.videoInfo;
            // A missing video info sends an empty string as the video id; the fragment itself
            // receives the result.
            ChatGiftsListManager.getInstance().queryGifts(videoDataInfo != null ? videoDataInfo.getVideoId() : "", this.userInfo.userId, this, false, this.sourceType);
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public final void onQueryGiftsListener(Map map) {
        this.rechargeProgress.setVisibility(View.GONE);
        // The passed map only signals success or failure; the gifts themselves are read from the
        // manager's giftsMap below.
        if (map == null) {
            NetworkToast.showNetworkError(GIFT_LOAD_ERROR);
        } else if (isAdded() && this.isResumed) {
            ChatGiftsListManager instance = ChatGiftsListManager.getInstance();
            String userId = this.userInfo.userId;
            instance.getClass();
            // A null or empty user id is looked up under the empty-string key.
            if (TextUtils.isEmpty(userId)) {
                userId = "";
            }
            List<GiftInfo> list = null;
            // Only a non-empty cached list for this user is used; a missing key, a null list or an
            // empty list leaves list null and nothing is rebuilt.
            if (instance.giftsMap != null && instance.giftsMap.size() > 0 && instance.giftsMap.containsKey(userId)) {
                List<GiftInfo> cachedList = (List) instance.giftsMap.get(userId);
                if (cachedList != null && cachedList.size() > 0) {
                    list = cachedList;
                }
            }
            if (list != null) {
                ArrayList<GiftInfo> giftList = this.gifts;
                if (giftList != null) {
                    giftList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        GiftInfo giftInfo = list.get(i);
                        // Gifts with lockType 28 never reach the pager.
                        if (giftInfo.lockType != 28) {
                            this.gifts.add(giftInfo);
                        }
                    }
                }
                if (this.userInfo != null) {
                    for (int i2 = 0; i2 < giftList.size(); i2++) {
                        if (giftList.get(i2).isNew()) {
                            this.hasPaidGift = true;
                            break;
                        }
                    }
                }
                if (this.userInfo != null) {
                    ChatGiftTabFragment.GiftsListener listener = this.giftsListener;
                    if (listener != null) {
                        listener.queryResult(this.hasPaidGift);
                    }
                    // Ceiling division: 17 gifts give 17 / 8 = 2 full pages plus 1 for the
                    // remainder, so 3 pages; 16 gifts give exactly 2.
                    int size = this.gifts.size();
                    int fullPages = size / this.pageSize;
                    int pages = size % this.pageSize == 0 ? fullPages : fullPages + 1;
                    this.dotGroup.removeAllViews();
                    // Dots and pages are rebuilt only while the activity is alive and the fragment
                    // attached; otherwise the dot row stays empty.
                    if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                        ArrayList<GiftGridFragment> fragments = new ArrayList<>();
                        for (int page = 0; page < pages; page++) {
                            // One 6dp dot per page with an 8dp end margin, created disabled;
                            // enabling a dot marks the current page.
                            View view = new View(getActivity());
                            view.setBackgroundResource(R$drawable.letter_chat_gift_dot_selector);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(6.0f), DisplayUtils.dipToPxRounded(6.0f));
                            layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(8.0f));
                            view.setEnabled(false);
                            view.setLayoutParams(layoutParams);
                            this.dotGroup.addView(view);
                            // Clamps the slice end to the list size: with 17 gifts, page 2 spans
                            // indices 16 to 17, a single gift.
                            int end = this.gifts.size() <= this.pageSize * (page + 1) ? this.gifts.size() : this.pageSize * (page + 1);
                            List<GiftInfo> subList = this.gifts.subList(page * this.pageSize, end);
                            ArrayList<GiftInfo> pageGifts;
                            // ArrayList.subList returns a view rather than an ArrayList, so the
                            // slice is copied; the copy stays valid after gifts is cleared by the
                            // next result.
                            if (subList instanceof ArrayList) {
                                pageGifts = (ArrayList<GiftInfo>) subList;
                            } else {
                                pageGifts = new ArrayList<>();
                                pageGifts.addAll(subList);
                            }
                            GiftGridFragment.GiftGridInterface gridInterface = this.giftGridInterface;
                            // pageSize is final at 8, so each grid gets 4 columns.
                            int spanCount = this.pageSize == 8 ? 4 : 7;
                            GiftGridFragment fragment = new GiftGridFragment();
                            fragment.listener = gridInterface;
                            fragment.gifts = pageGifts;
                            fragment.columnCount = spanCount;
                            fragment.itemStyle = 1;
                            fragments.add(fragment);
                        }
                        this.pageCount = pages;
                        // With more than one page, swiping is enabled and all pages are kept
                        // alive: 3 pages give an offscreen limit of 2.
                        if (pages > 1) {
                            CustomViewPager pager = this.giftPager;
                            if (pager != null) {
                                pager.setPagingEnabled(true);
                                this.giftPager.setOffscreenPageLimit(pages - 1);
                            }
                            LinearLayout dots = this.dotGroup;
                            if (dots != null) {
                                dots.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A single page turns swiping off and hides the dot row.
                            CustomViewPager pager = this.giftPager;
                            if (pager != null) {
                                pager.setPagingEnabled(false);
                            }
                            LinearLayout dots = this.dotGroup;
                            if (dots != null) {
                                dots.setVisibility(View.GONE);
                            }
                        }
                        // The first lit dot matches the pager's starting page; in right-to-left
                        // locales that is the last dot, so currentDot moves with it.
                        if (LanguageUtil.isRtlLocale()) {
                            this.dotGroup.getChildAt(pages - 1).setEnabled(true);
                            this.currentDot = pages - 1;
                        } else {
                            this.dotGroup.getChildAt(0).setEnabled(true);
                        }
                        // The adapter is created and attached once; later results only replace its
                        // fragment list.
                        GiftPagerAdapter adapter = this.pagerAdapter;
                        if (adapter == null) {
                            GiftPagerAdapter newAdapter = new GiftPagerAdapter(getChildFragmentManager(), fragments);
                            this.pagerAdapter = newAdapter;
                            this.giftPager.setAdapter(newAdapter);
                        } else {
                            GiftPagerAdapter.updateData(adapter, fragments);
                        }
                        // Because the adapter reports POSITION_NONE for every page, this makes the
                        // pager rebuild each page from the new list.
                        this.pagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        this.isResumed = true;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        VcallNoticeSender.send();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Results that arrive while paused are ignored, and resuming does not query again.
        this.isResumed = false;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        VcallNoticeSender.send();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Serves the GiftGridFragment pages of one result; updateData replaces the list in place
     * instead of building a new adapter.
     */
    public static class GiftPagerAdapter extends FragmentStatePagerAdapter {
        private List<GiftGridFragment> fragments;

        @Override
        public int getItemPosition(Object obj) {
            // POSITION_NONE treats every existing page as gone on a data change, so the replaced
            // fragments are shown after notifyDataSetChanged.
            return -2;
        }

        public GiftPagerAdapter(FragmentManager fragmentManager, List<GiftGridFragment> list) {
            super(fragmentManager);
            this.fragments = list;
        }

        private void setData(List<GiftGridFragment> list) {
            this.fragments = list;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // A position past the list yields null instead of throwing.
            if (i >= this.fragments.size()) {
                return null;
            }
            return this.fragments.get(i);
        }

        /**
         * Static entry point for swapping the fragment list; the pager only notices after
         * notifyDataSetChanged.
         */
        public static void updateData(GiftPagerAdapter giftPagerAdapter, ArrayList<GiftGridFragment> arrayList) {
            giftPagerAdapter.setData(arrayList);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
