package app.model.state;

import java.util.ArrayList;

/**
 * Mutable wrapper around one list, which starts as null.
 */
public final class ListHolder {
   public ArrayList items;

   public ListHolder() {
   }
}
