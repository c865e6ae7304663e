/*
 * Plain holder whose only field is the is_first int.
 */
package com.app.follow.message;

public class HotNewUserMessage$Result {
      public int is_first;
}
