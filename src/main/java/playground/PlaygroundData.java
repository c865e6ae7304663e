package playground;

import com.app.game.match.dao.GameBean;

import java.util.ArrayList;

/**
 * The games of the home page's playground card (card type 1059): the home list loader fills it from the recommended
 * game list, SocialPlaygroundCard shows them.
 */
public class PlaygroundData {
    public ArrayList<GameBean> games = new ArrayList<>();
}
