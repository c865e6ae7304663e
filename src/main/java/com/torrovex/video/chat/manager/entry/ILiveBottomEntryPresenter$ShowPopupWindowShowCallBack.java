/*
 * Single callback told when an audience popup shows or hides, with its entry items.
 */
package com.torrovex.video.chat.manager.entry;

import java.util.List;

public interface ILiveBottomEntryPresenter$ShowPopupWindowShowCallBack {
  void onShowAudiencePopupWindowShowOrHide(boolean isShow, List<LayoutItem> entryItem);
}
