/*
 * Shows a single zoomable picture page for LetterGalleryActivity. newInstance stores the address
 * in the arguments, onViewCreated reads it back under the same key and loads the bitmap into a
 * PhotoView. Tapping the picture dismisses the gallery the same way the back key does.
 */
package com.app.letter.view.gallery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.fra.BaseFra;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LetterPictureFragment extends BaseFra implements View.OnClickListener{
	public PhotoView photoView;

    public String imageUrl;

	public static LetterPictureFragment newInstance(String imageUri) {
		LetterPictureFragment fragment = new LetterPictureFragment();
		Bundle bundle = new Bundle();
		// The same decoded key is rebuilt in onViewCreated; both places must produce identical
		// keys or the address is lost.
		String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		bundle.putString(decode, imageUri);
		fragment.setArguments(bundle);
		return fragment;
	}

    @Override
    public final void onClick(View v) {
        if (v == photoView) {
            // Goes through the static weak reference, so a tap after the activity is gone or
            // collected does nothing.
            if (LetterGalleryActivity.activityRef!=null&&LetterGalleryActivity.activityRef.get() != null) {
                LetterGalleryActivity activity = LetterGalleryActivity.activityRef.get();
                activity.blackBackground.setAlpha(0);
                if (activity.gestureView != null) {
                    activity.gestureView.animateDismiss(1, 1);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept in rootView and reused when the view is recreated.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_letter_pic, container,false);
			// Consumes taps on the page background, recording them for analytics without closing
			// the gallery.
			rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		return rootView;
	}
	
	
	@Override
	public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		photoView = (PhotoView) rootView.findViewById(R.id.image_big);
        photoView.setOnClickListener(this);
		Bundle bundle = getArguments();
		if (bundle != null) {
			String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			// Defaults to an empty address when the key is absent.
			imageUrl = bundle.getString(decode, "");
		}

		AppHelper.loadImage(imageUrl, new ImageUtils$LoadImageCallback() {
			@Override
			public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
				// On failure nothing is set, so the page stays blank.
				photoView.setImageBitmap(loadedImage);
			}

			@Override
			public void onLoadingFailed(String uri, View view, ExceptionHolder error) {
			}
		});
	}
	
	
 	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// When the page is swiped out of view and the attacher's w flag is set, the scale returns
		// to 1 so the picture is not still zoomed when the user comes back to it.
		if (!isVisibleToUser && photoView != null && photoView.getAttacher().w) {
			photoView.setScale(1.0f);
		}
	}

}
