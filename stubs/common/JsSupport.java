// Stand-in for the ads SDK's JavaScript helper: caches whether evaluateJavascript can be used.
package common;

public final class JsSupport {
    public static Boolean evaluateSupported;
}
