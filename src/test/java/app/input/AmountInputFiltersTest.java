/*
 * Runs each input filter inside a Robolectric EditText by appending one character at a time, so
 * every keystroke passes through the filter as typed input would, then checks the text left
 * behind. Some tests also insert into or replace part of the existing text, to check that a limit
 * holds wherever the cursor is and not only at the end.
 */
package app.input;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The amount rules of the recharge, withdrawal and sale price fields and the phone number groups,
 * typed key by key into an EditText.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountInputFiltersTest {

    private static String type(InputFilter filter, String keys) {
        return type(new EditText(ApplicationProvider.getApplicationContext()), filter, keys).getText().toString();
    }

    private static EditText type(EditText editText, InputFilter filter, String keys) {
        editText.setFilters(new InputFilter[]{filter});
        // Each character is a separate append, so the filter judges single-key edits; appending
        // the whole string at once would hand the filter one multi-character edit.
        for (char key : keys.toCharArray()) {
            editText.getText().append(String.valueOf(key));
        }
        return editText;
    }

    @Test
    public void moneyKeepsTwoDecimalsAndLeadingDotBecomesZeroDot() {
        assertEquals("12.34", type(new DecimalDigitsFilter(2), "12.345"));
        assertEquals("0.5", type(new DecimalDigitsFilter(2), ".5"));
    }

    @Test
    public void pointsRefuseASecondDotALoneDotAndMoreThanTheMaximum() {
        assertEquals("3.5", type(new MaxValueIntegerFilter(1000), "3..5"));
        assertEquals("7", type(new MaxValueIntegerFilter(1000), ".7"));
        // With a maximum of 1000, the prefixes 1, 10 and 100 pass, but 1009 would exceed 1000, so
        // the last 9 is dropped.
        assertEquals("100", type(new MaxValueIntegerFilter(1000), "1009"));
        assertEquals("7.25", type(new MaxValueIntegerFilter(1000), "7.259"));
        EditText points = type(new EditText(ApplicationProvider.getApplicationContext()), new MaxValueIntegerFilter(1000), "999.5");
        // Inserting 9 at index 3 would give 9999.5, above 1000, so the edit is refused and the
        // text stays 999.5.
        points.getText().insert(3, "9");
        assertEquals("999.5", points.getText().toString());
    }

    @Test
    public void salePriceStaysAtMostTheReferenceWhereverTheDigitGoes() {
        EditText price = type(new EditText(ApplicationProvider.getApplicationContext()), new MaxValueDecimalFilter(18), "1.5");
        // Inserting 9 at index 1 would make 19.5, above the reference 18, so it is refused.
        // Replacing the leading 1 by 9 below gives 9.5, which is allowed.
        price.getText().insert(1, "9");
        assertEquals("1.5", price.getText().toString());
        price.getText().replace(0, 1, "9");
        assertEquals("9.5", price.getText().toString());
    }

    @Test
    public void phoneNumberLosesOnlyTheDeletedDigit() {
        EditText phone = new EditText(ApplicationProvider.getApplicationContext());
        type(phone, new SeparatorInputFilter(4, ' ', phone).setMaxLength(11), "13800138");
        assertEquals("138 0013 8", phone.getText().toString());
        // Index 4 is the first 0 after the space. Only that digit goes, and the rest, spaces
        // included, stays as it was rather than being regrouped.
        phone.getText().delete(4, 5);
        assertEquals("138 013 8", phone.getText().toString());
    }
}
