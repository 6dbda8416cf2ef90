// Stand-in for the helper attached to a state owner (made from the owner; nothing reads it back).
package ownerhelpers;

import owners.Owner;

public final class OwnerHelper {
    public OwnerHelper(Owner owner, int kind) {
    }
}
