/*
 * Holds one private path setting, null at start, with no accessors in this class.
 */
package com.cm.common.cache;

public class KCacheConfig{

	private String path = null;
}
