package app.model4;

/**
 * A tag of the search page, as the tag list request parses it: its id and its name, which titles
 * the tag's page.
 */
public final class SearchTagItem {
    public int tagId;

    public String tagName;
}
