/*
 * Receives taps on a tab by position and on search, rank and go-live.
 */
package app.navigation;

public interface TabClickListener {

    void onClickTab(int position);

    void onClickSearch();

    void onClickRank();

    void onClickUpLive();
}
