/*
 * Carries a result holding a list of GameInfo entries, starting empty.
 */
package com.app.game.eat.message;

import com.app.game.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class EatGameCheckMessage$Result {
  public List<GameInfo> mGameList = new ArrayList<>();
}
