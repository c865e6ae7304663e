/*
 * Abstract home card type that adds nothing to BaseVideoCard.
 */
package com.app.homepage.view.card;

public abstract class AbstractHomeCard extends BaseVideoCard {
}
