package com.torrovex.push.push;

/**
 * 注册推送结果
 */

public class PushCommandResult {
}
