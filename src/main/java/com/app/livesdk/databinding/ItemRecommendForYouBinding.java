/*
 * Abstract binding for a recommendation list item, holding a background image, hot count, room
 * title and nickname texts and a treasure box image, all set once from the constructor; it has no
 * binding variables.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.view.FrescoImageWarpper;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

public abstract class ItemRecommendForYouBinding extends ViewDataBinding {
  public final ServerFrescoImage background;

  public final LMTextView hotNum;

  public final LMTextView nickname;

  public final FrescoImageWarpper treasureBoxImage;

  public final LMTextView roomTitle;

  /**
   * Parameter order is background, hot number, room title, nickname, then treasure box; the room
   * title comes before the nickname here although it is assigned last.
   */
  public ItemRecommendForYouBinding(Object _bindingComponent, View _root,
      ServerFrescoImage background, LMTextView hotNum, LMTextView roomTitle, LMTextView nickname,
      FrescoImageWarpper treasureBoxImage) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.hotNum = hotNum;
    this.nickname = nickname;
    this.treasureBoxImage = treasureBoxImage;
    this.roomTitle = roomTitle;
  }
}
