/*
 * JUnit rule around each test: before starts a server on the default stub data, and after stops
 * the current one. serve can also run mid-test with edited data, as OrderPayTest does; it stops
 * the old server first, then points the system property under ApiConfig.BASE_URL_PROPERTY at the
 * new one.
 */
package cn.brademex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.brademex.services.ApiConfig;
import cn.brademex.stub.StubApiServer;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Runs the stub API server with its default data around each test and points the app at it; waits
 * for the server's answers to reach the main thread.
 */
public final class AppTestSupport extends ExternalResource {
    private StubApiServer server;

    /** Serves the given data from a new server instead. */
    public StubApiServer serve(JsonObject data) throws IOException {
        stop();
        server = new StubApiServer(data);
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.getBaseUrl());
        return server;
    }

    public void stop() {
        if (server != null) {
            server.stop();
            // Cleared so that a later stop, as in after, does nothing.
            server = null;
        }
    }

    @Override
    protected void before() throws IOException {
        serve(StubApiServer.loadData());
    }

    @Override
    protected void after() {
        stop();
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The 10 s limit is wall-clock time, while idleFor moves the looper's own clock 50 ms per
        // pass. A condition that is already true returns without running the looper.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
