package app.navigation;

/**
 * The bottom bar's tab taps (HomeBottomNavigationView hands them on). Implemented by nothing in the tree: its host is
 * the other home screen, com.app.live.activity.VideoListActivity, which the first commit's pieces name (TaskUiListener,
 * ActivityNavigator) and which stands nowhere. The built home, com.cmcm.cmlive.activity.VideoListActivity, builds its
 * bar from its own layout and switches tabs in its own onClick.
 */
public interface NavigationClickListener {

    void onClickHome();

    void onClickFollow();

    void onClickUpLive();

    void onClickMessage();

    void onClickMe();
}
