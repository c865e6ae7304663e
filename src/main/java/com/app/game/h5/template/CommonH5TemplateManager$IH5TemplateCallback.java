/*
 * Receives JSON posted by the H5 page and entrance size changes from the template manager.
 */
package com.app.game.h5.template;

public interface CommonH5TemplateManager$IH5TemplateCallback {
  void postDataToNative(String json);

  void changeEntranceSize(int size);
}
