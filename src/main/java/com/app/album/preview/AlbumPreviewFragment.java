/*
 * Shows a full-screen, swipeable preview of the album items that are already selected, and lets
 * the user toggle selection of the current page, send, or close. onAttach fetches the
 * activity-scoped view model before onCreate copies its selected items into the local photos list
 * and reads the starting index from the arguments. onCreateView builds the title, the send label
 * and a pager over that list. Page changes refresh the title and check state. Clicks either change
 * the selection through the view model or are passed to the host through OnPreviewImageListener.
 */
package com.app.album.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.KeyedValueHelpers;
import com.app.album.AlbumSelectHelper;
import com.app.album.AlbumSelectManagerViewModel;
import com.app.album.file.AlbumFileItem;
import com.app.chatview.R;
import com.app.common.common.ImageUriInfo;
import com.app.common.common.MediaUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import strings.StringCombiner;

public class AlbumPreviewFragment extends BaseFra implements View.OnClickListener {

    public static final String TAG = "AlbumPreviewFragment";
    /**
     * Argument key for the starting page index; onCreate reads it with 0 as the default when it is
     * absent.
     */
    public static final String EXTRA_POSITION = StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * A copy of the selection taken in onCreate. The pager, the title total and the toggle button
     * all index into this list, so later select or unselect calls never add or remove pages.
     */
    public final ArrayList<AlbumFileItem> photos = new ArrayList<>();
    public ViewPager viewPager;
    public View headTitleLayout;
    public LMTextView sendText;
    public LMTextView titleText;
    public View checkLayout;
    public LMTextView checkText;
    public com.app.album.preview.AlbumPreviewFragment.OnPreviewImageListener listener;
    /**
     * Starts true because the title bar and check area are visible when the view is inflated;
     * tapping a photo flips it.
     */
    public boolean headerVisible = true;
    public AlbumSelectManagerViewModel viewModel;

    public interface OnPreviewImageListener {
        void onSendClick();

        void closePreview();
    }

    /**
     * Zero-based page to open on; the title shows it plus one, so index 2 with 5 selected items
     * reads as "3" followed by the separator and "5".
     */
    public int position = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fetched here rather than in onCreate because onCreate already reads selectedItems.
        // Scoping to the activity gives every fragment of the same activity the same selection
        // state.
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumSelectManagerViewModel.class);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            position = arguments.getInt(EXTRA_POSITION, 0);
        }
        // addAll appends, so photos stays a copy of the items selected when the fragment was
        // created.
        photos.addAll(viewModel.selectedItems);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_preview_image, container, false);
        // Immediately after onCreate this equals photos.size(), so the initial title and send
        // label agree with the pager.
        int totalPreviewCount = viewModel.selectedItems.size();
        headTitleLayout = view.findViewById(R.id.head_title_layout);
        String currentTitle = position + 1 + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + totalPreviewCount;
        view.findViewById(R.id.iv_close_preview).setOnClickListener(this);
        sendText = view.findViewById(R.id.tv_send_preview);
        sendText.setOnClickListener(this);

        // The send label embeds the current selection count through a format string resource.
        sendText.setAppText(String.format(ResourceManager.getInstance().getString(R.string.letter_chat_send_format), totalPreviewCount));
        titleText = view.findViewById(R.id.tv_title_preview);
        titleText.setAppText(currentTitle);
        checkLayout = view.findViewById(R.id.rl_check);
        checkText = view.findViewById(R.id.ctv_check);
        // The check is enabled only when the start index points at a non-null item. For example,
        // position 4 with 3 photos leaves it disabled instead of throwing.
        boolean hasFileSelected = photos != null && position < photos.size() && photos.get(position) != null;
        checkText.setEnabled(hasFileSelected);
        view.findViewById(R.id.tv_select_v).setOnClickListener(this);
        checkText.setOnClickListener(this);
        viewPager = (ViewPager) view.findViewById(R.id.vp_preview);
        viewPager = (ViewPager) view.findViewById(R.id.vp_preview);
        PreviewAdapter adapter = new PreviewAdapter(photos);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(5);
        // Called after setAdapter so the requested index is checked against the adapter's count.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The title total comes from the copied list, while the check state comes from whether
            // this page's item is still in the live selection. An item unselected earlier keeps
            // its page but shows a disabled check, because indexOf returns -1.
            @Override
            public void onPageSelected(int position) {
                StringBuilder titleBuilder = new StringBuilder();
                titleBuilder.append(position + 1);
                KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), titleBuilder);
                String title = titleBuilder.append(photos.size()).toString();
                titleText.setAppText(title);
                AlbumFileItem photoItem = photos.get(position);
                int selIndex = AlbumSelectHelper.indexOf(viewModel.selectedItems, photoItem);
                boolean isSelected = selIndex != -1;
                checkText.setEnabled(isSelected);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.selectedLiveData.observe(getViewLifecycleOwner(), new MultiCaseObserver(this, 0));
        viewModel.selectedLiveData.observe(getViewLifecycleOwner(), new ResultObserver(0));
        return view;
    }

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        // Send reaches the host only when at least one item is selected and a listener has been
        // set; otherwise the tap does nothing.
        if (viewId == R.id.tv_send_preview) {
            List<AlbumFileItem> captureFile = viewModel.selectedItems;
            if (captureFile.size() > 0) {
                if (listener != null) {
                    listener.onSendClick();
                }
            }
        } else if (viewId == R.id.tv_select_v) {
            ArrayList<AlbumFileItem> mediaFiles = photos;
            if (mediaFiles != null && !mediaFiles.isEmpty() && mediaFiles.size() >= viewPager.getCurrentItem()) {
                AlbumFileItem previewFile = mediaFiles.get(viewPager.getCurrentItem());
                // A positive count is treated as "currently selected": the item is unselected and
                // the check disabled, otherwise it is selected and the check enabled. The check is
                // updated right away rather than waiting for an observer.
                if (previewFile.count > 0) {
                    checkText.setEnabled(false);
                    viewModel.unselect(previewFile);
                } else {
                    checkText.setEnabled(true);
                    viewModel.select(previewFile);
                }
            }
        } else if (viewId == R.id.iv_close_preview) {
            if (listener != null) {
                listener.closePreview();
            }
        }
        // Runs after every branch, including clicks on ids not listed above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Provides one page per list item. Each page's view is also its key object, which is why
     * isViewFromObject compares by identity and destroyItem removes that view.
     */
    public class PreviewAdapter extends PagerAdapter {

        private List<AlbumFileItem> photos;

        public PreviewAdapter(List<AlbumFileItem> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.preview_image_item, container, false);
            LMCommonImageView bigPhotoIv = contentView.findViewById(R.id.iv_image_item);

            // Tapping the photo fades the title bar and check area out or back in
            bigPhotoIv.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The same animation object runs on both views so they fade together over 500
                    // ms. setFillAfter keeps the end alpha, and headerVisible is flipped so the
                    // next tap reverses the fade.
                    AlphaAnimation animation;
                    if (headerVisible) {
                        animation = new AlphaAnimation(1f, 0.0f);
                        animation.setFillAfter(true);
                        animation.setDuration(500);
                        headerVisible = false;
                        headTitleLayout.startAnimation(animation);
                        headTitleLayout.setVisibility(View.GONE);
                        checkLayout.startAnimation(animation);
                        checkLayout.setVisibility(View.GONE);
                    } else {
                        animation = new AlphaAnimation(0f, 1.0f);
                        animation.setFillAfter(true);
                        animation.setDuration(500);
                        headerVisible = true;
                        headTitleLayout.startAnimation(animation);
                        headTitleLayout.setVisibility(View.VISIBLE);
                        checkLayout.startAnimation(animation);
                        checkLayout.setVisibility(View.VISIBLE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Only ImageUriInfo data yields a uri; an item with any other data, or a null uri,
            // leaves the page without an image.
            Object fileObject = photos.get(position).data;
            Uri finalUri = null;
            if (fileObject instanceof ImageUriInfo) {
                finalUri = ((ImageUriInfo) fileObject).uri;
            }
            if (finalUri != null) {
                // On this branch the bitmap is decoded off the main thread, bounded by the screen
                // width and height, and then set on the main thread. A null result falls back to
                // the placeholder. The other branch passes the uri string and the same placeholder
                // to displayImage.
                if (MediaUtils.isAndroidQ()) {
                    Uri finalUri2 = finalUri;
                    BackgroundTasks.executeTask(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = BitmapUtils.decodeUri(finalUri2, DisplayUtils.computeScreenWidth(), DisplayUtils.computeScreenHeight());
                            MainThreadHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (bitmap != null) {
                                        bigPhotoIv.setImageBitmap(bitmap);
                                    } else {
                                        bigPhotoIv.setImageResource(R.drawable.chat_pic_bg);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    String finalUrl = finalUri.toString();
                    bigPhotoIv.displayImage(R.drawable.chat_pic_bg, finalUrl);
                }
            }

            // Returning the added view makes it the page key that isViewFromObject and destroyItem
            // expect.
            container.addView(contentView);
            return contentView;
        }
    }
}
