/*
 * Shows web pages as tabs inside a dialog. createDialog sizes the dialog to 80 percent of the
 * override height. onRestore then builds one WebViewFragment per entry in items, gives them to a
 * FragmentStatePagerAdapter on the view pager, and links the tab strip to that pager. Each page
 * gets this dialog as its finish listener, so a page that finishes closes the whole dialog through
 * onFinish. items must be filled before onRestore runs, because the pages and the adapter are
 * built from it only there.
 */
package com.torrovex.video.chat.gamecenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.OnFinishListener;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.view.RtlViewPager;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import entry.ExtraEntry;

import java.util.ArrayList;
import java.util.List;

public class GameH5PagerDialog extends LMDialogFragmentProxy implements OnFinishListener {
    public static final String CONFIG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Pixel height passed to the content view; it is recomputed on each createDialog call.
     */
    public int dialogHeight;
    public SmartTabLayout tabLayout;
    public RtlViewPager viewPager;
    /**
     * One ExtraEntry per tab. Its url and title feed the page at the same index in fragments and
     * that page's tab label.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Pages built from items, kept index-aligned with it. The list is cleared at the start of each
     * onRestore so that a second restore does not append duplicates.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Main-thread handler whose pending work is dropped in onDestroyDialog.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
    public final Showable createDialog(Context context) {
        // The double result is truncated by the cast. For example, an override height of 2000
        // gives 1600.0, which becomes 1600.
        int overrideHeight = (int) (DisplayUtils.getOverrideHeight() * 0.8d);
        this.dialogHeight = overrideHeight;
        // Gestures are disabled, and the content view is given the height computed above.
        return new LMDialog.Builder<>(context).setGestureMode(2).setGestureEnable(false)
                .setIdentifyId(ConstantStrings.GAME_H5_PAGER_DIALOG_ID).setContentView(R$layout.dialog_game_h5_pager, -1, this.dialogHeight).build();
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
    public final void onRestore(Bundle bundle) {
        // These lookups read the dialog's content view, so they depend on the dialog already built
        // by createDialog.
        this.tabLayout = (SmartTabLayout) findDialogView(R$id.active_tab);
        this.viewPager = (RtlViewPager) findDialogView(R$id.viewpager_active);
        this.fragments.clear();
        for (int i = 0; i < this.items.size(); i++) {
            ExtraEntry extraEntry = (ExtraEntry) this.items.get(i);
            // Each page is built from its entry's url and title, with this dialog as the
            // OnFinishListener. The other boolean flags are passed as they stand.
            WebViewFragment newInstance = WebViewFragment.newInstance(extraEntry.url, true, extraEntry.title, true, false, this);
            // Every page gets its own GameH5TabProvider bound to this dialog.
            newInstance.msgCheckCallback = new GameH5TabProvider(this);
            newInstance.closeFloatCallBack = new WebViewFragment.CloseLiveShowFloatCallBack() {
                @Override // com.app.live.activity.fragment.WebViewFragment.CloseLiveShowFloatCallBack
                public void callBack(int i2) {
                    GameH5PagerDialog.this.getClass();
                }

                @Override // com.app.live.activity.fragment.WebViewFragment.CloseLiveShowFloatCallBack
                public void showGiftPanelSelectGift(String str) {
                    GameH5PagerDialog.this.getClass();
                }

                @Override // com.app.live.activity.fragment.WebViewFragment.CloseLiveShowFloatCallBack
                public void openSubscriptionUserActivity() {
                    GameH5PagerDialog.this.getClass();
                }

                @Override // com.app.live.activity.fragment.WebViewFragment.CloseLiveShowFloatCallBack
                public void openDynamicDetail(String str) {
                    GameH5PagerDialog.this.getClass();
                }

                @Override // com.app.live.activity.fragment.WebViewFragment.CloseLiveShowFloatCallBack
                public void openSubscriptionHostDialog() {
                    GameH5PagerDialog.this.getClass();
                }
            };
            this.fragments.add(newInstance);
        }
        // The adapter shares both lists rather than copies of them. Page count and titles come
        // from items, while the pages themselves come from fragments.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getFragmentManager(), this.items, this.fragments);
        this.viewPager.setAdapter(viewPagerAdapter);
        // One page on each side of the current page is kept alive. Pages farther away are
        // destroyed, and their state is saved by the FragmentStatePagerAdapter.
        this.viewPager.setOffscreenPageLimit(1);
        // The custom tab provider is installed before the pager is attached on the next line.
        this.tabLayout.setCustomTabView(new GameH5TabProvider(this));
        this.tabLayout.setViewPager(this.viewPager);
    }

    /** A page of the dialog asks to finish: the dialog closes. */
    @Override
    public void onFinish() {
        dismiss();
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
    public final void onDestroyDialog() {
        Handler handler = this.mainHandler;
        if (handler != null) {
            // A null token removes every pending callback and message, so none of them runs after
            // the dialog is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Actions a page can ask of its host. This dialog does not implement this interface.
     */
    public interface ActiveDialogCallBack {
        void closeLiveShowFloat(int i);

        void noThisListIdCallBack(String str);

        void openDynamicDetail(String str);

        void openSubscriptionHostDialog();

        void openSubscriptionUserActivity();

        void showGiftPanelSelectGift(String str);
    }

    /**
     * Serves the prebuilt fragments by position instead of creating new ones.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<ExtraEntry> mItems;
        private final List<WebViewFragment> mFragments;
        public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, List<ExtraEntry> list, List<WebViewFragment> list2) {
            super(fragmentManager);
            this.mItems = list;
            this.mFragments = list2;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            List<ExtraEntry> list = this.mItems;
            // A null item list gives a pager with no pages.
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override // androidx.fragment.app.FragmentStatePagerAdapter
        @NonNull
        public Fragment getItem(int i) {
            // This returns the same prebuilt instance each time. fragments must hold at least
            // getCount entries, or this lookup throws IndexOutOfBoundsException.
            return this.mFragments.get(i);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        @Nullable
        public CharSequence getPageTitle(int i) {
            // The title of the entry at the same index, used as the tab label.
            return this.mItems.get(i).title;
        }
    }
}
