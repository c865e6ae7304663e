/*
 * A showable panel holding a user list that callers add to, remove from and clear.
 */
package com.torrovex.video.chat.vcall.host;

import java.util.List;

public interface HostListPanel {
   boolean addItem(VcallUserInfo user);

   void setShown(boolean shown);

   List getItems();

   boolean isShown();

   void clearItems();

   boolean removeItem(VcallUserInfo user);
}
