/*
 * Declares BQLiveSupport, a public class that has no members.
 */
package com.raldetix.mojif.bqlive.support;

public class BQLiveSupport {

}
