/*
 * Pairs one named overlay object with one named texture for a render controller held weakly, and
 * pushes their settings into the GL kit helpers reached through the controller's userTagManager
 * and textureHolder. apply creates or updates the object (template, visibility, priority), creates
 * the texture if the helper lacks it, optionally binds the texture to the object, then sets the
 * corner radius; release deletes both. The setters store the new value in objectInfo first and
 * then forward only that value to the object helper. apply and the setters refuse to act while
 * isInvalid() is true, and results are reported as negative codes.
 */
package com.component.livecore.render;

import android.text.TextUtils;

import com.component.glkit.LMGLKitObjectHelper;
import com.component.glkit.LMGLKitTextureHelper;

import java.lang.ref.WeakReference;

/**
 * 自定义渲染处理项
 */
public final class RenderItem {
    /**
     * 渲染设备
     */
    public final WeakReference deviceRef;

    /**
     * 渲染项
     */
    public volatile RenderObjectInfo objectInfo;

    /**
     * 渲染纹理
     */
    public volatile RenderTextureInfo texture;

    /**
     * 是否绑定纹理对象
     */
    public boolean bindTexture;

    /**
     * 渲染圆角
     */
    public int cornerRadius;

    /**
     * The controller is held weakly so the item does not keep it alive; a null device gives a
     * reference whose get() returns null, which apply and release report as -1.
     */
    public RenderItem(LMRenderController device) {
        this.deviceRef = new WeakReference(device);
    }

    public LMRenderController getRenderDevice() {
        // Yields null both when no device was given and when the controller has since been
        // collected.
        return ((null != this.deviceRef) ? ((LMRenderController) this.deviceRef.get()) : null);
    }

    /**
     * 应用渲染
     *
     * @return 返回错误码, 0成功, 小于0失败
     */
    public int apply() {
        // Resolved once so every stage below works on the same controller even if the weak
        // reference is cleared midway.
        final LMRenderController pDevice = getRenderDevice();
        if (null == pDevice) {
            return -1;
        }

        // An item needs both a non-empty object name and a texture that passes its own checks; see
        // isInvalid.
        if (isInvalid()) {
            return -2;
        }

        // Snapshot of the volatile field so the object, binding and radius stages all use one
        // RenderObjectInfo even if another thread replaces it.
        final RenderObjectInfo pObjectInfo = this.objectInfo;

        /*贴片对象处理*/
        do {
            /*UserTag参数处理*/
            final RenderObjectHolder pTagManager = pDevice.userTagManager;

            /*贴片对象为空，跳过处理*/
            if (null == pObjectInfo) {
                break;
            }

            /*创建贴片对象*/
            do {
                final String name = pObjectInfo.name;

                /*判断对象是否已存在*/
                final LMGLKitObjectHelper pHelper = TextUtils.isEmpty(name) ? null : pTagManager.getObjectHelper();
                // An empty name yields no helper, which counts as object not present and sends
                // control into the create branch; there the empty name sets -2 internally and
                // apply returns -10.
                if ((null == pHelper) || (1 != pHelper.isHaveObject(name))) {
                    final RenderObjectInfo pCreateInfo = this.objectInfo;
                    int ret = 0;

                    do {
                        if (null == pCreateInfo) {
                            ret = -1;
                            break;
                        }

                        if (TextUtils.isEmpty(pCreateInfo.name)) {
                            ret = -2;
                            break;
                        }

                        final LMGLKitObjectHelper pObjectHelper = pTagManager.getObjectHelper();
                        if (null == pObjectHelper) {
                            ret = -10;
                            break;
                        }

                        if (1 != pObjectHelper.isHaveObject(pCreateInfo.name)) {
                            // The object is created only while the helper still reports it missing
                            // (isHaveObject not 1); an existing one goes straight to parameter
                            // setup.
                            ret = pObjectHelper.createImageObject(pCreateInfo.name, pCreateInfo.priority);
                            if (0 != ret) {
                                // Helper failures are offset so the inner code records which step
                                // failed, e.g. createImageObject returning -3 gives -1003.
                                ret -= 1000;//错误码
                                break;
                            }
                        }

                        /*设置贴片对象参数*/
                        if (!TextUtils.isEmpty(pCreateInfo.template)) {
                            // With a template, one call sets layout, visibility and priority
                            // together; without one, visibility and priority are set by two
                            // separate calls.
                            ret = pObjectHelper.setLayoutTemplateWithParams(pCreateInfo.name,
                                    pCreateInfo.template, pCreateInfo.visible, pCreateInfo.priority);
                            if (0 != ret) {
                                ret -= 2000;//错误码
                                break;
                            }
                        } else {
                            //设置对象可见性
                            ret = pObjectHelper.setObjectLayoutVisible(pCreateInfo.name, pCreateInfo.visible);
                            if (0 != ret) {
                                ret -= 3000;//错误码
                                break;
                            }

                            /*设置贴片对象渲染优先级*/
                            ret = pObjectHelper.setObjectPriority(pCreateInfo.name, pCreateInfo.priority);
                            if (0 != ret) {
                                ret -= 4000;//错误码
                                break;
                            }
                        }
                    } while (false);

                    // Every nonzero inner code of the create branch, whichever step produced it,
                    // is reported to the caller as -10; the offset value is not returned.
                    if (0 != ret) {
                        return -10;
                    }
                    // A newly created object has had all its parameters set, so the
                    // existing-object paths below are skipped.
                    break;
                }

                /*对象已存在，设置布局模板参数*/
                if (!TextUtils.isEmpty(pObjectInfo.template)) {
                    int ret = 0;

                    do {
                        if (TextUtils.isEmpty(pObjectInfo.name)) {
                            ret = -1;
                            break;
                        }

                        final LMGLKitObjectHelper pObjectHelper = pTagManager.getObjectHelper();
                        if (null == pObjectHelper) {
                            ret = -10;
                            break;
                        }

                        ret = pObjectHelper.setLayoutTemplateWithParams(pObjectInfo.name,
                                pObjectInfo.template, pObjectInfo.visible, pObjectInfo.priority);
                        if (0 != ret) {
                            ret -= 1000;//错误码
                            break;
                        }
                    } while (false);

                    if (0 != ret) {
                        // Any failure while re-applying the template surfaces as -20.
                        return -20;
                    }
                    break;
                }

                // Without a template, visibility goes through the holder's setObjectVisible rather
                // than the object helper; failure returns -21 before priority is touched.
                int ret = pTagManager.setObjectVisible(pObjectInfo.name, pObjectInfo.visible);
                if (0 != ret) {
                    return -21;
                }

                /*设置贴片对象渲染优先级*/
                ret = 0;

                do {
                    if (TextUtils.isEmpty(pObjectInfo.name)) {
                        ret = -1;
                        break;
                    }

                    final LMGLKitObjectHelper pObjectHelper = pTagManager.getObjectHelper();
                    if (null == pObjectHelper) {
                        ret = -10;
                        break;
                    }

                    ret = pObjectHelper.setObjectPriority(pObjectInfo.name, pObjectInfo.priority);
                    if (0 != ret) {
                        ret -= 1000;//错误码
                        break;
                    }
                } while (false);

                if (0 != ret) {
                    // Priority failure on an existing object surfaces as -22.
                    return -22;
                }
            } while (false);
        } while (false);

        // The texture stage runs only after the object stage succeeded or was skipped.
        final RenderTextureInfo tex = this.texture;
        final RenderTextureHolder pTextureHolder = pDevice.textureHolder;

        /*创建纹理对象*/
        do {
            /*纹理为空，跳过处理*/
            if (null == tex) {
                break;
            }

            do {
                /*判断渲染纹理是否已存在*/
                final LMGLKitTextureHelper pHelper = TextUtils.isEmpty(tex.name) ? null : pTextureHolder.getTextureHelper();
                // The texture counts as present only when isHaveTexture returns exactly 1; any
                // other value, or no helper, leads to creation.
                final boolean isTexHaved = (null != pHelper) && (1 == pHelper.isHaveTexture(tex.name));
                // An existing texture is kept as is, even if its size or type differ from this
                // item's.
                if (isTexHaved) {
                    break;
                }

                int ret = 0;

                do {
                    if (tex.isInvalid()) {
                        ret = -2;
                        break;
                    }

                    /*纹理类型映射*/
                    final int texType;
                    // Types 0 to 10 are mapped through RenderLookupTables.effectIndexMap and
                    // anything else becomes -1; tex.isInvalid() above already limits accepted
                    // types to 1 to 10.
                    if ((tex.textureType >= 0) && (tex.textureType < 11)) {
                        texType = RenderLookupTables.effectIndexMap[tex.textureType];
                    } else {
                        texType = -1;
                    }

                    final LMGLKitTextureHelper pTextureHelper = pTextureHolder.getTextureHelper();
                    if (null == pTextureHelper) {
                        ret = -10;
                        break;
                    }

                    /*创建渲染纹理*/
                    ret = pTextureHelper.createTexture(tex.name, texType, tex.width, tex.height, 0L, tex.autoResize);
                    if (0 != ret) {
                        ret -= 1000;//错误码
                        break;
                    }
                } while (false);

                if (0 != ret) {
                    // Texture failures report -30; whatever the object stage already created or
                    // changed stays in place.
                    return -30;
                }
            } while (false);
        } while (false);

        do {
            // Binding runs only when requested and when both an object and a texture are present.
            if (!this.bindTexture) {
                break;
            }

            if ((null == pObjectInfo) || (null == this.texture)) {
                break;
            }

            /*UserTag参数处理*/
            final RenderObjectHolder pTagManager = pDevice.userTagManager;

            /*绑定对象纹理*/
            do {
                final String name = pObjectInfo.name;
                final String texName = this.texture.name;

                int ret = 0;

                do {
                    if (TextUtils.isEmpty(name)) {
                        ret = -1;
                        break;
                    }

                    final LMGLKitObjectHelper pObjectHelper = pTagManager.getObjectHelper();
                    if (null == pObjectHelper) {
                        ret = -10;
                        break;
                    }

                    // Attaches the texture to the object by name; failure returns -40, after
                    // object and texture have already been set up.
                    ret = pObjectHelper.setObjectTexture(name, texName);
                    if (0 != ret) {
                        ret -= 1000;//错误码
                        break;
                    }
                } while (false);

                if (0 != ret) {
                    return -40;
                }
            } while (false);
        } while (false);

        // The corner radius is pushed on every apply, including the default 0 that createItem
        // sets.
        if (null != pObjectInfo) {
            /*UserTag参数处理*/
            final RenderObjectHolder pTagManager = pDevice.userTagManager;

            /*设置圆角半径*/
            do {
                final String name = pObjectInfo.name;
                final float radius = this.cornerRadius;

                int ret = 0;

                do {
                    if (TextUtils.isEmpty(name)) {
                        ret = -1;
                        break;
                    }

                    final LMGLKitObjectHelper pObjectHelper = pTagManager.getObjectHelper();
                    if (null == pObjectHelper) {
                        ret = -10;
                        break;
                    }

                    // The int field is widened to float for this call; failure returns -50, the
                    // last stage.
                    ret = pObjectHelper.setObjectRoundRectangleRadius(name, 2, radius);

                    if (0 != ret) {
                        ret -= 1000;//错误码
                        break;
                    }
                } while (false);

                if (0 != ret) {
                    return -50;
                }
            } while (false);
        }

        // The codes order the stages: -1 no device, -2 invalid item, -10 to -22 object, -30
        // texture, -40 binding, -50 radius.
        return 0;
    }

    /**
     * 释放渲染
     *
     * @return 返回错误码, 0成功, 小于0失败
     */
    public int release() {
        final LMRenderController pDevice = getRenderDevice();
        if (null == pDevice) {
            return -1;
        }

        // Object and texture are released independently: a failure on one does not stop the
        // attempt on the other, and any failure becomes -10.
        int ret1 = 0;
        int ret2 = 0;

        do {
            // An empty object name skips deletion; an object the helper no longer reports
            // (isHaveObject not 1) also counts as success.
            String name = (null == this.objectInfo) ? null : this.objectInfo.name;
            if (TextUtils.isEmpty(name)) {
                break;
            }

            /*删除贴片对象*/
            do {
                /*贴片对象为空，跳过处理*/
                if (null == pDevice.userTagManager) {
                    break;
                }

                if (TextUtils.isEmpty(name)) {
                    break;
                }

                /*判断对象是否已存在*/
                final LMGLKitObjectHelper pHelper = pDevice.userTagManager.getObjectHelper();
                if ((null == pHelper) || (1 != pHelper.isHaveObject(name))) {
                    break;
                }

                final LMGLKitObjectHelper pObjectHelper = pDevice.userTagManager.getObjectHelper();
                // ret1 is set only here, so a missing holder or an already-absent object leaves it
                // at 0.
                if ((null == pObjectHelper) || (0 != pObjectHelper.deleteObject(name))) {
                    ret1 = -10;
                }
            } while (false);
        } while (false);

        do {
            // Texture release runs even when the object deletion failed.
            String texName = getTextureName();
            if (TextUtils.isEmpty(texName)) {
                break;
            }

            /*释放纹理资源*/
            do {
                /*纹理为空，跳过处理*/
                if (null == pDevice.textureHolder) {
                    break;
                }

                if (TextUtils.isEmpty(texName)) {
                    break;
                }

                /*判断渲染纹理是否已存在*/
                final LMGLKitTextureHelper pHelper = pDevice.textureHolder.getTextureHelper();
                final boolean isTexHaved = (null != pHelper) && (1 == pHelper.isHaveTexture(texName));
                if (!isTexHaved) {
                    break;
                }

                final LMGLKitTextureHelper pTextureHelper = pDevice.textureHolder.getTextureHelper();
                if (null == pTextureHelper) {
                    ret2 = -10;
                    break;
                }

                // deleteTexture's code is offset by 1000 internally, but the caller only sees -10
                // below.
                ret2 = pTextureHelper.deleteTexture(texName);
                if (0 != ret2) {
                    ret2 -= 1000;//错误码
                }
            } while (false);
        } while (false);

        if ((ret1 != 0) || (ret2 != 0)) {
            return -10;
        }
        return 0;
    }

    /**
     * 获取纹理名称
     *
     * @return 返回纹理名称, null表示该自定义对不带纹理
     */
    public String getTextureName() {
        // Gives null when there is no texture, and also when the texture's name is null.
        return ((null == this.texture) ? null : this.texture.name);
    }

    /**
     * 判断自定义渲染项是否无效
     */
    public boolean isInvalid() {
        // Valid only when an object name and a texture passing RenderTextureInfo.isInvalid() are
        // both present, so an object-only or texture-only item counts as invalid.
        do {
            if (null == this.objectInfo) {
                break;
            }

            if (TextUtils.isEmpty(this.objectInfo.name)) {
                break;
            }

            if (null == this.texture) {
                break;
            }

            if (this.texture.isInvalid()) {
                break;
            }
            return false;
        } while (false);
        return true;
    }

    /**
     * 设置模板名称
     */
    public void setTemplate(String template) {
        /*检查参数*/
        do {
            // An empty template, an invalid item or an unchanged template returns without touching
            // state.
            if (TextUtils.isEmpty(template)) {
                break;
            }

            if (isInvalid()) {
                break;
            }

            if (null == this.objectInfo) {
                break;
            }

            if (!TextUtils.isEmpty(this.objectInfo.template) && this.objectInfo.template.equals(template)) {
                break;
            }

            /*设置数据*/
            this.objectInfo.template = template;

            /*反馈参数*/
            do {
                // The new template is already stored, so if no device or helper is reachable a
                // later apply on the existing object still pushes it.
                final LMRenderController pRenderDevice = getRenderDevice();
                if (null == pRenderDevice) {
                    break;
                }

                final RenderObjectHolder pTagManager = pRenderDevice.userTagManager;
                if (null == pTagManager) {
                    break;
                }

                final String name = this.objectInfo.name;
                final boolean visible = this.objectInfo.visible;
                final int priority = this.objectInfo.priority;
                if (TextUtils.isEmpty(name)) {
                    break;
                }

                final LMGLKitObjectHelper pObjectHelper = pTagManager.getObjectHelper();
                if (null == pObjectHelper) {
                    break;
                }

                // The helper's return code is ignored; this setter cannot report failure.
                pObjectHelper.setLayoutTemplateWithParams(name, template, visible, priority);
            } while (false);
        } while (false);
    }

    /**
     * 设置渲染优先级
     */
    public void setPriority(int priority) {
        /*检查参数*/
        do {
            if (isInvalid()) {
                break;
            }

            if (null == this.objectInfo) {
                break;
            }

            // An unchanged priority returns early; otherwise the value is kept in objectInfo even
            // when the device is gone.
            if (priority == this.objectInfo.priority) {
                break;
            }

            /*设置数据*/
            this.objectInfo.priority = priority;

            /*反馈参数*/
            do {
                final LMRenderController pRenderDevice = getRenderDevice();
                if (null == pRenderDevice) {
                    break;
                }

                final RenderObjectHolder pTagManager = pRenderDevice.userTagManager;
                if (null == pTagManager) {
                    break;
                }

                final String name = this.objectInfo.name;

                if (TextUtils.isEmpty(name)) {
                    break;
                }

                final LMGLKitObjectHelper pObjectHelper = pTagManager.getObjectHelper();
                if (null == pObjectHelper) {
                    break;
                }

                // Only the priority is sent; template and visibility are not re-applied.
                pObjectHelper.setObjectPriority(name, priority);
            } while (false);
        } while (false);
    }

    /**
     * 设置自定义渲染项的可见性
     *
     * @return 返回错误码, 0成功, 小于0失败
     */
    public int setVisible(boolean visible) {
        /*检查参数*/
        do {
            // Unlike the other setters, this one reports why it stopped: -1 invalid item, -2 no
            // object, 0 for an unchanged value.
            if (isInvalid()) {
                return -1;
            }

            if (null == this.objectInfo) {
                return -2;
            }

            if (visible == this.objectInfo.visible) {
                return 0;
            }

            /*设置数据*/
            this.objectInfo.visible = visible;

            /*反馈参数*/
            do {
                // The stored value changed before these checks, so -10 or -11 still leaves visible
                // updated locally.
                final LMRenderController pRenderDevice = getRenderDevice();
                if (null == pRenderDevice) {
                    return -10;
                }

                final RenderObjectHolder pTagManager = pRenderDevice.userTagManager;
                if (null == pTagManager) {
                    return -11;
                }

                final int ret = pTagManager.setObjectVisible(this.objectInfo.name, visible);
                if (0 != ret) {
                    // Holder errors are shifted by -10000, e.g. -2 becomes -10002, keeping them
                    // apart from the small local codes.
                    return -10000 + ret;//错误码
                }
            }

            while (false);
        } while (false);

        return 0;
    }
}
