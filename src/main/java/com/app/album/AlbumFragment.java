package com.app.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.app.album.file.AlbumFileFragment;
import com.app.album.fold.AlbumHost;
import com.app.user.fra.BaseFra;

import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

import java.util.ArrayList;

/**
 * The album page a screen embeds: it reads its AlbumCreateInfo from the arguments, lists the first page of media
 * in an AlbumFileFragment whose item views call back here (selection limits, taking a photo), and keeps the
 * selection in the activity's AlbumSelectManagerViewModel that the bottom bar and the screen read.
 */
public class AlbumFragment extends BaseFra implements AlbumHost {
    public static final String KEY_CREATE_INFO = "album_create_info";

    /** Told when the album is left with the back key. */
    public interface OnAlbumListener {
        void onBack();
    }

    public OnAlbumListener albumListener;
    public AlbumCreateInfo pageInfo;
    public AlbumCreateInfo videoConfig;
    public AlbumSelectManagerViewModel selectModel;
    public PhotoCapture photoCapture;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        Object info = arguments == null ? null : arguments.getSerializable(KEY_CREATE_INFO);
        this.pageInfo = info instanceof AlbumCreateInfo ? (AlbumCreateInfo) info : AlbumCreateInfo.newBuilder().build();
        this.videoConfig = this.pageInfo;
        this.selectModel = new ViewModelProvider(requireActivity()).get(AlbumSelectManagerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        FrameLayout container = new FrameLayout(requireContext());
        container.setId(View.generateViewId());
        ArrayList<AlbumPageInfo> pages = this.pageInfo.getAlbumPageInfoList();
        if (bundle == null && pages != null && !pages.isEmpty()) {
            AlbumFileFragment fileFragment = new AlbumFileFragment();
            Bundle args = new Bundle();
            args.putSerializable(AlbumFileFragment.ARG_PAGE_INFO, pages.get(0));
            fileFragment.setArguments(args);
            fileFragment.foldConfig = this;
            getChildFragmentManager().beginTransaction().add(container.getId(), fileFragment).commitAllowingStateLoss();
        }
        return container;
    }

    public void setAlbumAlpha(float alpha) {
        View view = getView();
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    /** Opens the camera; the photo is written to the capture's output and added to the media store on return. */
    public void takePhoto() {
        this.photoCapture = new PhotoCapture(requireContext());
        Intent intent = CropHelper.a(this.photoCapture);
        if (intent != null) {
            startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == Activity.RESULT_OK
                && this.photoCapture != null && this.photoCapture.outputUri != null) {
            requireContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, this.photoCapture.outputUri));
        }
    }
}
