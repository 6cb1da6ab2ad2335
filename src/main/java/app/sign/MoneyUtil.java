/*
 * Rounds decimal amounts to two places with HALF_UP and returns a double, from either a string or
 * a BigDecimal.
 */
package app.sign;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtil {
    public static double roundStringToCents(String value) {
        BigDecimal bdp = new BigDecimal(value);
        // HALF_UP rounds ties away from zero, so "2.345" becomes 2.35 and "-2.345" becomes -2.35.
        // A malformed string throws NumberFormatException.
        bdp = bdp.setScale(2, RoundingMode.HALF_UP);
        return bdp.doubleValue();
    }

    public static double roundToCents(BigDecimal value) {
        value = value.setScale(2, RoundingMode.HALF_UP);
        return value.doubleValue();
    }
}
