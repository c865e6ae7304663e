/*
 * Holds one icon entry of a personal board, carrying only its face string.
 */
package com.app.homepage.view.card;

public class PersonalBoardCard$NFTInfo {
   public String face;

   public PersonalBoardCard$NFTInfo(String face) {
      this.face = face;
   }
}
