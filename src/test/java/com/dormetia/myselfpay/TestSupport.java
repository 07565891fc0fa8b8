package com.dormetia.myselfpay;

import static org.junit.Assert.fail;

import android.net.Uri;
import android.view.View;

import com.yuemiao.myselfpay.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Test helper: runs stubs/server on the port that the app's base URL setting names, resets its data
 * for each test, waits for the app's asynchronous work on the main looper, and clicks.
 */
public final class TestSupport {

    private static Process process;

    private TestSupport() {
    }

    /** Starts the server once per JVM (or uses the one already listening) and resets its data. */
    public static synchronized void reset() throws Exception {
        if (!listening()) {
            // The server logs each request; into a pipe that nobody reads it would stop once the
            // pipe is full, so the log goes to a file.
            process = new ProcessBuilder("python3", "stubs/server/server.py", "--port", String.valueOf(port()))
                    .redirectError(new File("target/stub-server.log")).start();
            String first = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            if (first == null || !first.startsWith("PORT")) {
                fail("stub server did not start (see target/stub-server.log): " + first);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        }
        request("POST", "/_reset");
    }

    /** The server's recorded state as JSON text. */
    public static String state() throws Exception {
        return request("GET", "/_state");
    }

    private static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", port())) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String request(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + path).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /**
     * Clicks and lets the main looper run, so ButterKnife's click debouncing, which re-enables
     * clicks from a posted task, lets the next click through.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
