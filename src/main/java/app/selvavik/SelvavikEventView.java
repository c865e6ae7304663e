/*
 * Builds and fills an event entrance view. The constructor inflates one layout and looks up its
 * child views once. bindEvent fills the full entrance with the stage image, ranking, diamond count
 * and either an anchor row or a tip, while bindExtraEvent shows only the stage image. Both bind
 * methods show the root, record the position, report it to the presenter when one is set and
 * install new click listeners, so repeated calls replace handlers instead of adding them.
 */
package app.selvavik;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.AppGlobals;
import app.live.ui.LiveRoomCallback;

import com.app.album.AlbumClickListener;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.game.constellation.SelvavikEventManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.utils.ViewOrderItem;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.act.ActPresenter;
import com.torrovex.video.chat.presenter.act.ActPresenterRef;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public final class SelvavikEventView {

    public final View rootView;
    public final FrescoImageWarpper stageBg;
    public final View bgLayout;
    public final TextView rankingText;
    public final TextView diamondText;
    public final View anchorLayout;
    public final FrescoImageWarpper anchorAvatar;
    public final TextView anchorNameText;
    public final View anchorArrow;
    public final TextView noAnchorTips;
    public final LiveRoomCallback host;
    public final String uid;
    public final String userId;
    public final boolean isHost;
    /**
     * dataMap, presenter and the listeners are not set in this class. presenter must be assigned
     * before a bind call for the entrance position to reach it.
     */
    public HashMap<Integer, JSONObject> dataMap;
    /**
     * Last position passed to a bind method; it is only updated while the root view exists.
     */
    public int posX;
    public int posY;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActPresenterRef presenter;
    public SelvavikEventManager.OnOperationListener operationListener;
    public SelvavikEventManager.FragmentListener rankListener;

    public SelvavikEventView(ChatFraBase chatFra, String uid, String userId, boolean isHost) {
        this.host = chatFra;
        this.uid = uid;
        this.userId = userId;
        this.isHost = isHost;
        // Inflated with the application context and no parent, so the caller must attach rootView
        // to a container itself. Without a parent, layout parameters from the XML root are not
        // applied.
        View inflate = LayoutInflater.from(AppGlobals.application).inflate(R.layout.selvavik_event_layout, null);
        this.rootView = inflate;
        // Each lookup is guarded against a null root, so every view field may be null and every
        // later use checks it.
        this.stageBg = inflate != null ? (FrescoImageWarpper) inflate.findViewById(R.id.selvavik_event_bg) : null;
        View view = this.rootView;
        this.bgLayout = view != null ? view.findViewById(R.id.selvavik_event_layout_bg) : null;
        View view2 = this.rootView;
        this.rankingText = view2 != null ? (TextView) view2.findViewById(R.id.conste_ranking_tv) : null;
        View view3 = this.rootView;
        this.diamondText = view3 != null ? (TextView) view3.findViewById(R.id.conste_diamond_tv) : null;
        View view4 = this.rootView;
        this.anchorLayout = view4 != null ? view4.findViewById(R.id.conste_anchor_layout) : null;
        View view5 = this.anchorLayout;
        // The avatar, name and arrow are looked up inside anchorLayout, not the root, so all three
        // are null when that layout is missing.
        this.anchorAvatar = view5 != null ? (FrescoImageWarpper) view5.findViewById(R.id.conste_anchor_img) : null;
        View view6 = this.anchorLayout;
        this.anchorNameText = view6 != null ? (TextView) view6.findViewById(R.id.conste_anchor_name) : null;
        View view7 = this.anchorLayout;
        this.anchorArrow = view7 != null ? view7.findViewById(R.id.conste_anchor_arrow) : null;
        View view8 = this.rootView;
        this.noAnchorTips = view8 != null ? (TextView) view8.findViewById(R.id.conste_no_anchor_tips) : null;
    }

    /**
     * diamondCount must be non-null whenever the diamond text view exists, because its toString is
     * called directly. anchorState may be null, and then counts as no anchor.
     */
    public final void bindEvent(String eventData, String stageImageUrl, String rankingArg, Integer diamondCount, Integer anchorState,
                               String anchorAvatarUrl, String anchorName, String noAnchorTip, String anchorUid,
                               String eventTag, String entranceKey, int posX, int posY) {
        View shownRoot = this.rootView;
        if (shownRoot != null) {
            shownRoot.setVisibility(View.VISIBLE);
        }
        View entranceRoot = this.rootView;
        if (entranceRoot != null) {
            this.posX = posX;
            this.posY = posY;
            // The item takes posY before posX, the reverse of this method's parameter order,
            // together with the fixed value 15 and entranceKey.
            ActPresenterRef presenterRef = this.presenter;
            if (presenterRef != null) {
                ((ActPresenter) presenterRef).updateEntrance(new ViewOrderItem(entranceRoot, posY, posX, 15, entranceKey));
            }
        }
        FrescoImageWarpper stage = this.stageBg;
        if (stage != null) {
            stage.loadImageWithPlaceholder(stageImageUrl, R.drawable.selvavik_common_stage_icon, null);
        }
        View bg = this.bgLayout;
        if (bg != null) {
            bg.setVisibility(View.VISIBLE);
        }
        TextView ranking = this.rankingText;
        if (ranking != null) {
            // The template is formatted once with rankingArg by the resource manager, then again
            // by String.format with no arguments. A leftover %% becomes a single %, so Top 10%%
            // shows as Top 10%, while a remaining %s would throw MissingFormatArgumentException.
            String template = ResourceManager.getInstance().formatString(R.string.selvavik_event_ranking, rankingArg);
            BeamDataUtils.checkValue("", "", StringDecryptor.decrypt("", ""), template);
            String text = String.format(template, Arrays.copyOf(new Object[0], 0));
            BeamDataUtils.checkValue("", "", StringDecryptor.decrypt("", ""), text);
            ranking.setText(text);
        }
        TextView diamond = this.diamondText;
        if (diamond != null) {
            diamond.setText(diamondCount.toString());
        }
        // state 1 shows the anchor row, anything else shows the no-anchor tip
        if (anchorState == null || anchorState != 1) {
            View anchor = this.anchorLayout;
            if (anchor != null) {
                anchor.setVisibility(View.GONE);
            }
            TextView tips = this.noAnchorTips;
            if (tips != null) {
                tips.setVisibility(View.VISIBLE);
            }
            TextView tipsText = this.noAnchorTips;
            if (tipsText != null) {
                tipsText.setText(noAnchorTip);
            }
        } else {
            View anchor = this.anchorLayout;
            if (anchor != null) {
                anchor.setVisibility(View.VISIBLE);
            }
            TextView tips = this.noAnchorTips;
            if (tips != null) {
                tips.setVisibility(View.GONE);
            }
            FrescoImageWarpper avatar = this.anchorAvatar;
            if (avatar != null) {
                avatar.loadImageWithPlaceholder(anchorAvatarUrl, 0, null);
            }
            TextView name = this.anchorNameText;
            if (name != null) {
                name.setText(anchorName);
            }
            // The arrow is hidden when the viewer is the host, or when anchorUid matches the
            // signed-in account or this view's userId. For example, isHost false, anchorUid 42,
            // account 7 and userId 9 leave it visible.
            if (this.isHost || TextUtils.equals(anchorUid, AccountManager2.instance.getUserId()) || TextUtils.equals(anchorUid, this.userId)) {
                View arrow = this.anchorArrow;
                if (arrow != null) {
                    arrow.setVisibility(View.GONE);
                }
            } else {
                View arrow = this.anchorArrow;
                if (arrow != null) {
                    arrow.setVisibility(View.VISIBLE);
                }
            }
        }
        View clickRoot = this.rootView;
        if (clickRoot != null) {
            // The root listener gets eventTag, entranceKey and eventData with mode 1, while the
            // anchor row's listener gets anchorUid first, with mode 2.
            clickRoot.setOnClickListener(new SelvavikIconClickListener(this, eventTag, entranceKey, eventData, 1));
        }
        View clickAnchor = this.anchorLayout;
        if (clickAnchor != null) {
            clickAnchor.setOnClickListener(new SelvavikIconClickListener(this, anchorUid, eventTag, entranceKey, 2));
        }
        View clickTips = this.noAnchorTips;
        if (clickTips != null) {
            // The tip view gets a separate AlbumClickListener, which replaces whatever handler it
            // had before.
            clickTips.setOnClickListener(new AlbumClickListener(11));
        }
    }

    /**
     * Takes posX and posY first, unlike bindEvent, and leaves the ranking, diamond and anchor
     * views untouched.
     */
    public final void bindExtraEvent(int posX, int posY, String eventData, String stageImageUrl, String eventTag, String entranceKey) {
        View shownRoot = this.rootView;
        if (shownRoot != null) {
            shownRoot.setVisibility(View.VISIBLE);
        }
        View entranceRoot = this.rootView;
        if (entranceRoot != null) {
            this.posX = posX;
            this.posY = posY;
            ActPresenterRef presenterRef = this.presenter;
            if (presenterRef != null) {
                ((ActPresenter) presenterRef).updateEntrance(new ViewOrderItem(entranceRoot, posY, posX, 15, entranceKey));
            }
        }
        // Unlike bindEvent, this path makes stageBg visible explicitly and uses the extra
        // placeholder drawable.
        View stage = this.stageBg;
        if (stage != null) {
            stage.setVisibility(View.VISIBLE);
        }
        FrescoImageWarpper stageImage = this.stageBg;
        if (stageImage != null) {
            stageImage.loadImageWithPlaceholder(stageImageUrl, R.drawable.selvavik_extra_stage_icon, null);
        }
        View bg = this.bgLayout;
        if (bg != null) {
            // bgLayout is hidden here and is made visible again only by bindEvent.
            bg.setVisibility(View.GONE);
        }
        View clickRoot = this.rootView;
        if (clickRoot != null) {
            // Passes mode 0 where bindEvent passes 1, with the same eventTag, entranceKey and
            // eventData.
            clickRoot.setOnClickListener(new SelvavikIconClickListener(this, eventTag, entranceKey, eventData, 0));
        }
    }
}
