/*
 * Carries a list of FilterItemData objects in one public field.
 */
package com.app.filter.message;

import com.app.filter.view.FilterItemData;

import java.util.ArrayList;

public class FilterListMessage$Result
{

    public ArrayList<FilterItemData> filterItems;

    public FilterListMessage$Result()
    {
    }
}
