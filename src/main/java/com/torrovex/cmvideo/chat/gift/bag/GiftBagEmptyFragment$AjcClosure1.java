/*
 * AspectJ around closure that builds the empty bag view for the GiftBagEmptyFragment held at
 * state[0] when it is run.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import org.aspectj.runtime.internal.AroundClosure;

public class GiftBagEmptyFragment$AjcClosure1 extends AroundClosure {
  public GiftBagEmptyFragment$AjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public final Object run(Object[] args) throws Throwable {
    return GiftBagEmptyFragment.createEmptyView((GiftBagEmptyFragment) state[0]);
  }
}
