/*
 * Skins a plain View's background. loadAttributes reads from XML the skin color and image names,
 * local fallback color and image, and the scene name, then looks up a cached entity for that scene
 * and applies it. applySkin uses the local fallback when there is no entity. If a color name is
 * set, it looks for a matching key in the entity's resources and paints a ColorDrawable. Otherwise
 * it fetches the named background image through the Fresco pipeline, falling back to the local
 * resource if the fetch fails. Padding is saved and restored around each background swap, because
 * replacing a background can change a view's padding.
 */
package com.app.skinengine.helper;

import com.app.skinengine.entity.SkinEntity$RecourceObject;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinEntity;
import com.app.view.ImageRequestHelper;
import com.app.view.LogUtil;
import com.app.view.R;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;

import app.link.LinkBuilder;

public final class SkinViewHelper extends ColorParser
{
    public final View targetView;
    public int backgroundColor;
    public int backgroundImageRes;
    public String backgroundColorName;
    public String backgroundImageName;
    public String sceneName = LogUtil.log(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public SkinViewHelper(View v)
    {
        targetView = v;
    }

    /**
     * SkinView的自定义属性
     */
    public final void loadAttributes(AttributeSet attrs)
    {
        TypedArray a =
                targetView.getContext().obtainStyledAttributes(attrs, R.styleable.SkinView, 0, 0);
        try
        {
            // Names and the scene are overwritten only if the attribute is present, so sceneName
            // keeps its field initialiser otherwise.
            if (a.hasValue(R.styleable.SkinView_skin_background_image_name))
                backgroundImageName = a.getString(R.styleable.SkinView_skin_background_image_name);
            // 0 means no local image; applySkin checks for values greater than 0.
            backgroundImageRes = a.getResourceId(R.styleable.SkinView_skin_background_image, 0);

            if (a.hasValue(R.styleable.SkinView_skin_background_color_name))
                backgroundColorName = a.getString(R.styleable.SkinView_skin_background_color_name);
            backgroundColor = a.getColor(R.styleable.SkinView_skin_background_color, 0);

            if (a.hasValue(R.styleable.SkinView_skin_scene_name))
                sceneName = a.getString(R.styleable.SkinView_skin_scene_name);

        }
        finally
        {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }

        // A scene with no cached entry gives null, which applySkin handles by using the local
        // color or image.
        SkinEntity entity = LinkBuilder.getInstance().cache.getEntry(sceneName);
        applySkin(entity);

    }

    public final void applySkin(SkinEntity entity) {
        View view = targetView;
        if (entity == null) {
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            if (backgroundColor > 0) {
                view.setBackgroundColor(backgroundColor);
            } else if (backgroundImageRes > 0) {
                view.setBackgroundResource(backgroundImageRes);
            }
            return;
        }
        //default color
        if (!TextUtils.isEmpty(backgroundColorName)) {
            ArrayList<SkinEntity$RecourceObject> resources = entity.resources;
            if (resources != null) {
                // The first resource whose key matches wins; the method returns right after it.
                for (SkinEntity$RecourceObject resource : resources) {
                    if (TextUtils.equals(backgroundColorName, resource.key)) {
                        try {
                            // A null value throws here and is caught below, leaving the background
                            // unchanged.
                            String color = resource.value.toString();
                            if (view != null) {
                                LogUtil.log(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                LogUtil.log(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                // Padding is read before the background is replaced so it can be
                                // put back afterwards.
                                int paddingLeft = view.getPaddingLeft();
                                int paddingTop = view.getPaddingTop();
                                int paddingRight = view.getPaddingRight();
                                int paddingBottom = view.getPaddingBottom();

                                int color1 = parseColor(color);
                                // 0 means parsing failed, or the value really was 0; the
                                // background is then left unchanged, but padding is still
                                // restored.
                                if (color1 != 0) {
                                    ViewCompat.setBackground(view, new ColorDrawable(color1));
                                }
                                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
            }
            return;
        }

        String imageUrl = LinkBuilder.getInstance().buildUrl(sceneName, entity, backgroundImageName);
        // An empty URL leaves the background as it was and uses no local fallback.
        if (!TextUtils.isEmpty(imageUrl)) {
            Uri uri = Uri.parse(imageUrl);
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            final ImageRequest request = ImageRequestHelper.buildRequest(uri, false, null).build();
            final ImagePipeline imagePipeline = ImagePipelineFactory.getInstance()
                    .getImagePipeline();

            final DataSource<CloseableReference<CloseableImage>>
                    dataSource = imagePipeline.fetchDecodedImage(request, null);

            // UiThreadImmediateExecutorService delivers these callbacks on the main thread, so the
            // view can be changed directly from them.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // Recycled or missing bitmaps are ignored and the current background stays.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        BitmapDrawable bitmapDrawable = BitmapUtils.toBitmapDrawable(bitmap);
                        if (bitmapDrawable != null) {
                            View view = targetView;
                            int paddingLeft = view.getPaddingLeft();
                            int paddingTop = view.getPaddingTop();
                            int paddingRight = view.getPaddingRight();
                            int paddingBottom = view.getPaddingBottom();

                            if (view != null) {
                                LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                                        StringDecryptor.decrypt("", ""),
                                        "",
                                        ""), StringDecryptor.decrypt("", ""));
                                ViewCompat.setBackground(view, bitmapDrawable);
                                view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            }
                        }
                    }
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                            StringDecryptor.decrypt("", ""),
                            "",
                            ""), StringDecryptor.decrypt("", ""));
                    // On failure the local image resource, if there is one, replaces the
                    // background.
                    if (backgroundImageRes > 0) {
                        targetView.setBackgroundResource(backgroundImageRes);
                    }
                }

                @Override
                public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    super.onCancellation(dataSource);
                }

            }, UiThreadImmediateExecutorService.getInstance());

        }
    }

}
