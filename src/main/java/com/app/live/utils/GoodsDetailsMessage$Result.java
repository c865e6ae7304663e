/*
 * Plain data holder with public id, name and des strings for a goods item.
 */
package com.app.live.utils;

public class GoodsDetailsMessage$Result {
    public String id;
    public String name;
    public String des;
}
