package com.app.homepage.bo;

import com.dotwater.propertydynimic.data.PropertyObject;

/**
 * A host the user may follow from the favourite-host pages, read over its JSON object:
 * access_NAME(value, 1) reads NAME (value when it is missing), access_NAME(value, 2) writes it.
 * select_status 1 marks a host the user picked.
 */
public interface FondBroadcastBo extends PropertyObject {
    String access_broadcast_id(String value, int op);

    String access_broadcast_name(String value, int op);

    String access_cover_url(String value, int op);

    int access_select_status(int value, int op);
}
