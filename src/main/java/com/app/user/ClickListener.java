/*
 * Runs one of three deferred UI actions against a target object, chosen by an integer type code.
 * Type 0 updates a home page header image. Type 1 toggles an about screen's test switch view and
 * stores its new visibility. Every other value stops page timing and restarts a custom home page
 * list refresh.
 */
package com.app.user;

import android.view.View;

import com.app.crash.CrashPrefs;

public final class ClickListener implements Runnable {

    public final int type;
    public final Object target;

    public ClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        // The target must match the type, since each case casts it; for example, type 0 with an
        // AboutActivity target throws ClassCastException.
        switch (type) {
            case 0: {
                HomePageFra fragment = (HomePageFra) target;
                // The header is left alone if the fragment is no longer alive when the runnable
                // finally runs.
                if (fragment.isFragmentAlive()) {
                    fragment.updateHeaderImage();
                }
                return;
            }
            case 1: {
                AboutActivity activity = (AboutActivity) target;
                View testSwitchView = activity.testSwitchView;
                int visibility = testSwitchView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                testSwitchView.setVisibility(visibility);

                CrashPrefs prefs = activity.settings;
                if (prefs != null) {
                    // Visibility is read again after the toggle, so the stored flag matches the
                    // new state: a VISIBLE view becomes GONE and false is stored.
                    boolean visible = activity.testSwitchView.getVisibility() == View.VISIBLE;
                    String key = CrashPrefs.testSwitchKey;
                    prefs.putBooleanAndRecord(key, visible);
                }

                // The tap counter is cleared on every toggle, even when no preferences object
                // exists.
                activity.debugTapCount = 0;
                return;
            }
            default: {
                String tag = LMHomePageCustomFragment.TAG;
                LMHomePageCustomFragment fragment = (LMHomePageCustomFragment) target;
                fragment.stopPageTiming();
                // The refresh spinner is shown before refreshList runs, so the reload is visible
                // while it is in progress.
                fragment.refreshLayout.setRefreshing(true);
                fragment.refreshList();
                return;
            }
        }
    }
}
