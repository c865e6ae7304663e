/*
 * Tests UrlUtils on redirect targets. schemeType maps a Location to a scheme code, ignoring case
 * and a leading space, and resolveUrl turns the Location into the url to follow.
 */
package com.app.common.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlUtilsTest {

    /** A redirect's Location is classed by its scheme; http(s) targets are followed as given, other schemes kept. */
    @Test
    public void redirectTargetsAreClassedByScheme() {
        // A leading space and upper case still give the https code 5, and an unlisted scheme such
        // as ftp gives 0.
        assertEquals(5, UrlUtils.schemeType(" HTTPS://cdn.local/a"));
        assertEquals(1, UrlUtils.schemeType("http://cdn.local/a"));
        assertEquals(2, UrlUtils.schemeType("wtai://wp/mc;1"));
        assertEquals(3, UrlUtils.schemeType("mailto:a@b.c"));
        assertEquals(4, UrlUtils.schemeType("javascript:void(0)"));
        assertEquals(0, UrlUtils.schemeType("ftp://files"));

        // An https target comes back trimmed and as given, with no part taken from the base url or
        // its query.
        assertEquals("https://cdn.local/a", UrlUtils.resolveUrl(" https://cdn.local/a ", (short) 5, "http://host/x?q=1"));
        assertEquals("mailto:a@b.c", UrlUtils.resolveUrl("mailto:a@b.c", (short) 3, "http://host/x"));
        // An empty location resolves to null.
        assertEquals(null, UrlUtils.resolveUrl("", (short) 1, "http://host/x"));
    }
}
