/*
 * Memberless marker type that platforms return from getPlatformCodeHelper.
 */
package com.lorbenix.lmpaymentcomponent;

public interface PlatformCodeHelper {
}
