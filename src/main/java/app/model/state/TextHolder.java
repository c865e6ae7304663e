package app.model.state;

/**
 * Immutable holder whose text is fixed at construction and cannot change.
 */
public final class TextHolder {
   public final String text;

   public TextHolder() {
      text = "";
   }
}
