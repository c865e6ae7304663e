/*
 * Bottom-sheet dialog for configuring an AI mode, with a basic page and a pro page in a two-tab
 * pager plus save and close buttons. show() checks its guards, copies the session key, config,
 * activity and callback into a new instance and shows it. onRestore then binds the views, wires
 * the adapter, tab strip and page listener, and posts the initial tab update for page 0. The
 * adapter creates the page fragments lazily and keeps them in fields, so the page listener can
 * reach them.
 */
package com.torrovex.video.chat.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.security.util.ManagedDialog;
import com.app.user.bag.BagClickHandler;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.fragment.AIModeBasicFragment;
import com.torrovex.video.chat.fragment.AIModeProFragment;
import com.torrovex.video.chat.model.AIConfigMessage;
import com.torrovex.video.chat.model.AIConfigMessage$Result;

public class AIModeSetupDialog extends LMDialogFragmentProxy{
    /**
     * Shared by all instances: set in onRestore, cleared in onDismissed, and checked by show() to
     * refuse a second dialog.
     */
    public static boolean isShowing;
    public AIModeBasicFragment basicFragment;
    public AIModeProFragment proFragment;
    public SmartTabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public LMTextView btnSave;
    public LMCommonImageView btnClose;
    public String sessionKey;
    public AIModeSetupCallback callback;
    public AIConfigMessage$Result aiConfig;
    /**
     * 0 for the basic page, 1 for the pro page; updated by the page listener.
     */
    public int currentPage;
    public Activity activity;

    public static void show(String sessionKey, AIConfigMessage$Result aiConfig,
                            FragmentActivity activity, FragmentManager fm, final AIModeSetupCallback callback) {
        // Each guard returns silently and creates no dialog: one already showing, an activity that
        // ManagedDialog rejects, or a null session key.
        if (isShowing) {
            return;
        }
        if (!ManagedDialog.isActivityValid(activity)) {
            return;
        }
        if (sessionKey == null) {
            return;
        }

        AIModeSetupDialog dialog = new AIModeSetupDialog();
        dialog.callback = callback;
        dialog.sessionKey = sessionKey;
        dialog.activity = activity;
        dialog.aiConfig = aiConfig;
        dialog.showDialog(fm, StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
    }

    @Override
    public final Showable createDialog(Context context) {
        // Height is 85% of the screen height, truncated to int; a 2000 px tall screen gives a 1700
        // px sheet.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.85);
        LMDialog.Builder builder = new LMDialog.Builder(context);
        return builder.setIdentifyId(ConstantStrings.AI_MODE_SETUP_DIALOG_ID).
                setContentView(R.layout.dialog_ai_mode_setup, ViewGroup.LayoutParams.MATCH_PARENT, height).
                setGravity(Gravity.BOTTOM).
                setGestureMode(2).
                setCancelable(true).
                setGestureNestedScroll(false).
                setGestureEnable(false).
                build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        isShowing = true;

        btnClose = (LMCommonImageView) findDialogView(R.id.btn_close);
        tabLayout = (SmartTabLayout) findDialogView(R.id.smart_tab_layout);
        viewPager = (NoScrollViewPager) findDialogView(R.id.view_pager);
        btnSave = (LMTextView) findDialogView(R.id.btn_save);

        // The listener tag selects the action: 1 for the close button, 0 for save.
        btnClose.setOnClickListener(new AIModeSetupButtonClickListener(this,1));
        btnSave.setOnClickListener(new AIModeSetupButtonClickListener(this,0));

        AIModePagerAdapter adapter = new AIModePagerAdapter(getDialogFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        // Relies on setViewPager having filled the strip with one child per tab. Each tab gets a
        // click handler carrying its own index and the tag 2.
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < slidingTabStrip.getChildCount(); ++i) {
            slidingTabStrip.getChildAt(i).setOnClickListener(new BagClickHandler(AIModeSetupDialog.this,i, 2));
        }

        viewPager.setOnTouchListener(new DialogTouchListener(0));
        tabLayout.setCustomTabView(new com.facebook.appevents.a_2(16));
        tabLayout.post(new TabWidthRunnable(this));
        viewPager.addOnPageChangeListener(new AIModeSetupDialog$1(this));

        // Starts on the basic page and posts the same update the page listener posts, so the tabs
        // reflect page 0 before any swipe.
        currentPage = 0;
        tabLayout.post(new androidx.core.content.res.a_2(this,currentPage, 11));

        // Swiping between pages is only enabled for the pro version
        if (!aiConfig.isProVersion){
            viewPager.setScrollEnabled(false);
        } else{
            viewPager.setScrollEnabled(true);
        }
    }

    @Override
    public final void onDismissed() {
        isShowing = false;
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the resumed
     * state.
     */
    public class AIModePagerAdapter extends FragmentPagerAdapter {

        /**
         * Read once when the adapter is built; index 0 is the basic title and 1 the pro title,
         * matching getItem.
         */
        private final String[] titles = new String[] { ResourceManager.getInstance().getString(R.string.ai_basic),
                ResourceManager.getInstance().getString(R.string.ai_pro) };

        public AIModePagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Reusing the stored fragment means a repeated getItem call returns the same instance
            // the page listener reads.
            if (position == 0){
                if (basicFragment == null){
                    AIModeBasicFragment fragment = new AIModeBasicFragment();
                    fragment.config = aiConfig;
                    basicFragment = fragment;
                }
                return basicFragment;
            } else {
                if (proFragment == null){
                    AIModeProFragment fragment = new AIModeProFragment();
                    fragment.configResult = aiConfig;
                    // The pro page is seeded with fixed thresholds, and every switch and both mode
                    // checks start off.
                    fragment.scheduleSecond = 5;
                    fragment.viewsTriggerCond = 30;
                    fragment.vipLevelCond = 2;
                    fragment.highGiftTriggerCond = 999;
                    fragment.proSwitchOn = false;
                    fragment.newcomerSwitchOn = false;
                    fragment.topFansSwitchOn = false;
                    fragment.giftThankSwitchOn = false;
                    fragment.vipEntryAlertOn = false;
                    fragment.vipGreetSwitchOn = false;
                    fragment.aiStreamSwitchOn = false;
                    fragment.scheduledSwitchOn = false;
                    fragment.highGiftSwitchOn = false;
                    fragment.timeModeChecked = false;
                    fragment.countModeChecked = false;
                    proFragment = fragment;
                }
                return proFragment;
            }
        }

        @Override
        public int getCount() {
            // Fixed at two, so the position checks in getItem and the page listener only ever see
            // 0 or 1.
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the two-element array directly; a position outside 0..1 throws
            // ArrayIndexOutOfBoundsException.
            return titles[position];
        }

    }

    /**
     * Supplied to show() and stored in the callback field.
     */
    public interface AIModeSetupCallback {

        void onCloseClicked();

        void onSaveClicked(String originTitle, String title, Fragment fragment);
    }
}
