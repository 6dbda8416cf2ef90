// Stand-in for the measurement SDK's event data: name and parameters; a clone copies the parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class d_2 implements Cloneable {
    public final String name;
    public HashMap<String, Object> params;

    public d_2(String name, Map<String, Object> params) {
        this.name = name;
        this.params = new HashMap<>(params);
    }

    @Override
    public d_2 clone() {
        return new d_2(name, params);
    }
}
