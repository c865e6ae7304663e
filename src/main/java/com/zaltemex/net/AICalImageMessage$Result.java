/*
 * Response model for one page of image strings, plus a flag that says whether another page exists.
 */
package com.zaltemex.net;

import java.util.List;

public class AICalImageMessage$Result {
    public boolean isNextPage;
    public List<String> imageList;
}
