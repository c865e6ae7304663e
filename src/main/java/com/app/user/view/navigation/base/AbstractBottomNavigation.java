/*
 * Base view for a bottom navigation bar. It stores a context and the click listener for
 * subclasses, requires them to supply theme styling, and gives the tab visibility, badge and reset
 * calls empty defaults that subclasses may override.
 */
package com.app.user.view.navigation.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.NavigationClickListener;
import app.navigation.NavigationView;

public abstract class AbstractBottomNavigation extends ConstraintLayout implements NavigationView {

    public Context context;
    /**
     * Set only through setOnNavigationClickListener. It may still be null when a tab is tapped, so
     * readers check it first.
     */
    public NavigationClickListener navigationClickListener;

    public AbstractBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContext(Context context) {
        this.context = context;

    }

    @Override
    public abstract void setThemeStyle(boolean darkTheme);

    @Override
    public void setTabVisible(boolean visible) {


    }

    @Override
    public void setTabBadge(int badgeNumber, int crownBadgeNumber,
            boolean supportSubScribe) {


    }

    @Override
    public void resetTabs() {


    }

    @Override
    public void setOnNavigationClickListener(NavigationClickListener listener) {
        this.navigationClickListener = listener;
    }
}
