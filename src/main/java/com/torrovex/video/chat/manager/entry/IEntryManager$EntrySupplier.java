/*
 * Single-method callback that receives an EntryHost in build.
 */
package com.torrovex.video.chat.manager.entry;

public interface IEntryManager$EntrySupplier {
  void build(EntryHost host);
}
