/*
 * Companion accessors for HostCheckConfig's replace version (read and write) and, within the
 * module only, its operator pair.
 */
package com.app.http.check

class HostCheckReplaceReport {

    companion object {

        fun setVersion(version: Int) {
            HostCheckConfig.replaceVersion = version
        }

        fun getVersion(): Int {
            return HostCheckConfig.replaceVersion
        }

        internal fun getOperator(): Pair<String, String> = HostCheckConfig.operator
    }

}
