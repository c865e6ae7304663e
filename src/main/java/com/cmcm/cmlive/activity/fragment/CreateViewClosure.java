/*
 * Around-advice closure for onCreateView: run takes the fragment from state[0] and returns the
 * view that createView builds.
 */
package com.cmcm.cmlive.activity.fragment;

import org.aspectj.runtime.internal.AroundClosure;

public class CreateViewClosure extends AroundClosure {
    public CreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public final Object run(Object[] args) throws Throwable {
        ActivityRechargeFragment ref = (ActivityRechargeFragment) state[0];
        return ActivityRechargeFragment.createView(ref);
    }
}
