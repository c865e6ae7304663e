/*
 * Round-trips a FeedBO through an Intent parcel, as when a post is handed to its detail screen. It
 * checks that the kind, counters, nested comment, name tag and later fields come through, and that
 * the original and the copy count as equal.
 */
package com.app.dynamic.presenter.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBOTest {

    /**
     * A feed post handed to its detail screen in an intent keeps its kind, its comments and name tags and the
     * fields after them; two copies of one post are one entry in a set.
     */
    @Test
    public void feedKeepsItsCommentsAndTagsThroughTheIntent() {
        FeedBO feed = new FeedBO();
        feed.type = FeedBO.FeedType.SHORT_VIDEO;
        feed.id = "f9";
        feed.likeCount = 12;
        feed.liked = true;
        CommentBO comment = new CommentBO();
        comment.type = CommentBO.CommentType.AT_CONTENT;
        comment.id = "c1";
        comment.content = "nice";
        comment.pinned = true;
        comment.sortTime = 77L;
        feed.commentList = new ArrayList<>(Arrays.asList(comment));
        FeedBO.FollowNameTag tag = new FeedBO.FollowNameTag();
        tag.name = "amy";
        tag.uid = "u1";
        feed.followNameTags = new ArrayList<>(Arrays.asList(tag));
        feed.tagCount = 3;
        feed.sortOrder = 4;

        Parcel parcel = Parcel.obtain();
        // The whole Intent is written, not just the FeedBO, so the extras bundle is marshalled the
        // same way as between screens.
        new Intent().putExtra("feed", feed).writeToParcel(parcel, 0);
        // The parcel is rewound to the start so createFromParcel reads from the first byte
        // written.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without the feed's class loader, the extras bundle could not rebuild FeedBO when the
        // extra is read.
        received.setExtrasClassLoader(FeedBO.class.getClassLoader());
        FeedBO shown = received.getParcelableExtra("feed");
        parcel.recycle();

        assertEquals(FeedBO.FeedType.SHORT_VIDEO, shown.type);
        assertEquals(12, shown.getLikeCount());
        assertTrue(shown.isLiked());
        assertEquals("nice", shown.commentList.get(0).content);
        assertEquals(CommentBO.CommentType.AT_CONTENT, shown.commentList.get(0).type);
        assertTrue(shown.commentList.get(0).pinned);
        assertEquals(77L, shown.commentList.get(0).sortTime);
        // The tag is compared with equals, so this passes only if the tag class defines equality
        // by value.
        assertEquals(tag, shown.followNameTags.get(0));
        // likeList was never set on the original, and it comes back null rather than as an empty
        // list.
        assertNull(shown.likeList);
        assertEquals(3, shown.tagCount);
        assertEquals(4, shown.sortOrder);
        // The set holds a single element only if equals and hashCode treat the copy as the same
        // post as the original.
        assertEquals(1, new HashSet<>(Arrays.asList(feed, shown)).size());
    }
}
