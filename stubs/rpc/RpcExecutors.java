// Stand-in for the messaging RPC executors: IMMEDIATE runs on the calling thread.
package rpc;

import java.util.concurrent.Executor;

public final class RpcExecutors {
    public static final Executor IMMEDIATE = Runnable::run;
}
