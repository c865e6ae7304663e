/*
 * Holds one page of tags with a hasnext value, and keeps the request passed at construction.
 */
package com.app.shortvideo;

import java.util.List;

public class ShortTagListMessage$TagListResult {
    public int hasnext;
    public List<ShortTagListMessage$ShortTagInfo> list;
    final ShortTagListRequest request;

    public ShortTagListMessage$TagListResult(ShortTagListRequest shortTagListRequest) {
        request = shortTagListRequest;
    }
}
