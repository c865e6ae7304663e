/*
 * Shows a user's circular avatar with an optional frame around it and a small badge over it, all
 * three taken from an inflated layout. The constructor reads sizes, resources and flags from XML
 * attributes into public fields. onFinishInflate finds the three children and runs the three
 * refresh methods, which apply those fields to each child. Setters change a field and then
 * refresh, or drive a child directly. loadAvatar either hands the URL to the avatar view or, for
 * HIVE_AVART, loads a bitmap and posts it to the main thread as a bordered circle. When imageType
 * is 0, onMeasure fixes the view to a square of imageSize times sizeRatio.
 */
package com.app.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.LMBitmapHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.live.utils.ImageUtils;
import com.app.user.account.AccountInfo;
import app.AppGlobals;
import com.app.view.BorderedCircleDrawable;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.facebook.drawee.generic.RoundingParams;
import com.cmcm.live.utils.DimenUtils;

public class UserAvartView extends ConstraintLayout {

    /**
     * Set only in onFinishInflate and null before it, which is why the refresh methods return
     * early when their child is missing.
     */
    public ServerFrescoImage avatarImage;
    public ServerFrescoImage headFrameImage;
    public ServerFrescoImage badgeImage;
    /**
     * Fallback pixel sizes, converted from 56 dp, 16 dp and 5 dp for the avatar, the badge and the
     * badge margins.
     */
    public int defaultSize;
    public int defaultBadgeSize;
    public int defaultMargin;

    // 头像大小
    public int imageSize;
    public int headFrameRes;
    /**
     * How much larger the frame and the measured view are than the avatar: with imageSize 100 px
     * and the default 1.3, both are 130 px wide.
     */
    public float sizeRatio;
    /**
     * 0 turns on square measurement, and 2 keeps the frame hidden in both refreshHeadFrame and
     * setHeadFrameUrl.
     */
    public int imageType;
    public boolean squareMeasure;

    public int badgeSize;
    public int badgeRes;
    public boolean badgeShow;
    public int badgeMarginEnd;
    public int badgeMarginBottom;

    public int defaultImageRes;
    /**
     * Set by loadAvatar and never cleared, so later resizes or border changes don't cover a loaded
     * avatar with the default bitmap.
     */
    private boolean avatarLoaded;

    public int borderWidth;
    @ColorInt
    public int borderColor;


    /**
     * Runs the HIVE_AVART load callbacks on the main looper, so the drawable is set on the UI
     * thread whichever thread the loader reports from.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    /** The title under the avatar (an audience's title in the room's audience list); made when first set. */
    public TextView titleText;

    public UserAvartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAvartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultSize = DimenUtils.dpToPx(context, 56.0f);
        defaultBadgeSize = DimenUtils.dpToPx(context, 16.0f);
        defaultMargin = DimenUtils.dpToPx(context, 5.0f);

        // The numbers read below are positions in the UserAvartView styleable array, not attribute
        // ids.
        TypedArray array = context.obtainStyledAttributes(attrs, com.app.live.R.styleable.UserAvartView, defStyleAttr, 0);
        imageSize = array.getDimensionPixelSize(10, defaultSize);
        defaultImageRes = array.getResourceId(11, R.drawable.default_icon);
        array.getDimensionPixelSize(9, -1);
        // The -1 default means no border, because refreshAvatar adds one only when the width is
        // above 0.
        borderWidth = array.getDimensionPixelSize(8, -1);
        borderColor = array.getColor(7, -1);
        sizeRatio = array.getFloat(4, 1.3f);
        // The -1 default means no frame resource, because refreshHeadFrame decodes one only when
        // the id is above 0.
        headFrameRes = array.getResourceId(6, -1);
        imageType = array.getInteger(5, 0);
        // 类型 0 时按头像框比例固定测量尺寸
        squareMeasure = imageType == 0;
        badgeRes = array.getResourceId(3, -1);
        badgeSize = array.getDimensionPixelSize(2, defaultBadgeSize);
        badgeShow = array.getBoolean(12, false);
        badgeMarginEnd = array.getDimensionPixelSize(1, defaultMargin);
        badgeMarginBottom = array.getDimensionPixelSize(0, defaultMargin);
        array.recycle();

        // The children are added here but only looked up in onFinishInflate, which Android calls
        // when this view is inflated from XML; a view built in code keeps the child fields null.
        LayoutInflater.from(context).inflate(R.layout.layout_user_avart, this, true);
    }

    public void setImageRoundSize(int roundPixel) {

    }

    /**
     * 设置图像的宽高
     */
    public void setImageSize(int size) {
        // Re-sizes all three children at once, unlike setImageWidthHeight.
        imageSize = size;
        refreshAvatar();
        refreshHeadFrame();
        refreshBadge();
    }

    /**
     * 设置标准图像的尺寸
     */
    public void setImageWidthHeight(int size) {
        // Only stores the size, so the children keep their old layout params until a refresh
        // method runs.
        imageSize = size;
    }

    /**
     * 获取头像偏移
     */
    public int getHeadImageOffset() {
        // Half of the extra size the frame adds: with imageSize 100 and ratio 1.3, (130 - 100) / 2
        // gives 15 px, truncated by the int cast.
        return (int)((imageSize * sizeRatio - imageSize) / 2);
    }

    /**
     * 设置头像边框
     */
    public void setBorder(int borderWidth, int borderColor) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        // The refreshes must follow the field updates, because refreshAvatar reads borderWidth and
        // borderColor when it builds the rounding.
        refreshAvatar();
        refreshHeadFrame();
        refreshBadge();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        avatarImage = findViewById(R.id.hpv_image);
        headFrameImage = findViewById(R.id.hpv_headFrame);
        badgeImage = findViewById(R.id.hpv_badge);
        // The children only exist from this point, so the refreshes run here to apply the sizes
        // and resources read in the constructor.
        refreshAvatar();
        refreshHeadFrame();
        refreshBadge();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        // If this is false, the incoming specs pass through unchanged; width and height only hold
        // the specs.
        if (squareMeasure) {
            // The frame's size forces an exact square: imageSize 100 with ratio 1.3 gives 130 x
            // 130 whatever the parent offers.
            width = (int)(imageSize * sizeRatio);
            height = (int)(imageSize * sizeRatio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void refreshAvatar() {
        if (avatarImage == null) return;
        ViewGroup.LayoutParams params = avatarImage.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        avatarImage.setLayoutParams(params);
        // The avatar is always clipped to a circle, and a border is added only for a positive
        // width.
        RoundingParams roundingParams = RoundingParams.asCircle();
        if (borderWidth > 0) {
            roundingParams.setBorder(borderColor, borderWidth);
        }
        avatarImage.getHierarchy().setRoundingParams(roundingParams);

        BitmapFactory.Options deco = new BitmapFactory.Options();
        deco.inJustDecodeBounds = true;
        if (!avatarLoaded) {
            // The default resource is decoded and scaled to imageSize, and is only shown while no
            // URL load has been started.
            Bitmap bitmap = LMBitmapHelper.scaleBitmap(LMBitmapHelper.decodeResource(defaultImageRes), imageSize);
            avatarImage.setImageBitmap(bitmap);
        }
    }

    public final void refreshHeadFrame() {
        if (headFrameImage == null) return;
        ViewGroup.LayoutParams params = headFrameImage.getLayoutParams();
        // The frame is sizeRatio times the avatar's width, and its height is always 1.3 times that
        // width: 100 px at ratio 1.3 gives 130 x 169.
        params.width = (int)(imageSize * sizeRatio);
        params.height = (int)(params.width * 1.3f);
        headFrameImage.setLayoutParams(params);
        // 类型 2 不显示头像框
        if (imageType == 2) {
            headFrameImage.setVisibility(View.GONE);
        } else if (headFrameRes > 0) {
            // The frame is rescaled to the new width on every refresh, so each size change decodes
            // the resource again.
            Bitmap sourceBitmap = LMBitmapHelper.decodeResource(headFrameRes);
            Bitmap bitmap = LMBitmapHelper.scaleBitmap(sourceBitmap, params.width);
            headFrameImage.setImageBitmap(bitmap);
            headFrameImage.setVisibility(View.VISIBLE);
        } else {
            headFrameImage.setVisibility(View.GONE);
        }

    }

    public final void refreshBadge() {
        // When badgeShow is false, nothing is sized or decoded; setBadgeResource sets it to true
        // first for that reason.
        if (badgeImage == null || !badgeShow) return;
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams)badgeImage.getLayoutParams();
        params.width = badgeSize;
        params.height = badgeSize;
        // setMargins fills the right margin, and setMarginEnd also sets the end margin so it
        // follows the layout direction.
        params.setMargins(0, 0, badgeMarginEnd, badgeMarginBottom);
        params.setMarginEnd(badgeMarginEnd);
        badgeImage.setLayoutParams(params);
        Bitmap bitmap = LMBitmapHelper.decodeResource(badgeRes);
        badgeImage.setImageBitmap(bitmap);
        // badgeShow is true at this point, so the badge is made visible.
        badgeImage.setVisibility(badgeShow ? View.VISIBLE : View.GONE);
    }

    public void setAvatarBitmap(Bitmap bitmap, Scene scene) {
        if (avatarImage == null) {
            return;
        }
        // Only HIVE_AVART gets the border drawn into the drawable, using the current border
        // fields.
        if (scene == Scene.HIVE_AVART) {
            avatarImage.setImageDrawable(new BorderedCircleDrawable(bitmap, borderWidth, borderColor));
        } else {
            avatarImage.setImageBitmap(bitmap);
        }
    }

    public void setBadgeShow(boolean show) {
        // Only changes visibility and stores the flag; it doesn't apply size, margins or image as
        // refreshBadge does.
        badgeShow = show;
        if (show) {
            badgeImage.setVisibility(VISIBLE);
        } else {
            badgeImage.setVisibility(GONE);
        }
    }

    public void setBadgeSize(int size) {
        badgeSize = size;
        refreshBadge();
    }

    /** Shows the badge with the given drawable, at the badge's size and margins. */
    public void setBadgeResource(int res) {
        if (badgeImage == null) return;
        badgeRes = res;
        badgeShow = true;
        refreshBadge();
    }

    public void setBadgeVisible(int visibility) {
        badgeImage.setVisibility(visibility);
    }

    /**
     * The user's gender as the account keeps it (AccountInfo.encodedKey): its mark in the badge slot, as the
     * profile header shows it; no badge for a gender without a mark.
     */
    public void setEncodedKey(String gender) {
        if (badgeImage == null) {
            return;
        }
        // -1 from genderIcon means the gender has no mark.
        int icon = AccountInfo.genderIcon(0, gender);
        if (icon != -1) {
            badgeImage.setVisibility(VISIBLE);
            badgeImage.setImageResource(icon);
        } else {
            badgeImage.setVisibility(GONE);
        }
    }

    public void setVirefiedType(int verifiedType) {
        // The verified type is mapped to a drawable id through the app-wide common info, with -1
        // meaning no mark.
        int level = AppGlobals.commonInfo.getVerifiedImgResId(verifiedType);
        if(level != -1){
            badgeImage.setVisibility(VISIBLE);
            badgeImage.setImageResource(level);
        } else {
            badgeImage.setVisibility(GONE);
        }
    }

    public void setBadgeNumber(int number) {
        if (badgeImage == null) {
            return;
        }
        // A zero or negative number hides the badge.
        if (number > 0) {
            badgeImage.displayImage("", number, null, false);
            badgeImage.setVisibility(VISIBLE);
        } else {
            badgeImage.setVisibility(View.GONE);
        }
    }

    public void setBadgeText(String badge){
        if (badgeImage == null) {
            return;
        }
        if (!TextUtils.isEmpty(badge)) {
            // The text is passed as the image address to the badge's image view.
            badgeImage.displayImage(badge, -1, null, false);
            badgeImage.setVisibility(VISIBLE);
        } else {
            badgeImage.setVisibility(View.GONE);
        }
    }

    public void updateHeadFrame(int sourceType, String headFramUrl){
        // The frame is cleared first, so a frame from an earlier call doesn't stay while the new
        // one loads or after it is hidden.
        headFrameImage.setImageDrawable(null);
        headFrameImage.setBackground(null);
        // 仅 4501、4502 类型显示头像框
        if(sourceType == 4501 || sourceType == 4502) {
            headFrameImage.setVisibility(View.VISIBLE);
            headFrameImage.setImageDrawable(null);
            headFrameImage.setBackground(null);
            headFrameImage.displayImage(headFramUrl, 0, null, false);
        } else {
            headFrameImage.setVisibility(View.GONE);
        }
    }

    public void setHeadFrameUrl(String headFrameUrl) {
        // With imageType 2, URLs are ignored entirely; otherwise an empty URL hides the frame.
        if (imageType != 2 && headFrameImage != null) {
            if (TextUtils.isEmpty(headFrameUrl)) {
                headFrameImage.setVisibility(View.GONE);
            } else {
                headFrameImage.setVisibility(View.VISIBLE);
                headFrameImage.displayImage(headFrameUrl, -1, null, false);
            }
        }
    }

    /** Shows the title at the foot of the avatar; an empty title hides it. */
    public void setTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            // An empty title only hides the view and keeps it for reuse.
            if (titleText != null) {
                titleText.setVisibility(View.GONE);
            }
            return;
        }
        // The TextView is created once, on the first non-empty title, and later calls only change
        // its text.
        if (titleText == null) {
            titleText = new TextView(getContext());
            titleText.setSingleLine(true);
            titleText.setTextSize(10.0f);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With constraints to the parent's start, end and bottom, the title is centred
            // horizontally at the bottom edge.
            params.startToStart = LayoutParams.PARENT_ID;
            params.endToEnd = LayoutParams.PARENT_ID;
            params.bottomToBottom = LayoutParams.PARENT_ID;
            addView(titleText, params);
        }
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
    }

    public void setImageRes(int res) {
        if (avatarImage == null) return;
        avatarImage.setImageResource(res);
    }


    /**
     * 设置头像和角标
     */
    public void setAvatarAndBadgeRes(int avatarRes, int verifiedType) {
        // If the avatar view is missing, the badge isn't updated either.
        if (avatarImage == null) return;
        avatarImage.setVisibility(VISIBLE);
        avatarImage.setImageResource(avatarRes);
        if(badgeImage==null)return;
        int level = AppGlobals.commonInfo.getVerifiedImgResId(verifiedType);
        if(level != -1){
            badgeImage.setVisibility(VISIBLE);
            badgeImage.setImageResource(level);
        }else{
            badgeImage.setVisibility(GONE);
        }
    }

    /** The avatar at url, the default resource while it loads or when it fails (the forms callers use). */
    public void loadAvatar(int defaultRes, String avatarUrl) {
        // The default-resource-first overloads all route here with Scene.DEFAULT, and only the
        // argument order differs.
        loadAvatar(avatarUrl, defaultRes, Scene.DEFAULT);
    }

    public void displayAvatar(int defaultRes, String avatarUrl) {
        loadAvatar(avatarUrl, defaultRes, Scene.DEFAULT);
    }

    public void showAvatar(int defaultRes, String avatarUrl) {
        loadAvatar(avatarUrl, defaultRes, Scene.DEFAULT);
    }

    public void setAvatar(int defaultRes, String avatarUrl) {
        loadAvatar(avatarUrl, defaultRes, Scene.DEFAULT);
    }

    public void displayAvatar(String avatarUrl, int defaultRes, Scene scene) {
        loadAvatar(avatarUrl, defaultRes, scene);
    }

    public void setAvatar(String avatarUrl, int defaultRes, Scene scene) {
        loadAvatar(avatarUrl, defaultRes, scene);
    }

    /** Shows the resource as the avatar. */
    public void showDefaultAvatar(int res) {
        setImageRes(res);
    }

    /** The frame drawn around the avatar. */
    public void setAvatarFrame(String frameUrl) {
        setHeadFrameUrl(frameUrl);
    }

    /** A frame from the app's resources around the avatar; -1 shows none. */
    public void setAvatarFrame(int frameRes) {
        if (headFrameImage == null) {
            return;
        }
        // Any value other than -1 is shown as a frame resource.
        if (frameRes == -1) {
            headFrameImage.setVisibility(View.GONE);
        } else {
            headFrameImage.setVisibility(View.VISIBLE);
            headFrameImage.displayResource(frameRes);
        }
    }

    /**
     * 加载头像
     */
    public void loadAvatar(String avatarUrl, int defaultRes, Scene scene) {
        if (avatarImage == null) return;
        // This is set before loading starts, so a failed load still stops refreshAvatar from
        // putting the default bitmap back.
        avatarLoaded = true;
        if (scene == Scene.DEFAULT) {
            // For DEFAULT, the default resource is passed along with the URL to the avatar view's
            // loader.
            avatarImage.displayImage(avatarUrl, defaultRes, null, false);
        } else if (scene == Scene.HIVE_AVART) {
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            // The request size is fixed at call time, so a later setImageSize doesn't change a
            // load already in flight.
            int width = imageSize;
            int height = imageSize;
            ImageUtils$LoadImageCallback callback = new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingFailed(String url, View view, ExceptionHolder failReason) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On failure, the default resource is shown in a bordered circle using
                            // the border fields as they are when this runs.
                            avatarImage.setImageDrawable(new BorderedCircleDrawable(LMBitmapHelper.decodeResource(defaultRes), borderWidth, borderColor));
                        }
                    });
                }

                @Override
                public void onLoadingComplete(String url, View view, final Bitmap bitmap) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The border fields are read when the result is posted, not when the
                            // load began.
                            if (borderWidth > 0) {
                                avatarImage.setImageDrawable(new BorderedCircleDrawable(bitmap, borderWidth, borderColor));
                            } else {
                                avatarImage.setImageDrawable(new BorderedCircleDrawable(bitmap));
                            }
                        }
                    });
                }
            };
            ImageLoadUtils.loadImage(avatarUrl, width, height, callback);
        }
    }

    /**
     * Chooses how loadAvatar fetches and draws the avatar.
     */
    public enum Scene {
        DEFAULT,

        HIVE_AVART,
    }

}
