/*
 * Holds a list of StickersItem objects in the public field selfMaskBgList.
 */
package com.app.filter.message;

import com.app.sticker.view.StickersItem;

import java.util.ArrayList;

public class SelfMaskListMessage$Result
{

    public ArrayList<StickersItem> selfMaskBgList;

    public SelfMaskListMessage$Result()
    {
    }
}
