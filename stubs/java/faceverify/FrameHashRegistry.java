// Stand-in for the face SDK's internal frame registry (faceverify): the hashes of the frames seen
// in a capture, the last one (to drop repeated frames), and the kept/dropped frame counts.
package faceverify;

import java.util.ArrayList;
import java.util.List;

public class FrameHashRegistry {
    public static String lastHash;
    public static final List<String> hashes = new ArrayList<>();
    /** Frames kept, one entry per capture. */
    public static final List<Integer> countsA = new ArrayList<>();
    /** Frames dropped as repeats, one entry per capture. */
    public static final List<Integer> countsB = new ArrayList<>();

    public static void reset() {
        lastHash = null;
        hashes.clear();
        countsA.clear();
        countsB.clear();
    }
}
