/*
 * Carries the deferred body of ChatGiftTabFragment.onCreateView for the aspect advice: state slot
 * 0 holds the fragment, and run inflates its layout through inflateTabView.
 */
package com.torrovex.cmvideo.chat.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class ChatGiftTabFragment$AjcClosure1 extends AroundClosure {
    public ChatGiftTabFragment$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public final Object run(Object[] args) throws Throwable {
        return ChatGiftTabFragment.inflateTabView((ChatGiftTabFragment) this.state[0]);
    }
}
