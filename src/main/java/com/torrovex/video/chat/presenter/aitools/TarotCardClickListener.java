/*
 * Handles a click on one card of the card panel. The clicked index picks a TagInfo2 from the
 * shared card list, and the presenter's onCardSelected receives it. Then, only when the
 * presenter's chatView exists and is an anchor, a click event is reported whose JSON payload holds
 * the card's tagId and whose label carries the 1-based position. Every branch of the type switch
 * runs these same steps, so selection always comes first and reporting never blocks or reverses
 * it.
 */
package com.torrovex.video.chat.presenter.aitools;

import com.app.immsg.bean.ListInfo;
import com.app.immsg.bean.TagInfo2;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.aitools.adapter.TarotCardPanelAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public final class TarotCardClickListener
        implements TarotCardPanelAdapter.OnItemClickListener
{

    /**
     * Set once at construction; only chooses the switch branch in onItemClick.
     */
    public final int type;
    /**
     * Indexed directly by the clicked idx with no range check, so idx must fall inside its cards
     * list.
     */
    public final ListInfo cardList;
    /**
     * Receives the selection and supplies chatView, which decides whether the click is reported.
     */
    public final AIToolsPresenter presenter;


    public TarotCardClickListener(AIToolsPresenter presenter, ListInfo cardPanelList, int type)
    {
        this.type = type;
        this.presenter = presenter;
        this.cardList = cardPanelList;
    }

    @Override
    public void onItemClick(int idx)
    {
        switch (this.type)
        {
            case 0:
            {
                // A null entry at idx ends the click: nothing is selected or reported.
                TagInfo2 card = (TagInfo2)this.cardList.cards.get(idx);
                if (card == null)
                {
                    return;
                }
                // Selection runs before the anchor check, so a non-anchor click still selects the
                // card; only reporting is limited.
                this.presenter.onCardSelected(card);
                // Only the anchor reports the picked card
                if (
                        this.presenter.chatView == null
                        ||
                                !((ChatFraBase)this.presenter.chatView).isAnchor
                )
                {
                    // Also reached when chatView is null, with the card already selected; the cast
                    // in the check assumes chatView is a ChatFraBase.
                    return;
                }
                try
                {
                    // Built fresh per click with a single entry, the card's tagId, then sent as
                    // its toString text.
                    JSONObject params = new JSONObject();
                    params.put(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            card.tagId
                    );
                    // The second argument appends idx + 1 to a decoded prefix, so the first card
                    // (idx 0) is reported as position 1 and idx 4 as 5.
                    ActionReporter.reportEvent(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            )
                                    +
                                    (idx + 1),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            params.toString()
                    );
                    return;
                }
                catch (JSONException ignored)
                {
                    // If put fails the report is skipped without notice, and the selection made
                    // earlier stands.
                    return;
                }
            }
            // Same lookup, selection and anchor-only report as type 0.
            case 1:
            {
                TagInfo2 card = (TagInfo2)this.cardList.cards.get(idx);
                if (card == null)
                {
                    return;
                }
                this.presenter.onCardSelected(card);
                // Only the anchor reports the picked card
                if (
                        this.presenter.chatView == null
                        ||
                                !((ChatFraBase)this.presenter.chatView).isAnchor
                )
                {
                    return;
                }
                try
                {
                    JSONObject params = new JSONObject();
                    params.put(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            card.tagId
                    );
                    // Here too the label uses idx + 1, keeping reported positions 1-based.
                    ActionReporter.reportEvent(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            )
                                    +
                                    (idx + 1),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            params.toString()
                    );
                    return;
                }
                catch (JSONException ignored)
                {
                    return;
                }
            }
            // Any type besides 0 and 1 lands here and behaves exactly like them.
            default:
            {
                TagInfo2 card = (TagInfo2)this.cardList.cards.get(idx);
                if (card == null)
                {
                    return;
                }
                // Selection again precedes the anchor check.
                this.presenter.onCardSelected(card);
                // Only the anchor reports the picked card
                if (
                        this.presenter.chatView == null
                        ||
                                !((ChatFraBase)this.presenter.chatView).isAnchor
                )
                {
                    return;
                }
                try
                {
                    JSONObject params = new JSONObject();
                    params.put(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            card.tagId
                    );
                    ActionReporter.reportEvent(
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            )
                                    +
                                    (idx + 1),
                            StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ),
                            params.toString()
                    );
                    return;
                }
                catch (JSONException ignored)
                {
                    // A JSON failure ends the click with the card selected but unreported.
                    return;
                }
            }
        }

    }
}
