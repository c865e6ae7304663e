/*
 * Parses a JSON list of trending GIFs into GifEntity$GifTrendingMediaNanoGifBean objects. The
 * root's results array and a numeric paging value are read first. Each entry's string form is then
 * parsed again, and its nested media object and that object's gif object fill in the id, the raw
 * cell text, dimensions, size, URL, preview and the shared paging value. Entries that fail to
 * parse, or that lack media or gif, are skipped without error, so the returned list can be shorter
 * than the array.
 */
package app.letter.gif;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;
import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GifListParser {

    /**
     * Returns null for empty input, unparseable JSON, or a results array that is missing or empty.
     * Otherwise it returns a list, which is empty if every entry is skipped.
     */
    public static ArrayList parseGifList(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            JSONObject root = null;

            try {
                root = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (root == null) {
                return null;
            }

            JSONArray results;
            if ((results = root.optJSONArray(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == null) {
                return null;
            } else if (results.length() == 0) {
                return null;
            } else {
                // optDouble yields NaN when the key is missing or not numeric, and that same value
                // is copied into every bean.
                double next = root.optDouble(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                ArrayList list = new ArrayList();

                for (int i = 0; i < results.length(); ++i) {
                    GifEntity$GifTrendingMediaNanoGifBean bean = new GifEntity$GifTrendingMediaNanoGifBean();
                    // optString turns an object entry into its JSON text, which is kept as the
                    // cell and parsed again below. An entry that is not an object fails that parse
                    // and is skipped.
                    String cell = results.optString(i);

                    JSONObject item = null;

                    try {
                        item = new JSONObject(cell);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (item != null) {
                        JSONObject media = item.optJSONObject(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // The id and cell are set before the media check, but the bean is added to
                        // the list only when media and gif are both present.
                        bean.setTenorId(item.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        bean.setCell(cell);
                        if (media != null) {
                            JSONObject gif = media.optJSONObject(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (gif != null) {
                                JSONArray dimsArray;
                                // A missing dimensions array gives a count of zero, which leaves
                                // both dims at 0.
                                int dimsCount = (dimsArray = gif.optJSONArray(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == null ? 0 : dimsArray.length();
                                // The array holds a fixed pair of ints, so a dimensions array with
                                // one value leaves the second at 0.
                                int[] dims = new int[2];

                                for (int j = 0; j < dimsCount; ++j) {
                                    dims[j] = dimsArray.optInt(j);
                                }

                                bean.setDims(dims);
                                int size = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), gif);
                                String url = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), gif);
                                String preview = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), gif);
                                bean.setSize(size);
                                bean.setPreview(preview);
                                bean.setUrl(url);
                                bean.setNext(next);
                                list.add(bean);
                            }
                        }
                    }
                }

                return list;
            }
        }
    }
}
