package com.facebook.appevents;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.app.record.game.smarttablayout.SmartTabLayout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.bonus.gold.BoxActiveResultDialog;

/**
 * The project's own small callbacks that hold nothing of their screen (a shrinker merged them into
 * one class under this package name). The kind number chooses the body in each interface method.
 */
public final class a_2 implements SmartTabLayout.TabProvider, BoxActiveResultDialog.IResultDialogInterface,
        LMDialog.OnShowListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        switch (kind) {
            case 16:
                // AIModeSetupDialog: each page's tab is its title, in the tab row's own title view (the
                // row styles and marks it when the page is selected).
                return ((SmartTabLayout) container.getParent()).createDefaultTabView(adapter.getPageTitle(position));
            default:
                return null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 17:
                // TreasurePendantPresenter: the chest grab result was closed; nothing more follows.
                return;
            default:
                return;
        }
    }

    @Override
    public final void onShow(Showable dialog) {
        switch (kind) {
            case 19:
                // NorviLorTestBDialog: the card asks for its config in onRestore; showing adds nothing.
                return;
            default:
                return;
        }
    }
}
