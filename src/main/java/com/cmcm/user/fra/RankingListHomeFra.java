/*
 * Shows a ranking list as a ViewPager with one RankingListFra page for each date range (day, week,
 * total) that cloud config turns on, above a hand-built tab strip and a cursor image. onCreateView
 * builds the pages once, numbers them, sets up the pager, lays out one to three tabs with
 * RelativeLayout rules, selects page 0, tells callBack its date and records a show event. Each tab
 * carries its page index as its tag, so a click recolours the tabs and moves the pager.
 * updateCursorPosition sizes the cursor's padding from the tab-width fields and the margins set in
 * onCreateView.
 */
package com.cmcm.user.fra;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.RankingListAct;
import com.cmcm.user.adapter.RankingListFraAdapter;
import com.cmcm.util.CloudConfigDefine;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class RankingListHomeFra extends BaseFra implements View.OnClickListener {

    private RankingListFraAdapter adapter;
    private View rootView;
    /**
     * Must be set before onCreateView, because it is given to every page's filter and to click
     * tracking. reportTabShown sends rank key 0 when it is null.
     */
    public  RankingListType listType;
    private ViewPager viewPager;
    RelativeLayout tabLayout;
    private View cursorRoot;
    ImageView cursor;
    List<RankingListFra> fraList;
    /**
     * Screen width divided by the tab count, for example 1080 / 3 = 360 px. It stays 0 when no tab
     * is enabled, and it also sets the cursor's width.
     */
    int itemWidth;
    int twoTabMargin;
    int threeTabMargin;
    int edgePadding;
    int separatorWidth;
    /**
     * Pixel widths of the day, week and total tab labels. updateCursorPosition reads them to fit
     * the cursor to the selected label.
     */
    int dayTabWidth;
    int weekTabWidth;
    int totalTabWidth;
    /**
     * Starts at -1 so that the first onCreateView sees it differ from 0 and selects the first
     * page.
     */
    int selectedIndex = -1;

    /**
     * Must be set before onCreateView to hear about the first page's date. It is told only once,
     * when the pages are built.
     */
    public RankingListHomeFra.RankingListHomeFraCallBack callBack;

    public interface RankingListHomeFraCallBack {
        void onDateSelected(RankingListFra.RankingListDate date);
    }

    /**
     * Added to tabLayout's view tree at the end of every buildTabs call.
     */
    ViewTreeObserver.OnPreDrawListener preDrawListener = new OnPreDrawListener(this);
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only once. Later calls return the cached rootView with its pages, tabs
        // and listeners as they were.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_ranking_list_home, container, false);
            viewPager = (ViewPager) rootView.findViewById(R.id.randing_list_view_pager);
            adapter = new RankingListFraAdapter(getChildFragmentManager(), mAttachedActivity);

            // 获取后台配置的时间列表
            boolean hasDay = CloudConfigDefine.isRankingDayTabOn();
            boolean hasWeek = CloudConfigDefine.isRankingWeekTabOn();
            boolean hasTotal = CloudConfigDefine.isRankingTotalTabOn();

            // The order of the three checks fixes the page order as day, week, total. pageIndex is
            // the position in this list, so with only week and total on, week gets 0 and total
            // gets 1.
            List<RankingListFra> fras = new ArrayList<RankingListFra>();
            if (hasDay) {
                RankingListFra fraDay = new RankingListFra();
                fraDay.setRankingFilter(listType, RankingListFra.RankingListDate.DAY);
                fraDay.pageIndex = fras.size();
                fras.add(fraDay);
            }
            if (hasWeek) {
                RankingListFra fraWeek = new RankingListFra();
                fraWeek.setRankingFilter(listType, RankingListFra.RankingListDate.WEEK);
                fraWeek.pageIndex = fras.size();
                fras.add(fraWeek);
            }
            if (hasTotal) {
                RankingListFra fraTotal = new RankingListFra();
                fraTotal.setRankingFilter(listType, RankingListFra.RankingListDate.TOTAL);
                fraTotal.pageIndex = fras.size();
                fras.add(fraTotal);
            }
            fraList = fras;

            if (callBack != null && fraList != null && fraList.size() > 0) {
                callBack.onDateSelected(fraList.get(0).date);
            }
            adapter.fragments = fraList;
            if (adapter.fragments == null) {
                adapter.fragments = new ArrayList<RankingListFra>();
            }
            viewPager.setAdapter(adapter);
            // A limit of 2 on each side keeps all pages alive, since there are at most three.
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(pageChangeListener);

            tabLayout = (RelativeLayout) rootView.findViewById(R.id.randing_list_tab);
            cursorRoot = rootView.findViewById(R.id.randing_list_cursor_root);
            cursor = (ImageView) rootView.findViewById(R.id.randing_list_cursor);
            int tabCount = fraList.size();
            // The cast means the cursor's parent in the layout must be a LinearLayout, or this
            // throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
            if(tabCount != 0) {
                itemWidth = DimenUtils.getScreenWidth() / tabCount;
            }
            params.width = itemWidth;

            twoTabMargin = DimenUtils.dp2px(100);
            threeTabMargin = DimenUtils.dp2px(60);

            edgePadding = DimenUtils.dp2px(6);
            separatorWidth = DimenUtils.dp2px(1);

            buildTabs();

            // Selects page 0 and colours its tab. This works only if each page's date.viewId is
            // one of the three ids that updateTabSelection looks up.
            if (fraList.size() > 0 && selectedIndex != 0) {
                selectedIndex = 0;
                setCurrentPage(selectedIndex);
                int tabId = fraList.get(selectedIndex).date.viewId;
                updateTabSelection(tabId);
            }
            final int index = 0;
            // 记录展示
            reportTabShown(index);
        }
        return rootView;
    }

    /**
     * Rebuilds the tab strip from fraList. With one to three pages it anchors the tabs on the
     * strip's centre; with none it leaves the strip untouched and adds no pre-draw listener.
     */
    private void buildTabs() {
        if(fraList == null || fraList.size() == 0){
            return;
        }
        tabLayout.removeAllViews();

        //每个tab一个index
        for (int i = 0; i < fraList.size(); i++) {
            // Renumbers the pages so that each tab's tag equals its pager position.
            fraList.get(i).pageIndex = i;
        }

        if(fraList != null && fraList.size() > 0) {
            int tabCount = fraList.size();
            if(tabCount == 1) {
                TextView tabView = createTabView(fraList.get(0));
                tabView.setTag(fraList.get(0).pageIndex);
                tabView.setOnClickListener(this);

                RelativeLayout.LayoutParams layoutParams = createTabLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                addTabView(tabView, layoutParams);
            } else if(tabCount == 2) {
                // With two tabs, an invisible separator separatorWidth wide sits at the centre as
                // an anchor. Its borrowed id lets the LEFT_OF and RIGHT_OF rules below refer to
                // it, and each tab sits twoTabMargin away from it.
                View dimView = new View(mAttachedActivity);
                dimView.setBackgroundColor(Color.parseColor("#ff6666"));
                dimView.setVisibility(View.INVISIBLE);
                dimView.setId(R.id.randing_list_empty_tv);
                RelativeLayout.LayoutParams rparam = new RelativeLayout.LayoutParams(separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                rparam.addRule(RelativeLayout.CENTER_IN_PARENT);
                dimView.setLayoutParams(rparam);
                if(tabLayout != null) {
                    tabLayout.addView(dimView);
                }

                TextView tabView = createTabView(fraList.get(0));
                tabView.setTag(fraList.get(0).pageIndex);
                tabView.setOnClickListener(this);

                RelativeLayout.LayoutParams layoutParams = createTabLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.randing_list_empty_tv);
                layoutParams.rightMargin = twoTabMargin;
                addTabView(tabView, layoutParams);

                TextView tabView2 = createTabView(fraList.get(1));
                tabView2.setTag(fraList.get(1).pageIndex);
                tabView2.setOnClickListener(this);

                RelativeLayout.LayoutParams layoutParams2 = createTabLayoutParams();
                layoutParams2.addRule(RelativeLayout.RIGHT_OF, R.id.randing_list_empty_tv);
                layoutParams2.leftMargin = twoTabMargin;
                addTabView(tabView2, layoutParams2);
            } else if(tabCount == 3) {
                // The middle tab is added first and centred. Its id, date.viewId set in
                // createTabView, is the anchor for the outer tabs, which sit threeTabMargin to
                // either side.
                TextView tabView2 = createTabView(fraList.get(1));
                tabView2.setTag(fraList.get(1).pageIndex);
                tabView2.setOnClickListener(this);

                RelativeLayout.LayoutParams layoutParams2 = createTabLayoutParams();
                layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                addTabView(tabView2, layoutParams2);

                TextView tabView = createTabView(fraList.get(0));
                tabView.setTag(fraList.get(0).pageIndex);
                tabView.setOnClickListener(this);

                RelativeLayout.LayoutParams layoutParams = createTabLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, fraList.get(1).date.viewId);
                layoutParams.rightMargin = threeTabMargin;
                addTabView(tabView, layoutParams);

                TextView tabView3 = createTabView(fraList.get(2));
                tabView3.setTag(fraList.get(2).pageIndex);
                tabView3.setOnClickListener(this);

                RelativeLayout.LayoutParams layoutParams3 = createTabLayoutParams();
                layoutParams3.addRule(RelativeLayout.RIGHT_OF, fraList.get(1).date.viewId);
                layoutParams3.leftMargin = threeTabMargin;
                addTabView(tabView3, layoutParams3);
            }
        }
        tabLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * The label's id comes from date.viewId so that onClick and updateTabSelection can find it. If
     * the page or its date is null, the view gets no id or text. It is inflated without a parent,
     * so addTabView supplies the layout params.
     */
    private TextView createTabView(RankingListFra tabFra) {
        TextView tabView = (TextView) LayoutInflater.from(mAttachedActivity).inflate(R.layout.textview_roboto_medium, null);
        tabView.setTextSize(14);
        tabView.setGravity(Gravity.CENTER);
        if(tabFra != null && tabFra.date != null) {
            tabView.setId(tabFra.date.viewId);
            tabView.setText(tabFra.date.titleRes);
        }
        return tabView;
    }

    private static RelativeLayout.LayoutParams createTabLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void addTabView(TextView tabView, RelativeLayout.LayoutParams layoutParams) {
        if(tabView == null || layoutParams == null) {
            return;
        }
        tabView.setLayoutParams(layoutParams);
        if (tabLayout != null) {
            tabLayout.addView(tabView);
        }
    }

    // 根据选中 tab 的文字宽度调整游标左右内边距
    void updateCursorPosition(int position) {
        int tabCount = fraList.size();
        if (position < 0 || position >= tabCount) {
            return;
        }
        RankingListFra.RankingListDate date = fraList.get(position).date;
        int tabWidth = -1;
        if (date == RankingListFra.RankingListDate.DAY) {
            tabWidth = dayTabWidth;
        } else if (date == RankingListFra.RankingListDate.WEEK) {
            tabWidth = weekTabWidth;
        } else if (date == RankingListFra.RankingListDate.TOTAL) {
            tabWidth = totalTabWidth;
        }
        if (tabCount == 1) {
            int padding = (itemWidth - tabWidth - edgePadding * 2) / 2;
            cursor.setPadding(padding, 0, padding, 0);
        } else if (tabCount == 2) {
            if (position == 0) {
                // The left tab's label ends twoTabMargin before the centre. Example with itemWidth
                // 540, label 150, margin 300, edgePadding 18 and separator 3: rest = 90, so the
                // padding is 69 on the left and 282 on the right. That leaves 189 = 150 + 36 + 3
                // drawn.
                int rest = itemWidth - tabWidth - twoTabMargin;
                cursor.setPadding(rest - edgePadding - separatorWidth, 0, twoTabMargin - edgePadding, 0);
            } else if (position == 1) {
                int rest = itemWidth - twoTabMargin - tabWidth;
                cursor.setPadding(twoTabMargin - edgePadding, 0, rest - edgePadding - separatorWidth, 0);
            }
        } else if (tabCount == 3) {
            if (position == 0) {
                // With three tabs all dates are on, so the middle page is WEEK and weekTabWidth is
                // the centred label's width. inner is the gap from the cell edge to the outer
                // label. Example with itemWidth 360, week 150, margin 180 and label 120: inner =
                // 180 - 105 = 75 and outer = 165, so the padding is 147 on the left and 57 on the
                // right, leaving 156 = 120 + 36.
                int inner = threeTabMargin - (itemWidth - weekTabWidth) / 2;
                int outer = itemWidth - inner - tabWidth;
                cursor.setPadding(outer - edgePadding, 0, inner - edgePadding, 0);
            } else if (position == 1) {
                int side = (itemWidth - tabWidth) / 2;
                cursor.setPadding(side - edgePadding, 0, side - edgePadding, 0);
            } else if (position == 2) {
                int inner = threeTabMargin - (itemWidth - weekTabWidth) / 2;
                int outer = itemWidth - inner - tabWidth;
                cursor.setPadding(inner - edgePadding, 0, outer - edgePadding, 0);
            }
        }
    }

    /**
     * Colours the tab whose id equals newTabId as selected and the others as normal. An id
     * matching none of them leaves every tab in the normal colour.
     */
    private void updateTabSelection(int newTabId) {
        TextView daytv = (TextView) rootView.findViewById(R.id.randing_list_day_tv);
        TextView weektv = (TextView) rootView.findViewById(R.id.randing_list_week_tv);
        TextView totaltv = (TextView) rootView.findViewById(R.id.randing_list_total_tv);
        setTabSelected(daytv, daytv != null && daytv.getId() == newTabId);
        setTabSelected(weektv, weektv != null && weektv.getId() == newTabId);
        setTabSelected(totaltv, totaltv != null && totaltv.getId() == newTabId);
    }

    private void setTabSelected(TextView textView, boolean selected) {
        if(textView != null) {
            textView.setTextColor(getResources().getColor(
                    selected ? R.color.ranking_list_home_tab_textcolor_selected
                            : R.color.ranking_list_home_tab_textcolor_normal));
        }
    }

    /**
     * Has no bounds check, so the caller must pass an index below fraList.size().
     */
    void updateTabForPage(int pageIndex) {
        int tabId = fraList.get(pageIndex).date.viewId;
        updateTabSelection(tabId);
    }

    /**
     * Ignores indexes at or beyond the adapter's page count.
     */
    private void setCurrentPage(int pageIndex) {
        if (adapter.getCount() > pageIndex) {
            viewPager.setCurrentItem(pageIndex);
        }
    }

    @Override
    public void onClick(View v) {
        // All three tab ids take the same path. Clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.randing_list_day_tv: {
                onTabClicked(v);
                break;
            }
            case R.id.randing_list_week_tv: {
                onTabClicked(v);
                break;
            }
            case R.id.randing_list_total_tv: {
                onTabClicked(v);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The page index comes from the Integer tag set in buildTabs. The tab colours change even when
     * the tag is missing, but the page moves and the click is tracked only for a valid index.
     */
    private void onTabClicked(View v) {
        int pageIndex =  -1;
        if(v != null && v.getTag() instanceof  Integer) {
            pageIndex = (int) v.getTag();
        }
        updateTabSelection(v.getId());

        if (pageIndex != -1 && pageIndex < fraList.size()) {
            setCurrentPage(pageIndex);

            // track
            RankingListAct.trackClick(listType, fraList.get(pageIndex).date, 3, "", 0);
        }
    }

    /**
     * 记录展示
     */
    final void reportTabShown(int position) {
        int rankKey = listType != null ? listType.rankKey : 0;
        int tabPosition = fraList != null && position < fraList.size() ? fraList.get(position).date.tabPosition : 0;
        RankingListAct.trackShow(rankKey, tabPosition);
    }


    /**
     * Each ranking type carries its title string and the rankKey sent with show tracking.
     */
    public enum RankingListType {
        DIAMOND(0, R.string.randing_list_diamond_tv_str, 1),
        COINS(1, R.string.randing_list_coins_tv_str, 2),
        FANS(2, R.string.randing_list_fans_tv_str, 3);
        private int typeId;
        public int titleRes;
        public int rankKey;

        RankingListType(int id, int titleId,int rankingType) {
            typeId = id;
            titleRes = titleId;
            rankKey = rankingType;
        }

    }

}
