/*
 * Renders a throwable's stack trace into an in-memory string, returning an empty string if
 * printing it throws.
 */
package com.cmcm.kotlin.tools

import java.io.PrintWriter
import java.io.StringWriter

inline fun Throwable.stackTraceToString(): String {
    var stackTrace: String
    try {
        val out = StringWriter()
        printStackTrace(PrintWriter(out))
        stackTrace = out.toString()
    } catch (e: Exception) {
        stackTrace = ""
    }
    return stackTrace
}
