/*
 * Empty utility class with no fields, methods or state.
 */
package com.ralviria.recordlib.service.util;

public class FileUtil {
}
