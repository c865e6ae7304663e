/*
 * Keeps the list of render items for one controller, held weakly, and refuses any new item whose
 * object name or texture name is already used in that list. createItem builds the item's object
 * and texture info from its arguments with fixed defaults, validates it, then checks for
 * duplicates and appends it under the list's lock; findItem scans the same list under that lock.
 */
package com.component.livecore.render;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 自定义渲染项管理器
 */
public final class RenderItemManager {
    /**
     * 渲染设备
     */
    public final WeakReference deviceRef;

    /**
     * 自定义渲染项数组
     */
    public final ArrayList items;

    /**
     * A null or later-collected controller still gives a working manager, but its items have no
     * device and their apply and release return -1.
     */
    public RenderItemManager(LMRenderController device) {
        this.items = new ArrayList();
        this.deviceRef = new WeakReference(device);
    }

    /**
     * 创建自定义渲染项
     *
     * @param priority    对象优先级
     * @param objectName  对象名称
     * @param template    对象模板名称
     * @param textureName 纹理名称
     * @param bindTexture true表示绑定对象纹理, false反之
     * @param textureType 纹理滤镜类型
     * @return 返回创建好的对象, null表示失败
     */
    public RenderItem createItem(int priority, String objectName, String template, String textureName,
                                 boolean bindTexture, int textureType) {
        /*检查参数*/
        do {
            // Either name alone passes this check, but since RenderItem.isInvalid needs both, an
            // item is returned only when both names and a template are given.
            final boolean isObjectValid = !TextUtils.isEmpty(objectName);
            final boolean isTextureValid = !TextUtils.isEmpty(textureName);

            if (!isObjectValid && !isTextureValid) {
                return null;
            }

            // Each item gets the manager's controller as resolved at creation time.
            final RenderItem item = new RenderItem((null != this.deviceRef) ? ((LMRenderController) this.deviceRef.get()) : null);

            /*处理对象*/
            do {
                if (!isObjectValid) {
                    break;
                }

                // An object name without a template is rejected.
                if (TextUtils.isEmpty(template)) {
                    return null;
                }

                if (TextUtils.isEmpty(objectName) || TextUtils.isEmpty(template) || (null != item.objectInfo)) {
                    return null;
                }

                item.objectInfo = new RenderObjectInfo();
                item.objectInfo.name = objectName;
                item.objectInfo.template = template;
                item.objectInfo.priority = priority;
                item.objectInfo.visible = true;
                // New objects start visible with corner radius 0; bindTexture is recorded only
                // when an object name is given.
                item.cornerRadius = 0;
                item.bindTexture = bindTexture;
            } while (false);

            /*处理纹理*/
            do {
                if (!isTextureValid) {
                    break;
                }

                // Only texture types 1 to 10 are accepted, matching RenderTextureInfo.isInvalid.
                if (TextUtils.isEmpty(textureName) || (textureType <= 0) || (textureType >= 11) || (null != item.texture)) {
                    return null;
                }

                item.texture = new RenderTextureInfo();
                item.texture.name = textureName;
                // Textures start at 32x32 with autoResize on; the caller cannot choose the size
                // here.
                item.texture.width = 32;
                item.texture.height = 32;
                item.texture.textureType = textureType;
                item.texture.autoResize = true;
            } while (false);

            /*检查合法性*/
            if (item.isInvalid()) {
                return null;
            }

            /*检查是否已添加*/
            final String objName = (null == item.objectInfo) ? null : item.objectInfo.name;
            final String texName = item.getTextureName();
            // The duplicate scan and the add happen under one lock, so two concurrent calls with
            // the same names cannot both be added.
            synchronized (this.items) {
                for (int i = 0; i < this.items.size(); ++i) {
                    final RenderItem it = (RenderItem) this.items.get(i);
                    if (it == item) {
                        return null;
                    }

                    if (!TextUtils.isEmpty(objName)) {
                        final String itObjName = (null == it.objectInfo) ? null : it.objectInfo.name;
                        // A match on either name rejects the new item, e.g. an existing item with
                        // object a and texture t1 blocks a new (a, t2) and also (b, t1).
                        if (!TextUtils.isEmpty(itObjName) && objName.contentEquals(itObjName)) {
                            return null;
                        }
                    }

                    if (!TextUtils.isEmpty(texName)) {
                        final String itTexName = it.getTextureName();
                        if (!TextUtils.isEmpty(itTexName) && texName.contentEquals(itTexName)) {
                            return null;
                        }
                    }
                }

                /*添加至数组*/
                this.items.add(item);
            }
            // The item is only registered here; nothing exists in the GL kit until apply is called
            // on it.
            return item;
        } while (false);
    }

    /**
     * 查找指定自定义对象
     *
     * @param objectName  需要查找的指定对象名称, 空表示该对象不存在或者不参与查找
     * @param textureName 需要查找的指定纹理名称, 空表示该纹理不存在或者不参与查找
     */
    public RenderItem findItem(String objectName, String textureName) {
        // Each given name must match and each empty one is ignored: object a alone returns the
        // first item with object a whatever its texture, while both names require one item
        // carrying both.
        final boolean isObjectValid = !TextUtils.isEmpty(objectName);
        final boolean isTextureValid = !TextUtils.isEmpty(textureName);

        if (!isObjectValid && !isTextureValid) {
            return null;
        }

        // Uses the same lock as createItem so the scan does not run during an add.
        synchronized (this.items) {
            for (int i = 0; i < this.items.size(); ++i) {
                final RenderItem it = (RenderItem) this.items.get(i);
                final String itObjName = (null == it.objectInfo) ? null : it.objectInfo.name;
                final boolean match1 = isObjectValid ? (!TextUtils.isEmpty(itObjName) && objectName.contentEquals(itObjName)) : false;
                final String itTexName = isTextureValid ? it.getTextureName() : null;
                final boolean match2 = isTextureValid ? (!TextUtils.isEmpty(itTexName) && textureName.contentEquals(itTexName)) : false;

                if ((isObjectValid == match1) && (isTextureValid == match2)) {
                    return it;
                }
            }
        }
        return null;
    }

}
