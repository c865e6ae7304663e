/*
 * Do-nothing top tab navigator. It keeps a context and a tab click listener, ignores the
 * indicator, data-change and view-pager calls, and returns null for any tab view.
 */
package com.app.user.view.navigation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.navigation.TabClickListener;
import app.navigation.TabNavigator;

public class AbstractTopNavigation extends ConstraintLayout implements TabNavigator {

    public Context context;
    public TabClickListener navigationClickListener;

    public AbstractTopNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setOnNavigationClickListener(TabClickListener listener) {
        navigationClickListener = listener;
    }

    @Override
    public void notifyDataChanged() {
    }

    @Override
    public void setCurrentIndicatorTab(int index) {
    }

    /**
     * Returns null for every index, so callers must check the result before using it.
     */
    @Override
    public View getTabView(int index) {
        return null;
    }

    @Override
    public void initIndicator() {
    }

    @Override
    public void setViewPager(ViewPager vp) {
    }
}
