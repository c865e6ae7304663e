package app.model.item;

import java.util.ArrayList;

/**
 * A topic (a tag that gathers lives and videos): its id and name, description, cover, the number
 * of lives in it, whether the user follows it, its share link and state, its tags, the pictures
 * and avatars shown with it, and the videos of its row.
 */
public class TopicData {
    public String topicId;
    public String topicName;
    public String content;
    public String coverUrl;
    public int liveNum;
    /** 1 when the user follows (collects) the topic. */
    public int followStatus;
    public String shareUrl;
    public int status;
    public final ArrayList<String> tags = new ArrayList<>();
    public final ArrayList<String> imageList = new ArrayList<>();
    public ArrayList<String> avatars = new ArrayList<>();
    public ArrayList videoList = new ArrayList();
}
