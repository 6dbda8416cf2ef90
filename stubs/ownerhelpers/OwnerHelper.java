// Stand-in for the helper attached to a state owner: keeps the owner it serves.
package ownerhelpers;

import owners.Owner;

public final class OwnerHelper {
    public final Owner owner;

    public OwnerHelper(Owner owner, int kind) {
        this.owner = owner;
    }
}
