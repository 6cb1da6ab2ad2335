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
 * The amount rules of the recharge and withdrawal fields, typed key by key into an EditText.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountInputFiltersTest {

    private static String type(InputFilter filter, String keys) {
        EditText editText = new EditText(ApplicationProvider.getApplicationContext());
        editText.setFilters(new InputFilter[]{filter});
        for (char key : keys.toCharArray()) {
            editText.getText().append(String.valueOf(key));
        }
        return editText.getText().toString();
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
        assertEquals("100", type(new MaxValueIntegerFilter(1000), "1009"));
        assertEquals("7.25", type(new MaxValueIntegerFilter(1000), "7.259"));
    }
}
