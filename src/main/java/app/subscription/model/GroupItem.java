/*
 * Plain holder for one group entry's three strings, filled by SubscriptionList.parse.
 */
package app.subscription.model;

public final class GroupItem {
    public String title;
    public String subtitle;
    public String icon;
}
