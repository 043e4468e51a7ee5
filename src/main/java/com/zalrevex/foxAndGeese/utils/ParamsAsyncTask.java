/*
 * Runs ParamParser.fetchParams on a background thread for the first URL argument and delivers the
 * result, possibly null, to a Handler as a Message's obj.
 */
package com.zalrevex.foxAndGeese.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.zalrevex.foxAndGeese.obj.ConfigParams;

public class ParamsAsyncTask extends AsyncTask<String, Void, ConfigParams>
{

	private Handler handler;

	public ParamsAsyncTask(Handler _handler)
	{
		this.handler = _handler;
	}

	@Override
	protected ConfigParams doInBackground(String... url)
	{
		ParamParser paramParser = new ParamParser(url[0]);
		return paramParser.fetchParams();
	}

	@Override
	protected void onPostExecute(ConfigParams resultParams)
	{
		// onPostExecute runs on the UI thread and sends the message to the handler given at
		// construction.
		Message msg = Message.obtain(this.handler);
		msg.obj = resultParams;
		msg.sendToTarget();
	}
}
