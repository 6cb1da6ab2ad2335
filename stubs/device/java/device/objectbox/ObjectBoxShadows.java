// Stand-in for ObjectBox's native library on machines it has no build for (objectbox-linux ships
// x86-64 only): hands Robolectric the shadows of this package, and has it instrument io.objectbox,
// only where that library does not load. Where it loads, nothing of io.objectbox is instrumented or
// shadowed and the real ObjectBox runs: Robolectric renames the native methods of a class it
// instruments, and ObjectBox's library binds them by name.
package device.objectbox;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.internal.NativeLibraryLoader;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Found by Robolectric through META-INF/services/org.robolectric.internal.ShadowProvider, so the
 * tests and the launcher get it alike.
 */
public class ObjectBoxShadows implements ShadowProvider {

    private static Boolean sNativeLibraryLoads;

    /**
     * Whether ObjectBox's own loader finds and loads its library on this machine. It is tried in a
     * child JVM, in a directory of its own (the loader unpacks the library into the working
     * directory): a library that one class loader has loaded can't be loaded by another one, the
     * Robolectric sandbox's.
     */
    static synchronized boolean nativeLibraryLoads() {
        if (sNativeLibraryLoads == null) {
            try {
                File dir = Files.createTempDirectory("objectbox-probe").toFile();
                Process probe = new ProcessBuilder(
                        Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                        "-cp", System.getProperty("java.class.path"), ObjectBoxShadows.class.getName())
                        .directory(dir)
                        .redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                        .start();
                sNativeLibraryLoads = probe.waitFor() == 0;
                for (File file : dir.listFiles()) {
                    file.delete();
                }
                dir.delete();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return sNativeLibraryLoads;
    }

    /** The child JVM's part: ends with status 0 only if the library loaded. */
    public static void main(String[] args) {
        NativeLibraryLoader.ensureLoaded();
    }

    /** Nothing to reset: as on a phone, the stored objects outlive a test (the app keeps its store). */
    @Override
    public void reset(ClassTracker classTracker) {
    }

    @Override
    public String[] getProvidedPackageNames() {
        return nativeLibraryLoads() ? new String[0] : new String[]{"io.objectbox"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        if (nativeLibraryLoads()) {
            return Collections.emptyList();
        }
        return List.of(
                Map.entry(NativeLibraryLoader.class.getName(), ShadowNativeLibraryLoader.class.getName()),
                Map.entry(BoxStore.class.getName(), ShadowBoxStore.class.getName()),
                Map.entry(Box.class.getName(), ShadowBox.class.getName()),
                Map.entry(QueryBuilder.class.getName(), ShadowQueryBuilder.class.getName()),
                Map.entry(Query.class.getName(), ShadowQuery.class.getName()));
    }
}
