/*
 * Holds a JSON payload alongside two integer counters, status and total.
 */
package app.gift;

import org.json.JSONObject;

public final class GiftExtra {
   public JSONObject payload;
   public int status;
   public int total;
}
