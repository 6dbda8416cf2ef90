// Stand-in for the transport backends' settings (the backends are not rebuilt).
package backends;

public class BackendSettings {
}
