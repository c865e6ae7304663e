/*
 * Observer that refreshes the presenter's confirm button whenever the observed list changes. It
 * shows a grey background when nothing is selected, a styled one otherwise, and sets the button
 * text to a formatted selection count.
 */
package com.app.album;

import androidx.lifecycle.Observer;

import com.app.album.file.AlbumFileItem;
import com.app.chatview.R$drawable;
import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;

import java.util.List;

class AlbumBottomPresenter$3 implements Observer<List<AlbumFileItem>> {
    final AlbumBottomPresenter presenter;

    public AlbumBottomPresenter$3(AlbumBottomPresenter albumBottomPresenter) {
        this.presenter = albumBottomPresenter;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(List<AlbumFileItem> list) {
        // The count comes from the select manager, not from the delivered list; for example, 3
        // selected items give select_count formatted with 3 and the styled background.
        int size = this.presenter.selectManager.selectedItems.size();
        if (size == 0) {
            this.presenter.okButton.setBackgroundResource(R$drawable.bg_rect_b5b5b5);
        } else {
            this.presenter.okButton.setBackgroundResource(R$drawable.bg_rect_style);
        }
        this.presenter.okButton.setAppText(ResourceManager.getInstance().formatString(R$string.select_count, Integer.valueOf(size)));
    }
}
