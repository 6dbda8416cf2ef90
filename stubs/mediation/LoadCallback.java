// Stand-in for the ads SDK's mediation load callback.
package mediation;

import aderrors.AdFailure;

public interface LoadCallback {
    void onFailure(AdFailure failure);
}
