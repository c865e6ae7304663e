package app.chat.style;

/** Marks a live chat message that is shown by the room's display rules (guides, rewards, level-ups). */
public interface DisplayRuleHolder {
}
