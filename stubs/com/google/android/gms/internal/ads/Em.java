// Stand-in for the ads SDK's preload manager; t records the ids whose items loaded.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class Em {
    public final Loaded t = new Loaded();

    public static final class Loaded {
        public final Set<String> ids = new LinkedHashSet<>();

        public void b(String id) {
            ids.add(id);
        }
    }
}
