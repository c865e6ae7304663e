/*
 * Adapts a PathOperFunc$INameFilter to FilenameFilter, passing the directory path, entry name and
 * whether that entry is itself a directory.
 */
package com.app.crash;

import java.io.File;
import java.io.FilenameFilter;

class PathOperFunc$1 implements FilenameFilter {
   final PathOperFunc$INameFilter filter;

   public PathOperFunc$1(PathOperFunc$INameFilter filter) {
      this.filter = filter;
   }

   public boolean accept(File dir, String name) {
      return this.filter.accept(dir.getPath(), name, (new File(dir, name)).isDirectory());
   }
}
