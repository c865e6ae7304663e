/*
 * Declares FileUploader as a public class with no fields or methods.
 */
package com.cmcm.cmrtc.network;

public class FileUploader {
}
