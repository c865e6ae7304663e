/*
 * Callback that receives one boolean saying whether the AI feature is supported.
 */
package com.app.live;

public interface HuaWeiHiAiUtil$HuaWeiHiAISupportCallBack {
    void isSupportHuaWeiAi(boolean supported);
}
