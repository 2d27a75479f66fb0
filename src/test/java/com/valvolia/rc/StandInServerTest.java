package com.valvolia.rc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.model.LoginModelImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs a test against the stand-in server: the login and version addresses and the login answer's
 * base point at it, and each test writes the answers it needs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInServerTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(dataFolder(), 0);
        LoginModelImpl.HTTP_AUTHORIZE_AUTHN = server.url() + "sapiv1/authorize/authn";
        Common.HTTP_AUTHORIZE_VERSION = server.url() + "sapiv1/authorize/version";
        Common.HTTP_AUTHORIZE_CLEANCACHE = server.url() + "sapiv1/authorize/cleancache";
        RCApplication.setUserData("uri", server.url());
    }

    /** The folder the server answers from: the test's own, filled through answer(). */
    protected File dataFolder() {
        return data.getRoot();
    }

    /** Lets an answer still on its way reach the screen while the test's activity lives. */
    @After
    public void stopServer() throws InterruptedException {
        for (int i = 0, settled = 0; settled < 5 && i < 250; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            settled = server.busy() ? 0 : settled + 1;
        }
        server.stop();
    }

    /** The server answers path (e.g. capiv1/lsladaily/shopindex) with json from now on. */
    protected void answer(String path, String json) throws IOException {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main thread until condition holds, as answers arrive from the server. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the server's answer");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
