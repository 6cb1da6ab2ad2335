package app.util;

import java.util.regex.Pattern;

/**
 * Checks for phone numbers, identity card numbers and numbers.
 */
public final class PhoneNumberUtil {

    /**
     * A mainland mobile number: 11 digits, starting 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern NUMERIC = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Pattern ID_CARD_15 = Pattern.compile("\\d{15}");
    private static final Pattern ID_CARD_18 = Pattern.compile("\\d{17}[\\dXx]");
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CARD_CHECK_CODES = "10X98765432";

    private PhoneNumberUtil() {
    }

    /**
     * A phone number entered to log in or to bind a card.
     */
    public static boolean isValidPhone(String phone) {
        return MOBILE.matcher(phone).matches();
    }

    /**
     * A number that can be topped up, without spaces.
     */
    public static boolean isMobileNumber(String phone) {
        return MOBILE.matcher(phone).matches();
    }

    /**
     * A resident identity card number: 15 digits, or 18 characters whose last is the check code
     * of the first 17.
     */
    public static boolean isValidIdCard(String idCard) {
        if (ID_CARD_15.matcher(idCard).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * Digits, with an optional decimal part, e.g. "3" or "12.50".
     */
    public static boolean isNumeric(String text) {
        return NUMERIC.matcher(text).matches();
    }
}
