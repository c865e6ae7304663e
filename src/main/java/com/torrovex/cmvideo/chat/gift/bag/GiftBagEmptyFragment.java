/*
 * Fragment shown when the gift bag is empty; its whole view is one inflated layout. onCreateView
 * does not inflate directly. It builds an AspectJ join point from ajc$tjp_0, wraps createEmptyView
 * in GiftBagEmptyFragment$AjcClosure1, and returns whatever
 * FragmentAspectj.fragmentOnCreateViewMethod returns for it. A Throwable raised on that path is
 * passed on unchanged through rethrow$.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.live.R;
import com.cmcm.user.fra.BaseFra;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GiftBagEmptyFragment extends BaseFra {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("GiftBagEmptyFragment.java", GiftBagEmptyFragment.class);
        // Describes onCreateView's signature so each call can build its join point.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreateView", "com.torrovex.cmvideo.chat.gift.bag.GiftBagEmptyFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 26);
    }

    public static GiftBagEmptyFragment newInstance() {
        return new GiftBagEmptyFragment();
    }

    static final View createEmptyView(GiftBagEmptyFragment fragment) {
        // Inflated with a null root, so the container gives the view no layout params.
        return View.inflate(fragment.getActivity(), R.layout.fragment_gift_bag_empty, null);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // this must come first, because the closure reads the fragment back from state[0].
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new GiftBagEmptyFragment$AjcClosure1(args).linkClosureAndJoinPoint());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape a method that declares
     * none; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
