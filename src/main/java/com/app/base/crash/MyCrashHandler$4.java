/*
 * Sorts strings in descending natural order by comparing rhs to lhs.
 */
package com.app.base.crash;

import java.util.Comparator;

class MyCrashHandler$4
  implements Comparator<String>
{
  final CrashHandler2 this$0;
  
  public MyCrashHandler$4(CrashHandler2 this$0)
  {
    this.this$0 = this$0;
  }
  
  @Override
  public int compare(String lhs, String rhs)
  {
    return rhs.compareTo(lhs);
  }
}
