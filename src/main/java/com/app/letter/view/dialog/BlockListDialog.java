/*
 * Shows a 384dp-tall, full-width dialog with a transparent background: a ViewPager of list
 * fragments, a row of tab labels and a sliding cursor under the selected tab. The caller must set
 * accountId, sourceId, isOwner, showAdminGuide, callback and openLastTab before onRestore, because
 * onRestore reads them to build the pages and configure the tabs. The page listener,
 * updateIndicator and updateTabStyles all share currentTab. The listener animates the cursor by a
 * relative offset, while updateIndicator places it absolutely on first layout and on configuration
 * changes.
 */
package com.app.letter.view.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.adapter.InviteFraListAdapter;
import com.app.letter.view.fragment.AdminMsgListFragment;
import com.app.letter.view.fragment.BannedListFragment;
import com.app.livesdk.R;
import com.app.util.ActionReporter;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class BlockListDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public String accountId = "";
    public ViewPager viewPager;
    public View titleLayout;
    public View cursorView;
    public LMTextView disableTab;
    public LMTextView adminTab;
    public LMTextView blackTab;
    public InviteFraListAdapter pagerAdapter;

    public ObjectAnimator cursorAnimator;


    /**
     * Fragments in page order. The first page is always added, so the list is never empty after
     * onRestore, and its size divides the width in the cursor math. The layouts are: owner gets
     * disable, black and admin (3 pages); a non-owner with the guide gets disable, black and admin
     * messages (3); a non-owner without the guide gets disable and admin messages (2).
     */
    public final ArrayList pages = new ArrayList();

    /**
     * Index of the selected page, updated only in onPageSelected.
     */
    public int currentTab = 0;
    public LowMemImageView dialogIcon;
    public boolean isOwner = true;
    public boolean showAdminGuide = false;
    public String sourceId = "";

    public AdminMsgListFragment.OnAddAdminMsgCallBack callback;
    /**
     * Only honoured for non-owners, who then open on the last page.
     */
    public boolean openLastTab; // 默认false

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant020)
                .setContentView(R.layout.dialog_user_block, ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dipToPxRounded(384.0f))
                .setGestureMode(2)
                .setBackgroundAlpha(0.0f)
                .build();
    }


    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Cleared first so that a restore rebuilds the pages instead of appending a second set.
        pages.clear();
        BannedListFragment disableFragment = new BannedListFragment();
        disableFragment.listType = 1;
        disableFragment.ownerKey = accountId;
        disableFragment.targetId = sourceId;
        pages.add(disableFragment);
        // The black list page uses the same condition under which blackTab stays visible below.
        if (isOwner || showAdminGuide) {
            BannedListFragment blackFragment = new BannedListFragment();
            blackFragment.listType = 2;
            blackFragment.ownerKey = accountId;
            blackFragment.targetId = sourceId;
            pages.add(blackFragment);
        }
        // The last page differs by role, and only the non-owner page receives callback.
        if (isOwner) {
            BannedListFragment adminFragment = new BannedListFragment();
            adminFragment.listType = 3;
            adminFragment.ownerKey = accountId;
            adminFragment.targetId = sourceId;
            pages.add(adminFragment);
        } else {
            AdminMsgListFragment adminMsgFragment = new AdminMsgListFragment();
            adminMsgFragment.chatId = sourceId;
            adminMsgFragment.addMsgCallBack = callback;
            pages.add(adminMsgFragment);
        }


        pagerAdapter = new InviteFraListAdapter(getFragmentManager(), pages);
        viewPager = (ViewPager) findDialogView(R.id.viewpager_content);
        titleLayout = findDialogView(R.id.layout_title);
        cursorView = findDialogView(R.id.cursor_switch);
        disableTab = (LMTextView) findDialogView(R.id.txt_disable);
        adminTab = (LMTextView) findDialogView(R.id.txt_admin);
        blackTab = (LMTextView) findDialogView(R.id.txt_black);
        dialogIcon = (LowMemImageView) findDialogView(R.id.dialog_icon);

        // Hidden exactly when no black list page was added.
        if (!isOwner && !showAdminGuide) {
            blackTab.setVisibility(View.GONE);
        }

        if (isOwner) {
            dialogIcon.setVisibility(View.GONE);
        } else {
            dialogIcon.setVisibility(View.VISIBLE);
        }

        if (isOwner) {
            adminTab.setAppText(R.string.admin_list);
        } else {
            adminTab.setAppText(R.string.super_admin_comments_title);
        }

        disableTab.setOnClickListener(this);
        adminTab.setOnClickListener(this);
        blackTab.setOnClickListener(this);
        dialogIcon.setOnClickListener(this);

        // Posted so that it runs after layout. It places the cursor for the current screen width,
        // then chooses the start page.
        titleLayout.post(new Runnable() {
            @Override
            public void run() {
                updateIndicator(DisplayUtils.computeScreenWidth());
                if (!isOwner && openLastTab) {
                    viewPager.setCurrentItem(pages.size() - 1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        });
        // A limit of 2 keeps every page of a three-page layout alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                int old = currentTab;
                currentTab = i;
                if (old != i) {
                    // The cursor moves by the page delta times the tab width, starting from its
                    // current translation. For example, an owner on a 1080px screen has three
                    // pages, so itemWidth is 360; going from page 0 to page 2 slides the cursor
                    // 720px over 250ms.
                    int diff = i - old;
                    int padding = isOwner ? 0 : DisplayUtils.dipToPxRounded(34.0f);
                    int itemWidth = (DisplayUtils.computeScreenWidth() - padding) / pages.size();
                    cursorAnimator = ObjectAnimator.ofFloat(cursorView, View.TRANSLATION_X,
                            cursorView.getTranslationX(), cursorView.getTranslationX() + diff * itemWidth);
                    cursorAnimator.setDuration(250);
                    cursorAnimator.start();
                }

                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Styles the tabs for the initial currentTab before any page change arrives.
        updateTabStyles();

    }

    // the dialog proxy has no configuration hook: the host's configuration change is passed here by hand
    public final void onConfigurationChanged(Configuration conf) {
        // screenWidthDp is in dp, so it is converted to pixels before updateIndicator divides it.
        int screenWidth = DisplayUtils.dipToPxRounded(conf.screenWidthDp);
        updateIndicator(screenWidth);
    }

    /**
     * Sets the cursor without animation to the middle of the current tab, pulled back by 4.5dp.
     * For example, an owner on a 1080px screen with three pages has itemWidth 360 and margin 180
     * minus 4.5dp, so on tab 1 the translation is 540 minus 4.5dp. Non-owners lose 34dp of width
     * first.
     */
    public final void updateIndicator(int screenWidth) {
        // Returns early when called before onRestore has bound the views, such as a configuration
        // change that comes first.
        if (cursorView == null) {
            return;
        }
        int paddingStartEnd = isOwner ? 0 : DisplayUtils.dipToPxRounded(34.0f);
        int totalWidth = screenWidth - paddingStartEnd;
        int itemWidth = totalWidth / pages.size();
        int margin = itemWidth / 2 - DisplayUtils.dipToPxRounded(4.5f);
        cursorView.setTranslationX(currentTab * itemWidth + margin);
    }


    @Override
    public final void onClick(View v) {
        // Tab taps are ignored (only tracked) while the cursor animates, because onPageSelected
        // starts the next slide from the live translation and would otherwise build on a
        // mid-animation position.
        if (v.getId() == R.id.txt_disable) {
            if (cursorAnimator != null && cursorAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ActionReporter.reportCode(161016);
            viewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.txt_admin) {
            if (cursorAnimator != null && cursorAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The admin label targets index 2 and the black label targets index 1, matching the
            // branches in updateTabStyles.
            viewPager.setCurrentItem(2);

            if (showAdminGuide) {
                ActionReporter.reportCode(161018);
            }
        } else if (v.getId() == R.id.txt_black) {
            if (cursorAnimator != null && cursorAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            viewPager.setCurrentItem(1);

            ActionReporter.reportCode(161014);
        } else if (v.getId() == R.id.dialog_icon) {
            ActionReporter.reportCode(161013);
            if (callback != null) {
                callback.onGuideClick(showAdminGuide);
            }
        }
        // Reached by every branch that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Highlights the tab for currentTab at 18sp bold in the highlight color and sets the others to
     * 14sp regular in black99. Index 0 selects the disable tab, 2 selects the admin tab, and any
     * other index selects the black tab.
     */
    public final void updateTabStyles() {

        if (currentTab == 0) {
            disableTab.setTextColor(ResourceManager.getInstance().getColor(R.color.home_tab_text_color_new_normal));
            adminTab.setTextColor(ResourceManager.getInstance().getColor(R.color.black99));
            BeanHelper.setTextColorRes(blackTab, R.color.black99);

            disableTab.setTextSize(18f);
            adminTab.setTextSize(14f);
            blackTab.setTextSize(14f);

            disableTab.setTypeface(Typeface.DEFAULT_BOLD);
            adminTab.setTypeface(Typeface.DEFAULT);
            blackTab.setTypeface(Typeface.DEFAULT);

        } else if (currentTab == 2) {
            disableTab.setTextColor(ResourceManager.getInstance().getColor(R.color.black99));
            adminTab.setTextColor(ResourceManager.getInstance().getColor(R.color.home_tab_text_color_new_normal));
            BeanHelper.setTextColorRes(blackTab, R.color.black99);

            disableTab.setTextSize(14f);
            adminTab.setTextSize(18f);
            blackTab.setTextSize(14f);

            disableTab.setTypeface(Typeface.DEFAULT);
            adminTab.setTypeface(Typeface.DEFAULT_BOLD);
            blackTab.setTypeface(Typeface.DEFAULT);

        } else {
            disableTab.setTextColor(ResourceManager.getInstance().getColor(R.color.black99));
            BeanHelper.setTextColorRes(adminTab, R.color.black99);
            blackTab.setTextColor(ResourceManager.getInstance().getColor(R.color.home_tab_text_color_new_normal));

            disableTab.setTextSize(14f);
            adminTab.setTextSize(14f);
            blackTab.setTextSize(18f);

            disableTab.setTypeface(Typeface.DEFAULT);
            adminTab.setTypeface(Typeface.DEFAULT);
            blackTab.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


}
