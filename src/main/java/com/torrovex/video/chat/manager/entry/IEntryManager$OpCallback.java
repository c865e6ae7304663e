/*
 * Callbacks for page open, close and init, per-entry show and switch checks, and all-hidden.
 */
package com.torrovex.video.chat.manager.entry;

public interface IEntryManager$OpCallback {
  void closePage(int pageId, int flag);

  void openPage(int pageId);

  void afterPageInit(int pageId);

  boolean isShowEntry(int entryId);

  boolean isSwitch(int entryId);

  void onAllEntryHide();
}
