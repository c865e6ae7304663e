/*
 * Accepts files whose names begin with the prefix captured at construction; the directory argument
 * is ignored.
 */
package com.app.base.crash;

import java.io.File;
import java.io.FilenameFilter;

class MyCrashHandler$3
  implements FilenameFilter
{
  final CrashHandler2 this$0;
  final String val$dumpFilePrefix;
  
  public MyCrashHandler$3(CrashHandler2 this$0, String dumpFilePrefix)
  {
    this.this$0 = this$0;
    this.val$dumpFilePrefix = dumpFilePrefix;
  }
  
  @Override
  public boolean accept(File dir, String filename)
  {
    return filename.startsWith(this.val$dumpFilePrefix);
  }
}
