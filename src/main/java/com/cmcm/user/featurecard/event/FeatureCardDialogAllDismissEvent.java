package com.cmcm.user.featurecard.event;

/**
 * Feature card dialog all dismiss event.
 */

public class FeatureCardDialogAllDismissEvent {
}
