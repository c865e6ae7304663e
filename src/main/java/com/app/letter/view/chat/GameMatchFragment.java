/*
 * Builds the chat's game picker: once the view exists it fetches the game list from the server,
 * but only when none is cached yet. It then splits the list into pages, each shown by a
 * GameGridFragment in a ViewPager with one indicator dot per page. Results go to a handler before
 * the shared games list and the views are touched, and a bad or empty result only shows a toast.
 * Tapping a game hands its bean to gameSender. The lifecycle overrides also report page views to
 * Sensors Analytics.
 */
package com.app.letter.view.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.chatcallback.ChatActionListener;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.game.match.dao.GameBean;
import com.app.game.playground.ApiRequestMessage;
import com.app.live.uicommon.R;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;
import com.app.view.CustomViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class GameMatchFragment extends Fragment {

    /**
     * Bound in onViewCreated; onGetGamesDatas reads viewPager and dotGroup, so it must only run
     * after that.
     */
    public CustomViewPager viewPager;
    public LinearLayout dotGroup;
    public GamePagerAdapter adapter;
    /**
     * Shared between the network callback and the page builder; it is cleared and refilled on each
     * successful load, and a non-empty list stops onViewCreated from requesting again.
     */
    public final ArrayList<GameBean> games = new ArrayList<>();
    /**
     * Set by the host. onItemClick calls it without a null check, so it must be assigned before
     * any game can be tapped.
     */
    public ChatActionListener gameSender;

    /**
     * Pages come from a list the owner can swap with setData; the owner must then call
     * notifyDataSetChanged, as onGetGamesDatas does.
     */
    public static class GamePagerAdapter extends FragmentStatePagerAdapter {

        private List<GameGridFragment> fragments;

        public GamePagerAdapter(FragmentManager fm, List<GameGridFragment> data) {
            super(fm);
            fragments = data;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the end of the list yields null rather than an
            // IndexOutOfBoundsException.
            if (position >= fragments.size()) {
                return null;
            }
            return fragments.get(position);
        }

        public void setData(ArrayList<GameGridFragment> fragments) {
            this.fragments = fragments;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout_* attributes are not
        // resolved against the container.
        return View.inflate(getActivity(), R.layout.fragment_game_match_pager, null);
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager);
        dotGroup = view.findViewById(R.id.ll_dot_group);
        // Skips the request when games already holds data, so a recreated view does not fetch
        // again while this fragment instance is alive.
        if (games.size() <= 0) {
            ApiRequestMessage requestMessage = new ApiRequestMessage(new ResultCallback() {
                @Override
                public void onResult(int code, final Object message) {
                    // Only result code 1 with a List payload counts as success; anything else goes
                    // to the failure toast below.
                    if (code == 1 && message instanceof List) {
                        String appTag = FeedbackUtils.appTag;
                        HandlerProvider.getHandler(null).post(new Runnable() {
                            @Override
                            public void run() {
                                List<GameBean> datas = (List<GameBean>) message;
                                // A null or empty list shows the same toast as a failed request,
                                // and the cached games stay as they were.
                                if (datas != null && datas.size() > 0) {
                                    games.clear();
                                    games.addAll(datas);
                                    onGetGamesDatas();
                                } else {
                                    ToastUtils.showToast(AppGlobals.application, 1000, ResourceManager.getInstance().getString(R.string.home_new_on_result));
                                }
                            }
                        });
                    } else {
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(AppGlobals.application, 1000, ResourceManager.getInstance().getString(R.string.home_new_on_result));

                            }
                        });
                    }
                }
            }, 6);
            HttpClient.getInstance().addRequest(requestMessage);
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }


    /**
     * Returns early when the fragment is detached or its activity is finishing, because the steps
     * below create views from getActivity() and call getChildFragmentManager(), which throws when
     * no host is attached.
     */
    private void onGetGamesDatas() {
        if (games == null || getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        final ArrayList<GameGridFragment> gameFragments = new ArrayList<>();

        // 8 games per page, one indicator dot per page
        int pageSize = 8;
        // Ceiling division: 17 games give 16 / 8 + 1 = 3 pages, 16 give 15 / 8 + 1 = 2, and 8 give
        // 7 / 8 + 1 = 1.
        int pageCount = (games.size() - 1) / pageSize + 1;

        dotGroup.removeAllViews();
        View dot;
        LinearLayout.LayoutParams params;
        // Each pass adds one dot and one page fragment, so dot index i always matches page i.
        for (int i = 0; i < pageCount; i++) {
            dot = new View(getActivity());
            dot.setBackgroundResource(R.drawable.letter_chat_bg_selector);
            // The dot is a 5dp square with an 8dp end margin. It starts disabled; the enabled
            // state marks the current page.
            params = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(5), DisplayUtils.dipToPxRounded(5));
            params.setMarginEnd(DisplayUtils.dipToPxRounded(8));
            dot.setEnabled(false);
            dot.setLayoutParams(params);
            dotGroup.addView(dot);


            ArrayList<GameBean> datas;
            List<GameBean> data;
            // Full pages take exactly 8 games, and the last page takes the rest: with 17 games,
            // page 2 is subList(16, 17).
            if (games.size() > (i + 1) * pageSize) {
                data = games.subList(i * pageSize, (i + 1) * pageSize);
            } else {

                data = games.subList(i * pageSize, games.size());
            }
            // ArrayList.subList returns a view, not an ArrayList, so the games are normally
            // copied. That keeps each page's list valid after games is cleared on a later load.
            if (data instanceof ArrayList) {
                datas = (ArrayList<GameBean>) data;
            } else {
                datas = new ArrayList<>();
                datas.addAll(data);
            }

            GameGridFragment.ItemClickListener listener = new GameGridFragment.ItemClickListener() {
                @Override
                public void onItemClick(GameBean bean) {
                    gameSender.sendGamePlayMsg(bean);
                }
            };

            GameGridFragment fragment = new GameGridFragment();
            fragment.gameList = datas;
            fragment.itemClickListener = listener;
            gameFragments.add(fragment);

        }
        // With one page, swiping is turned off and the dots are hidden. With more, the offscreen
        // limit of pageCount - 1 keeps every page alive instead of recreating it while swiping.
        if (pageCount <= 1) {
            if (viewPager != null) {
                viewPager.setPagingEnabled(false);
            }
            if (dotGroup != null) {
                dotGroup.setVisibility(View.GONE);
            }
        } else {
            if (viewPager != null) {
                viewPager.setPagingEnabled(true);
                viewPager.setOffscreenPageLimit(pageCount - 1);
            }
            if (dotGroup != null) {
                dotGroup.setVisibility(View.VISIBLE);
            }
        }

        // The first page is shown first, so its dot starts enabled.
        dotGroup.getChildAt(0).setEnabled(true);

        // The adapter is made once. Later loads only swap its page list, and notifyDataSetChanged
        // below refreshes the pager in both cases.
        if (adapter == null) {
            adapter = new GamePagerAdapter(getChildFragmentManager(), gameFragments);
            viewPager.setAdapter(adapter);
        } else {
            adapter.setData(gameFragments);
        }
        adapter.notifyDataSetChanged();

        // A new listener is set on each load and captures that load's gameFragments, so the dot
        // loop covers exactly the current page count.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot and then enables only the selected page's dot.
                for (int i = 0; i < gameFragments.size(); i++) {
                    dotGroup.getChildAt(i).setEnabled(false);
                }
                dotGroup.getChildAt(position).setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
