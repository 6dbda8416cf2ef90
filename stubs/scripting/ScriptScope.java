// Stand-in for the measurement SDK's script scope; the script engine is not rebuilt.
package scripting;

public final class ScriptScope {
}
