/*
 * OpCallback that does nothing: the page callbacks and onAllEntryHide are empty, and isShowEntry
 * and isSwitch answer true for every entry id.
 */
package com.torrovex.video.chat.manager.entry;

class EntryManager$1 implements IEntryManager$OpCallback {
  final EntryManager manager;

  public EntryManager$1(EntryManager manager) {
    this.manager = manager;
  }

  @Override public void closePage(int pageId, int flag) {
  }

  @Override public void openPage(int pageId) {
  }

  @Override public void afterPageInit(int pageId) {
  }

  @Override public boolean isShowEntry(int entryId) {
    return true;
  }

  @Override public boolean isSwitch(int entryId) {
    return true;
  }

  @Override public void onAllEntryHide() {

  }
}
