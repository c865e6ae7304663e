/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.app.live.utils.cloudconfig;

public final class CloudConfigDefaults {

}
