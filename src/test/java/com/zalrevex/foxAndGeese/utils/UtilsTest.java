/*
 * Tests the utils package against a local server built on the JDK's com.sun.net.httpserver.
 * ParamsAsyncTask fetches a JSON body and hands a ConfigParams to a Handler on the main looper.
 * ConfigPreferencesHelper stores delay, period and a counter, and Utils.getAppVersion reads the
 * version name. Each test gets a fresh server on a free port. Its /options handler serves whatever
 * body holds at request time, so a test can change body between fetches.
 */
package com.zalrevex.foxAndGeese.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;


import com.sun.net.httpserver.HttpServer;
import com.zalrevex.foxAndGeese.obj.ConfigParams;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	private HttpServer server;
	private String body;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port. url() reads the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/options", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private ConfigParams fetch(String url) throws Exception {
		// Starts as a (-1, -1) sentinel. A null the handler receives overwrites it, which tells
		// "the task delivered null" apart from "the handler was never called".
		final ConfigParams[] received = { new ConfigParams(-1, -1) };
		Handler handler = new Handler(Looper.getMainLooper(), msg -> {
			received[0] = (ConfigParams) msg.obj;
			return true;
		});
		// get() waits up to 10 s for the background fetch, and idle() then runs the message it
		// posted to the main looper.
		new ParamsAsyncTask(handler).execute(url).get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		return received[0];
	}

	private String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/options";
	}

	@Test
	public void paramsTaskHandsTheServedConfigToItsHandler() throws Exception {
		body = "{\"period\": 30, \"delay\": 5}";
		ConfigParams params = fetch(url());
		assertEquals(30, params.getPeriod());
		assertEquals(5, params.getDelay());

		body = "{\"period\": 12}";
		params = fetch(url());
		assertEquals(12, params.getPeriod());
		// A body without delay yields 0 for delay.
		assertEquals(0, params.getDelay());
	}

	@Test
	public void paramsTaskGivesNullForABadBodyOrNoServer() throws Exception {
		body = "not json";
		// A body that is not JSON reaches the handler as null.
		assertNull(fetch(url()));

		int freePort;
		// Binds a socket only to learn a free port, then closes it, so nothing listens there.
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			freePort = socket.getLocalPort();
		}
		// A refused connection also reaches the handler as null.
		assertNull(fetch("http://127.0.0.1:" + freePort + "/options"));
	}

	@Test
	public void configPreferencesKeepDelayAndPeriodApart() {
		ConfigPreferencesHelper helper = new ConfigPreferencesHelper(RuntimeEnvironment.getApplication());
		helper.setConfig(7, 90);
		helper.setCounter(3);
		// A new helper reads back what the first one stored: delay 7 and period 90 are not
		// swapped, and the counter is 3.
		ConfigPreferencesHelper reread = new ConfigPreferencesHelper(RuntimeEnvironment.getApplication());
		assertEquals(7, reread.getConfig().getDelay());
		assertEquals(90, reread.getConfig().getPeriod());
		assertEquals(3, reread.getCounter());
	}

	@Test
	public void appVersionIsTheManifestVersionName() {
		// The version name from the test manifest.
		assertEquals("1.0", Utils.getAppVersion(RuntimeEnvironment.getApplication()));
	}
}
