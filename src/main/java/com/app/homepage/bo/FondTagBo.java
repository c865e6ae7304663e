package com.app.homepage.bo;

import com.dotwater.propertydynimic.data.PropertyObject;

/**
 * A tag of the favourite-host settings (tag list of the fond pages), read over its JSON object:
 * access_NAME(value, 1) reads NAME (value when it is missing), access_NAME(value, 2) writes it.
 * select_status 1 marks a tag the user picked.
 */
public interface FondTagBo extends PropertyObject {
    String access_tag_id(String value, int op);

    String access_tag_name(String value, int op);

    String access_tag_color(String value, int op);

    int access_select_status(int value, int op);
}
