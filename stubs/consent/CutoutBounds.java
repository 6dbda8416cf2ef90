// Stand-in for the consent SDK's display cutout rectangle.
package consent;

public final class CutoutBounds {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
