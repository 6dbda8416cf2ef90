// Stand-in for the consent SDK's form message handler: passes the user's answer to the form client.
package A2;

public class t_2 {
    private final x_2 client;

    public t_2(X_2 webView, x_2 client) {
        this.client = client;
    }

    void onAnswer() {
        client.onAnswer();
    }
}
