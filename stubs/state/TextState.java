// Stand-in for a text state: its text and timestamp, the line count, and whether it is closed.
package state;

public class TextState {
    public Object text;
    public long timestamp;
    public boolean closed;
    public Object handler;
    public int count = 1;

    public TextState(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public void prepare() {
        if (text == null) {
            text = "";
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void append(String line) {
        text = text + line + "\n";
    }
}
