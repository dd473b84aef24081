/** Replacement in stubs/ for RxHttp's rxhttp.wrapper.param.RxHttpFormParam: the form POST that RxHttp.postForm starts. */
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp {
    RxHttpFormParam(String url) {
        super(url);
    }

    /** Adds a form field. */
    public RxHttpFormParam add(String key, Object value) {
        fields.add(new String[]{key, String.valueOf(value)});
        return this;
    }
}
