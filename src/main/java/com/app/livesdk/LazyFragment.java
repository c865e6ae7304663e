/*
 * Defers a subclass's data loading until the fragment is first resumed while visible, then runs
 * lazyLoad once per view.
 */
package com.app.livesdk;

import com.app.user.fra.BaseFra;

public abstract class LazyFragment extends BaseFra {
   public boolean dataLoaded;

    public LazyFragment() {
        this.dataLoaded = false;
    }

    public abstract void lazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes a recreated view load again on its next visible resume.
        this.dataLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.dataLoaded && !this.isHidden()) {
            this.lazyLoad();
            this.dataLoaded = true;
        }
    }
}
