// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener): a type only; the
// picker's options copy (app.picker.PickerConfig) holds one, nothing calls it.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
}
