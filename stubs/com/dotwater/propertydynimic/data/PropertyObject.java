/*
 * Stand-in for the property-object library (com.dotwater.propertydynimic), which no registry serves: an object
 * whose properties live in a JSON object and are read and written through access_NAME(value, op) methods.
 */
package com.dotwater.propertydynimic.data;

import org.json.JSONObject;

public interface PropertyObject {
    /** The JSON object that holds the properties. */
    JSONObject getInnerJSONObject();
}
