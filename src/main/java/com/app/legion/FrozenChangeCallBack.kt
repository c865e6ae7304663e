/*
 * Callback interface that reports a new frozen state as a boolean.
 */
package com.app.legion

interface FrozenChangeCallBack {
    fun frozenChange(mIsFrozen: Boolean)
}
