/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.cmcm.cmrtc.utils;

public class SecretUtils {
}
