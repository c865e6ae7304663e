/*
 * Moves each request result onto the main thread through UiHandler, then gives it to the request's
 * listener, or its callback if there is no listener.
 */
package com.app.kotlin.message

import com.app.common.common.ResultCallback

class ResultDispatcher(val request: BasicMessage) : ResultCallback {
    override fun onResult(i: Int, any: Any?) {
        BasicMessage.UiHandler.post { dispatch(request, i, any) }
    }

    private fun dispatch(message: BasicMessage, i: Int, any: Any?) {
        // If neither is set, the result is dropped.
        if ((message as SimpleMessage).listener != null) {
            message.listener!!.onResult(i, any)
            return
        }
        if (message.callback != null) {
            message.callback!!.onResult(i, any)
        }
    }
}
