/*
 * Subclasses JsInterfaceBase.OnJSCallBack with no overrides and holds the host fragment.
 */
package com.torrovex.video.chat.activity

import com.app.livesdk.JsInterfaceBase

class JsCallBackAdapter(private val chatFraBase: ChatFraBase) : JsInterfaceBase.OnJSCallBack()
