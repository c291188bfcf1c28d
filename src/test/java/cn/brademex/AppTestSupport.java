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

/** Starts the stub API server for the app and waits for its answers to reach the main thread. */
public final class AppTestSupport {
    public static StubApiServer startServer(JsonObject data) throws IOException {
        StubApiServer server = new StubApiServer(data);
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.getBaseUrl());
        return server;
    }

    public static StubApiServer startServer() throws IOException {
        return startServer(StubApiServer.loadData());
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
