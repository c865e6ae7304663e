package com.cmcm.cmlive.activity;

/** Posted on the event bus when the signed-in account changes; home screens reset their state. */
public class SwitchAccountEvent {
}
