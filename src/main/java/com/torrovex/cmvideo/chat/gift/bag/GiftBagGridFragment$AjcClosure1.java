/*
 * AspectJ around closure that builds the bag grid view for the GiftBagGridFragment held at
 * state[0] when it is run.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import org.aspectj.runtime.internal.AroundClosure;

public class GiftBagGridFragment$AjcClosure1 extends AroundClosure {
  public GiftBagGridFragment$AjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public final Object run(Object[] args) throws Throwable {
    return GiftBagGridFragment.createGridView((GiftBagGridFragment) state[0]);
  }
}
