package app.pk2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The PK recommendation the server gives for a target user (LiveHttpMessage type 9): the answer's
 * recommend object as it came. parseRecommend reads it; null where the text is no JSON object.
 */
public class RendaBexRecommend {
    public static final Companion Companion = new Companion();

    public final JSONObject data;

    public RendaBexRecommend(JSONObject data) {
        this.data = data;
    }

    public static final class Companion {
        public RendaBexRecommend parseRecommend(String json) {
            try {
                return new RendaBexRecommend(new JSONObject(json));
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
