package com.torrovex.cmvideo.chat.gift.bag;

import org.aspectj.runtime.internal.AroundClosure;

public class GiftBagGridFragment$AjcClosure1 extends AroundClosure {
  public GiftBagGridFragment$AjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public final Object a() {
    return GiftBagGridFragment.createGridView((GiftBagGridFragment) state[0]);
  }
}
