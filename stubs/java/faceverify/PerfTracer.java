// Stand-in for the face SDK's internal performance tracer (faceverify): keeps when each mark was
// last passed.
package faceverify;

import java.util.HashMap;
import java.util.Map;

public class PerfTracer {
    private static final Map<Integer, Long> sMarks = new HashMap<>();

    public static void mark(int id, Object extra) {
        sMarks.put(id, System.nanoTime());
    }
}
