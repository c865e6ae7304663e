/*
 * Hands a preloaded response to WorldListLoader.handleResponse as a runnable, so the delivery can
 * be posted to a thread or handler.
 */
package com.app.user.World;

import com.app.homepage.preload.PreloadEntry;

public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final WorldListLoader manager;
   public final PreloadEntry data;

   public DispatchRunnable(WorldListLoader manager, PreloadEntry data, int type) {
      this.kind = type;
      this.manager = manager;
      this.data = data;
   }

   @Override
   public final void run() {
      // Every kind value, 0 or any other, leads to the same call, passing the entry's result code
      // and data with the preload flag true.
      switch(this.kind) {
      case 0:
         WorldListLoader loader = this.manager;
         PreloadEntry entry = this.data;
         loader.handleResponse(entry.resultCode, entry.data, true);
         break;
      default:
         WorldListLoader defaultLoader = this.manager;
         PreloadEntry defaultEntry = this.data;
         defaultLoader.handleResponse(defaultEntry.resultCode, defaultEntry.data, true);
      }

   }
}
