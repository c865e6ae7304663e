/*
 * Abstract base that declares Comparable without implementing compareTo itself.
 */
package app.json.typeid;

public abstract class OrderedType implements Comparable {
}
