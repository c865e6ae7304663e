/*
 * Draws up to four user avatars as white-ringed circles laid out inside the view's bounds.
 * setUsers builds one AvatarSlot per user, picks a circle size from the user count, starts
 * asynchronous image loads and redraws at once; each load callback marks its slot finished and
 * redraws only when every slot is finished. onMeasure caches the view size that onDraw uses to
 * place the circles, and onDraw uses a lazily decoded default bitmap for any slot without an
 * image. Lists that are null, empty or longer than four get only what the base View draws.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import com.app.common.resource.LMBitmapHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.account.AccountInfo;
import com.cmcm.live.R;


import java.util.List;

import com.cmcm.live.utils.DimenUtils;

public class MoreRoundView extends View {
    public AvatarSlot[] avatars;
    public Bitmap defaultBitmap;
    public Paint paint;
    public Radius radius;
    public int viewHeight;
    public int viewWidth;
    public List<AccountInfo> users;

    /**
     * Maps a user count to a circle radius in dp; fewer users get larger circles, e.g. one user
     * gets 29 dp and four get 16 dp.
     */
    public enum Radius {
        radius_1(1, 29),
        radius_2(2, 20),
        radius_3(3, 17),
        radius_4(4, 16);

        private int mCount;
        private int mRadius;

        Radius(int count, int radius) {
            this.mCount = count;
            this.mRadius = radius;
        }

        /**
         * Linear search by count that returns null for any count outside 1 to 4, such as 0; onDraw
         * only reads the radius after rejecting those counts.
         */
        public static Radius getRadius(int count) {
            for (Radius radius : Radius.values()) {
                if (count == radius.mCount) {
                    return radius;
                }
            }
            return null;
        }
    }

    /**
     * Per-user drawing state: the circle center is filled in by onDraw, while url, bitmap and
     * loaded are set by setUsers and the load callbacks.
     */
    public static class AvatarSlot {
        public float centerX;
        public float centerY;
        public boolean loaded = false;
        public Bitmap bitmap;
        public String url;
    }

    public MoreRoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MoreRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The list reference is stored as given; slots and radius are rebuilt only for lists of at
     * most four users, and a null or longer list leaves the old slots and radius in place.
     */
    public void setUsers(List<AccountInfo> users) {
        this.users = users;
        if (users != null && users.size() <= 4) {
            // An empty list yields a null radius here, which onDraw never reads because it returns
            // early when there are no users.
            this.radius = Radius.getRadius(this.users.size());
            if (this.users != null && this.users.size() <= 4) {
                this.avatars = new AvatarSlot[this.users.size()];
                for (int i = 0; i < this.users.size(); i++) {
                    AvatarSlot avatarSlot = new AvatarSlot();
                    avatarSlot.loaded = false;
                    avatarSlot.url = this.users.get(i).avatarUrl;
                    avatarSlot.bitmap = null;
                    this.avatars[i] = avatarSlot;
                }
            }
            // Loads start before the first redraw, so any slot still lacking a bitmap is first
            // drawn with the default image.
            getUsersBitmap();
            invalidate();
        }
    }

    /**
     * Starts one load per slot with -1 for both size arguments; callbacks may finish in any order,
     * so each one checks the whole array before redrawing.
     */
    public void getUsersBitmap() {
        if (this.avatars != null) {
            for (final AvatarSlot slot : this.avatars) {
                if (slot != null) {
                    ImageLoadUtils.loadImage(slot.url, -1, -1, new ImageUtils$LoadImageCallback() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                            // A failed load still counts as finished and leaves the bitmap null,
                            // so onDraw shows the default image; without this, one failed URL
                            // would keep the all-loaded redraw from ever firing.
                            slot.loaded = true;
                            if (MoreRoundView.this.areAllAvatarsLoaded()) {
                                MoreRoundView.this.invalidate();
                            }
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            slot.bitmap = loadedImage;
                            slot.loaded = true;
                            if (MoreRoundView.this.areAllAvatarsLoaded()) {
                                MoreRoundView.this.invalidate();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The accepted range of 1 to 4 users matches the counts covered by Radius and by the
        // layouts below.
        if (this.users == null || this.users.size() <= 0 || this.users.size() > 4) {
            super.onDraw(canvas);
            return;
        }
        int usersCount = this.users.size();
        // Place the avatar centers depending on how many users are shown
        if (this.avatars != null) {
            // One user sits at the view center; the int division truncates, e.g. a width of 101
            // gives x = 50.
            if (usersCount == 1) {
                this.avatars[0].centerX = this.viewWidth / 2;
                this.avatars[0].centerY = this.viewHeight / 2;
            } else if (usersCount == 2) {
                // Two users lie on a diagonal, the second top-left and the first bottom-right,
                // each inset by one radius so its circle touches two edges; if dpToPx gives 40 px
                // for radius_2, a 120 by 120 view puts them at (40,40) and (80,80).
                this.avatars[1].centerX = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[1].centerY = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[0].centerX = ((float) this.viewWidth) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
                this.avatars[0].centerY = ((float) this.viewHeight) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
            } else if (usersCount == 3) {
                // Three users form a triangle: the third at top center, the second bottom-left and
                // the first bottom-right.
                this.avatars[2].centerX = this.viewWidth / 2;
                this.avatars[2].centerY = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[1].centerX = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[1].centerY = ((float) this.viewHeight) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
                this.avatars[0].centerX = ((float) this.viewWidth) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
                this.avatars[0].centerY = ((float) this.viewHeight) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
            } else if (usersCount == 4) {
                // Four users take the corners: third top-left, second top-right, fourth
                // bottom-left, first bottom-right.
                this.avatars[2].centerX = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[2].centerY = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[1].centerX = ((float) this.viewWidth) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
                this.avatars[1].centerY = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[3].centerX = DimenUtils.dpToPx(this.radius.mRadius);
                this.avatars[3].centerY = ((float) this.viewHeight) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
                this.avatars[0].centerX = ((float) this.viewWidth) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
                this.avatars[0].centerY = ((float) this.viewHeight) - ((float) DimenUtils.dpToPx(this.radius.mRadius));
            }
        }
        int index = 0;
        while (index < usersCount) {
            RectF shaderRect = new RectF(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
            if (this.paint == null) {
                this.paint = new Paint();
            }
            // Each avatar gets its own offscreen layer so the SRC_IN and DST_OVER modes below
            // combine only with that avatar's mask and ring, not with avatars already drawn.
            int saveLayerIndex = canvas.saveLayer(shaderRect, null, 31);
            this.paint.setAntiAlias(true);
            // An opaque mask color; SRC_IN keeps the bitmap only where the mask has alpha, so the
            // color itself never shows.
            this.paint.setColor(-16777216);
            // Circle mask, then the avatar clipped to it, then a white ring behind it
            canvas.drawCircle(this.avatars[index].centerX, this.avatars[index].centerY, DimenUtils.dpToPx(this.radius.mRadius), this.paint);
            // The previous transfer mode is saved and restored after the ring because the paint is
            // reused, so the next avatar's mask would otherwise be drawn in DST_OVER mode.
            Xfermode mode = this.paint.getXfermode();
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Bitmap destBitmap = this.avatars[index].bitmap;
            if (destBitmap == null) {
                destBitmap = getDefaultBitmap();
            }
            if (destBitmap != null) {
                // Fits the bitmap height to the circle diameter, e.g. a 40 px radius and a 160 px
                // tall image give 80 / 160 = 0.5; width is scaled by the same factor, so a wider
                // image is cropped by the mask and a narrower one leaves part of the circle
                // uncovered.
                float scale = ((DimenUtils.dpToPx(this.radius.mRadius) * 2) * 1.0f) / destBitmap.getHeight();
                Matrix matrix = new Matrix();
                // The translate is applied after the pre-scale, so the scaled image's top-left
                // corner lands on the top-left of the circle's bounding square.
                matrix.setTranslate(this.avatars[index].centerX - DimenUtils.dpToPx(this.radius.mRadius), this.avatars[index].centerY - DimenUtils.dpToPx(this.radius.mRadius));
                matrix.preScale(scale, scale);
                canvas.drawBitmap(destBitmap, matrix, this.paint);
            }
            // DST_OVER paints the ring behind what the layer already holds, so only the 2 dp band
            // outside the avatar stays visible.
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            this.paint.setColor(-1);
            canvas.drawCircle(this.avatars[index].centerX, this.avatars[index].centerY, ((float) DimenUtils.dpToPx(this.radius.mRadius)) + ((float) DimenUtils.dpToPx(2.0f)), this.paint);
            this.paint.setXfermode(mode);
            canvas.restoreToCount(saveLayerIndex);
            index++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cached size feeds the layout in onDraw; both values stay 0 until the first measure
        // pass.
        this.viewHeight = getMeasuredHeight();
        this.viewWidth = getMeasuredWidth();
    }

    /**
     * ANDs every slot's loaded flag and stops at the first unfinished slot; an empty array counts
     * as all loaded.
     */
    public boolean areAllAvatarsLoaded() {
        boolean loaded = true;
        for (AvatarSlot slot : this.avatars) {
            loaded &= slot.loaded;
            if (!loaded) {
                break;
            }
        }
        return loaded;
    }

    /**
     * Decodes the default icon once and reuses it for every slot without a bitmap.
     */
    private Bitmap getDefaultBitmap() {
        if (this.defaultBitmap == null) {
            this.defaultBitmap = LMBitmapHelper.decodeResource(R.drawable.default_icon);
        }
        return this.defaultBitmap;
    }
}
