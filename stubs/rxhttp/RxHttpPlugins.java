/** Replacement in stubs/ for RxHttp's rxhttp.RxHttpPlugins (cache settings): folder, size, mode and key rules of the answer cache. */
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

/** Answer cache: one file per request key (url plus form fields except the excluded ones). */
public final class RxHttpPlugins {
    private static File dir;
    private static long maxSize;
    private static CacheMode mode;
    private static Set<String> excluded = new HashSet<>();

    private RxHttpPlugins() {
    }

    /** Sets the cache folder, its size limit in bytes and the cache mode. */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
        RxHttpPlugins.dir = dir;
        RxHttpPlugins.maxSize = maxSize;
        RxHttpPlugins.mode = mode;
    }

    /** Names form fields left out of the cache key. */
    public static void setExcludeCacheKeys(String... keys) {
        excluded = new HashSet<>(Arrays.asList(keys));
    }

    /** The cached answer of the request (fields as name/value pairs), or null if none or caching is off. */
    public static String read(String url, List<String[]> fields) throws IOException {
        File file = file(url, fields);
        return file != null && file.isFile() ? Files.readString(file.toPath()) : null;
    }

    /** Caches a good answer, then drops the oldest entries beyond the size limit. */
    public static void write(String url, List<String[]> fields, String body) throws IOException {
        File file = file(url, fields);
        if (file == null) {
            return;
        }
        dir.mkdirs();
        Files.writeString(file.toPath(), body);
        File[] all = dir.listFiles();
        Arrays.sort(all, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : all) {
            total += f.length();
        }
        for (int i = 0; total > maxSize; i++) {
            total -= all[i].length();
            all[i].delete();
        }
    }

    private static File file(String url, List<String[]> fields) {
        if (mode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(url);
        for (String[] f : fields) {
            if (!excluded.contains(f[0])) {
                key.append('&').append(f[0]).append('=').append(f[1]);
            }
        }
        return new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
    }
}
