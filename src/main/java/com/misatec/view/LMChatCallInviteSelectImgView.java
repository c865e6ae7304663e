/*
 * Image slot for a call-invite card that switches between an empty state, with add and placeholder
 * views, and a filled state, with the image and a delete button. A URL given to setImage or a
 * bitmap passed to showBitmap decides the state, and a blurred copy of a bitmap is prepared for
 * when blur is on. Clicks go to an OnSelectImgListener, and while an upload is flagged through
 * setUploadImg the add, placeholder and delete clicks do nothing beyond analytics tracking.
 */
package com.misatec.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.view.LMChatCallInviteBlurImgView;
import com.app.view.LMCommonImageView;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LMChatCallInviteSelectImgView extends FrameLayout {
    public final LMChatCallInviteBlurImgView selectImgView;
    public final LMCommonImageView delImgView;
    public final LMCommonImageView addImgView;
    public final ProgressBar loadingBar;
    public final View noneImgView;
    /**
     * True in the filled state; kept in step by setImage and showBitmap.
     */
    public boolean hasImage = false;
    public OnSelectImgListener listener;
    /**
     * Last URL given to setImage or setUrlImg; while it is empty the placeholder can request an
     * image.
     */
    public String imageUrl;
    /**
     * Written on the main thread by setUploadImg; the click handlers check it to block actions
     * during an upload.
     */
    public boolean uploading = false;
    public final Context context;

    public LMChatCallInviteSelectImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.chat_call_invite_select_img_view, this);
        this.loadingBar = this.findViewById(R.id.loading);
        this.noneImgView = this.findViewById(R.id.none_img_view);
        this.selectImgView = this.findViewById(R.id.select_img);
        this.delImgView = this.findViewById(R.id.del_img);
        this.addImgView = this.findViewById(R.id.add_img);
        // Tapping the image itself only records the click.
        this.selectImgView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.noneImgView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (LMChatCallInviteSelectImgView.this.uploading) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    // The placeholder asks for an image only when no URL is stored and a listener
                    // is set, unlike the add button, which ignores imageUrl.
                    if (TextUtils.isEmpty(LMChatCallInviteSelectImgView.this.imageUrl) && LMChatCallInviteSelectImgView.this.listener != null) {
                        LMChatCallInviteSelectImgView.this.listener.onAddImg();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        this.delImgView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (LMChatCallInviteSelectImgView.this.uploading) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    if (LMChatCallInviteSelectImgView.this.listener != null) {
                        // Passes this view and its current URL so the listener knows which slot
                        // and image to remove; the view does not clear itself.
                        LMChatCallInviteSelectImgView.this.listener.onDelImg(LMChatCallInviteSelectImgView.this, LMChatCallInviteSelectImgView.this.imageUrl);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        this.addImgView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (LMChatCallInviteSelectImgView.this.uploading) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    if (LMChatCallInviteSelectImgView.this.listener != null) {
                        LMChatCallInviteSelectImgView.this.listener.onAddImg();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        // Starts in the empty state with imageUrl set to the empty string.
        this.setImage("");
    }

    /**
     * A recycled bitmap counts as no image; in either case imageUrl is left unchanged, so the
     * shown state and the stored URL can differ.
     */
    public final void showBitmap(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            this.hasImage = false;
            this.selectImgView.setVisibility(GONE);
            this.delImgView.setVisibility(GONE);
            this.addImgView.setVisibility(VISIBLE);
            this.noneImgView.setVisibility(VISIBLE);
        } else {
            this.hasImage = true;
            this.selectImgView.setVisibility(VISIBLE);
            this.delImgView.setVisibility(VISIBLE);
            this.addImgView.setVisibility(GONE);
            this.noneImgView.setVisibility(GONE);
            LMChatCallInviteBlurImgView imgView = this.selectImgView;
            if (bitmap.isRecycled()) {
                imgView.normalImage.setVisibility(GONE);
            } else {
                imgView.normalImage.setVisibility(VISIBLE);
                imgView.normalImage.setImageBitmap(bitmap);
                // blurred copy shown on top when blur is on
                Bitmap blurred = BitmapUtils.blurDownscaled(3, bitmap);
                imgView.blurImage.setImageBitmap(blurred);
                imgView.blurImage.setVisibility(imgView.blur ? VISIBLE : GONE);
            }
        }

    }

    public void setBlur(boolean blur) {
        // Skips the call when the layout has no select_img view.
        if (this.selectImgView == null) {
            return;
        }

        this.selectImgView.setBlur(blur);
    }

    /**
     * A null or empty url gives the empty state; anything else shows the image and delete button
     * and loads the URL into the image view.
     */
    public void setImage(String url) {
        this.imageUrl = url;
        if (TextUtils.isEmpty(url)) {
            this.hasImage = false;
            this.selectImgView.setVisibility(GONE);
            this.delImgView.setVisibility(GONE);
            this.addImgView.setVisibility(VISIBLE);
            this.noneImgView.setVisibility(VISIBLE);
        } else {
            this.hasImage = true;
            this.selectImgView.setVisibility(VISIBLE);
            this.delImgView.setVisibility(VISIBLE);
            this.addImgView.setVisibility(GONE);
            this.noneImgView.setVisibility(GONE);
            this.selectImgView.setImage(url);
        }

    }

    public void setOnSelectImgListener(OnSelectImgListener listener) {
        this.listener = listener;
    }

    public void setUploadImg(final boolean isUploadImg) {
        // Posted to the main thread, so until the post runs, uploading keeps its old value and
        // clicks are not yet blocked.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                LMChatCallInviteSelectImgView.this.uploading = isUploadImg;
                if (LMChatCallInviteSelectImgView.this.loadingBar != null) {
                    LMChatCallInviteSelectImgView.this.loadingBar.setVisibility(isUploadImg ? VISIBLE : GONE);
                }

            }
        });
    }

    /**
     * Unlike setImage, this only stores the URL: views and hasImage stay as they are, and the
     * placeholder stops requesting images once the URL is non-empty.
     */
    public void setUrlImg(String url) {
        this.imageUrl = url;
    }

    /**
     * Callbacks from the add, placeholder and delete controls; none fire while uploading is true.
     */
    public interface OnSelectImgListener {
        void onAddImg();

        void onDelImg(LMChatCallInviteSelectImgView view, String url);
    }
}
