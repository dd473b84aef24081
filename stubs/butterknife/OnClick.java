/** Replacement in stubs/ for ButterKnife's OnClick: marks a method bound to clicks on the views with those ids. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface OnClick {
    /** The view ids. */
    int[] value() default {-1};
}
