/** Replacement in stubs/ for RxHttp's cache-mode enum, under the name the app calls. */
package k.f.b;

public enum b {
    /** Try the network; if it fails, answer from the cached body of the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
