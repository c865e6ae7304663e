package com.cmcm.user.account;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the own profile page is laid out, measures where the title animation starts (the header's name row) and where
 * it ends (centred in the toolbar), and hands the positions to the title behaviour.
 */
final class AttributeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MyAttributeFragment fragment;

    AttributeLayoutListener(MyAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        MyAttributeFragment f = fragment;
        if (f.animLayout == null || f.nameLevelLayout == null || f.toolbar == null
                || !(f.animLayout.getParent() instanceof View)) {
            return;
        }
        View parent = (View) f.animLayout.getParent();
        f.layoutWidth = parent.getWidth();
        f.layoutHeight = parent.getHeight();
        f.toolbarHeight = f.toolbar.getHeight();
        // the toolbar's start inset and the settings icon at its end leave the room for the title
        f.startInset = f.toolbar.getContentInsetStart();
        f.endInset = f.settingImage != null ? f.settingImage.getWidth() : 0;
        f.maxAnimWidth = f.nameLevelLayout.getWidth();
        int[] parentPos = new int[2];
        int[] rowPos = new int[2];
        parent.getLocationInWindow(parentPos);
        f.nameLevelLayout.getLocationInWindow(rowPos);
        f.animStartX = rowPos[0] - parentPos[0];
        f.animStartY = rowPos[1] - parentPos[1];
        f.animHeight = f.animLayout.getHeight();
        f.animEndY = (f.toolbarHeight - f.animHeight) / 2.0F;
        MyAttributeFragment.updateTitleAnimPosition(f);
    }
}
