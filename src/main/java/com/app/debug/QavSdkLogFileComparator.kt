/*
 * Reverses the compareValues operands so newer files sort first; null files throw.
 */
package com.app.debug

import java.io.File

/**
 * 根据修改时间降序
 */
class QavSdkLogFileComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int {
        return compareValues(o2!!.lastModified(), o1!!.lastModified())
    }
}
