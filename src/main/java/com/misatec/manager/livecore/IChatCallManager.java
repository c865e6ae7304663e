package com.misatec.manager.livecore;

import com.misatec.manager.IChatCallBase;

/**
 * 连麦直播核心管理
 */
public interface IChatCallManager extends IChatCallBase {
}
