/*
 * Lays out the live-room bottom entries and drives their fold-out panel. bindEntries takes the
 * entries held by an EntryManager, attaches click listeners, buckets visible entries by group and
 * adds them to the left, center and right containers, and registers a lazy builder for the popup
 * group. showPopup later toggles a dialog that hosts the popup container, filling three optional
 * adapters from the popup entries split by span type. The entry lists, entryManager, popupDialog
 * and popupCallback are shared state: entryManager is set by bindEntries and then read by the
 * lookup, reporting and refresh methods.
 */
package com.torrovex.video.chat.manager.entry;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$Result;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.gamecenter.GameCenterDialog;
import entry.ExtraEntry;
import app.common.prefs.SettingsStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 底部入口 Presenter：负责 View 绑定和 UI 刷新
 */
public final class LiveBottomEntryPresenter implements EntryTag {

    /**
     * Held weakly so the presenter does not keep the context alive; showPopup returns early once
     * it has been collected.
     */
    public final WeakReference contextRef;
    public long timestamp;

    /**
     * Per-group buckets filled by bindEntries from each entry's group value 0 to 4. They are not
     * cleared in this class, so a second bindEntries call adds to what is already there.
     */
    public final ArrayList headerEntries = new ArrayList();
    public final ArrayList leftEntries = new ArrayList();
    public final ArrayList centerEntries = new ArrayList();
    public final ArrayList rightEntries = new ArrayList();
    public final ArrayList popupEntries = new ArrayList();
    /**
     * ExtraEntry items that showPopup splices into the top adapter's list at each item's own
     * index; nothing in this class adds to it.
     */
    public final ArrayList extraEntries = new ArrayList();

    public EntryHost entryManager;
    /**
     * Cached by getMainEntry; stays null until item 1 or 101 is found.
     */
    public LayoutItem mainEntry;

    /**
     * Non-null only while a dialog built by showPopup exists; both dismissPopup and showPopup
     * reset it to null after dismissing.
     */
    public Showable popupDialog;
    public final View layoutView;
    public final LinearLayout leftContainer;
    public final LinearLayout centerContainer;
    public final LinearLayout rightContainer;
    public final LinearLayout popupContainer;
    public final LiveBottomEntryLayout layout;
    /**
     * Taken from the layout's foldHost flag. When true, popup entries go into the dialog through
     * showPopup; when false, reportVisibleEntries hands them to a callback instead.
     */
    public final boolean popupEnabled;

    /**
     * Set by reportVisibleEntries; dismissPopup tells it the panel is hidden and then clears it.
     */
    public ILiveBottomEntryPresenter$ShowPopupWindowShowCallBack popupCallback = null;
    /**
     * Optional adapters for the panel's three lists, and showPopup skips any that is null. The top
     * adapter gets span-1 entries plus extras, the middle one span 2, and the bottom one every
     * other span value.
     */
    public BaseRecyclerAdapter topAdapter;
    public BaseRecyclerAdapter middleAdapter;
    public BaseRecyclerAdapter bottomAdapter;
    public GameCenterDialog.OnItemClickListener itemClickListener;

    public final GameCenterDialog.OnItemClickListener defaultItemClickListener = new LiveBottomEntryPresenter$1(this);
    /**
     * Registered on the layout's view tree observer as the last step of bindEntries.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LiveBottomEntryPresenter$2(this);

    /**
     * The constructor only caches the layout's child views; nothing is bound or added until
     * bindEntries.
     */
    public LiveBottomEntryPresenter(Context context, LiveBottomEntryLayout layout) {
        super();
        this.contextRef = new WeakReference(context);
        this.layout = layout;
        this.layoutView = layout.rootLayout;
        this.leftContainer = layout.leftLayout;
        this.centerContainer = layout.leftMatchLayout;
        this.rightContainer = layout.rightLayout;
        this.popupContainer = layout.foldEntryLayout;
        this.popupEnabled = layout.foldHost;
    }

    /**
     * Walks the tree depth-first, so every clickable descendant at any depth gets the same
     * listener, and a non-clickable ViewGroup is still searched for clickable children.
     */
    public static void setChildClickListeners(ViewGroup parent, EntryClickListener listener) {
        if (parent == null) return;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                setChildClickListeners((ViewGroup) child, listener);
            }
            if (child.isClickable()) {
                child.setOnClickListener(listener);
            }
        }
    }

    /**
     * Passing null only clears entryManager and leaves all views untouched.
     */
    public final void bindEntries(EntryHost entryHost) {
        this.entryManager = entryHost;
        if (entryHost == null) return;

        EntryManager manager = (EntryManager) entryHost;
        // Hands the root view to the manager before any entries are collected.
        manager.container = layoutView;

        // 收集所有 LayoutItem
        EntryManager.checkMainThread();
        SparseArray normalEntries = manager.normalEntries;
        SparseArray extraEntries = manager.extraEntries;
        // Normal entries come first and extra ones after, each in its SparseArray's index order;
        // that order decides ties after sorting.
        ArrayList allEntries = new ArrayList(normalEntries.size() + extraEntries.size());

        for (int i = 0; i < normalEntries.size(); i++) {
            allEntries.add(EntryManager.getEntryAt(normalEntries, i));
        }
        for (int i = 0; i < extraEntries.size(); i++) {
            allEntries.add(EntryManager.getEntryAt(extraEntries, i));
        }

        // 按 groupType 分组
        for (int i = 0; i < allEntries.size(); i++) {
            LayoutItem entry = (LayoutItem) allEntries.get(i);
            // A hidden entry gets neither listeners nor a bucket.
            if (!entry.visible) continue;

            bindEntryClick(entry, entryHost);

            // Example: group 2 goes to centerEntries and is later stretched to the width of
            // centerContainer, while a group value of 5 matches no case and the entry is not
            // placed anywhere.
            switch (entry.group) {
                case 0:
                    headerEntries.add(entry);
                    break;
                case 1:
                    leftEntries.add(entry);
                    break;
                case 2:
                    centerEntries.add(entry);
                    break;
                case 3:
                    rightEntries.add(entry);
                    break;
                case 4:
                    popupEntries.add(entry);
                    break;
            }
        }

        // 排序
        Collections.sort(headerEntries);
        // Collections.sort uses LayoutItem's natural ordering, so LayoutItem must be Comparable.
        // The sort is stable, so equal items keep their collection order.
        Collections.sort(leftEntries);
        Collections.sort(centerEntries);
        Collections.sort(rightEntries);
        Collections.sort(popupEntries);

        // 添加到 containers
        for (int row = 0; row < headerEntries.size(); row++) {
            // header entries 不渲染
        }

        for (int col = 0; col < leftEntries.size(); col++) {
            View child = ((LayoutItem) leftEntries.get(col)).view;
            // addView throws IllegalStateException if the view already has a parent, so each entry
            // view must be detached before binding.
            leftContainer.addView(child);
        }

        for (int col = 0; col < centerEntries.size(); col++) {
            LayoutItem entry = (LayoutItem) centerEntries.get(col);
            View child = entry.view;
            centerContainer.addView(child);
            // Center entries fill the container width and wrap their content height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            entry.view.setLayoutParams(params);
        }

        for (int col = 0; col < rightEntries.size(); col++) {
            View child = ((LayoutItem) rightEntries.get(col)).view;
            rightContainer.addView(child);
        }

        // Popup 延迟加载
        EntryBuilder builder = new EntryBuilder(this, popupEntries, popupContainer, popupEnabled);
        // The popup group is not built now. An EntryBuilder is stored under key 1 of the manager's
        // lazyEntries, with isLoaded false to mark it as not yet built.
        EntryManager$EntrySupplierWrapper wrapper = new EntryManager$EntrySupplierWrapper(0);
        wrapper.supplier = builder;
        wrapper.isLoaded = false;
        manager.lazyEntries.put(1, wrapper);

        // 监听布局变化
        layout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Also works with no dialog open: it still notifies and clears popupCallback, so a callback
     * set by reportVisibleEntries hears a hide with a null list.
     */
    public final void dismissPopup() {
        if (popupDialog != null) {
            ((DialogCore) popupDialog).dismiss();
            popupDialog = null;
        }
        if (popupCallback != null) {
            popupCallback.onShowAudiencePopupWindowShowOrHide(false, null);
        }
        popupCallback = null;
    }

    public final boolean isPanelShowing() {
        // Reads the dialog's isShowing field directly, so a built but hidden dialog counts as not
        // showing.
        return popupDialog != null && ((DialogCore) popupDialog).isShowing;
    }

    /**
     * Tries item 1, then item 101. The first non-null result is cached for later calls, while a
     * miss on both is retried on the next call.
     */
    public final LayoutItem getMainEntry() {
        if (mainEntry != null) return mainEntry;

        EntryManager manager = (EntryManager) entryManager;
        mainEntry = manager.findEntry(1);
        if (mainEntry == null) {
            mainEntry = manager.findEntry(101);
        }
        return mainEntry;
    }

    public final boolean isPopupEntriesHidden() {
        // Counts as hidden when no manager or callback is attached; otherwise it is hidden only
        // when the callback's isShowEntry rejects every popup entry's itemId.
        if (entryManager == null || ((EntryManager) entryManager).callback == null) return true;

        for (int i = 0; i < popupEntries.size(); i++) {
            LayoutItem entry = (LayoutItem) popupEntries.get(i);
            if (entry != null && ((EntryManager) entryManager).callback.isShowEntry(entry.itemId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Used when popupEnabled is false. It passes on only entries whose view is VISIBLE and whose
     * visible flag is set. With popupEnabled true, the callback is neither stored nor called.
     */
    public final void reportVisibleEntries(ILiveBottomEntryPresenter$ShowPopupWindowShowCallBack callBack) {
        if (popupEnabled) return;
        popupCallback = callBack;
        ArrayList showList = new ArrayList();
        for (int i = 0; i < popupEntries.size(); i++) {
            LayoutItem entry = (LayoutItem) popupEntries.get(i);
            if (entry != null && entry.view != null && entry.view.getVisibility() == View.VISIBLE && entry.visible && popupEntries.get(i) != null) {
                showList.add(popupEntries.get(i));
            }
        }
        callBack.onShowAudiencePopupWindowShowOrHide(true, showList);
    }

    /**
     * Toggles the panel: if a dialog is showing, the call only dismisses it; otherwise it builds a
     * new dialog, refills the lists and shows it.
     */
    public final void showPopup() {
        if (getMainEntry() == null || !popupEnabled) return;

        // Example: on the first call popupDialog is null, which gives true and opens the panel. A
        // second call while it is showing gives false, so the dialog is dismissed and the method
        // returns at the next check without reporting.
        boolean arrowDown = popupDialog == null || !((DialogCore) popupDialog).isShowing;
        // Captured before dismissal so that the dismiss and cancel listeners know which main entry
        // opened the panel.
        int entryId = getMainEntry().itemId;

        if (popupDialog != null) {
            ((DialogCore) popupDialog).dismiss();
            popupDialog = null;
        }

        if (!arrowDown) return;

        LMCommonImageView arrowButton = (LMCommonImageView) getMainEntry().view.findViewById(R$id.arrow_button);
        Context context = (Context) contextRef.get();
        if (context == null) return;

        // 从父容器中移除 view（避免重复添加）
        View popupView = popupContainer;
        // A view can have only one parent, so the popup container is detached from wherever it was
        // last attached before the dialog takes it as content.
        if (popupView != null) {
            ViewParent parent = popupView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(popupView);
            }
        }

        // 创建 Dialog
        popupDialog = new LMDialog.Builder<>(context)
               .setIdentifyId(ConstantStrings.bottomEntryDialogId)
               .setContentView(popupView, -1, -2)
               .setGestureMode(2)
               .setBackgroundAlpha(0.0F)
               .setOnDismissListener(new LiveBottomEntryPresenter$7(this, arrowButton, entryId))
               .setOnCancelListener(new LiveBottomEntryPresenter$6(this, arrowButton, entryId)).build();

        // 刷新所有 entry 的可见性
        if (entryManager != null) {
            ((EntryManager) entryManager).refreshAllVisibility();
        }

        // 过滤可见 entries
        ArrayList leftList = new ArrayList();
        // Lists are keyed by spanType: 1 goes to the top adapter, 2 to the middle, and any other
        // value to the bottom.
        ArrayList centerList = new ArrayList();
        ArrayList rightList = new ArrayList();

        for (int i = 0; i < popupEntries.size(); i++) {
            View ev = ((LayoutItem) popupEntries.get(i)).view;
            // An entry without a view is kept, as is one whose view is VISIBLE; only entries whose
            // view is not VISIBLE are left out.
            if (ev == null || ev.getVisibility() == View.VISIBLE) {
                LayoutItem pe = (LayoutItem) popupEntries.get(i);
                if (pe != null) {
                    switch (pe.spanType) {
                        case 1:
                            leftList.add(pe);
                            break;
                        case 2:
                            centerList.add(pe);
                            break;
                        default:
                            rightList.add(pe);
                            break;
                    }
                }
            }
            // 红点处理（特殊 entry）
            if (((LayoutItem) popupEntries.get(i)).itemId == 34 && ((LayoutItem) popupEntries.get(i)).view != null) {
                View redPoint = ((LayoutItem) popupEntries.get(i)).view.findViewById(R$id.sticker_red_point_view);
                if (redPoint != null) {
                    // Sticker and pet dots read with a default of true, so they show until their
                    // key has been written as false.
                    boolean show = SettingsStore.getInstance().getBoolean(SettingsStore.KEY_STICKER_RED_POINT, true);
                    redPoint.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
            if (((LayoutItem) popupEntries.get(i)).itemId == 39 && ((LayoutItem) popupEntries.get(i)).view != null) {
                View redPoint = ((LayoutItem) popupEntries.get(i)).view.findViewById(R$id.pet_red_point_view);
                if (redPoint != null) {
                    boolean show = SettingsStore.getInstance().getBoolean(SettingsStore.KEY_PET_RED_POINT, true);
                    redPoint.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
            if (((LayoutItem) popupEntries.get(i)).itemId == 41 && ((LayoutItem) popupEntries.get(i)).view != null) {
                View redPoint = ((LayoutItem) popupEntries.get(i)).view.findViewById(R$id.vote_red_point_view);
                if (redPoint != null) {
                    // The vote dot is shown exactly when isVisible() returns false.
                    boolean show = !SettingsStore.getInstance().isVisible();
                    redPoint.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
            if ((((LayoutItem) popupEntries.get(i)).itemId == 124 || ((LayoutItem) popupEntries.get(i)).itemId == 58) && ((LayoutItem) popupEntries.get(i)).view != null) {
                View redPoint = ((LayoutItem) popupEntries.get(i)).view.findViewById(R$id.live_setting_red_point_view);
                if (redPoint != null) {
                    SettingsStore settings = SettingsStore.getInstance();
                    // The key gets the current user id appended, so each account keeps its own
                    // clicked flag. The default false keeps the dot visible until the flag is set.
                    String key = SettingsStore.KEY_LIVE_SETTING_RED_POINT + AccountManager2.instance.getUserId();
                    boolean hasClicked = settings.getBoolean(key, false);
                    redPoint.setVisibility(hasClicked ? View.GONE : View.VISIBLE);
                }
            }
            if (((LayoutItem) popupEntries.get(i)).itemId == 57 && ((LayoutItem) popupEntries.get(i)).view != null) {
                View redPoint = ((LayoutItem) popupEntries.get(i)).view.findViewById(R$id.fans_red_point_view);
                if (redPoint != null) {
                    // The fans dot is hidden once isEnabled() returns true.
                    boolean hasClicked = SettingsStore.getInstance().isEnabled();
                    redPoint.setVisibility(hasClicked ? View.GONE : View.VISIBLE);
                }
            }
        }

        // 填充弹窗列表并显示
        if (popupEnabled) {
            // These sorts use the same natural ordering as in bindEntries and apply only to the
            // filtered lists.
            Collections.sort(leftList);
            Collections.sort(centerList);
            Collections.sort(rightList);

            if (middleAdapter != null) {
                middleAdapter.setData(centerList);
            }
            if (topAdapter != null) {
                ArrayList algratedList = leftList;
                // Extras are spliced into a copy, so leftList itself is not changed.
                if (!extraEntries.isEmpty()) {
                    algratedList = new ArrayList();
                    algratedList.addAll(leftList);
                    for (ExtraEntry extra : (ArrayList<ExtraEntry>) extraEntries) {
                        int index = extra.index;
                        // Example: with the left list [A,B,C] and one extra X at index 1, the
                        // result is [A,X,B,C], while an index of -1 or 5 appends X at the end.
                        // Each insert shifts later positions, so extras are placed in list order
                        // against the growing list.
                        if (index >= 0 && index < algratedList.size()) {
                            algratedList.add(index, extra);
                        } else {
                            algratedList.add(extra);
                        }
                    }
                }
                topAdapter.setData(algratedList);
            }
            if (bottomAdapter != null) {
                bottomAdapter.setData(rightList);
            }

            // The adapters are filled before show, so the dialog opens with the current data.
            popupDialog.show();
            if (arrowButton != null) {
                if (entryId == 101) {
                    arrowButton.setImageResource(R$drawable.liveup_arrow_up);
                } else {
                    arrowButton.setImageResource(R$drawable.liveup_arrow_up);
                }
            }
        }

        // Reported with button 8 and action 1 whenever the panel is opened, but not when the call
        // only closes it.
        EntryStatReporter.report(8, 1, "", "");
    }

    /**
     * The root view gets a listener whose last argument is 0, and every clickable descendant gets
     * a separate one with 1. A clickable child consumes its own click, so the two handlers tell
     * the cases apart.
     */
    public final void bindEntryClick(LayoutItem entry, EntryHost entryHost) {
        if (entry.view == null) return;

        entry.view.setOnClickListener(new EntryClickListener(this, entry, entryHost, 0));

        if (entry.view instanceof ViewGroup) {
            setChildClickListeners((ViewGroup) entry.view,
                new EntryClickListener(this, entry, entryHost, 1));
        }
    }

    /**
     * Updates item 65's icon and label from the interaction gift config of the hosting
     * UpLiveActivity. A switchValue of 1 shows the open state; any other value or a null config
     * shows the closed state. If the context is not an UpLiveActivity, nothing changes.
     */
    public final void refreshGiftEntry() {
        if (entryManager == null) return;

        LayoutItem giftEntry = ((EntryManager) entryManager).findEntry(65);
        if (giftEntry == null || giftEntry.view == null) return;

        Context context = layout.getContext();
        if (context != null && context instanceof UpLiveActivity) {
            UpLiveActivity act = (UpLiveActivity) context;
            QueryInteractionGiftConfigMessage$Result config = act.interactionGiftConfig;
            LMCommonImageView iconView = (LMCommonImageView) giftEntry.view.findViewById(R$id.iv_layout_change);
            TextView textView = (LMTextView) giftEntry.view.findViewById(R$id.tv_layout_change);
            if (iconView != null) {
                iconView.setImageResource(config != null && config.switchValue == 1 ? R$drawable.gift_set_open : R$drawable.gift_set_close);
            }
            if (textView != null) {
                textView.setText(config != null && config.switchValue == 1 ? layout.getContext().getString(R$string.gift_set_gift_list_on) : layout.getContext().getString(R$string.gift_set_gift_list_off));
            }
        }
    }


}
