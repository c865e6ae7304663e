package com.app.common.util;

public interface FileUtils$OnReplaceListener {
    /**
     * Do something before replace the old file with the new file.
     *
     * @return True to replace, false to not replace.
     */
    boolean onReplace();
}
