/*
 * An abstract subclass of JsonLexer that adds no members of its own.
 */
package util.text;

public abstract class TypeBase extends JsonLexer {
}
