/*
 * Holds only a private constructor, so it cannot be instantiated.
 */
package com.cmcm.user;

/**
 * 首页导航图管理
 */
public class HomeGuideManager {
    private HomeGuideManager() {}
}
