/*
 * Text view subclass that holds an integer number read and written through its accessors.
 */
package com.app.view;

import com.component.view.textview.LMTextView;

public class CountView extends LMTextView {

  public int number;

  protected CountView() {
    super(null);
  }

  public int getNumber() {
    return number;
  }

  public void setNumber(int number) {
    this.number = number;
    throw null;
  }
}
