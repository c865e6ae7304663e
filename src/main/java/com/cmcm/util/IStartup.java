package com.cmcm.util;

/**
 * A page whose start-up time is measured (BaseFra and its fragments): the tag its measurement is reported under,
 * whether it counts as started once laid out, and the call when its content is ready.
 */
public interface IStartup {
    String getStartupTag();

    boolean shouldStartImmediately();

    void onPageReady();
}
