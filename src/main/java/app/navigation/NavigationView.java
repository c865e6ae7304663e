/*
 * Contract for a bottom navigation view: it takes the tab listener, toggles tab visibility, shows
 * badges, resets tabs and sets the theme.
 */
package app.navigation;

public interface NavigationView {
    /**
     * Set navigation click listener
     *
     * @param listener listener
     */
    void setOnNavigationClickListener(NavigationClickListener listener);

    void setTabVisible(boolean show);

    void setTabBadge(int tabCount, int messageCount, boolean isFinish);

    void resetTabs();

    void setThemeStyle(boolean themeStyle);
}
