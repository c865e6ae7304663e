/*
 * Lays a seek bar over a horizontal strip of screenshot thumbnails, adds colored blocks for
 * recorded segments under the seek bar, and can add a reverse overlay. setScreenShotList fills ten
 * thumbnail slots from the given paths. It then sizes the strip, the seek bar and its thumb by
 * seekBarType and passes the thumbnail size to ScreenshotAdapter, which shares the bar's path
 * list. Because of this, setSeekBarType must come before setScreenShotList, and setDurationMs must
 * come before addSegmentView, which sizes segments as a share of durationMs. Each added view is
 * followed by seekBar.bringToFront so the seek bar stays on top.
 */
package com.app.shortvideo.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.obleno.recordlib.service.model.base.OverlayParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SoundEffectBar extends FrameLayout {
    /**
     * Values for seekBarType. setScreenShotList sizes views only for these two, and seekBarType
     * starts at the normal type.
     */
    private static final int SEEKBAR_TYPE_NORMAL = 1;
    private static final int SEEKBAR_TYPE_COVER = 2;
    public final Context context;
    public final SeekBar seekBar;
    public final RecyclerView screenShotList;
    public final ScreenshotAdapter screenshotAdapter;
    public final ArrayList<BaseImageView> segmentViews = new ArrayList<>();
    public final ArrayList<String> screenShotPaths = new ArrayList<>();
    public int seekBarType = 1;
    public BaseImageView reverseView;
    /**
     * Length in milliseconds that the full bar width stands for. Segment widths are endTime
     * divided by this.
     */
    public long durationMs = 10 * 1000;

    public SoundEffectBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.merge_sound_effect_bar, this);

        setMinimumHeight(DisplayUtils.dipToPxRounded(50f));

        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        screenShotList = (RecyclerView) findViewById(R.id.list_screenshots);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        screenShotList.setLayoutManager(layoutManager);
        // The adapter gets the same list object as screenShotPaths, so refilling that list and
        // notifying the adapter updates the strip.
        screenshotAdapter = new ScreenshotAdapter(context, screenShotPaths);
        screenShotList.setAdapter(screenshotAdapter);
    }

    public void setDurationMs(long durationMs) {
        // Zero is ignored, keeping the previous length (10 s by default), since addSegmentView
        // divides by it.
        if (durationMs == 0)
            return;

        this.durationMs = durationMs;
    }

    /**
     * Adds one colored block for a segment. With force, the geometry is computed now and written
     * back into params. Width is endTime's share of the padded width: 2500 of 10000 ms over 1000
     * px gives 250 px. Height matches the thumbnail strip, the start offset is the thumb's current
     * center, and a random color goes into offsetY. Without force, the values already in params
     * are used, so a kept params object recreates the same block.
     */
    public final void addSegmentView(OverlayParams params, boolean force) {
        if (force) {
            final int width = getWidth();

            final int availableWidth = width - getPaddingStart() - getPaddingEnd();

            final int mWidth = (int) (params.endTime * availableWidth / durationMs);

            final int mHeight = screenShotList.getHeight();

            final int mLeft = (seekBar.getThumb().getBounds().left + seekBar.getThumb().getBounds().right) / 2;
            final int mBottom = seekBar.getPaddingStart() + getPaddingStart();
            final int mBound = mLeft + 0;

            final int mColor = getRandomColor();

            params.width = mWidth;
            params.height = mHeight;
            params.offsetX = mBound;
            params.offsetY = mColor;
        }

        BaseImageView view = new BaseImageView(context);
        FrameLayout.LayoutParams lp = new LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.width = params.width;
        lp.height = params.height;
        lp.setMarginStart(params.offsetX);
        lp.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(lp);
        view.setBackgroundColor(params.offsetY);
        addView(view);

        // Keeps the seek bar and thumb above the new block. segmentViews records blocks in the
        // order they were added.
        seekBar.bringToFront();
        segmentViews.add(view);
    }

    /**
     * Picks three random channel values from 0 to 255 and writes each as uppercase hex. A value
     * below 16 gives a single digit, so a decoded prefix is put in front of it.
     */
    private int getRandomColor() {
        Random rand = new Random();
        String sR = Integer.toHexString(rand.nextInt(256)).toUpperCase();

        if (sR.length() == 1) {
            sR = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(sR);
        }

        String sG = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        if (sG.length() == 1) {
            sG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(sG);
        }

        String sB = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        if (sB.length() == 1) {
            sB = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(sB);
        }

        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, sR);
        String hexColor = android.support.v4.media.a_2.q(builder, sG, sB);

        int color;
        // hexColor is parsed with Color.parseColor. If parsing throws, a color from
        // BeamDataUtils.parseResolvedColor is returned instead.
        try {
            color = Color.parseColor(hexColor);
        } catch (Exception e) {
            e.printStackTrace();
            color = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
        }

        return color;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public RecyclerView getScreenShotList() {
        return screenShotList;
    }

    /**
     * Seek position as a fraction of max, e.g. progress 25 of 100 gives 0.25.
     */
    public float getPercentage() {
        return (float) seekBar.getProgress() / seekBar.getMax();
    }

    public void setScreenShotList(List<String> shotList) {
        // A null or empty list leaves the current thumbnails and sizes untouched.
        if (shotList != null && shotList.size() != 0) {
            screenShotPaths.clear();

            // spread the given shots over ten slots, repeating the last one found
            float distance = 10.0f / shotList.size();
            String path = null;
            // With 4 shots, distance is 2.5 and the slots take indices 0,0,0,1,1,2,2,2,3,3. With
            // 20 shots, distance is 0.5 and every second shot is taken (0, 2 … 18).
            for (int i = 0; i < 10; i++) {
                int index = (int) (i / distance);
                if (index < shotList.size())
                    path = shotList.get(index);
                screenShotPaths.add(path);
            }

            if (screenShotPaths != null) {
                // Adjust Spacing & Icon Size
                int numScreenShots = screenShotPaths.size();
                // AppGlobals.lastCheckTime is used as the screen width here, and the bar's own
                // margins and padding are taken off it. The cast requires the bar to already have
                // MarginLayoutParams.
                int screenWidth = (int) AppGlobals.lastCheckTime;
                MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
                int availableWidth = screenWidth - lp.leftMargin - lp.rightMargin
                        - getPaddingStart() - getPaddingEnd();

                int iconWidth = 0;
                int iconHeight = 0;
                // Cover type splits the width evenly over the ten slots, e.g. 1000 px gives 100 px
                // wide, 133 px tall thumbnails at 3:4. The strip and seek bar get that height.
                if (seekBarType == SEEKBAR_TYPE_COVER) {
                    iconWidth = availableWidth / numScreenShots;
                    iconHeight = 4 * iconWidth / 3;
                    setPaddingRelative(DisplayUtils.dipToPxRounded(10f), 0, DisplayUtils.dipToPxRounded(10f), 0);
                    FrameLayout.LayoutParams layoutParams = (LayoutParams) screenShotList.getLayoutParams();
                    layoutParams.height = iconHeight;
                    screenShotList.setLayoutParams(layoutParams);
                    // seekBar adjust height
                    ViewGroup.LayoutParams seekBarLayoutParams = seekBar.getLayoutParams();
                    seekBarLayoutParams.height = iconHeight;
                    seekBar.setLayoutParams(seekBarLayoutParams);
                } else if (seekBarType == SEEKBAR_TYPE_NORMAL) {
                    // Normal type takes its column width from RendaBexUtils.calcColumnWidth and
                    // narrows the strip by 26 dp, inset 13 dp from the start. The seek bar spans
                    // the full screen-width value.
                    iconWidth = RendaBexUtils.calcColumnWidth(26f, availableWidth, numScreenShots);
                    iconHeight = 4 * iconWidth / 3;

                    FrameLayout.LayoutParams layoutParams = (LayoutParams) screenShotList.getLayoutParams();
                    layoutParams.height = iconHeight;

                    layoutParams.width = availableWidth - DisplayUtils.dipToPxRounded(26f);
                    layoutParams.setMargins(DisplayUtils.dipToPxRounded(13f), 0, 0, 0);
                    layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(13f));
                    layoutParams.setMarginEnd(0);
                    screenShotList.setLayoutParams(layoutParams);

                    // seekBar adjust height
                    ViewGroup.LayoutParams seekBarLayoutParams = seekBar.getLayoutParams();
                    seekBarLayoutParams.height = iconHeight;
                    seekBarLayoutParams.width = (int) AppGlobals.lastCheckTime;
                    seekBar.setLayoutParams(seekBarLayoutParams);
                }

                ResourceManager resourceManager = ResourceManager.getInstance();
                // Both thumb resources are cast to GradientDrawable, so they must be shape
                // drawables. The cover thumb covers one whole thumbnail, and the normal thumb is a
                // 7 dp bar as tall as the strip.
                if (seekBarType == SEEKBAR_TYPE_COVER) {
                    // adjust seekBar thumb size
                    Drawable drawableThumb = resourceManager.getDrawable(R.drawable.sound_thumb_cover);
                    ((GradientDrawable) drawableThumb).setSize(iconWidth, iconHeight);
                    seekBar.setThumb(drawableThumb);
                } else if (seekBarType == SEEKBAR_TYPE_NORMAL) {
                    Drawable drawableThumb = resourceManager.getDrawable(R.drawable.sound_thumb_normal);
                    ((GradientDrawable) drawableThumb).setSize(DisplayUtils.dipToPxRounded(7f), iconHeight);
                    seekBar.setThumb(drawableThumb);
                }

                // Sizes must reach the adapter before notifyDataSetChanged, because each
                // ViewHolder reads them only when it is created.
                screenshotAdapter.setWidth(iconWidth);
                screenshotAdapter.setHeight(iconHeight);

                screenshotAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only types 1 and 2 size anything in setScreenShotList. Any other value passes a 0 by 0
     * thumbnail size to the adapter.
     */
    public void setSeekBarType(int type) {
        seekBarType = type;
    }

    public List<String> getScreenShotPaths() {
        return screenShotPaths;
    }

    /**
     * The overlay is created on first use with the same width and 13 dp start inset as the
     * normal-type strip and a color from a decoded string. After that it is only shown or hidden.
     * Hiding uses GONE, and turning it off before it exists does nothing.
     */
    public void setReverse(boolean reverse) {
        int screenWidth = (int) AppGlobals.lastCheckTime;
        if (reverse) {
            if (reverseView == null) {
                reverseView = new BaseImageView(context);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                layoutParams.width = screenWidth - DisplayUtils.dipToPxRounded(26f);
                layoutParams.setMargins(DisplayUtils.dipToPxRounded(13f), 0, 0, 0);
                layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(13f));
                layoutParams.setMarginEnd(0);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                reverseView.setLayoutParams(layoutParams);
                reverseView.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
                addView(reverseView);
                seekBar.bringToFront();
            } else {
                reverseView.setVisibility(View.VISIBLE);
            }
        } else {
            if (reverseView != null && reverseView.getVisibility() == View.VISIBLE) {
                reverseView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds each path in the shared list to one LowMemImageView, sized by the values last given
     * through setWidth and setHeight.
     */
    public static class ScreenshotAdapter extends RecyclerView.Adapter<ScreenshotAdapter.ViewHolder> {
        private Context mContext;
        private List<String> mScreenShotPaths;
        private int mHeight, mWidth;

        public class ViewHolder extends RecyclerView.ViewHolder {
            LowMemImageView mScreenshotImg;

            public ViewHolder(View itemView) {
                super(itemView);
                mScreenshotImg = (LowMemImageView) itemView.findViewById(R.id.img_screenshot);

                ViewGroup.LayoutParams lp = mScreenshotImg.getLayoutParams();
                // Sizes are read once per holder, so holders built before a size change keep the
                // old size.
                lp.width = widthOf(ScreenshotAdapter.this);
                lp.height = heightOf(ScreenshotAdapter.this);
                mScreenshotImg.setLayoutParams(lp);
            }
        }

        public ScreenshotAdapter(Context context, List<String> screenShotPaths) {
            mContext = context;
            mScreenShotPaths = new ArrayList<>();
            mScreenShotPaths = screenShotPaths;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater factory = LayoutInflater.from(mContext);
            View view = factory.inflate(R.layout.item_screenshot, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A path that lacks a decoded prefix gets it added before being passed with
            // default_bmp to loadImage.
            String path = mScreenShotPaths.get(position);
            if (!path.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                path = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(path);
            }
            holder.mScreenshotImg.loadImage(R.drawable.default_bmp, path);
        }

        @Override
        public int getItemCount() {
            return mScreenShotPaths.size();
        }

        /**
         * Static accessors that let ViewHolder read the adapter's current sizes.
         */
        public static int widthOf(ScreenshotAdapter adapter) {
            return adapter.mWidth;
        }

        public static int heightOf(ScreenshotAdapter adapter) {
            return adapter.mHeight;
        }

        public void setHeight(int height) {
            mHeight = height;
        }

        public void setWidth(int width) {
            mWidth = width;
        }
    }
}
