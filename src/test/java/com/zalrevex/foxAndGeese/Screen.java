package com.zalrevex.foxAndGeese;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Test helpers: drive a screen as a player does, by touches on its render view. */
final class Screen {
	private Screen() {
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("FoxAndGeesePref", Context.MODE_PRIVATE);
	}

	/**
	 * Gives the host media, and drops MusicManager's players and flags, which outlive a test.
	 */
	static void music() throws IllegalAccessException {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		for (Field field : MusicManager.class.getFields()) {
			field.set(null, field.getType() == boolean.class ? false : null);
		}
	}

	/**
	 * Saves a position the way Game saves one, so that a Game started with fromResume rebuilds
	 * it: board holds 33 characters, '.' free, 'G' a goose, 'F' the fox, field 0 first.
	 */
	static SharedPreferences.Editor position(Context context, String board, boolean foxTurn) {
		SharedPreferences.Editor editor = prefs(context).edit();
		for (int i = 0; i < 33; i++) {
			editor.putInt("fields" + i, ".GF".indexOf(board.charAt(i)));
		}
		editor.putBoolean("foxTurn", foxTurn).putBoolean("fromResume", true).putBoolean("readyToResume", true);
		return editor;
	}

	/** Lets real time pass (the game reads System.currentTimeMillis) while the looper runs. */
	static void run(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		} while (System.currentTimeMillis() < end);
	}

	static RenderSurfaceView view(View root) {
		if (root instanceof RenderSurfaceView) {
			return (RenderSurfaceView) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				RenderSurfaceView found = view(((ViewGroup) root).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Touches the point x, y of the camera (scene coordinates): down, then up. */
	static void tap(BaseGameActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void touch(BaseGameActivity activity, int action, float x, float y) {
		Engine engine = activity.getEngine();
		RenderSurfaceView view = view(activity.getWindow().getDecorView());
		float viewX = x * view.getWidth() / engine.getCamera().getWidth();
		float viewY = y * view.getHeight() / engine.getCamera().getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the middle of a sprite placed in scene coordinates. */
	static void tap(BaseGameActivity activity, Sprite sprite) {
		float x = sprite.getX() + sprite.getTextureRegion().getWidth() / 2f;
		float y = sprite.getY() + sprite.getTextureRegion().getHeight() / 2f;
		for (IEntity parent = sprite.getParent(); parent != null; parent = parent.getParent()) {
			x += parent.getX();
			y += parent.getY();
		}
		tap(activity, x, y);
	}
}
