package com.app.user.tag;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The topic tags of live titles: finds the "#name" tags a title holds, and keeps the game tags
 * that the game live prepare page loaded, so that a title tag can be matched to a game topic.
 */
public final class TagManager {
    /** A tag is the mark followed by characters up to the next space or mark. */
    private static final Pattern TAG_PATTERN = Pattern.compile("#[^#\\s]+");

    private static final TagManager INSTANCE = new TagManager();

    /** The game tags of the last game type list. */
    public final List<Object> tags = new ArrayList<>();

    private TagManager() {
    }

    public static TagManager getInstance() {
        return INSTANCE;
    }

    /** Every tag of the text where it stands, in order; an empty list for a text without tags. */
    public static ArrayList<TagItem> findTags(String text) {
        ArrayList<TagItem> items = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return items;
        }
        Matcher matcher = TAG_PATTERN.matcher(text);
        while (matcher.find()) {
            String tag = matcher.group();
            items.add(new TagItem(tag, tag.substring(1), matcher.start(), matcher.end() - 1));
        }
        return items;
    }

    /** The tags of the text, each name once, at its first place. */
    public static ArrayList<TagItem> parseTags(String text) {
        ArrayList<TagItem> items = new ArrayList<>();
        HashSet<String> names = new HashSet<>();
        for (TagItem item : findTags(text)) {
            if (names.add(item.tagName)) {
                items.add(item);
            }
        }
        return items;
    }
}
