/*
 * Maps list items to view types: 0 for a DynamicBean whose type resolves to DynamicType.VIDEO, and
 * 1 for every other item, including other objects and null.
 */
package com.app.follow;

import com.app.dynamic.view.utils.TypeResolver;
import com.app.follow.bean.DynamicBean;

// 视图类型分辨
public final class DynamicViewTypeResolver implements TypeResolver {
    @Override
    public final int resolveType(Object data) {
        if (data instanceof DynamicBean){
            if (DynamicType.getValOf(((DynamicBean)data).getType()) == DynamicType.VIDEO){
                return 0;
            }
        }
        return 1;
    }
}
