// Stand-in for the Sensors Analytics SDK: the fragment aspect that woven fragments call; view creation runs through it unchanged.
package com.sensorsdata.analytics.android.runtime;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class FragmentAspectj {
    private static final FragmentAspectj INSTANCE = new FragmentAspectj();

    public static FragmentAspectj aspectOf() {
        return INSTANCE;
    }

    public Object fragmentOnCreateViewMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public void onResumeMethod(JoinPoint joinPoint) {
        FragmentTrackHelper.trackFragmentResume(joinPoint != null ? joinPoint.getThis() : null);
    }

    public void setUserVisibleHintMethod(JoinPoint joinPoint) {
        Object[] args = joinPoint != null ? joinPoint.getArgs() : null;
        if (args != null && args.length > 0 && args[0] instanceof Boolean) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(joinPoint.getThis(), (Boolean) args[0]);
        }
    }
}
