/*
 * Groups the pieces of one live session so they can be passed around together: its settings, its
 * render controller, its render item manager, its room controller and its processor registry. All
 * of these are public mutable fields that callers assign. Only sessionId is fixed, and it is set
 * once at construction.
 */
package com.component.livecore;

import com.app.live.StringDecryptor;
import com.component.livecore.render.LMRenderController;
import com.component.livecore.render.RenderItemManager;
import com.component.livecore.room.LMStreamRoomController;
import com.component.livecore.video.ProcessorRegistry;

public final class LiveContext {

    /** 会话唯一ID **/
    public final String                                     sessionId;

    /** 设置 **/
    public LiveConfig                                       config;

    /** 渲染接口 **/
    public LMRenderController                               renderer;

    public RenderItemManager renderFilter;

    /** 直播SDK接口 **/
    public LMStreamRoomController roomSession;

    public ProcessorRegistry videoSettings;

    /**
     * The id is built from a fixed prefix and this object's identity hash, so separate contexts
     * usually get different ids, but identity hashes are not guaranteed to be unique.
     */
    public LiveContext() {

        /** 生成会话唯一ID **/
        sessionId = androidx.work.impl.workers.a_2.j("", "",
                new StringBuilder().append(StringDecryptor.decrypt("", ""))
                        .append(System.identityHashCode(this)));
    }
}
