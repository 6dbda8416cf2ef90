// Stand-in for the messaging RPC result steps: UNWRAP gives the value or rethrows the failure.
package rpc;

import tasks.PendingResult;
import tasks.ResultTransform;

public final class RpcResults {
    public static final ResultTransform UNWRAP = PendingResult::getValue;
}
