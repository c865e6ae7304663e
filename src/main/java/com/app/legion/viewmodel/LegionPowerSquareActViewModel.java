/*
 * Carries one LiveData, squareResult, for observers to receive results through.
 */
package com.app.legion.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class LegionPowerSquareActViewModel extends LegionBaseViewModel {

    public final MutableLiveData squareResult = new MutableLiveData<>();

}
