/*
 * Listens for page changes in the AI mode setup pager, stores the selected page in the dialog's
 * currentPage field and posts a runnable to the tab layout carrying the dialog, the new position
 * and the value 11.
 */
package com.torrovex.video.chat.dialog;

import androidx.viewpager.widget.ViewPager;

import com.torrovex.video.chat.fragment.AIModeBasicFragment;
import com.torrovex.video.chat.fragment.AIModeProFragment;

class AIModeSetupDialog$1 implements ViewPager.OnPageChangeListener {

    final AIModeSetupDialog outer;

    public AIModeSetupDialog$1(AIModeSetupDialog $this) {
        this.outer = $this;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 maps to currentPage 0 and any other position maps to 1. Because the adapter
        // reports exactly two pages, positions are only ever 0 or 1.
        if (position == 0){
            AIModeBasicFragment fragment = this.outer.basicFragment;
            this.outer.currentPage = 0;
        } else {
            AIModeProFragment fragment = this.outer.proFragment;
            this.outer.currentPage = 1;
        }
        this.outer.tabLayout.post(new androidx.core.content.res.a_2(this.outer,position, 11));
    }
}
