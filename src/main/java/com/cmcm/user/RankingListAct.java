/*
 * Shows the ranking page with one tab per ranking type enabled in cloud config, up to three tabs.
 * getTypeInfos builds and sorts the enabled types. onCreate numbers them by position, inflates a
 * tab for each, and selects the type requested through the intent, or else the first one.
 * selectType recolors the tabs, adds a RankingListHomeFra to the chosen position's container the
 * first time it is chosen, and shows only that container. Tab taps reach selectType through
 * onClick and onTabClicked, which also report a click event carrying the date last passed in
 * through onDateSelected.
 */
package com.cmcm.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.user.fra.RankingListFra;
import com.cmcm.user.fra.RankingListHomeFra;
import com.cmcm.util.CloudConfigDefine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankingListAct extends BaseActivity implements View.OnClickListener, RankingListHomeFra.RankingListHomeFraCallBack {
    /**
     * Intent extra holding the requested RankingListType as a Serializable; startWithType writes
     * it and onCreate reads it.
     */
    public static final String PARAMS_EXTRA_KEY_LISTTYPE = "key_ranking_list_type";

    private View fra1Layout;
    private View fra2Layout;
    private View fra3Layout;
    private View leftButton;

    private LinearLayout tabRoot;
    /**
     * Enabled types in display order; onCreate sets each entry's position to its index.
     */
    private List<RankingListTypeInfo> typeInfos = new ArrayList<>();
    /**
     * -1 means no tab has been chosen yet, so the first selectType call always goes ahead, since
     * positions start at 0.
     */
    private int selectedIndex = -1;
    private RankingListHomeFra.RankingListType selectedType;
    /**
     * Stays null until the fragment reports a date through onDateSelected, and until then
     * trackClick sends 0 for kid.
     */
    private RankingListFra.RankingListDate selectedDate;



        /* for: arguments */
    /**
     * 启动排行榜页面，包含元组类型
     *
     * @param context 上下文
     * @param type    元组类型
     */
    public static void startWithType(Context context, RankingListHomeFra.RankingListType type) {
        // A null context starts nothing. A null type adds no extra, and onCreate then falls back
        // to the first tab.
        if (context != null) {
            Intent i = new Intent();
            if (type != null) {
                i.putExtra(PARAMS_EXTRA_KEY_LISTTYPE, type);
            }
            i.setClass(context, RankingListAct.class);
            context.startActivity(i);
        }
    }

    /**
     * 启动排行榜页面，不包含元组类型
     *
     * @param context 上下文
     */
    public static void startDefault(Context context) {
        startWithType(context, null);
    }

        /* for: life cycle */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ranking_list);

        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the activity was started without a type.
            selectedType = (RankingListHomeFra.RankingListType) intent.getSerializableExtra(PARAMS_EXTRA_KEY_LISTTYPE);
        }

        tabRoot = (LinearLayout) findViewById(R.id.randing_list_tab_root);

        typeInfos = getTypeInfos();

        // With no enabled types, no tabs are built and nothing is selected further down.
        if (typeInfos != null && typeInfos.size() != 0) {
            tabRoot.removeAllViews();

            // Positions must be set before createTab runs, because createTab turns each position
            // into the tab's view id. Example: with only coins and fans enabled and coins sorted
            // first, coins gets 0 and the id ranking_list_tab_id1, and fans gets 1 and
            // ranking_list_tab_id2.
            for (int i = 0; i < typeInfos.size(); ++i) {
                typeInfos.get(i).position = i;
            }

            List<RankingListTypeInfo> displayTypeInfos = typeInfos;
            if (displayTypeInfos != null && displayTypeInfos.size() > 0) {
                int count = displayTypeInfos.size();
                // Each branch gives every tab weight 1 so the tabs share the row's width evenly.
                // getTypeInfos adds at most three types, so no other count reaches here.
                if (count == 1) {
                    TextView tab1 = createTab(displayTypeInfos.get(0));
                    // The tag carries the type info back to onTabClicked when the tab is tapped.
                    tab1.setTag(displayTypeInfos.get(0));
                    tab1.setOnClickListener(this);
                    LinearLayout.LayoutParams params = createTabParams();
                    params.weight = 1.0f;
                    addTab(tab1, params);
                } else if (count == 2) {
                    TextView tab1 = createTab(displayTypeInfos.get(0));
                    tab1.setTag(displayTypeInfos.get(0));
                    tab1.setOnClickListener(this);
                    LinearLayout.LayoutParams params = createTabParams();
                    params.weight = 1.0f;
                    addTab(tab1, params);

                    TextView tab2 = createTab(displayTypeInfos.get(1));
                    tab2.setTag(displayTypeInfos.get(1));
                    tab2.setOnClickListener(this);
                    LinearLayout.LayoutParams params2 = createTabParams();
                    params2.weight = 1.0f;
                    addTab(tab2, params2);
                } else if (count == 3) {
                    DimenUtils.dpToPx(30.0f);
                    TextView tab1 = createTab(displayTypeInfos.get(0));
                    tab1.setTag(displayTypeInfos.get(0));
                    tab1.setOnClickListener(this);
                    LinearLayout.LayoutParams params = createTabParams();
                    params.weight = 1.0f;
                    addTab(tab1, params);

                    TextView tab2 = createTab(displayTypeInfos.get(1));
                    tab2.setTag(displayTypeInfos.get(1));
                    tab2.setOnClickListener(this);
                    LinearLayout.LayoutParams params2 = createTabParams();
                    params2.weight = 1.0f;
                    addTab(tab2, params2);

                    TextView tab3 = createTab(displayTypeInfos.get(2));
                    tab3.setTag(displayTypeInfos.get(2));
                    tab3.setOnClickListener(this);
                    LinearLayout.LayoutParams params3 = createTabParams();
                    params3.weight = 1.0f;
                    addTab(tab3, params3);
                }
            }
        }

        fra1Layout = findViewById(R.id.randing_list_fra_ll1);
        fra2Layout = findViewById(R.id.randing_list_fra_ll2);
        fra3Layout = findViewById(R.id.randing_list_fra_ll3);

        leftButton = findViewById(R.id.img_left);
        leftButton.setOnClickListener(this);

        RankingListTypeInfo selectedTypeInfo = null;
        if (selectedType != null && typeInfos != null) {
            for (RankingListTypeInfo typeInfo : typeInfos) {
                // Types are compared by identity, and the first entry of the requested type wins.
                if (typeInfo.type == selectedType) {
                    selectedTypeInfo = typeInfo;
                    break;
                }
            }

        }

        // A requested type that is disabled or absent falls back to the first tab in the order set
        // by getTypeInfos' sort.
        if (selectedTypeInfo != null) {
            selectType(selectedTypeInfo);
        } else {
            if (typeInfos.size() > 0){
                selectType(typeInfos.get(0));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建tab，并按位置设置ID
     *
     * @param typeInfo tab存储
     * @return tab对象
     */
    private TextView createTab(RankingListTypeInfo typeInfo) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.textview_roboto_medium, null);

        TextView tab = (TextView) v;
        tab.setTextSize(16);
        tab.setGravity(Gravity.CENTER);

        if (typeInfo != null && typeInfo.type != null) {
            // Tab ids come from positions 0 to 2, which selectType and onClick look up; an entry
            // with no type gets neither an id nor a title.
            tab.setId(tabIdForIndex(typeInfo.position));
            tab.setText(typeInfo.type.titleRes);
        }

        return tab;
    }

    /**
     * 使用index获得TAB控件ID
     *
     * @param index tab 下标
     * @return tabId
     */
    private static int tabIdForIndex(int index) {
        // Positions 0 to 2 map to the three tab ids and -1 maps to the empty id; any other index
        // gives -1, so index 3 returns -1.
        int id = -1;

        if (index == 0) {
            id = R.id.ranking_list_tab_id1;
        } else if (index == 1) {
            id = R.id.ranking_list_tab_id2;
        } else if (index == 2) {
            id = R.id.ranking_list_tab_id3;
        } else if (index == -1) {
            id = R.id.ranking_list_tab_empty_id0;
        }

        return id;
    }

    /**
     * 返回tab的层级设置
     *
     * @return 层级设置
     */
    private static LinearLayout.LayoutParams createTabParams() {
        // The width wraps the text while the weight set by the caller spreads the remaining width;
        // the height fills the tab row.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void addTab(TextView tab, LinearLayout.LayoutParams params) {
        if (tab != null && params != null) {
            tab.setLayoutParams(params);

            // Tabs are added only when tabRoot exists, which onCreate sets before it builds any
            // tab.
            if (tabRoot != null) {
                tabRoot.addView(tab);
            }
        }
    }

    /**
     * 使用元组类型信息来选中一个类型
     */
    private void selectType(RankingListTypeInfo newType) {
        // Choosing the tab that is already selected does nothing.
        if (newType.position != selectedIndex) {
            selectedIndex = newType.position;
            selectedType = newType.type;

            // Tabs are found by their position ids; with fewer than three types, the missing ones
            // come back null and are skipped when recolored.
            TextView tab1 = (TextView) findViewById(tabIdForIndex(0));
            TextView tab2 = (TextView) findViewById(tabIdForIndex(1));
            TextView tab3 = (TextView) findViewById(tabIdForIndex(2));
            // A tab is colored as selected only when its id matches the new position's id; for
            // example, choosing position 1 colors ranking_list_tab_id2 as selected and the other
            // two as normal.
            updateTabColor(tab1, tab1 != null && tab1.getId() == tabIdForIndex(newType.position));
            updateTabColor(tab2, tab2 != null && tab2.getId() == tabIdForIndex(newType.position));
            updateTabColor(tab3, tab3 != null && tab3.getId() == tabIdForIndex(newType.position));

            int fraId;
            // Each position has its own container, and anything outside 0 to 2 uses the first one,
            // though onCreate assigns only 0 to 2.
            if (newType.position == 0) {
                fraId = R.id.randing_list_fra1;
            } else if (newType.position == 1) {
                fraId = R.id.randing_list_fra2;
            } else if (newType.position == 2) {
                fraId = R.id.randing_list_fra3;
            } else {
                fraId = R.id.randing_list_fra1;
            }

            // A container gets its fragment only the first time its position is chosen. Later
            // choices just switch container visibility, so each fragment keeps its loaded state.
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            if (getSupportFragmentManager().findFragmentById(fraId) == null) {
                RankingListHomeFra rankingListHomeFra = new RankingListHomeFra();
                rankingListHomeFra.listType = newType.type;
                getSupportFragmentManager().beginTransaction().replace(fraId, rankingListHomeFra).commitAllowingStateLoss();
            }

            // INVISIBLE keeps hidden containers in the layout rather than removing their space.
            fra1Layout.setVisibility(newType.position == 0 ? View.VISIBLE : View.INVISIBLE);
            fra2Layout.setVisibility(newType.position == 1 ? View.VISIBLE : View.INVISIBLE);
            fra3Layout.setVisibility(newType.position == 2 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void updateTabColor(TextView tabView, boolean isSelected) {
        if (tabView != null) {
            tabView.setTextColor(getResources().getColor(isSelected ? R.color.ranking_list_tab_textcolor_selected : R.color.ranking_list_tab_textcolor_normal));
        }
    }


    /**
     * 动态获取顶部元组类型，需要填入元组类型，以及排序信息
     *
     * @return 元组类型列表
     */
    public static List<RankingListTypeInfo> getTypeInfos() {
        // Each enabled cloud config flag adds one entry carrying its config value, so the list
        // holds zero to three types; RankingListComparator then sets the tab order.
        List<RankingListTypeInfo> infos = new ArrayList<>();

        boolean diamond = CloudConfigDefine.isDiamondRankingEnabled();
        boolean coins = CloudConfigDefine.isCoinsRankingEnabled();
        boolean fans = CloudConfigDefine.isFansRankingEnabled();

        if (diamond) {
            RankingListTypeInfo t = new RankingListTypeInfo();
            t.configValue = CloudConfigDefine.getDiamondRankingConfig();
            t.type = RankingListHomeFra.RankingListType.DIAMOND;
            infos.add(t);
        }

        if (coins) {
            RankingListTypeInfo t = new RankingListTypeInfo();
            t.configValue = CloudConfigDefine.getCoinsRankingConfig();
            t.type = RankingListHomeFra.RankingListType.COINS;
            infos.add(t);
        }

        if (fans) {
            RankingListTypeInfo t = new RankingListTypeInfo();
            t.configValue = CloudConfigDefine.getFansRankingConfig();
            t.type = RankingListHomeFra.RankingListType.FANS;
            infos.add(t);
        }

        Collections.sort(infos, new RankingListComparator());

        return infos;
    }

    @Override
    public void onClick(View v) {
        // All three tab ids share one handler, and the left image closes the page; other views are
        // ignored.
        switch (v.getId()) {
            case R.id.ranking_list_tab_id1:
                onTabClicked(v);
                break;
            case R.id.ranking_list_tab_id2:
                onTabClicked(v);
                break;
            case R.id.ranking_list_tab_id3:
                onTabClicked(v);
                break;
            case R.id.img_left:
                finish();
                break;
        }
    }

    private void onTabClicked(View tab) {
        if (tab != null) {
            Object tag = tab.getTag();
            // A selection happens only for views tagged with a type info, and onCreate tags every
            // tab this way.
            if (tag != null && tag instanceof RankingListTypeInfo) {
                RankingListTypeInfo newType = (RankingListTypeInfo) tag;
                selectType(newType);
                // The click is reported even when the tapped tab was already selected and
                // selectType did nothing. The report carries the current date choice, click value
                // 3, an empty userid2 and rank 0.
                trackClick(newType.type, selectedDate, 3, "", 0);
            }
        }
    }

    @Override
    public final void onDateSelected(RankingListFra.RankingListDate rankingListDate) {
        // Only stores the date for later click reports; the tab selection does not change.
        if (selectedDate != rankingListDate) {
            selectedDate = rankingListDate;
        }
    }


    /**
     * 顶部元组信息，包含类型、配置值及位置
     */
    public static class RankingListTypeInfo {
        /**
         * Value read from cloud config for this type, set by getTypeInfos.
         */
        public int configValue;
        public RankingListHomeFra.RankingListType type;

        /**
         * Index in the sorted list, assigned in onCreate; it picks the tab id and the fragment
         * container.
         */
        public int position;
    }

        /* for: track */

    /**
     * 排行榜顶部元组类型  日榜/周榜 点击事件统计
     */
    public static void trackClick(RankingListHomeFra.RankingListType type, RankingListFra.RankingListDate date, int click, String userid2, int rank) {
        // A null type or date is reported as 0, and userid1 is always the current account's uid.
        new BaseTracerImpl("kewl_clickleaderboard")
                .set("type1",
                        type != null ? type.rankKey : 0)
                .set("kid", date != null ? date.tabPosition : 0)
                .set("click", click)
                .set("userid1", AccountManager2.getInstance().getCurrentUid())
                .set("userid2", userid2)
                .set("rank", rank).report();
    }

    /**
     * 排行榜顶部元组类型  日榜/周榜 页面显示统计
     */
    public static void trackShow(int type, int kid) {
        // Sends the given type and kid unchanged in a show event.
        new BaseTracerImpl("kewl_showleaderboard")
                .set("type1", type)
                .set("kid", kid)
                .report();
    }

}
