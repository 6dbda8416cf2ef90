// Stand-in for the sync repo's context: its event target and named loggers.
package syncing;

import java.util.logging.Logger;

public final class RepoContext {
    public final Object target;

    public RepoContext(Object target) {
        this.target = target;
    }

    public Logger logger(String component) {
        return Logger.getLogger("repo." + component);
    }
}
