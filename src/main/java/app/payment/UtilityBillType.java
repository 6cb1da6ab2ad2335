package app.payment;

import com.solvaro.zhangerbao.R;

/**
 * Utility bills: code is the project id sent to the server, icon and name are shown.
 */
public enum UtilityBillType {
    ELECTRIC("0", R.drawable.ic_livepay_electric, "电费"),
    WATER("1", R.drawable.ic_livepay_water, "水费"),
    GAS("2", R.drawable.ic_livepay_gas, "燃气费");

    public final String code;
    public final int icon;
    public final String name;

    UtilityBillType(String code, int icon, String name) {
        this.code = code;
        this.icon = icon;
        this.name = name;
    }
}
