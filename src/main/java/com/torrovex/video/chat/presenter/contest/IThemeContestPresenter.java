/*
 * Declares the theme contest presenter and a listener that receives its card view to add or
 * remove.
 */
package com.torrovex.video.chat.presenter.contest;

import android.view.View;

import com.torrovex.video.chat.presenter.IViewPresenter;

/**
 * Interface for theme contest
 */
public interface IThemeContestPresenter extends IViewPresenter {

    interface OnThemeContestViewListener {

        void addThemeContestView(View view);

        void removeThemeContestView(View view);
    }
}
