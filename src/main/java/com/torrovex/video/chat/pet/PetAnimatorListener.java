package com.torrovex.video.chat.pet;

import android.animation.AnimatorListenerAdapter;

/** An animator listener of the pet views: they override the start and end they need. */
public abstract class PetAnimatorListener extends AnimatorListenerAdapter {
}
