/*
 * Marker interface that adds no members to BaseActionButtonSpec, so it serves only as a distinct
 * type.
 */
package app.common.button;

public interface ActionButtonSpec extends BaseActionButtonSpec {
}
