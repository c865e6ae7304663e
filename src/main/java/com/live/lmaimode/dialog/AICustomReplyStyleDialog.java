/*
 * Builds a full-width bottom dialog whose TabLayout drives a ViewPager of two
 * AICustomReplyFragment pages, one per PageTab. onRestore does all the wiring once the layout
 * exists: each page gets its PageTab mode through the KEY_PAGE_TYPE argument and its own listener,
 * the pages go to a CustomStyleTabAdapter, and each tab's title becomes a TextView styled by
 * setTabTextStyle. The constructor's two callbacks are held in public fields, and the listeners
 * built in onRestore get this dialog.
 */
package com.live.lmaimode.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.live.lmaimode.R;
import com.live.lmaimode.view.AICustomReplyFragment;
import com.live.lmaimode.view.CustomStyleTabAdapter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

import info.ConfigInfo;

/**
 * The custom reply style of the AI live, in two tabs: the saved style and a new one. Saving in
 * either closes the dialog and hands the saved style to toEndDialogCallBack; running out of gold
 * asks modeCallBack to recharge.
 */
public class AICustomReplyStyleDialog extends LMDialogFragmentProxy {

    /**
     * Declaration order is page order: values() fills the pager, so PREVIEW is page 0 and CREATE
     * is page 1, and mode is what each fragment receives as KEY_PAGE_TYPE.
     */
    public enum PageTab {
        PREVIEW(R.string.ai_custom_tab1, AICustomReplyFragment.MODE_PREVIEW),
        CREATE(R.string.ai_custom_tab2, AICustomReplyFragment.MODE_CREATE);

        public final int strResId;
        public final int mode;

        PageTab(int strResId, int mode) {
            this.strResId = strResId;
            this.mode = mode;
        }
    }

    public interface AIToEndDialogCallBack {
        void onSaveSuccess(ConfigInfo config);
    }

    public final AIEndLiveDialog.AIModeCallBack modeCallBack;
    public final AIToEndDialogCallBack toEndDialogCallBack;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public AICustomReplyStyleDialog(AIEndLiveDialog.AIModeCallBack modeCallBack, AIToEndDialogCallBack toEndDialogCallBack) {
        this.modeCallBack = modeCallBack;
        this.toEndDialogCallBack = toEndDialogCallBack;
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder(context)
                .setContentView(R.layout.ai_custom_reply_style_dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.BOTTOM)
                .build();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        tabLayout = (TabLayout) findDialogView(R.id.tab_layout);
        viewPager = (ViewPager) findDialogView(R.id.view_pager);
        ArrayList<AICustomReplyFragment> pages = new ArrayList<>();
        for (PageTab tab : PageTab.values()) {
            AICustomReplyFragment page = new AICustomReplyFragment();
            Bundle args = new Bundle();
            args.putInt(AICustomReplyFragment.KEY_PAGE_TYPE, tab.mode);
            page.setArguments(args);
            // The listener goes on the fragment's field, not into its arguments: PREVIEW gets
            // AICustomReplyStyleDialog$1 and CREATE gets AICustomReplyStyleDialog$2, both holding
            // this dialog.
            page.listener = tab == PageTab.PREVIEW ? new AICustomReplyStyleDialog$1(this) : new AICustomReplyStyleDialog$2(this);
            pages.add(page);
        }
        CustomStyleTabAdapter adapter = new CustomStyleTabAdapter(getInnerFragmentManager());
        // The page list is set before setAdapter, so the list is in place when the pager is
        // attached.
        adapter.fragments = pages;
        viewPager.setAdapter(adapter);
        // setupWithViewPager makes one tab per adapter page; the loop below then swaps each tab's
        // view for a centred TextView with the adapter's title.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView title = new TextView(context);
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            // Only the pager's current item, page 0 on a fresh pager, starts bold.
            setTabTextStyle(title, i == viewPager.getCurrentItem());
            tab.setCustomView(title);
        }
        tabLayout.addOnTabSelectedListener(new AICustomReplyStyleDialog$3(this));
    }

    /** The selected tab's title is bold and fully opaque, the others plain and dimmed. */
    public final void setTabTextStyle(TextView textView, boolean selected) {
        // A null typeface with a style makes Android use the default family in that style.
        textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        textView.setAlpha(selected ? 1.0f : 0.6f);
    }
}
