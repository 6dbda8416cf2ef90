// Stand-in for the ads SDK's request converter (not rebuilt): the request's extras with the caller's package.
package adclient;

import android.content.Context;
import android.os.Bundle;

public final class RequestConverter {
    public static Bundle convert(Context context, AdRequestData data) {
        Bundle request = new Bundle(data.extras);
        request.putString("package_name", context.getPackageName());
        return request;
    }
}
