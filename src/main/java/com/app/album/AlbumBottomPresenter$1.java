/*
 * Click handler that opens a preview of the presenter's current selection. When at least one item
 * is selected, it first removes any fragment already registered under the preview tag. It then
 * adds a new preview fragment that starts at position 0 and is wired to an AlbumBottomPresenter$4
 * listener. The fragment goes on the back stack so that closePreview can pop it. The analytics
 * click is reported on every click, including clicks with an empty selection.
 */
package com.app.album;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.album.preview.AlbumPreviewFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AlbumBottomPresenter$1 implements View.OnClickListener {
    final AlbumBottomPresenter presenter;

    public AlbumBottomPresenter$1(AlbumBottomPresenter albumBottomPresenter) {
        this.presenter = albumBottomPresenter;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        // With nothing selected, no preview opens and only the click tracking below runs.
        if (this.presenter.selectManager.selectedItems.size() > 0) {
            AlbumBottomPresenter albumBottomPresenter = this.presenter;
            String str = AlbumPreviewFragment.TAG;
            FragmentManager fragmentManager = albumBottomPresenter.fragmentManager;
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag(str);
            if (findFragmentByTag != null) {
                // Removing the old fragment first keeps a single preview under the tag, so the tag
                // lookup in closePreview finds the one added here.
                fragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
            }
            AlbumBottomPresenter$4 albumBottomPresenter$4 = new AlbumBottomPresenter$4(this.presenter);
            AlbumPreviewFragment albumPreviewFragment = new AlbumPreviewFragment();
            // The listener is set as a field, not passed in the arguments Bundle, so a fragment
            // recreated by the system would come back without it.
            albumPreviewFragment.listener = albumBottomPresenter$4;
            Bundle bundle = new Bundle();
            bundle.putInt(AlbumPreviewFragment.EXTRA_POSITION, 0);
            albumPreviewFragment.setArguments(bundle);
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // The presenter's mode field is passed as the container view id that the fragment is
            // added into.
            beginTransaction.add(albumBottomPresenter.mode, albumPreviewFragment, str);
            // The back-stack entry lets closePreview undo this add with popBackStack;
            // commitAllowingStateLoss commits even after state has been saved, instead of
            // throwing.
            beginTransaction.addToBackStack(null).commitAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
