package com.cmcm.user;

/**
 * 腾讯token配置
 */
public class TencentTokenConfigs {
}
