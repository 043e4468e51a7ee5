/*
 * Saves and reads integer banner settings (a delay, a period and a counter) in a private
 * shared-preferences file, writing through a single editor created in the constructor.
 */
package com.zalrevex.foxAndGeese.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrevex.foxAndGeese.obj.ConfigParams;

public class ConfigPreferencesHelper {
	// Create strings for holding variable names that will be used to store data locally
	private static final String CONFIG_NAME = "ximadConfigCRBanner";
	private static final String COUNTER_PARAM = "counter";
	private static final String DELAY_PARAM = "delay";
	private static final String PERIOD_PARAM = "period";
	
	
	private SharedPreferences configPrefs;
	private SharedPreferences.Editor configEditor;

	public ConfigPreferencesHelper(Context context){
		this.configPrefs = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
		this.configEditor = configPrefs.edit();
	}
	
	
	/**
	 * Retrieves stored configuration params
	 * @return ConfigParams instance
	 */
	public ConfigParams getConfig(){
		// Absent keys read as 0. ConfigParams takes period first, so setConfig(5, 60) later yields
		// ConfigParams(60, 5).
		int period = configPrefs.getInt(PERIOD_PARAM, 0);
		int delay = configPrefs.getInt(DELAY_PARAM, 0);
		return new ConfigParams(period, delay);
	}
	
	
	/**
	 * Stores configuration params
	 */
	
	public void setConfig(int delay, int period){
		configEditor.putInt(DELAY_PARAM, delay);
		configEditor.putInt(PERIOD_PARAM, period);
		// commit writes synchronously, and its success result is ignored; setCounter does the
		// same.
		configEditor.commit();
	}
	
	
	public int getCounter(){
		return configPrefs.getInt(COUNTER_PARAM, 0);
	}
	
	
	public void setCounter(int counter){
		configEditor.putInt(COUNTER_PARAM, counter);
		configEditor.commit();
	}
	
}
