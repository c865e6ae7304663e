/*
 * Keeps an ImageView's picture in step with a skin: each selection state has a local drawable
 * resource and a remote image name. applySkin takes the name for the view's current selection
 * state, asks LinkBuilder for a URL and loads it asynchronously. It shows the local resource first
 * if that state's remote image has not loaded yet, and falls back to applyResourceImage when there
 * is no entity. The first call that gets a URL also requests the other state's image once. The
 * loaded flags, currentImageName and loadingDisabled are shared between applySkin and load
 * callbacks that may run later.
 */
package com.app.skinengine.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.skinengine.entity.SkinEntity;
import com.app.view.FrescoImageWarpper;
import com.app.view.LogUtil;

import app.link.LinkBuilder;

public final class SkinImageHelper extends ColorParser {

    public final ImageView targetImage;
    /**
     * A value of 0 or less means no local fallback; every use checks for greater than 0.
     */
    public int unselectedImageRes;
    public int selectedImageRes;
    public String unselectedImageName;
    public String selectedImageName;
    /**
     * Scene key passed to LinkBuilder.buildUrl together with the entity and image name.
     */
    public String sceneName = LogUtil.log(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Name recorded when a load is requested; the completion callback compares it with the view's
     * current name to drop stale results.
     */
    public String currentImageName;
    /**
     * Set the first time applySkin requests the other state's image; this class does not clear it.
     */
    public boolean otherImageRequested = false;

    /**
     * Set when a load for that state completes, even if the result was then discarded. Once set,
     * applySkin no longer shows the local placeholder for that state.
     */
    public boolean selectedLoaded;
    public boolean unselectedLoaded;
    /**
     * True once applySkin has found a non-empty URL, false when the URL is empty, and left
     * unchanged when the entity is null or there is no image name.
     */
    public boolean hasImage = false;

    /**
     * When true, completed loads still set the loaded flags but do not change the view.
     */
    public boolean loadingDisabled = false;

    public SkinImageHelper(ImageView v) {
        targetImage = v;
    }

    /**
     * Shows the local resource for the current selection state. It also overwrites
     * currentImageName with the resource entry name, so a pending remote result is applied only if
     * that entry name equals the state's image name.
     */
    public final void applyResourceImage() {
        if (targetImage == null || targetImage.getContext() == null) {
            return;
        }

        int resourceId = 0;
        if (targetImage != null) {
            resourceId = targetImage.isSelected() ? selectedImageRes : unselectedImageRes;
        }

        if (resourceId > 0) {
            try {
                currentImageName = ResourceManager.getInstance().getResources().getResourceEntryName(resourceId);
                if (targetImage instanceof FrescoImageWarpper){
                    ((FrescoImageWarpper) targetImage).loadResource(resourceId);
                }else{
                    targetImage.setImageResource(resourceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * With a null entity the view falls back to its local resource; otherwise the remote image for
     * the current state is loaded.
     */
    public final void applySkin(SkinEntity entity) {
        if (entity == null) {
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            applyResourceImage();
            return;
        }
        // Example: with unselected name "bg_off" and selected name "bg_on", a request made while
        // unselected records "bg_off". If the view becomes selected before the load completes,
        // getCurrentImageName returns "bg_on" and that result is dropped.
        currentImageName = getCurrentImageName();
        if (TextUtils.isEmpty(currentImageName)){
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            return;
        }
        String imageUrl = LinkBuilder.getInstance().buildUrl(sceneName, entity, currentImageName);
        if (TextUtils.isEmpty(imageUrl)){
            hasImage = false;
            return;
        }

        // Both values are captured now so the callbacks use the state at request time, not the
        // state when the load finishes.
        final boolean getSelected = targetImage != null && targetImage.isSelected();
        final int resourceId = targetImage == null ? 0 : (targetImage.isSelected() ? selectedImageRes : unselectedImageRes);
        LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                StringDecryptor.decrypt("", ""),
                "",
                ""), StringDecryptor.decrypt("", ""));
        if (targetImage != null) {
            //图片还未加载过，先设默认图
            if ((getSelected ? !selectedLoaded : !unselectedLoaded) && resourceId > 0) {
                targetImage.setImageResource(resourceId);
            }

            final boolean forceChange = false;
            ImageLoadUtils.loadImage(imageUrl, -1, -1, new ImageUtils$LoadImageCallback() {

                @Override
                public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
                    if (targetImage == null) {
                        return;
                    }
                    // The flag marks the state that was requested, which may no longer be the
                    // current one.
                    if (getSelected) {
                        selectedLoaded = true;
                    } else {
                        unselectedLoaded = true;
                    }

                    if (loadingDisabled){
                        return;
                    }

                    // forceChange is fixed at false, so a result whose name no longer matches is
                    // always dropped.
                    if (!TextUtils.equals(currentImageName, getCurrentImageName()) && !forceChange) {
                        return;
                    }

                    if (loadedImage != null && !loadedImage.isRecycled()) {
                        BitmapDrawable bitmapDrawable = BitmapUtils.toBitmapDrawable(loadedImage);
                        if (bitmapDrawable != null){
                            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                                    StringDecryptor.decrypt("", ""),
                                    "",
                                    ""), StringDecryptor.decrypt("", ""));
                            targetImage.setImageDrawable(bitmapDrawable);
                        }
                    } else if (resourceId > 0){
                        targetImage.setImageResource(resourceId);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                    if (failReason != null) {
                        if (failReason.throwable != null) {
                            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                                    StringDecryptor.decrypt("", ""),
                                    "", ""),
                                    StringDecryptor.decrypt("", ""));
                            failReason.throwable.toString();
                            LogUtil.log(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                        }
                    }
                    if (targetImage != null && forceChange) {
                        applyResourceImage();
                    }
                }

            });

            //另一种状态的图片也加载一次
            final boolean otherStatus = !getSelected;
            // otherStatus and otherImageName both come from the selection state right now, so the
            // flag that gets set matches the image that was requested.
            if (!otherImageRequested){
                /*这里只执行一次*/
                otherImageRequested = true;
                String otherImageName = !targetImage.isSelected() ? selectedImageName : unselectedImageName;
                String otherImageUrl = LinkBuilder.getInstance().buildUrl(sceneName, entity, otherImageName);
                if (!TextUtils.isEmpty(otherImageUrl)) {
                    ImageLoadUtils.loadImage(otherImageUrl, -1, -1, new ImageUtils$LoadImageCallback() {

                        @Override
                        public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
                            // Only the loaded flag is recorded; the bitmap itself is not used.
                            if (otherStatus) {
                                selectedLoaded = true;
                            } else {
                                unselectedLoaded = true;
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                        }
                    });
                    LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                            StringDecryptor.decrypt("", ""),
                            "",
                            ""), StringDecryptor.decrypt("", ""));
                }
            }
        }
        // Reached whenever a URL was built, even when targetImage is null.
        hasImage = true;
    }


    /**
     * Returns null when there is no view, which applySkin treats as empty and stops.
     */
    public final String getCurrentImageName(){
        String name = null;
        if (targetImage == null){
            return name;
        }
        if (targetImage.isSelected()){
            name = selectedImageName;
        }else{
            name = unselectedImageName;
        }
        return name;
    }
}
