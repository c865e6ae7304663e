/*
 * Declares BQLGift as a public model class with no members.
 */
package com.raldetix.mojif.bqlive.support.model;

public class BQLGift{
}
