package listeners;

import java.util.ArrayList;

/** The registered observers, in the order they were added. */
public class ListenerList {
    public final ArrayList<Object> observers = new ArrayList<>();
}
