/*
 * Preview callbacks attached to each preview fragment opened from the bottom bar. closePreview
 * pops the back stack only while a fragment with the preview tag exists, so a stray close leaves
 * other back-stack entries alone. onSendClick uses the same sendSelected path as the bottom bar's
 * send button.
 */
package com.app.album;

import androidx.fragment.app.FragmentManager;

import com.app.album.preview.AlbumPreviewFragment;

class AlbumBottomPresenter$4 implements AlbumPreviewFragment.OnPreviewImageListener {
    final AlbumBottomPresenter presenter;

    public AlbumBottomPresenter$4(AlbumBottomPresenter albumBottomPresenter) {
        this.presenter = albumBottomPresenter;
    }

    @Override // com.app.album.preview.AlbumPreviewFragment.OnPreviewImageListener
    public void closePreview() {
        AlbumBottomPresenter albumBottomPresenter = this.presenter;
        String str = AlbumPreviewFragment.TAG;
        FragmentManager fragmentManager = albumBottomPresenter.fragmentManager;
        // Without this check, popBackStack would undo whatever transaction is on top, even when no
        // preview is showing.
        if (fragmentManager.findFragmentByTag(str) != null) {
            fragmentManager.popBackStack();
        }
    }

    @Override // com.app.album.preview.AlbumPreviewFragment.OnPreviewImageListener
    public void onSendClick() {
        this.presenter.sendSelected();
    }
}
