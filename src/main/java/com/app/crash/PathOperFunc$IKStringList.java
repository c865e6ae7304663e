/*
 * Indexed, iterable string list that can be overwritten, cut shorter and released.
 */
package com.app.crash;

public interface PathOperFunc$IKStringList extends Iterable<String> {
   String get(int index);
   void release();
   void set(int index, String value);
   void shrink(int size);
   int size();
}
