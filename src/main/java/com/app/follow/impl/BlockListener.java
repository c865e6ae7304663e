/*
 * Single-method callback type whose onBlock takes no arguments and returns nothing.
 */
package com.app.follow.impl;

public interface BlockListener {
	void onBlock();
}
