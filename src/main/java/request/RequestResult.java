package request;

/**
 * The outcome of a request, handed to a Consumer (BadgeWallListFragment$3 shows its empty view on
 * it). No caller reads a member of it yet, so it holds none.
 */
public class RequestResult {
}
