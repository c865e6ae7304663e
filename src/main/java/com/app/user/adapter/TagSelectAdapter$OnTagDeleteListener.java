/*
 * An interface with a single method, so a lambda can implement it.
 */
package com.app.user.adapter;

import com.app.user.tag.TagSaveInfo;

public interface TagSelectAdapter$OnTagDeleteListener {
    /**
     * 用户删除了tag
     */
    void onDelete(TagSaveInfo info);
}
