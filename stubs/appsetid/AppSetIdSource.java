// Stand-in for the app set ID client: hands out the app set ID asynchronously.
package appsetid;

import tasks.PendingResult;

public interface AppSetIdSource {
    PendingResult fetchInfo();
}
