package anchorcard;

import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.dialog.AnchorBaseDialog$OnAnchorDialogListener;
import com.app.user.dialog.AnchorBaseDialog$OnLiveRoomCallBack;
import com.app.live.activity.VideoDataInfo;

/** The room a user card is shown in, as the card's host knows it (filled before the card shows). */
public class AnchorCardResponse {
    public String uid;
    public String hostUid;
    public String vid;
    public VideoDataInfo videoInfo;
    public boolean hasHostPermission;
    public boolean isAdmin;
    public boolean extraOption;
    public boolean secondaryOption;
    public int manageSource;
    public boolean isArtifact;
    public AnchorFriendHelper friendHelper;
    public AnchorBaseDialog$OnAnchorDialogListener dialogListener;
    public AnchorBaseDialog$OnLiveRoomCallBack roomCallBack;
    // The watch room's state when its card opens (ChatFraWatchLiveBase.initPresenter): the room's audience count,
    // the room's loading/sent flags, a guest viewer (login type 5) and whether the card opened by itself.
    public int audienceCount;
    public boolean loading;
    public boolean sent;
    public boolean isGuest;
    public boolean autoShow;
    // The host room's card (ChatFraUpliveBase.initPresenter): the host's name, and whether the card offers report and
    // follow, which the host's own room turns off.
    public String nickname;
    public boolean canReport = true;
    public boolean canFollow = true;
}
