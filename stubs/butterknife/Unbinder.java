/*
 * Stand-in for ButterKnife's runtime Unbinder (butterknife): clears a binding's views.
 */
package butterknife;

public interface Unbinder {
    /**
     * ButterKnife's Unbinder also declares an EMPTY constant, which this stub lacks.
     */
    void unbind();
}
