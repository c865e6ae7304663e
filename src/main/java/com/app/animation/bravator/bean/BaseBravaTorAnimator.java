package com.app.animation.bravator.bean;

import androidx.lifecycle.LifecycleObserver;

/**
 * Empty base that makes animators LifecycleObservers for annotated lifecycle handlers.
 */
public abstract class BaseBravaTorAnimator implements LifecycleObserver {}
