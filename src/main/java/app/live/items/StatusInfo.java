/*
 * Plain data holder pairing an enabled flag with a count.
 */
package app.live.items;

public final class StatusInfo {
  public boolean enabled;
  public int count;
}
