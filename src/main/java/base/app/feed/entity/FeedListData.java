package base.app.feed.entity;

import com.app.dynamic.presenter.bo.FeedBO;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the short-video feed list as the server answers it (VideoShortRequest): the feeds in
 * the order the server gives them. The short-video tab counts them for its load report.
 */
public class FeedListData {
    public List<FeedBO> feedList = new ArrayList<>();
}
