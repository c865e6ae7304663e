/*
 * Result callback that carries a FollowItem for follow requests to reuse.
 */
package com.app.user.account;

import com.app.common.common.ResultCallback;
import com.app.user.adapter.FollowItem;

public abstract class AbstractItemCallback implements ResultCallback {
  public FollowItem mItemValue;
}
