/*
 * Orders files by name using String.compareTo, which is ascending and case-sensitive.
 */
package com.app.base.crash;

import java.io.File;
import java.util.Comparator;

class MyCrashHandler$2
  implements Comparator<File>
{
  final CrashHandler2 this$0;
  
  public MyCrashHandler$2(CrashHandler2 this$0)
  {
    this.this$0 = this$0;
  }
  
  @Override
  public int compare(File file1, File file2)
  {
    return file1.getName().compareTo(file2.getName());
  }
}
