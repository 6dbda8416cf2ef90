// Stand-in for the UI receiver a payload is meant for (only checked to be present).
package ui;

public interface Receiver {
}
