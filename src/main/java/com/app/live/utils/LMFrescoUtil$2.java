/*
 * Memory-trim registry that adds each registered MemoryTrimmable to the shared
 * FrescoHelper.cachedList and removes it again on unregister. That list is the only store of these
 * objects here.
 */
package com.app.live.utils;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

class LMFrescoUtil$2 implements MemoryTrimmableRegistry {
    public LMFrescoUtil$2() {
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        FrescoHelper.cachedList.add(memoryTrimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        FrescoHelper.cachedList.remove(memoryTrimmable);
    }
}
