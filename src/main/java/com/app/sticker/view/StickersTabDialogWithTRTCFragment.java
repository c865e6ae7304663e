/*
 * Runs the beauty panel dialog, which is a ViewPager of beauty, makeup, sticker, filter and
 * self-mask background pages, all backed by a shared TEBeautyKit and a shared TECustomControlArea.
 * Data arrives through setFilterItems, setStickers and setSelfMaskBgs, and each of these calls
 * setupPager. setupPager builds the pages only when filter items are set, stickers are set (if
 * showSticker), panelReady is true and the activity is alive; otherwise it keeps the progress view
 * showing. After building, it restores the user's saved effect list into the kit.
 * saveEffectSettings writes the list back on page changes, destroy and dismiss, and the revert
 * button's confirm path clears effects and reselects the first item of each list.
 */
package com.app.sticker.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.a_2;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.sp.MmkvPreferences;
import com.app.filter.view.FilterFragment;
import com.app.filter.view.FilterItemData;
import com.app.filter.view.FilterItemView;
import com.app.filter.view.FilterNewFragment;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.trtc.trtc_beauty.view.BaseTRTCFragment;
import com.app.trtc.trtc_beauty.view.TRTCBeatFragment;
import com.app.trtc.trtc_beauty.view.TRTCMakeupFragment;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.TEPanelViewResModel;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.utils.provider.ProviderUtils;
import com.tencent.effect.beautykit.view.dialog.TETipDialog;
import com.tencent.effect.beautykit.view.panelview.custom.TECustomControlArea;
import com.vk.sdk.api.model.b;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 美颜面板
 */
public class StickersTabDialogWithTRTCFragment extends StickersTabDialogFragment {

    /**
     * Storage key prefix for saved effect lists. Both the reader in setupPager and
     * saveEffectSettings append the current user id, so each account keeps its own settings.
     */
    public static final String EFFECT_LIST_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Builds one tracking event. The tracer from the first call is threaded through the next five
     * calls, with page, section, tab, index1 and index2 in that order. The content goes in under
     * one more key, and the event is sent with report().
     */
    public static void trackStickerEvent(int page, int index1, int index2, String section, String tab, String content) {
        DualTracerImpl pageView = b.c("", "", StringDecryptor.decrypt("", ""));
        b.n("", "", StringDecryptor.decrypt("", ""), pageView, page);
        b.o("", "", StringDecryptor.decrypt("", ""), pageView, section);
        b.o("", "", StringDecryptor.decrypt("", ""), pageView, tab);
        b.n("", "", StringDecryptor.decrypt("", ""), pageView, index1);
        b.n("", "", StringDecryptor.decrypt("", ""), pageView, index2);
        pageView.addParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content);
        pageView.report();
    }

    /**
     * Passed as the page argument to every trackStickerEvent call in this class.
     */
    public int reportPage = 11;
    // 美颜组件
    public TRTCBeatFragment beautyFragment;
    /**
     * Created in setupPager along with beautyFragment. The revert path and page changes both
     * rebind it to controlArea.
     */
    public TRTCMakeupFragment makeupFragment;
    /**
     * The sticker page. It is created only when showSticker is true, so every use checks it for
     * null.
     */
    public StickersNewFragment stickersFragment2;
    /**
     * Built once the pages are assembled. pageChangeListener2 reads its titles for tracking.
     */
    public StickerPagerAdapter pagerAdapter;
    // 美颜UI面板布局
    public TECustomControlArea controlArea;

    // 美颜 kit
    public TEBeautyKit beautyKit = null;

    /**
     * The same list object is handed to the filter page as its items. Selection flags are flipped
     * on these entries, and selectedFilterIndex2 indexes into this list.
     */
    public ArrayList<FilterItemData> filterItems2;
    public int selectedFilterIndex2;
    /**
     * Set only by setSelfMaskBgs. setupPager will not build the pages until it is true, so the
     * self-mask list must arrive (even if empty) before the panel appears.
     */
    public boolean panelReady = false;
    // 当前页面索引
    public int currentPageIndex = 0;

    /**
     * Builds the dialog with gestures disabled and a fully transparent background. The layout
     * holds the pager, the tabs, the progress view and the kit's control area.
     */
    @Override
    public final Showable createDialog(Context activity) {
        return new LMDialog.Builder<>(activity)
                .setIdentifyId(ConstantStrings.stickerTabDialogId)
                .setContentView(R.layout.sticker_tab_dialog_with_trtc_fragment)
                .setGestureMode(2)
                .setGestureEnable(false)
                .setBackgroundAlpha(0.0f)
                .build();
    }

    /**
     * Binds the pager, tabs and progress view and wires the revert button. It ends with setupPager
     * in case the data arrived before the views existed.
     */
    @Override
    public final void initViews() {
        viewPager = (ViewPager) findView(R.id.sticker_view_pager);
        // Attached before any adapter is set, so the first real page selection is reported too.
        viewPager.addOnPageChangeListener(pageChangeListener2);
        tabLayout = (SmartTabLayout) findView(R.id.sticker_filter_tabs);
        progressView = findView(R.id.progress_sticker);
        LinearLayout relLayoutRevert = (LinearLayout) findView(com.tencent.effect.beautykit.R.id.te_panel_expand_view_top_right_layout);
        // Tapping revert records two tracking events first, then asks for confirmation. Nothing is
        // reset unless the right button is chosen.
        relLayoutRevert.setOnClickListener((v) -> {
            trackStickerEvent(reportPage, 1, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            trackStickerEvent(reportPage, 1, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            TETipDialog.showRevertDialog(activity, new TETipDialog.TipDialogClickListener() {
                @Override
                public void onLeftBtnClick(Button leftBtn) {
                    // Choosing the left button only records an event; effects and selections stay
                    // as they are.
                    trackStickerEvent(reportPage, 1, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                }

                @Override
                public void onRightBtnCLick(Button rightBtn) {
                    // Hides the seek bar first, so no slider stays bound to an effect that is
                    // about to be zeroed.
                    if (controlArea != null)
                        controlArea.hideSeekBar();

                    // The reset runs in two steps. Three "none" items are applied right away. A
                    // second list is then posted to the main looper; it holds a zero-valued copy
                    // of every effect still in use plus the same three "none" items, so effects
                    // that remain after the first call are also cleared.
                    if (beautyKit != null) {
                        ArrayList<TEUIProperty.TESDKParam> sdkParam = new ArrayList<>();
                        sdkParam.add(ProviderUtils.createNoneItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        sdkParam.add(ProviderUtils.createNoneItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        sdkParam.add(ProviderUtils.createNoneItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        beautyKit.setEffectList(sdkParam);
                        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            public void run() {
                                if (beautyKit != null) {
                                    // 构造所有效果值为 0 的列表
                                    ArrayList<TEUIProperty.TESDKParam> resetEffectParams = new ArrayList<>();
                                    if (beautyKit != null) {
                                        // Read after the first setEffectList, so it reflects
                                        // whatever the kit still reports as active. Entries with
                                        // no effectName are skipped because a name is needed to
                                        // address the effect.
                                        List<TEUIProperty.TESDKParam> currentEffects = beautyKit.getInUseSDKParamList();
                                        if (currentEffects != null && !currentEffects.isEmpty()) {
                                            for (TEUIProperty.TESDKParam param : currentEffects) {
                                                if (param != null && param.effectName != null) {
                                                    TEUIProperty.TESDKParam resetParam = new TEUIProperty.TESDKParam();
                                                    resetParam.effectName = param.effectName;
                                                    // Each copy keeps only the name. Its value is 0, its
                                                    // resource path is empty and its extra info is a
                                                    // fresh map, so no old resource or extra setting is
                                                    // carried into the reset.
                                                    resetParam.effectValue = 0;
                                                    resetParam.resourcePath = "";
                                                    resetParam.extraInfo = new HashMap<>();
                                                    resetEffectParams.add(resetParam);
                                                }
                                            }
                                        }
                                    }

                                    resetEffectParams.add(ProviderUtils.createNoneItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    resetEffectParams.add(ProviderUtils.createNoneItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                    resetEffectParams.add(ProviderUtils.createNoneItem(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                                    if (!resetEffectParams.isEmpty()) {
                                        beautyKit.setEffectList(resetEffectParams);
                                    }
                                }
                            }
                        });
                    }

                    // The control area is rebound now and again in a runnable posted to the pager.
                    // resetPanelSelection then runs on the later pass, after the pager has handled
                    // the tab change below.
                    if (beautyFragment != null) {
                        beautyFragment.setControlArea(controlArea);
                    }

                    if (makeupFragment != null) {
                        makeupFragment.setControlArea(controlArea);
                    }

                    if (viewPager != null) {
                        viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                if (beautyFragment != null) {
                                    beautyFragment.setControlArea(controlArea);
                                }
                                if (makeupFragment != null) {
                                    makeupFragment.setControlArea(controlArea);
                                }

                                if (null != beautyFragment)
                                    beautyFragment.resetPanelSelection();
                                if (null != makeupFragment)
                                    makeupFragment.resetPanelSelection();
                            }
                        });
                    }

                    // 重置到第一个页签
                    if (viewPager != null) {
                        // After the reversal in setupPager the beauty page is first, so revert
                        // returns to it.
                        viewPager.setCurrentItem(0);
                    }

                    // The first-item reselection below runs only when a listener exists, because
                    // each simulated click ends up in listener callbacks.
                    if (listener != null) {
                        // 选择第一个滤镜效果
                        if (filterFragment != null) {
                            // Reselects the first filter by simulating a click on it. The bound
                            // view holder's view is used when position 0 is on screen; otherwise a
                            // new FilterItemView stands in. For example, with filter 3 selected,
                            // the click gives pos 0, which differs from 3, so the listener is
                            // asked, item 3 is unmarked and the index becomes 0.
                            if (filterItems2 != null && filterItems2.size() > 0) {
                                FilterItemData item = filterItems2.get(0);
                                if (item != null) {
                                    FilterNewFragment filterNewFragment = (FilterNewFragment) filterFragment;
                                    List<FilterItemData> list = filterNewFragment.items;
                                    if (list != null && list.size() > 0 && filterNewFragment.adapter2 != null) {
                                        FilterItemData itemData = list.get(0);
                                        if (itemData != null) {
                                            RecyclerView.ViewHolder holder = filterNewFragment.recyclerView.findViewHolderForAdapterPosition(0);
                                            if (holder != null && holder.itemView instanceof FilterItemView) {
                                                FilterItemView itemView = (FilterItemView) holder.itemView;
                                                if (filterNewFragment.gridInterface != null) {
                                                    filterNewFragment.gridInterface.onStickerClicked(itemView, itemData);
                                                }
                                            } else if (filterNewFragment.gridInterface != null) {
                                                FilterItemView itemView = new FilterItemView(filterNewFragment.activity);
                                                filterNewFragment.gridInterface.onStickerClicked(itemView, itemData);
                                            }
                                        }
                                    }
                                    // Forced to 0 after the simulated click, so the first filter
                                    // ends up selected even if the listener rejected that click.
                                    selectedFilterIndex2 = 0;
                                    item.selected = true;
                                    filterFragment.setSelectedPosition(0);
                                }
                            }
                        }
                        // 选择第一个贴纸
                        if (stickersFragment2 != null) {
                            // Same simulated-click approach for stickers. When no view holder is
                            // bound at position 0, the fallback goes through the adapter's item
                            // click listener with position 0 rather than through gridInterface.
                            if (stickers != null && stickers.size() > 0) {
                                StickersItem item = stickers.get(0);
                                if (item != null) {
                                    StickersNewFragment fragment2 = stickersFragment2;
                                    List<StickersItem> items = fragment2.stickers;
                                    if (items != null && items.size() > 0 && fragment2.adapter != null) {
                                        StickersItem itemData = items.get(0);
                                        if (itemData != null) {
                                            RecyclerView.ViewHolder holder = fragment2.recyclerView.findViewHolderForAdapterPosition(0);
                                            if (holder != null && holder.itemView instanceof StickersItemView2) {
                                                StickersItemView2 itemView = (StickersItemView2) holder.itemView;
                                                if (fragment2.gridInterface != null) {
                                                    fragment2.gridInterface.onStickerClicked(itemView, itemData);
                                                }
                                            } else if (fragment2.adapter.itemClickListener != null) {
                                                StickersItemView2 itemView = new StickersItemView2(fragment2.activity);
                                                fragment2.adapter.itemClickListener.onStickerItemClick(itemView, itemData, 0);
                                            }
                                        }
                                    }
                                    stickersFragment2.setSelectedSticker(item);
                                }
                            }
                        }
                        // 选择第一个自拍背景效果
                        if (selfMaskBGFragment != null) {
                            // Same approach for the self-mask page, using the stickerListener
                            // installed in setupPager for both the bound and fallback views.
                            if (selfMaskBgs != null && selfMaskBgs.size() > 0) {
                                StickersItem item = selfMaskBgs.get(0);
                                if (item != null) {
                                    SelfMaskBGNewFragment fragment2 = (SelfMaskBGNewFragment) selfMaskBGFragment;
                                    List<StickersItem> items = fragment2.stickers;
                                    if (items != null && items.size() > 0 && fragment2.adapter != null) {
                                        StickersItem itemData = items.get(0);
                                        if (itemData != null) {
                                            RecyclerView.ViewHolder holder = fragment2.recyclerView.findViewHolderForAdapterPosition(0);
                                            if (holder != null && holder.itemView instanceof StickersItemView2) {
                                                StickersItemView2 itemView = (StickersItemView2) holder.itemView;
                                                if (fragment2.stickerListener != null) {
                                                    fragment2.stickerListener.onStickerClicked(itemView, itemData);
                                                }
                                            } else if (fragment2.stickerListener != null) {
                                                StickersItemView2 itemView = new StickersItemView2(fragment2.activity);
                                                fragment2.stickerListener.onStickerClicked(itemView, itemData);
                                            }
                                        }
                                    }
                                    selfMaskBGFragment.selectSticker(item);
                                }
                            }
                        }
                    }

                    // Recorded after the confirmed reset is fully set up; the posted runnables may
                    // still be pending at this point.
                    trackStickerEvent(reportPage, 1, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                }
            });
        });

        setupPager();
    }

    /**
     * Does nothing with its arguments.
     */
    @Override
    public final void setBeautyParams(int smooth, int whiten, int ruddy, int shrinkFace) {
    }

    @Override
    public final void setFilterItems(ArrayList<FilterItemData> items) {
        // Stores the list and retries the page build, since filter items are one of setupPager's
        // required inputs.
        this.filterItems2 = items;
        setupPager();
    }

    @Override
    public final void setSelfMaskBgs(ArrayList<StickersItem> selfMaskBgs) {
        // panelReady is set before the call so that setupPager can get past its readiness check.
        // The dataReady test skips the call entirely once data is marked ready.
        panelReady = true;
        this.selfMaskBgs = selfMaskBgs;
        if (!dataReady) {
            setupPager();
        }
    }

    @Override
    public final void selectSticker(StickerBean sticker) {
        // Only the sticker page is updated. If showSticker is false, or the pages aren't built
        // yet, the call has no effect.
        if (null != stickersFragment2) {
            stickersFragment2.setSelectedSticker(sticker);
        }
    }

    @Override
    public final void setSelfMaskSticker(StickerBean sticker) {
        // The sticker is stored as well as forwarded. setupPager hands the stored value to a
        // self-mask page it creates later, so a selection made before the build is not lost.
        this.selfMaskSticker = sticker;
        if (null != selfMaskBGFragment) {
            selfMaskBGFragment.selectSticker(sticker);
        }
    }

    @Override
    public final void setStickers(List<StickersItem> stickers) {
        // Stickers are required only when showSticker is true. Storing them retries the build.
        this.stickers = stickers;
        setupPager();
    }

    /**
     * Builds every page and the adapter once all inputs are present. If any check fails, it falls
     * through to show the progress view, and the next set* call retries. It returns at once when
     * dataReady is set.
     */
    public final void setupPager() {
        if (dataReady) {
            return;
        }
        // Equivalent to requiring stickers only when showSticker is true.
        if (!showSticker || (showSticker && stickers != null)) {
            if (filterItems2 != null) {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && panelReady) {
                    // Each of the beauty, lut and makeup resource paths gets its own builder,
                    // which is passed with the shared key through the same pair of helper calls.
                    // The finished model goes to the TEUIConfig singleton before either kit
                    // fragment is created.
                    TEPanelViewResModel teUIConfig = new TEPanelViewResModel();
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder beautyPath = new StringBuilder();
                    a_2.v("", "", StringDecryptor.decrypt("", ""), beautyPath, key);
                    teUIConfig.beauty = a_2.C("", "", StringDecryptor.decrypt("", ""), beautyPath);
                    StringBuilder lutPath = new StringBuilder();
                    a_2.v("", "", StringDecryptor.decrypt("", ""), lutPath, key);
                    teUIConfig.lut = a_2.C("", "", StringDecryptor.decrypt("", ""), lutPath);
                    StringBuilder makeupPath = new StringBuilder();
                    a_2.v("", "", StringDecryptor.decrypt("", ""), makeupPath, key);
                    teUIConfig.makeup = a_2.C("", "", StringDecryptor.decrypt("", ""), makeupPath);

                    TEUIConfig.getInstance().setTEPanelViewRes(teUIConfig);

                    // The self-mask page is added only for a non-empty list. Its click handler
                    // clears the current filter selection for every item except the one whose id
                    // matches the compared value, and then forwards the click to the listener.
                    if (selfMaskBgs != null && !selfMaskBgs.isEmpty()) {
                        StickerBean sticker = selfMaskSticker;
                        List<StickersItem> bgs = this.selfMaskBgs;
                        StickersGridFragment.StickerGridInterface stickerGrideInterface = new StickersGridFragment.StickerGridInterface() {
                            @Override
                            public void onStickerClicked(View view, StickersItem item) {
                                // 取消当前选中的滤镜
                                if (!item.id.equalsIgnoreCase(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                    if (selectedFilterIndex2 != 0) {
                                        if (filterFragment != null) {
                                            filterItems2.get(selectedFilterIndex2).selected = false;
                                            selectedFilterIndex2 = 0;
                                            trackStickerEvent(reportPage, 2, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.name);
                                        }
                                    }
                                }

                                if (listener != null) {
                                    listener.onSelfMaskBgClicked(view, item);
                                }
                            }
                        };
                        // Receives the selected sticker and list captured above, then joins the
                        // shared fragments list. It is the first one added, so after the reversal
                        // it becomes the last page.
                        SelfMaskBGFragment maskFragment = new SelfMaskBGNewFragment();
                        maskFragment.selectedSticker = sticker;
                        maskFragment.stickers = bgs;
                        maskFragment.stickerListener = stickerGrideInterface;
                        selfMaskBGFragment = maskFragment;
                        fragments.add(maskFragment);
                        ActionReporter.reportCode(11009);
                    }

                    // One control area is shared by the beauty and makeup fragments. Whichever
                    // page is active must be rebound to it, which pageChangeListener2 does.
                    controlArea = (TECustomControlArea) findView(R.id.te_custom_control_area);
                    Bundle beautyArgs = new Bundle();
                    TRTCBeatFragment beatFragment = new TRTCBeatFragment();
                    // Both kit fragments get the kit as it is at build time. If beautyKit is still
                    // null here, they are given null.
                    beatFragment.beautyKit = beautyKit;
                    beatFragment.setArguments(beautyArgs);
                    beautyFragment = beatFragment;
                    beautyFragment.setControlArea(controlArea);
                    beautyFragment.listener = new BaseTRTCFragment.onEventClickListener() {

                        @Override
                        public void onClick(TEUIProperty properties) {
                            // The depth argument counts levels in the property tree: 1 when there
                            // is no parent, 2 when the parent has no parent, 3 otherwise. For
                            // example, a leaf under a category under a root reports 3.
                            trackStickerEvent(reportPage, properties.parentUIProperty == null ? 1 : properties.parentUIProperty.parentUIProperty == null ? 2 : 3, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), properties.displayName);
                        }

                        @Override
                        public void onClickCustomSeg(TEUIProperty properties) {

                        }
                    };

                    Bundle makeupArgs = new Bundle();
                    TRTCMakeupFragment trtcMakeupFragment = new TRTCMakeupFragment();
                    trtcMakeupFragment.beautyKit = beautyKit;
                    trtcMakeupFragment.setArguments(makeupArgs);
                    makeupFragment = trtcMakeupFragment;
                    makeupFragment.setControlArea(controlArea);
                    makeupFragment.listener = new BaseTRTCFragment.onEventClickListener() {
                        @Override
                        public void onClick(TEUIProperty properties) {
                            // Same depth rule as the beauty page, tagged with the property's
                            // display name.
                            trackStickerEvent(reportPage, properties.parentUIProperty == null ? 1 : properties.parentUIProperty.parentUIProperty == null ? 2 : 3, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), properties.displayName);
                        }

                        @Override
                        public void onClickCustomSeg(TEUIProperty properties) {

                        }
                    };

                    // The selected index at build time becomes the filter page's initial
                    // highlight. Later changes go through setSelectedPosition.
                    int position = selectedFilterIndex2;
                    ArrayList<FilterItemData> items = filterItems2;
                    FilterFragment.FilterGridInterface gridInterface1 = new FilterFragment.FilterGridInterface() {
                        @Override
                        public void onStickerClicked(View view, FilterItemData data) {
                            // The position comes from indexOf, which uses equals on the shared
                            // list. Tapping the already selected filter does nothing. A listener
                            // returning false vetoes the change before any flag or index is
                            // touched.
                            int pos = filterItems2.indexOf(data);
                            if (pos != selectedFilterIndex2) {
                                if (listener != null) {
                                    if (!listener.onFilterClicked(view, data, pos)) {
                                        return;
                                    }
                                }
                                data.selected = true;
                                if (pos != selectedFilterIndex2) {
                                    // The old entry is unmarked before the index moves, so at most
                                    // one filter carries the selected flag through this path.
                                    filterItems2.get(selectedFilterIndex2).selected = false;
                                    selectedFilterIndex2 = pos;
                                }
                                if (filterFragment != null) {
                                    filterFragment.setSelectedPosition(pos);
                                }
                                trackStickerEvent(reportPage, 2, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), data.label);
                            }
                        }
                    };
                    filterFragment = new FilterNewFragment();
                    filterFragment.selectedPosition = position;
                    filterFragment.items = items;
                    filterFragment.gridInterface = gridInterface1;
                    fragments.add(filterFragment);

                    // The sticker page's click handler copies id, name, url and type into a fresh
                    // StickerBean. It updates the highlight, forwards the click and records the
                    // item name.
                    if (showSticker) {
                        StickerBean sticker = selectedSticker;
                        List<StickersItem> items2 = stickers;
                        StickersGridFragment.StickerGridInterface stickerGrideInterface = new StickersGridFragment.StickerGridInterface() {
                            @Override
                            public void onStickerClicked(View view, StickersItem item) {
                                selectedSticker = new StickerBean();
                                selectedSticker.id = item.id;
                                selectedSticker.name = item.name;
                                selectedSticker.url = item.url;
                                selectedSticker.type = item.type;
                                if (null != stickersFragment2) {
                                    stickersFragment2.setSelectedSticker(selectedSticker);
                                }
                                if (StickersTabDialogWithTRTCFragment.this.listener != null) {
                                    listener.onStickerClicked(view, item);
                                }
                                trackStickerEvent(reportPage, 2, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), item.name);
                            }
                        };
                        stickersFragment2 = new StickersNewFragment();
                        stickersFragment2.selectedSticker = sticker;
                        stickersFragment2.stickers = items2;
                        stickersFragment2.gridInterface = stickerGrideInterface;
                        fragments.add(stickersFragment2);
                    }

                    // Makeup and beauty are added last so that, after the reversal, the order
                    // becomes beauty, makeup, sticker (if shown), filter, then self-mask (if any).
                    // This matches the adapter's title arrays.
                    fragments.add(makeupFragment);
                    fragments.add(beautyFragment);

                    Collections.reverse(fragments);
                    // 以下是重组后的fragments
                    for (int i = 0; i < fragments.size(); i++) {
                        Fragment fragment = fragments.get(i);
                    }
                    // The adapter holds the same list object. getItemPosition returning
                    // POSITION_NONE makes the pager rebuild pages whenever the data set is
                    // reported changed.
                    pagerAdapter = new StickerPagerAdapter(getFragmentManager(), fragments, showSticker);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(initialPage);
                    tabLayout.setViewPager(viewPager);
                    // Hidden only on a successful build. The early return below keeps the
                    // fall-through from showing it again.
                    progressView.setVisibility(View.GONE);

                    // Restores this user's effects. The stored string is parsed by Gson into a
                    // list of SDK params. A missing value yields an empty string and is skipped,
                    // and a parse failure is only printed, leaving the list null.
                    List<TEUIProperty.TESDKParam> effectList = null;
                    try {
                        MmkvPreferences sdVideoCache = MmkvPreferences.getDefault();
                        String listStr = sdVideoCache.mmkv.decodeString(EFFECT_LIST_KEY + AccountManager2.instance.getUserId(), "");
                        if (!listStr.isEmpty()) {
                            Type resultType = new TypeToken<List<TEUIProperty.TESDKParam>>() {
                            }.getType();
                            effectList = new Gson().fromJson(listStr, resultType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Applied only when the list is non-empty and the kit exists. Both kit
                    // fragments are then rebound to the control area after the kit's values
                    // change.
                    if (effectList != null && !effectList.isEmpty() && beautyKit != null) {
                        beautyKit.setEffectList(effectList);
                        if (beautyFragment != null) {
                            beautyFragment.setControlArea(controlArea);
                        }
                        if (makeupFragment != null) {
                            makeupFragment.setControlArea(controlArea);
                        }
                    }
                    return;
                }
            }
        }
        // Any unmet condition ends here, so the spinner stays visible until a later set* call
        // completes the build.
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Exports the kit's in-use params and stores them under the per-user key that setupPager reads
     * back with Gson. An empty export is not written, so earlier saved settings survive.
     * Exceptions are printed and swallowed.
     */
    public final void saveEffectSettings(){
        if (beautyKit!=null){
            try {
                String saveStr = beautyKit.exportInUseSDKParam();
                if (!saveStr.isEmpty()){
                    MmkvPreferences sdVideoCache = MmkvPreferences.getDefault();
                    sdVideoCache.putString(EFFECT_LIST_KEY + AccountManager2.instance.getUserId(),saveStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Supplies the pager's pages and tab titles from the shared fragment list. It picks one of two
     * title sets depending on whether the sticker page exists.
     */
    public static class StickerPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Order matches the fragment order after the reversal in setupPager: beauty, makeup,
         * sticker, filter, self-mask.
         */
        String[] titles = {
                ResourceManager.getInstance().getString(R.string.beauty_tencent),
                ResourceManager.getInstance().getString(R.string.beauty_makeup),
                ResourceManager.getInstance().getString(R.string.sticker_tencent),
                ResourceManager.getInstance().getString(R.string.filter_tencent),
                ResourceManager.getInstance().getString(R.string.anchor_level_tab_self)};

        /**
         * Same order with the sticker title removed, used when showSticker is false.
         */
        String[] noStickerTitles = {
                ResourceManager.getInstance().getString(R.string.beauty_tencent),
                ResourceManager.getInstance().getString(R.string.beauty_makeup),
                ResourceManager.getInstance().getString(R.string.filter_tencent),
                ResourceManager.getInstance().getString(R.string.anchor_level_tab_self)};
        private List<Fragment> mFragments;
        private boolean mShowSticker;

        public StickerPagerAdapter(FragmentManager fm, List<Fragment> mFragments, boolean showSticker) {
            super(fm);
            this.mFragments = mFragments;
            this.mShowSticker = showSticker;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the end yield null instead of throwing.
            if (position >= mFragments.size()) {
                return null;
            }
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Always answers POSITION_NONE, so every page is recreated when the adapter is
            // notified of a change.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position beyond the chosen array gives an empty title. For example, with stickers
            // shown but no self-mask page, there are four pages and the fifth title is never
            // requested.
            if (!mShowSticker) {
                return noStickerTitles != null && position < noStickerTitles.length ? noStickerTitles[position] : "";
            } else {
                return titles != null && position < titles.length ? titles[position] : "";
            }
        }

    }

    /**
     * Handles each page selection. It forwards the position to the listener, logs self-mask
     * visits, saves effect settings on every selection, hides the seek bar on a real switch,
     * rebinds the control area to kit pages, and records the page title.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener2 = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (listener != null) {
                listener.onPageSelected(position);
            }

            // Indexes the shared list directly. Both codes are reported only when the selected
            // page is the self-mask fragment.
            if (fragments.get(position) instanceof SelfMaskBGFragment) {
                ActionReporter.reportCode(11000);
                ActionReporter.reportCode(11001);
            }

            // Saving on every selection persists kit changes made on the page being left, before
            // the dismiss or destroy hooks run.
            saveEffectSettings();

            if (controlArea != null) {
                // Reselecting the current index returns here, so the rebinding and tracking below
                // are skipped. Since the index starts at 0, a first selection of page 0 also stops
                // here when a control area exists.
                if (currentPageIndex == position) {
                    return;
                }
                currentPageIndex = position;
                controlArea.hideSeekBar();
            }
            if (position < fragments.size()) {
                Fragment fragment = fragments.get(position);
                // Only the kit fragments, beauty and makeup, take the shared control area.
                // Sticker, filter and self-mask pages are left untouched.
                if (fragment instanceof BaseTRTCFragment) {
                    BaseTRTCFragment f = (BaseTRTCFragment) fragment;
                    if (f != null) {
                        if (controlArea != null) {
                            f.setControlArea(controlArea);
                        }
                    }
                }
            }
            // The tab title becomes the event content, read back through the adapter so it matches
            // what the tab shows.
            trackStickerEvent(reportPage, 1, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(pagerAdapter.getPageTitle(position)));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public final void onDestroyDialog() {
        // 保存面板参数
        saveEffectSettings();
    }

    @Override
    public final void onDismissed() {
        // 保存面板参数
        saveEffectSettings();
    }

    /**
     * Delegates the name lookup to the filter page. It returns null before the pages are built.
     */
    @Override
    public final FilterItemView findFilterItemView(String name) {
        if (filterFragment != null) {
            return filterFragment.findItemViewByName(name);
        }
        return null;
    }

    /**
     * Scans only the recycler's attached children, so an item scrolled off screen is not found and
     * null is returned. TextUtils.equals also treats two null urls as a match.
     */
    @Override
    public final StickersItemView2 findStickerItemView(String url) {
        if (null != stickersFragment2 && null != stickersFragment2.recyclerView) {
            for (int i = 0; i < stickersFragment2.recyclerView.getChildCount(); i++) {
                View view = stickersFragment2.recyclerView.getChildAt(i);
                if (view != null && view instanceof StickersItemView2) {
                    StickersItemView2 itemView2 = (StickersItemView2) view;
                    StickerBean stickerBean = itemView2.getData();
                    if (stickerBean != null) {
                        if (TextUtils.equals(stickerBean.url, url)) {
                            return itemView2;
                        }
                    }
                }
            }
        }
        return null;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
