/*
 * Callback that DynamicBlockBozhuManager.refreshAndRemove runs once before dropping its
 * registration.
 */
package com.app.blockbozhu;

public interface Refreshable {
   void refresh();
}
