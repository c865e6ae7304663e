/*
 * Shows a full-width bottom dialog with one or two tabs over a ViewPager for a bag item. The
 * exchange page is added whenever the product is non-null, and the give page only when
 * product.status is 1. onRestore builds the TabItem list, wires the tab headers and attaches a
 * page listener. That listener is the only place currentIndex changes: it slides a cursor view
 * under the tabs and restyles the tab titles. Header taps only call setCurrentItem, so they reach
 * the same listener. The product must be non-null, because onRestore reads product.status outside
 * the null-guarded block.
 */
package com.app.user.bag.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.live.chat.RoomItem;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.uicommon.R;
import com.app.user.bag.game.LMBagBombExchangeFragment;
import com.app.user.bag.game.LMBagBombGiveFragment;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LMProExchangeOrGiveDialog extends LMDialogFragmentProxy implements View.OnClickListener {


    public View exchangeLayout;
    public View giveLayout;
    public View cursorView;
    public TextView exchangeText;
    public TextView giveText;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public ObjectAnimator switchAnimator;

    /**
     * Horizontal distance the cursor travels per tab, taken from RendaBexUtils.calcColumnWidth for
     * two columns of the screen width.
     */
    public final int cursorStepWidth = RendaBexUtils.calcColumnWidth(160.0F, DisplayUtils.computeScreenWidth(), 2);
    public final RoomItem product;

    /**
     * Position of the selected page; written by onPageSelected and read by updateTabStyle and the
     * cursor animation.
     */
    public int currentIndex = 0;

    public LMBagBombExchangeFragment exchangeFragment;
    public LMBagBombGiveFragment giveFragment;
    /**
     * List order fixes the page positions: exchange is page 0 and give, when present, is page 1.
     */
    public final ArrayList<TabItem> tabItems = new ArrayList<>();

    public LMProExchangeOrGiveDialog(RoomItem product) {
        this.product = product;
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);

        // The dialog is anchored to the bottom, spans the screen width and is 576 dp high.
        return builder.setIdentifyId(ConstantStrings.stringConstant270).setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL).setCancelable(true)
                .setContentView(R.layout.lm_game_exchange_give, DisplayUtils.computeScreenWidth(), DisplayUtils.dipToPxRounded(576.0F))
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {

        DialogWindowController dialogFrame = getDialogFrame();
        dialogFrame.setMode(3);

        if (product != null) {
            exchangeFragment = new LMBagBombExchangeFragment();
            exchangeFragment.item = product;
            tabItems.add(new TabItem(ResourceManager.getInstance().getString(R.string.lm_game_dialog_exchange), exchangeFragment, 0));

            // The give page exists only for status 1, so the adapter reports either 1 or 2 pages.
            if (product.status == 1) {
                giveFragment = new LMBagBombGiveFragment();
                giveFragment.item = product;
                tabItems.add(new TabItem(ResourceManager.getInstance().getString(R.string.lm_game_dialog_give), giveFragment, 1));
            }

        }

        viewPager = (ViewPager) findDialogView(R.id.market_viewpager);

        exchangeLayout = findDialogView(R.id.layout_exchange);
        exchangeLayout.setOnClickListener(this);
        giveLayout = findDialogView(R.id.layout_give);
        giveLayout.setOnClickListener(this);
        cursorView = findDialogView(R.id.cursor_switch);

        exchangeText = (TextView) findDialogView(R.id.txt_exchange);
        giveText = (TextView) findDialogView(R.id.txt_give);

        // The cursor is shown only when there are two tabs to move between.
        if (product.status == 1) {
            giveLayout.setVisibility(View.VISIBLE);
            cursorView.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) cursorView.getLayoutParams();
            int width = DisplayUtils.dipToPxRounded(12.0F);
            // Centers the 12 dp cursor under the first tab: start margin is half a step minus half
            // the cursor width, e.g. a 540 px step and a 36 px cursor give 270 - 18 = 252 px.
            layoutParams.setMarginStart(cursorStepWidth / 2 - width / 2);
            cursorView.setLayoutParams(layoutParams);
        } else {
            giveLayout.setVisibility(View.GONE);
            cursorView.setVisibility(View.GONE);
        }
        // The public constructor ignores the behavior argument and delegates to the
        // single-argument FragmentPagerAdapter constructor.
        pagerAdapter = new PagerAdapter(getFragmentManager(), 0);
        List<TabItem> list = tabItems;
        pagerAdapter.setItemList(list);
        viewPager.setAdapter(pagerAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                int oldIndex = currentIndex;
                currentIndex = position;

                if (oldIndex != position) {
                    // The move is relative to the current translation: going from page 0 to 1 with
                    // a 540 px step adds 540, and going back subtracts 540. The cursor therefore
                    // stays aligned only if each move starts from a settled position.
                    switchAnimator = ObjectAnimator.ofFloat(cursorView, View.TRANSLATION_X,
                            cursorView.getTranslationX(),
                            cursorView.getTranslationX() + (position - oldIndex) * cursorStepWidth);
                    switchAnimator.setDuration(200);
                    switchAnimator.start();
                }

                updateTabStyle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager is already on page 0 here, so onPageSelected does not fire; that is why
        // updateTabStyle is called explicitly at the end of onRestore.
        viewPager.setCurrentItem(0);

        findDialogView(R.id.iv_close_dialog).setOnClickListener(this);

        updateTabStyle();
    }

    @Override
    public final void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_close_dialog) {
            dismiss();
        } else if (id == R.id.layout_exchange) {
            // Header taps are ignored while the cursor is still moving. Otherwise a new relative
            // animation would start from a mid-flight translation and leave the cursor off its
            // tab. The click is still tracked before returning.
            if (switchAnimator != null && switchAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            viewPager.setCurrentItem(0);
        } else if (id == R.id.layout_give) {
            if (switchAnimator != null && switchAnimator.isRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            viewPager.setCurrentItem(1);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The selected tab gets the select color, bold type and 18 sp; the other tab gets the unselect
     * color, normal type and 14 sp. An index other than 0 or 1 leaves both styles unchanged.
     */
    public final void updateTabStyle() {
        if (currentIndex == 0) {
            exchangeText.setTextColor(ResourceManager.getInstance().getColor(R.color.share_tab_color_select));
            exchangeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            giveText.setTextColor(ResourceManager.getInstance().getColor(R.color.share_tab_color_un_select));
            giveText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            giveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            exchangeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else if (currentIndex == 1) {
            exchangeText.setTextColor(ResourceManager.getInstance().getColor(R.color.share_tab_color_un_select));
            giveText.setTextColor(ResourceManager.getInstance().getColor(R.color.share_tab_color_select));
            exchangeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            giveText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            giveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            exchangeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * Serves fragments and titles straight from the list by position; setItemList stores the list
     * reference it is given, here tabItems.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        private List<TabItem> mItemList = new ArrayList<TabItem>();

        public PagerAdapter(FragmentManager fm, int behavior) {
            this(fm);
        }

        private PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setItemList(List<TabItem> mItemList) {
            this.mItemList = mItemList;
        }

        @Override
        public Fragment getItem(int position) {

            return mItemList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mItemList.get(position).getTitle();
        }


    }

    /**
     * Holds a tab's title, fragment and id; the adapter looks tabs up by list position, not by id.
     */
    public static class TabItem {
        int id;

        String title;
        Fragment fragment;

        public TabItem(String title, Fragment fragment, int id) {
            this.title = title;
            this.id = id;
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }


        public int getId() {
            return id;
        }


        public String getTitle() {
            return title;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
