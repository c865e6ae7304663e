/*
 * Holds one public integer counter, starting at zero, for callers to change directly.
 */
package app.chat.request;

public final class Counter
{
	public int count = 0;
}
