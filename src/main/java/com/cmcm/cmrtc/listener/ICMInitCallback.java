package com.cmcm.cmrtc.listener;

/**
 * 创建直播房间暴露对象init接口的回调
 */
public interface ICMInitCallback {
  /**
   * init结果
   *
   * @param code 结果码
   */
  void onInitResult(final int code);
}
