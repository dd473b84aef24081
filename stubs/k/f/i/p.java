/** Replacement in stubs/ for RxHttp's form request, under the name the app calls: a form-encoded POST whose JSON answer Gson parses. */
package k.f.i;

import android.util.Log;

import com.google.gson.Gson;
import com.melvozo.coqeryh.teach.entity.ApiConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import k.e_2;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A form POST; a relative url resolves against the system property rxhttp.baseUrl (default ApiConfig.baseUrl). */
public class p implements r {
    private static final Gson GSON = new Gson();
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static boolean segment;

    private final String url;
    private final List<String[]> fields = new ArrayList<>();

    private p(String url) {
        this.url = url;
    }

    /** Starts a form POST to url. */
    public static p n(String url) {
        return new p(url);
    }

    /** Sets the OkHttpClient all requests share. */
    public static void m(OkHttpClient shared) {
        client = shared;
    }

    /** Logs each request and answer with android.util.Log when debug; segmentPrint splits long logs. */
    public static void p(boolean debug, boolean segmentPrint) {
        p.debug = debug;
        segment = segmentPrint;
    }

    /** Adds a form field. */
    public p d(String key, Object value) {
        fields.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    @Override
    public <T> ObservableCall<T> b(Class<T> type) {
        return () -> execute(type);
    }

    private <T> T execute(Class<T> type) throws IOException {
        String target = HttpUrl.get(System.getProperty("rxhttp.baseUrl", ApiConfig.baseUrl)).resolve(url).toString();
        FormBody.Builder form = new FormBody.Builder();
        StringBuilder sent = new StringBuilder("--> POST ").append(target);
        for (String[] f : fields) {
            form.add(f[0], f[1]);
            sent.append(' ').append(f[0]).append('=').append(f[1]);
        }
        log(sent.toString());
        String body;
        try (Response response = client.newCall(new Request.Builder().url(target).post(form.build()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + target);
            }
            body = response.body().string();
            log("<-- " + target + " " + body);
        } catch (IOException e) {
            body = e_2.read(target, fields);
            if (body == null) {
                throw e;
            }
            log("<-- " + e + "; cached answer " + body);
            return GSON.fromJson(body, type);
        }
        T answer = GSON.fromJson(body, type);
        e_2.write(target, fields, body);
        return answer;
    }

    private static void log(String message) {
        if (!debug) {
            return;
        }
        int step = segment ? 3000 : message.length();
        for (int i = 0; i < message.length(); i += step) {
            Log.d("RxHttp", message.substring(i, Math.min(message.length(), i + step)));
        }
    }
}
