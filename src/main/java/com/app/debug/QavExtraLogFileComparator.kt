/*
 * Sorts files newest first; a missing file's lastModified of 0 sorts last.
 */
package com.app.debug

import java.io.File

class QavExtraLogFileComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int {
        return compareValues(o2!!.lastModified(), o1!!.lastModified())
    }
}
