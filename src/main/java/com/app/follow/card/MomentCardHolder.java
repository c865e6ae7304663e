/*
 * Empty class with no fields, methods or state.
 */
package com.app.follow.card;

public class MomentCardHolder {
}
