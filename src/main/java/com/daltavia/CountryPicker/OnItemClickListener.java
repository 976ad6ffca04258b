/*
 * Callback that CountriesAdapter calls with a row's Country when that row is tapped.
 */
package com.daltavia.CountryPicker;

public interface OnItemClickListener {

    void onItemClicked(Country country);
}
