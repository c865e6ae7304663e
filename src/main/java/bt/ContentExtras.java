package bt;

import com.live.immsgmodel.BaseContent;

/**
 * What every live chat message content carries beside its own fields: the sender's common data (level, badges,
 * bubble and frame) and whether the signed-in user sent it. BaseContent implements it for all message contents.
 */
public interface ContentExtras {
    BaseContent.CommonData getCommonData();

    boolean getIsMine();
}
