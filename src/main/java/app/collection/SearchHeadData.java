package app.collection;

/**
 * The head item of the search page's list (item type 1043, CardDataBO.TYPE_NV_SEARCH_HEAD):
 * SearchHeadCard shows the search box for it and opens the search page on a tap. It carries no
 * data of its own. No parser in the tree creates one yet (the search list's parser is missing).
 */
public final class SearchHeadData {
}
