/*
 * Callback interface that delivers a chosen Country to its implementer.
 */
package com.daltavia.CountryPicker;

public interface OnCountryPickerListener {

    void onSelectCountry(Country country);

}
