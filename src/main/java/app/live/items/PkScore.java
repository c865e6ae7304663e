/*
 * Builds a PkScore from a JSON object, filling bonus and score through
 * RendaBexUtils.optIntFromJson under keys produced at run time.
 */
package app.live.items;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONObject;

public final class PkScore {
  public int score;
  public int bonus;
  /**
   * Returns a new object on each call; nothing is caught here, so an exception thrown while
   * reading reaches the caller.
   */
  public static PkScore parse(JSONObject jsonObject) {
    PkScore pkScore = new PkScore();
    jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    pkScore.bonus = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jsonObject);
    pkScore.score = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jsonObject);
    return pkScore;
  }
}
