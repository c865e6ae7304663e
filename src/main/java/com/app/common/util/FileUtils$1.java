/*
 * Listener whose onReplace answers true on every call, so no replacement is ever skipped.
 */
package com.app.common.util;

// 默认替换所有同名文件
class FileUtils$1 implements FileUtils$OnReplaceListener {
    public FileUtils$1() {
    }

    @Override
    public boolean onReplace() {
        return true;
    }
}
