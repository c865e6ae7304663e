package com.cmcm.cmrtc.listener;

import com.cmcm.cmrtc.entity.CMUser;

import java.util.ArrayList;

/**
 * 房间登入返回
 */
public interface ICMLoginCallback {
  /**
   * 进入房间完成回调
   *
   * @param limits      结果码
   * @param limits_list 房间内用户列表
   */
  void onEnterRoomComplete(final int limits,
                           ArrayList<CMUser> limits_list);
}
