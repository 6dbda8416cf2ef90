// Stand-in for the image loader's callback for a ready resource.
package request;

import engine.EngineResource;

public interface ResourceCallback {
    void onResourceReady(EngineResource resource, int dataSource);
}
