/** Replacement in stubs/ for RxHttp's cache-mode enum rxhttp.wrapper.cahce.CacheMode. */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Try the network; if it fails, answer from the cached body of the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
