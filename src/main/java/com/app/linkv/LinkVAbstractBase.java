/*
 * An abstract base with no members; subclasses supply everything.
 */
package com.app.linkv;

public abstract class LinkVAbstractBase {

}
