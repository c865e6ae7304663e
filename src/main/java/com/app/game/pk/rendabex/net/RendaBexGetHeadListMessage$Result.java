package com.app.game.pk.rendabex.net;

import java.util.ArrayList;
import java.util.List;

/** The avatars and the tips the PK match screen cycles through while it waits. */
public class RendaBexGetHeadListMessage$Result {
    public List<String> rendaBexHeadList = new ArrayList<>();
    public List<String> rendaBexTipsList = new ArrayList<>();
}
