/*
 * Empty abstract class that the numbered callback classes keep as an outer reference.
 */
package com.app.user.personal;

public abstract class AnchorPageModel {
}
