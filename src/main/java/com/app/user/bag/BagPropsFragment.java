/*
 * Bag props screen with a collapsible list of inner tabs above a ViewPager2. onViewCreated fills
 * titleMap with localized tab titles keyed by integer, binds the views, installs the tab adapter
 * and then calls loadProps. loadProps shows the loading bar and sends an HTTP message whose result
 * goes to a BagResultCallback2 that holds this fragment; the tag edit dialog listener calls it
 * again after edits. The arrow toggles the tab list between one scrolling row and a three-column
 * grid.
 */
package com.app.user.bag;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.bubbles.MultiTypeHttpMessage;

import java.util.ArrayList;

public class BagPropsFragment extends BaseFra implements View.OnClickListener {
    public static final String KEY_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Argument key for the tab to open; it is read in onCreate.
     */
    public static final String ARG_TAB_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public BagInnerFragmentAdapter innerAdapter;
    public LMCommonImageView arrowImage;
    public ProgressBar loadingBar;
    public BagInnerTabAdapter tabAdapter;
    public RecyclerView tabRecycler;
    public ViewPager2 viewPager;
    public int currentPosition = 0;
    public final ArrayList allItems = new ArrayList();
    public final ArrayList useItems = new ArrayList();
    public final ArrayList otherItems = new ArrayList();
    public final ArrayMap titleMap = new ArrayMap();
    /**
     * False means the tabs show as a single horizontal row; onClick flips this flag.
     */
    public boolean expanded = false;
    /**
     * -1 means the arguments did not request a tab.
     */
    public int initialTab = -1;

    public final void loadProps() {
        // Views must already be bound here; the first call comes at the end of onViewCreated,
        // after loadingBar has been set.
        this.loadingBar.setVisibility(View.VISIBLE);
        BagResultCallback2 callback =
            new BagResultCallback2(this, 1);
        SessionManager$BaseSessionHttpMsg2 msg =
            new MultiTypeHttpMessage(true,
                25);
        // The callback is attached before build() and sending, so the response is delivered to it.
        msg.setCallback(callback);
        msg.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(msg);
    }

    @Override
    public final void onClick(View v) {
        if (v == this.arrowImage) {
            ViewGroup.LayoutParams lp = this.tabRecycler.getLayoutParams();
            // Collapsing: the list shrinks back to a 36 dp horizontal strip.
            if (this.expanded) {
                this.arrowImage.setImageRes(R$drawable.icon_bag_tab_expand);
                lp.height = DisplayUtils.dipToPxRounded(36.0f);
                this.tabRecycler.setLayoutManager(
                    new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
            } else {
                // Expanding: the list grows to fit all tabs in a three-column grid.
                this.arrowImage.setImageRes(R$drawable.icon_bag_tab_fold);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.tabRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }
            boolean wasExpanded = this.expanded;
            this.expanded = !wasExpanded;
            // The old state becomes wrapContent, so the expanded grid gets stretched tabs (false)
            // and the collapsed row gets natural-width tabs (true); the rebind on the next line
            // applies this.
            this.tabAdapter.wrapContent = wasExpanded;
            this.tabAdapter.notifyDataSetChanged();
            // Assigning the params again is what applies the changed height.
            this.tabRecycler.setLayoutParams(lp);
        }
        // Reported for every click, including clicks on views other than the arrow.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to -1 when the argument is absent.
            this.initialTab = arguments.getInt(ARG_TAB_ID, -1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.fragment_bag_props_item_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayMap titleMap = this.titleMap;
        if (titleMap != null) {
            // Each call stores the title under the given key and returns the key for the next tab.
            Integer allTabKey = 1;
            // The literal keys in this chain are 1, 2, 4 through 22, then 24, 25, 23 and 26; 3
            // does not appear.
            Integer useTabKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bag_new_ui_all_tab, titleMap, allTabKey, 2);
            Integer danmakuKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bag_new_ui_use_tab, titleMap, useTabKey, 4);
            Integer cardsKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_danmakustyle, titleMap, danmakuKey, 5);
            Integer joinStyleKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_cards, titleMap, cardsKey, 6);
            Integer dialogBorderKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_joinstyle, titleMap, joinStyleKey, 7);
            Integer headBorderKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_dialogborder, titleMap, dialogBorderKey, 8);
            Integer constellationKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_headborder, titleMap, headBorderKey, 9);
            Integer liveRoomTagKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.feature_selvavik_menu_name, titleMap, constellationKey, 10);
            Integer dressKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bag_menu_live_room_tag, titleMap, liveRoomTagKey, 11);
            Integer chatPopKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.person_dress_bag_menu, titleMap, dressKey, 12);
            Integer beamBorderKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_chatpop, titleMap, chatPopKey, 13);
            Integer hostTitleKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_beam_border_decorate, titleMap, beamBorderKey, 14);
            Integer fragmentKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_host_title_decorate, titleMap, hostTitleKey, 15);
            Integer featureCardKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_fragment, titleMap, fragmentKey, 16);
            Integer specialNameKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.feature_card_bag_menu_name, titleMap, featureCardKey, 17);
            Integer chatroomPopKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_special_name, titleMap, specialNameKey, 18);
            Integer cardBackgroundKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_chatroom_pop, titleMap, chatroomPopKey, 19);
            Integer broadcastBannerKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.nobility_bag_item_me_page_card_background, titleMap, cardBackgroundKey, 20);
            Integer nameEndLightKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.nobility_bag_item_boradcast_banner, titleMap, broadcastBannerKey, 21);
            Integer honorKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.nobility_bag_item_name_end_light, titleMap, nameEndLightKey, 22);
            Integer nineBeamItemKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.honor, titleMap, honorKey, 24);
            Integer nineBeamRippleKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bag_tab_nine_beam_item_bg, titleMap, nineBeamItemKey, 25);
            Integer otherKey =
                FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bag_tab_nine_beam_ripple_bg, titleMap, nineBeamRippleKey, 23);
            // The key returned by the last call gets the PK live gift tab title.
            titleMap.put(FaceCameraHelper.putResourceValue(ResourceManager.getInstance(), R$string.bagproduct_item_other, titleMap, otherKey, 26),
                ResourceManager.getInstance().getString(R$string.pk_live_gift_tab_name));
        }
        this.tabRecycler = (RecyclerView) view.findViewById(R$id.rv_tab_list);
        this.arrowImage = (LMCommonImageView) view.findViewById(R$id.iv_line_arrow);
        this.viewPager = (ViewPager2) view.findViewById(R$id.vp_bag_fragment);
        this.loadingBar = (ProgressBar) view.findViewById(R$id.pb_props_loading);
        // Starts as the collapsed horizontal row, matching expanded being false.
        this.tabRecycler.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        // Swiping is turned off, so pages change only when code sets the current item.
        this.viewPager.setUserInputEnabled(false);
        this.tabRecycler.setNestedScrollingEnabled(false);
        this.tabAdapter = new BagInnerTabAdapter(this.activity);
        // Tab clicks go to a BagTabClickHandler that holds this fragment.
        this.tabAdapter.childClickListener = new BagTabClickHandler(this);
        this.tabRecycler.setAdapter(this.tabAdapter);
        this.arrowImage.setOnClickListener(this);
        // Called last, after loadingBar and the adapter are bound, because loadProps uses
        // loadingBar at once.
        loadProps();
    }
}
