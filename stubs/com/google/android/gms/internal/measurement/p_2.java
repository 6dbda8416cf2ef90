// Stand-in for the measurement SDK's script function: called with a scope and arguments; the script engine is not rebuilt.
package com.google.android.gms.internal.measurement;

import java.util.List;

import scripting.ScriptScope;

public interface p_2 {
    o_2 a(ScriptScope scope, List<o_2> args);
}
