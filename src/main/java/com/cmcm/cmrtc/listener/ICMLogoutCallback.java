package com.cmcm.cmrtc.listener;

/**
 * 房间退出返回
 */
public interface ICMLogoutCallback {
}
