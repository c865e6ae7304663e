/*
 * Empty abstract type that extends BaseLoginView and adds no members.
 */
package com.app.user.login.view.ui;

public abstract class AbstractForbidDialog extends BaseLoginView {
}
