package gold;

/**
 * The gold chat presenter that a letter chat adapter may hold (LetterChatAdapter.goldChatPresenter); its callers
 * call no member of it yet.
 */
public interface IGoldChatPresenter {
}
