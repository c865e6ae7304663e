package app.navigation;

public interface NavigationClickListener {

    void onClickHome();

    void onClickFollow();

    void onClickUpLive();

    void onClickMessage();

    void onClickMe();
}
