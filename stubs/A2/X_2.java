// Stand-in for the consent SDK's provider: a_4 gives its value; b wraps a provider so its value is made once.
package A2;

public interface X_2 {
    Object a_4();

    static X_2 b(X_2 provider) {
        return new X_2() {
            private Object value;

            @Override
            public synchronized Object a_4() {
                if (value == null) {
                    value = provider.a_4();
                }
                return value;
            }
        };
    }
}
