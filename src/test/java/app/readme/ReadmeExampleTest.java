package app.readme;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.appset.AppSetStore;
import app.channel.ChannelFactory;

import helper.CompositeBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadmeExampleTest {
    @Test
    public void example() {
        Context context = RuntimeEnvironment.getApplication();

        CompositeBuilder builder = ChannelFactory.create(2, () -> new StringBuilder("fresh"));
        Object first = builder.acquire();      // pool empty: built by the supplier
        builder.release(first);                // back into the pool (room for 2)
        boolean reused = builder.acquire() == first;

        AppSetStore strings = new AppSetStore(context, 25);
        System.out.println(first + " reused=" + reused + " app_name=" + strings.getStringResource("app_name")
                + " missing=" + strings.getStringResource("no_such_string"));
    }
}
