/*
 * Immutable value that pairs a scene number with its chat and post group names.
 */
package com.app.user.support

data class FeedbackGroup(val scene : Int, val chatGroup:String, val postGroup:String)
