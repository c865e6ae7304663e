/*
 * Empty interface with no methods; the file runnables take it as a constructor parameter.
 */
package com.app.common.file;

public interface FileListener {
}
