package com.app.animation.bravator.scheduler;

/** How a multiple-image request ended, as the scheduler reports it (a cancelled call). */
public enum MultipleImageResponseStatus {
    Cancel
}
