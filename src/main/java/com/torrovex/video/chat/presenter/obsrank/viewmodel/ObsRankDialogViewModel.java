/*
 * Holds two observable drawables for the ranking dialog, which the image-load callbacks fill; each
 * instance creates its own pair in the initializer.
 */
package com.torrovex.video.chat.presenter.obsrank.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ObsRankDialogViewModel extends ViewModel {

    public final MutableLiveData<Drawable> primaryDrawable;

    public final MutableLiveData<Drawable> secondaryDrawable;

    {
        primaryDrawable = new MutableLiveData<>();
        secondaryDrawable = new MutableLiveData<>();
    }
}
