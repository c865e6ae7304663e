/*
 * Declares an empty public class with no fields or methods.
 */
package com.cmcm.orion.adsdk;

public class ExternalReport {
}
