/*
 * Binds the album screen's bottom bar: the constructor finds a scan button and an OK button inside
 * the given root view, gives each its own listener, and observes the selection manager's selected
 * LiveData. sendSelected reads the manager's current selected items, keeps only those whose data
 * is an ImageUriInfo, and passes that list to bottomListener. The listener field is public and set
 * after construction, so it must be assigned before a send can reach anyone.
 */
package com.app.album;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.app.album.file.AlbumFileItem;
import com.app.chatview.R;
import com.app.common.common.ImageUriInfo;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlbumBottomPresenter {
    public final LifecycleOwner lifecycleOwner;
    public final FragmentManager fragmentManager;
    public final View rootView;
    public final int mode;
    public final AlbumSelectManagerViewModel selectManager;
    public final LMTextView scanButton;
    public final LMTextView okButton;
    public AlbumBottomPresenter$OnAlbumBottomListener bottomListener;


    public AlbumBottomPresenter(LifecycleOwner lifecycleOwner, FragmentManager pFragment, View pView, int i, AlbumSelectManagerViewModel pAlbumHelperViewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = pFragment;
        this.rootView = pView;
        this.mode = i;
        this.selectManager = pAlbumHelperViewModel;
        // The root view gets a type 0 AlbumClickListener, which only reports the click for
        // tracking; the two buttons below get separate listeners.
        pView.setOnClickListener(new AlbumClickListener(0));
        this.scanButton = (LMTextView) pView.findViewById(R.id.tv_photo_scan);
        this.okButton = (LMTextView) pView.findViewById(R.id.tv_photo_ok);


        scanButton.setOnClickListener(new AlbumBottomPresenter$1(this));
        okButton.setOnClickListener(new AlbumBottomPresenter$2(this));
        // The observation is tied to lifecycleOwner, so updates stop once that owner is destroyed.
        selectManager.selectedLiveData.observe(this.lifecycleOwner, new AlbumBottomPresenter$3(this));
    }

    public final void sendSelected() {
        ArrayList selectedFileItems = this.selectManager.selectedItems;
        // With nothing selected the method returns without calling the listener; a selection
        // holding only non-ImageUriInfo data, such as ImageInfo2 video entries, still calls it
        // with an empty list.
        if (selectedFileItems.size() > 0) {
            ArrayList<ImageUriInfo> p5 = new ArrayList<>();
            Iterator pp1 = selectedFileItems.iterator();

            while (pp1.hasNext()) {
                Object p2 = ((AlbumFileItem) pp1.next()).data;
                if (p2 instanceof ImageUriInfo) {
                    p5.add((ImageUriInfo) p2);
                }
            }

            AlbumBottomPresenter$OnAlbumBottomListener pOnAlbumBottomListener = this.bottomListener;
            if (pOnAlbumBottomListener != null) {
                pOnAlbumBottomListener.onSendClick(p5);
            }
        }
    }


}
