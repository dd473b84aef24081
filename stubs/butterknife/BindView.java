/** Replacement in stubs/ for ButterKnife's BindView: marks a field bound to the view with that id. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface BindView {
    /** The view id. */
    int value();
}
