package reload;

/** Posted on the event bus to have the home's live list (VideoListFragment) reload from its first page, its banner included. */
public class ReloadEvent {
}
