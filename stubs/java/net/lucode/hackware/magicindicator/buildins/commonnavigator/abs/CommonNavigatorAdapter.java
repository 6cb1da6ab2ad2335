// Stand-in for MagicIndicator's CommonNavigatorAdapter
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): supplies a CommonNavigator's
// titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    /** Number of titles, one per page. */
    public abstract int getCount();

    /** The indicator drawn under the titles, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** The title view for the page at index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
