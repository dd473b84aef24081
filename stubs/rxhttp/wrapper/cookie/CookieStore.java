/** Replacement in stubs/ for RxHttp's persistent cookie jar rxhttp.wrapper.cookie.CookieStore: one cookie file per host in a folder. */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** CookieJar whose cookies are saved in dir, one Set-Cookie line each, in a file named after the host. */
public class CookieStore implements CookieJar {
    private final File dir;
    private final Map<String, List<Cookie>> byHost = new HashMap<>();

    /** Loads the cookies saved in dir. */
    public CookieStore(File dir) {
        this.dir = dir;
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        try {
            for (File f : files) {
                HttpUrl url = new HttpUrl.Builder().scheme("http").host(f.getName()).build();
                List<Cookie> list = new ArrayList<>();
                for (String line : Files.readAllLines(f.toPath())) {
                    Cookie cookie = Cookie.parse(url, line);
                    if (cookie != null) {
                        list.add(cookie);
                    }
                }
                byHost.put(f.getName(), list);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> list = byHost.computeIfAbsent(url.host(), h -> new ArrayList<>());
        for (Cookie c : cookies) {
            list.removeIf(o -> o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path()));
            list.add(c);
        }
        long now = System.currentTimeMillis();
        list.removeIf(c -> c.expiresAt() <= now);
        StringBuilder text = new StringBuilder();
        for (Cookie c : list) {
            text.append(c).append('\n');
        }
        try {
            dir.mkdirs();
            Files.writeString(new File(dir, url.host()).toPath(), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> matching = new ArrayList<>();
        // This stub checks every host's cookies with Cookie.matches, while RxHttp's own store
        // looks up only the request host's entry.
        for (List<Cookie> list : byHost.values()) {
            for (Cookie c : list) {
                if (c.expiresAt() > now && c.matches(url)) {
                    matching.add(c);
                }
            }
        }
        return matching;
    }
}
