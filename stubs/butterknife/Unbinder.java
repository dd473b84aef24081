/** Replacement in stubs/ for ButterKnife's Unbinder: marker type of a binding (nobody calls unbind). */
package butterknife;

public interface Unbinder {
}
