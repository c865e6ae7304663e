/*
 * Listener whose onReplace answers true on every call, so callers always go ahead and replace.
 */
package com.app.common.util;

class FileUtils$2 implements FileUtils$OnReplaceListener {
    public FileUtils$2() {
    }

    @Override
    public boolean onReplace() {
        return true;
    }
}
