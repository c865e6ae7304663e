/*
 * Empty lifecycle ViewModel with no fields or methods of its own.
 */
package com.app.user.lable.dialog;

import androidx.lifecycle.ViewModel;

public class LabelTagEditViewModel extends ViewModel {
}
