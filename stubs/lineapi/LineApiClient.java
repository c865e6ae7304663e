// Stand-in for the LINE SDK: the LINE API as the app sees it through the retrying proxy; the app calls none of its methods.
package lineapi;

public interface LineApiClient {
}
