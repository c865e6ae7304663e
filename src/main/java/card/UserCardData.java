package card;

/**
 * The user shown on an anchor card (AnchorBaseDialog.setUserInfo). No caller reads a member of it
 * yet, so it holds none.
 */
public class UserCardData {
}
