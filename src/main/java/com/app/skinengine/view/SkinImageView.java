/*
 * An image view whose picture follows the skin. SkinImageHelper holds two image names, two
 * resource ids and a scene name, read from styled attributes at construction, and SkinViewHelper
 * also loads the attributes and gets each posted entity. The SkinEntity that LinkBuilder caches
 * under the helper's scene name is applied at construction, after every selection change, and when
 * setResourceId is asked to sync. While attached, posted SkinEntity events reach both helpers.
 * updateImageResource skips the skin and loads a resource id directly.
 */
package com.app.skinengine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.link.BackgroundEventListener;
import app.link.LinkBuilder;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinEntity;
import com.app.skinengine.helper.SkinImageHelper;
import com.app.skinengine.helper.SkinViewHelper;
import com.app.view.FrescoImageWarpper;
import com.app.view.LogUtil;
import com.app.view.R;

import de.greenrobot.event.EventBus;

public class SkinImageView extends FrescoImageWarpper implements BackgroundEventListener {

    public final SkinImageHelper imageHelper = new SkinImageHelper(this);
    public final SkinViewHelper viewHelper;

    public SkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attributes are read through the context of the helper's target view, and the TypedArray
        // must be recycled, which the finally block does even if reading fails.
        TypedArray ta = imageHelper.targetImage.getContext().obtainStyledAttributes(attrs, R.styleable.SkinView, 0, 0);
        try {
            if (ta.hasValue(R.styleable.SkinView_skin_image_resource_name_selected)) {
                imageHelper.unselectedImageName = ta.getString(R.styleable.SkinView_skin_image_resource_name_selected);
            }
            imageHelper.selectedImageRes = ta.getResourceId(R.styleable.SkinView_skin_image_resource_selected, 0);

            if (ta.hasValue(R.styleable.SkinView_skin_image_resource_name_normal)) {
                imageHelper.selectedImageName = ta.getString(R.styleable.SkinView_skin_image_resource_name_normal);
            }
            imageHelper.unselectedImageRes = ta.getResourceId(R.styleable.SkinView_skin_image_resource_normal, 0);

            if (ta.hasValue(R.styleable.SkinView_skin_scene_name)) {
                imageHelper.sceneName = ta.getString(R.styleable.SkinView_skin_scene_name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
            // Computed in finally so that it reflects whatever fields were set before any
            // exception.
            imageHelper.currentImageName = imageHelper.getCurrentImageName();
        }

        // The skin cached under the scene name is applied right away, so the view starts in the
        // current skin rather than waiting for an event.
        SkinEntity skinData = LinkBuilder.getInstance().cache.getEntry(imageHelper.sceneName);

        imageHelper.applySkin(skinData);
        // Both helpers are null while the superclass constructor runs, since field initializers
        // run after it, and viewHelper stays null until here; this is why the other overrides
        // check for null.
        viewHelper = new SkinViewHelper(this);
        viewHelper.loadAttributes(attrs);
    }

    public void setScene(String scene) {
        if(viewHelper != null) {
            viewHelper.sceneName = scene;
        }
        if (imageHelper != null) {
            imageHelper.sceneName = scene;
        }
    }

    @Override
    public final void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
        // After each selection change, the cached skin for the scene is applied again.
        if (imageHelper != null) {
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            imageHelper.applySkin(LinkBuilder.getInstance().cache.getEntry(imageHelper.sceneName));
        }
    }

    public final void setResourceId(int resource, boolean select, boolean syncToSkin) {
        if (imageHelper == null || imageHelper.targetImage == null) {
            return;
        }
        // Clears the flag that updateImageResource sets; every call clears it, even when resource
        // is 0 and syncToSkin is false.
        imageHelper.loadingDisabled = false;
        // Id 0 means no resource, so the name lookup is skipped, since getResourceEntryName throws
        // for an unknown id, and the stored fields keep their values.
        if (resource > 0) {
            String name = ResourceManager.getInstance().getResources().getResourceEntryName(resource);
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // select decides which name and id fields are overwritten, and the other pair is left
            // as it was.
            if (select) {
                imageHelper.unselectedImageName = name;
                imageHelper.selectedImageRes = resource;
            } else {
                imageHelper.selectedImageName = name;
                imageHelper.unselectedImageRes = resource;
            }
        }
        // Without syncToSkin, the new values are stored but nothing changes on screen until the
        // next selection change, skin event or syncing call.
        if (syncToSkin) {
            LinkBuilder linkBuilder = LinkBuilder.getInstance();
            imageHelper.applySkin(linkBuilder.cache.getEntry(imageHelper.sceneName));
        }
    }

    public final void updateImageResource(int selectedId, int unselectedId) {
        ImageView imageView = imageHelper.targetImage;

        if (imageView != null && imageView.getContext() != null) {
            // Set before the load and left set until setResourceId clears it.
            imageHelper.loadingDisabled = true;
            try {
                // The id follows the view's state at call time; for example, a selected view loads
                // selectedId.
                int res = imageView.isSelected() ? selectedId : unselectedId;
                if (imageView instanceof FrescoImageWarpper) {
                    ((FrescoImageWarpper) imageView).loadResource(res);
                } else {
                    imageView.setImageResource(res);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onEventBackgroundThread(SkinEntity entity) {
        LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                StringDecryptor.decrypt("", ""),
                "",
                ""), StringDecryptor.decrypt("", ""));
        Thread.currentThread().getName();
        if (imageHelper != null) {
            imageHelper.applySkin(entity);
        }
        if (viewHelper != null) {
            viewHelper.applySkin(entity);
        }
    }
}
