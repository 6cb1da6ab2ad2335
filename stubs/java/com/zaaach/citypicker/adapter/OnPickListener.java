// Stand-in for CityPicker's OnPickListener (com.zaaach.citypicker.adapter): what the picker
// reports.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** A city was picked: position is its row in the list shown, -1 for the located city. */
    void onPick(int position, City data);

    /** The user asks for the current city; answer with CityPicker.locateComplete. */
    void onLocate();

    /** The picker was closed without a pick. */
    void onCancel();
}
