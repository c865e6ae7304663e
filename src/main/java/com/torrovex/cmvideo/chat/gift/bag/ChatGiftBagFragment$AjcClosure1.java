/*
 * AspectJ around-closure holding the state array built in ChatGiftBagFragment.onCreateView; when
 * the aspect proceeds, run takes the fragment from state[0] and inflates its tab view.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import org.aspectj.runtime.internal.AroundClosure;

public class ChatGiftBagFragment$AjcClosure1 extends AroundClosure {
  public ChatGiftBagFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    ChatGiftBagFragment fragment = (ChatGiftBagFragment)state[0];
    return ChatGiftBagFragment.inflateTabView(fragment);
  }
}
