/** Replacement in stubs/ for RxHttp's rxhttp.wrapper.param.RxHttp: a form-encoded POST whose JSON answer Gson parses. */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;
import com.melvozo.coqeryh.teach.entity.ApiConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

/** A form POST; a relative url resolves against the system property rxhttp.baseUrl (default ApiConfig.baseUrl). */
public class RxHttp {
    private static final Gson GSON = new Gson();
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static boolean segment;

    private final String url;
    protected final List<String[]> fields = new ArrayList<>();

    protected RxHttp(String url) {
        this.url = url;
    }

    /** Starts a form POST to url. */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    /** Sets the OkHttpClient all requests share. */
    public static void init(OkHttpClient shared) {
        client = shared;
    }

    /** Logs each request and answer with android.util.Log when debug; segmentPrint splits long logs. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        segment = segmentPrint;
    }

    /** A not yet started call whose JSON answer is parsed into type. */
    public <T> ObservableCall<T> asClass(Class<T> type) {
        return new ObservableCall<>(() -> execute(type));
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
            body = RxHttpPlugins.read(target, fields);
            if (body == null) {
                throw e;
            }
            log("<-- " + e + "; cached answer " + body);
            return GSON.fromJson(body, type);
        }
        T answer = GSON.fromJson(body, type);
        RxHttpPlugins.write(target, fields, body);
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
