/*
 * Calls b.f with the given context and SVGACache.Type.FILE, then stores the application context on
 * the shared SVGAParser and calls b.f again with DEFAULT.
 */
package com.app.launch.task

import android.content.Context
import com.app.common.concurrent.TimedTask
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.b

class SvgaCacheInitTask(val context: Context) : TimedTask() {

    override fun runTask() {
        b.f(context, SVGACache.Type.FILE)
        val parser = SVGAParser.shareParser()
        parser.a = context.applicationContext
        b.f(parser.a, SVGACache.Type.DEFAULT)
    }
}
