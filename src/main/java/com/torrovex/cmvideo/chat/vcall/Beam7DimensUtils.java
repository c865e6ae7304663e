/*
 * Empty class in the vcall package, declaring no fields or methods.
 */
package com.torrovex.cmvideo.chat.vcall;

public class Beam7DimensUtils {
}
