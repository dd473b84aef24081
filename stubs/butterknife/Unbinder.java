/** Replacement in stubs/ for ButterKnife's Unbinder: what a binding gives back, to release its views. */
package butterknife;

public interface Unbinder {
    void unbind();
}
