/*
 * Contract for a provider that can be initialized with a Context and asked for its service
 * components.
 */
package app.agconnect;

import android.content.Context;

import java.util.List;

public interface ComponentProvider {

    void init(Context context);

    List<ServiceComponent> getComponents(Context context);
}
