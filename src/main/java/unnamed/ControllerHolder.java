/*
 * Keeps a final reference to a ZeroService3Message and nothing else; the public constructor only
 * delegates to the private one.
 */
package unnamed;

public class ControllerHolder {
    public final ZeroService3Message controller;

    private ControllerHolder(ZeroService3Message controller) {
        this.controller = controller;
    }

    // Accessor constructor; the marker argument is unused.
    public ControllerHolder(ZeroService3Message controller, ControllerHolderAccess marker) {
        this(controller);
    }
}
