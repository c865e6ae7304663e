package followdata;

import java.io.Serializable;

/**
 * The suggested-hosts (drainage) part of the follow activity list answer (FollowActiveBean.drainage_info);
 * the follow-active card only asks whether the answer carries one.
 */
public class DrainageInfo implements Serializable {
}
