/*
 * Pairs an entry supplier with an isLoaded flag, which both constructors start at false.
 */
package com.torrovex.video.chat.manager.entry;

class EntryManager$EntrySupplierWrapper {
  IEntryManager$EntrySupplier supplier;
  boolean isLoaded;

  public EntryManager$EntrySupplierWrapper(int unused) {
    this();
  }

  private EntryManager$EntrySupplierWrapper() {
    this.isLoaded = false;
  }
}
