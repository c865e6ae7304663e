/*
 * Plain holder for one detail entry's six text fields, filled by SubscriptionList.parse.
 */
package app.subscription.model;

public final class DetailItem {
    public String name;
    public String price;
    public String period;
    public String description;
    public String code;
    public String status;
}
