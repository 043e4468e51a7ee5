/*
 * Fetches a JSON configuration over HTTP GET and turns its period and delay fields into a
 * ConfigParams. fetchParams sends the request and reads the body through convertStreamToString. It
 * then passes the body to parseConfigurationString, which hands the parsed object to
 * parseExtraJson. Network, read and JSON errors are logged, not thrown, and end as a null result
 * or a partly filled ConfigParams.
 */
package com.zalrevex.foxAndGeese.utils;

import android.util.Log;

import com.zalrevex.foxAndGeese.obj.ConfigParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamParser {
// Class for fetching and parsing params from CrossReference backend
	private String userAgent;
	private String paramsURL;

	// Constructor method which stores the URL of the params backend
	public ParamParser(String configURL) {
		this.paramsURL = configURL;
	}


	public ParamParser(String configURL, String ua) {
		this.paramsURL = configURL;
		this.userAgent = ua;
	}

	/**
	 * Calls the backend to fetch the params which are stored in JSONObject to be used
	 * by other methods defined in this class
	 * 	 
	 * @return ConfigParams object
	 */
	public ConfigParams fetchParams() {

		final DefaultHttpClient httpClient = new DefaultHttpClient();
		final HttpGet httpGet = new HttpGet(this.paramsURL);
		// The header is set only when the two-argument constructor supplied a user agent.
		if (this.userAgent != null) {
			httpGet.setHeader("User-Agent", this.userAgent);
		}
		// Stays empty if the request fails or has no entity, which makes parseConfigurationString
		// return null.
		String response = "";

		try {
			final HttpResponse responseGet = httpClient.execute(httpGet);
			final HttpEntity resEntityGet = responseGet.getEntity();
			if (resEntityGet != null) {
				final InputStream is = resEntityGet.getContent();
				response = convertStreamToString(is);
			}
		} catch (final ClientProtocolException cpe) {
			Log.e(Utils.TAG, "Caught ClientProtocolException in fetchConfig()", cpe);

		} catch (final IOException ioe) {
			Log.e(Utils.TAG, "Caught IOException in fetchConfig()", ioe);
		} finally {
			// The connection manager is shut down whether or not the request succeeded, so this
			// client serves one request.
			httpClient.getConnectionManager().shutdown();
		}
		return parseConfigurationString(response);
	}

	private String convertStreamToString(final InputStream is) {
		final BufferedReader reader = new BufferedReader(new InputStreamReader(is), 8192);
		final StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// Each line gets a trailing newline, since readLine strips line ends.
				sb.append(line + "\n");
			}
		} catch (final IOException ioe) {
			Log.e(Utils.TAG, "Caught IOException in convertStreamToString()", ioe);
			return null;
		} finally {
			// A failed close returns null from the finally block, even when reading succeeded.
			try {
				is.close();
			} catch (final IOException ioe) {
				Log.e(Utils.TAG, "Caught IOException in convertStreamToString()", ioe);
				return null;
			}
		}
		return sb.toString();
	}

	private ConfigParams parseConfigurationString(final String input) {
		Log.d(Utils.TAG, "Parsing config ");
		ConfigParams newAdsConfig = null;

		// Try to parse the string into a JSONObject and get the configuration bundle
		if (input != null && !input.equals("")) {
			try {
				final JSONObject json = new JSONObject(input);
				newAdsConfig = parseExtraJson(json);

			} catch (final JSONException je) {
				Log.e(Utils.TAG, "Unable to parse response from JSON. This may or may not be fatal.", je);
			}
		}
		return newAdsConfig;
	}

	private ConfigParams parseExtraJson(final JSONObject jsonObject) {
		ConfigParams config = new ConfigParams();
		try {
			// The fields are set in order. A missing period leaves both fields at ConfigParams
			// defaults, while a missing delay keeps the parsed period; a config object is returned
			// either way.
			config.setPeriod(jsonObject.getInt("period") );
			config.setDelay(jsonObject.getInt("delay") );

		} catch (final JSONException je) {
			Log.e(Utils.TAG, "Exception in parsing config.extra JSON. This may or may not be fatal.", je);
		}
		return config;
	}
}
