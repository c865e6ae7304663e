/*
 * Holds one file's bytes, file name, MIME type and field name.
 */
package com.app.util;

class BaseFilePostMessage$FileData {
    byte[] data;
    String filename;
    String mime;
    String name;

    private BaseFilePostMessage$FileData() {
    }
}
