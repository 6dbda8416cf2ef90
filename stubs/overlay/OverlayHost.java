// Stand-in for the ads SDK's overlay host: holds the overlay.
package overlay;

public class OverlayHost {
    public final Overlay overlay;

    public OverlayHost(Overlay overlay) {
        this.overlay = overlay;
    }
}
