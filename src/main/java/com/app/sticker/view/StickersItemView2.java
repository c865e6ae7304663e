/*
 * A FrameLayout cell that draws one StickersItem. The constructor inflates the layout, looks up
 * the child views and applies NORMAL. After that, setupView loads the sticker image, and setStatus
 * sets the status icon, progress bar, border and alpha for each status. The status is stored on
 * the item, not on the view, so getStatus reports whatever item is bound. Items whose id equals a
 * decoded reserved id show the te_new_none drawables instead of a loaded image.
 */
package com.app.sticker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class StickersItemView2 extends FrameLayout {
    /**
     * Byte codes stored in StickersItem.mStatus and switched on in setStatus.
     */
    public static class StickersStatus {
        public static final byte NORMAL = 1;//正常可用
        public static final byte UNLOAD = 2;//待下载
        public static final byte DOWNLOAD_FAIL = 3;//下载失败
        public static final byte DOWNLOADING = 4;//下载中
        public static final byte SELECTED = 5;//选中
    }

    /**
     * Starts as an empty StickersItem so the constructor's setStatus has an item to write to;
     * setupView replaces it.
     */
    public StickersItem item = new StickersItem();

    public final Context context;

    public View border;

    public View background;

    public LowMemImageView image;

    public BaseImageView statusIcon;
    public StickersDownloadProgressBar progressBar;
    public BaseImageView lockIcon;
    public LMTextView timeText;
    public LowMemImageView dimensionsImage;

    public StickersItemView2(Context context) {

        super(context);
        this.context = context;
        // Order matters: the layout must be inflated before findViews, and findViews must run
        // before setStatus, which uses the child views. A subclass override of inflateView runs
        // here, before the subclass constructor body.
        inflateView(context);
        findViews();
        setStatus(StickersStatus.NORMAL);
    }

    public void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sticker_item_view, this);
    }

    /**
     * lockIcon and timeText must exist in the inflated layout, because hideLockAndTime uses them
     * right away.
     */
    public final void findViews() {
        this.border = findViewById(R.id.sticker_bolder);
        this.background = findViewById(R.id.sticker_background);
        this.image = (LowMemImageView) findViewById(R.id.sticker_img);
        this.statusIcon = (BaseImageView) findViewById(R.id.sticker_status_icon);
        this.progressBar = (StickersDownloadProgressBar) findViewById(R.id.sticker_progress);
        this.lockIcon = (BaseImageView) findViewById(R.id.maskgame_lock);
        this.timeText = (LMTextView) findViewById(R.id.maskgame_time);
        this.dimensionsImage = (LowMemImageView) findViewById(R.id.dimensions_img);
        hideLockAndTime();
    }

    public StickersItem getData() {
        return this.item;
    }

    public Object getImgTag() {
        if (this.image != null) {
            return this.image.getTag();
        } else {
            return null;
        }
    }

    public byte getStatus() {
        // A null item reports UNLOAD.
        if (this.item == null) {
            return StickersStatus.UNLOAD;
        } else {
            return item.getStatus();
        }
    }

    public void setDownloadProgress(float p) {
        this.progressBar.setProgress(p);

    }

    /**
     * The status is written into the item before drawing, so getStatus returns it later; a byte
     * outside these cases is stored but leaves the views unchanged.
     */
    public void setStatus(byte status) {
        if (this.item != null) {
            item.setStatus(status);
            switch (item.getStatus()) {
                case StickersStatus.NORMAL:
                    this.statusIcon.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.GONE);
                    this.border.setVisibility(View.INVISIBLE);
                    // For the reserved id the image is reset to the unselected none drawable,
                    // since setupView loads no picture for it.
                    if (StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))
                            .equals(item.id)) {
                        this.image.setImageResource(R.drawable.te_new_none_unselect);
                    }
                    this.background.setAlpha(1.0f);
                    this.image.setAlpha(1.0f);
                    break;
                // SELECTED shows the border, except for the reserved id, which swaps to the
                // selected none drawable and keeps the border hidden.
                case StickersStatus.SELECTED:
                    this.statusIcon.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.GONE);

                    boolean isNone = StringDecoder
                            .decode(StringDecryptor.decrypt(
                                    "", ""),
                                    StringDecryptor.decrypt("", ""))
                            .equals(item.id);
                    if (isNone) {
                        this.border.setVisibility(View.INVISIBLE);
                        this.image
                                .setImageResource(R.drawable.te_new_none_select);
                    } else {
                        this.border.setVisibility(View.VISIBLE);
                    }
                    this.background.setAlpha(1.0f);
                    this.image.setAlpha(1.0f);
                    break;
                case StickersStatus.DOWNLOADING:
                    this.statusIcon.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.border.setVisibility(View.INVISIBLE);
                    if (StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))
                            .equals(item.id)) {
                        this.image.setImageResource(R.drawable.te_new_none_unselect);
                    }
                    // Background and image are dimmed to 40% while the progress bar is visible.
                    this.background.setAlpha(0.4f);
                    this.image.setAlpha(0.4f);
                    break;
                case StickersStatus.UNLOAD:
                    // UNLOAD and DOWNLOAD_FAIL differ only in the icon drawn.
                    this.statusIcon.setVisibility(View.VISIBLE);
                    this.progressBar.setVisibility(View.GONE);
                    this.border.setVisibility(View.INVISIBLE);
                    this.statusIcon
                            .setImageResource(R.mipmap.ic_sticker_download_new);
                    if (StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))
                            .equals(item.id)) {
                        this.image.setImageResource(R.drawable.te_new_none_unselect);
                    }
                    this.background.setAlpha(1.0f);
                    this.image.setAlpha(1.0f);
                    break;
                case StickersStatus.DOWNLOAD_FAIL:
                    this.statusIcon.setVisibility(View.VISIBLE);
                    this.progressBar.setVisibility(View.GONE);
                    this.border.setVisibility(View.INVISIBLE);
                    this.statusIcon
                            .setImageResource(R.mipmap.ic_sticker_download_failed);
                    if (StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))
                            .equals(item.id)) {
                        this.image.setImageResource(R.drawable.te_new_none_unselect);
                    }
                    this.background.setAlpha(1.0f);
                    this.image.setAlpha(1.0f);
                    break;
                default:
                    break;
            }
        }
    }

    public void setupView(StickersItem data) {
        // A null item is ignored, and the previous item stays bound.
        if (data == null) {
            return;
        }
        this.item = data;
        // The reserved id has no picture to load; its drawable comes from setStatus.
        if (StringDecoder
                .decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(data.id)) {
            if (dimensionsImage != null) {
                dimensionsImage.setVisibility(View.GONE);
            }
        } else {
            this.image.loadImage(R.drawable.sticker_icon, data.getBitmapPath());
            // The bitmap path also serves as the image tag, which getImgTag returns so callers can
            // compare it with what the view loaded.
            this.image.setTag(data.getBitmapPath());
            if (dimensionsImage != null) {
                // type must be non-null here, since equalsIgnoreCase is called on it; the
                // dimensions marker shows only for TYPE_DIMENSIONS stickers.
                if (data.type.equalsIgnoreCase(StickerManager.TYPE_DIMENSIONS)) {
                    dimensionsImage.setVisibility(View.VISIBLE);
                } else {
                    dimensionsImage.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void hideLockAndTime() {
        this.lockIcon.setVisibility(View.INVISIBLE);
        this.timeText.setVisibility(View.INVISIBLE);
    }



    public final void showLockTime(String text) {
        // Hides the status icon so the lock and text appear alone; hideLockAndTime restores only
        // the lock and the text, not the status icon.
        this.statusIcon.setVisibility(View.INVISIBLE);
        this.lockIcon.setVisibility(View.VISIBLE);
        this.timeText.setVisibility(View.VISIBLE);
        this.timeText.setAppText(text);
    }

}
