/*
 * Declares an empty public class with no fields or methods.
 */
package com.torrovex.push.utils;

public class FileUtils {
}
