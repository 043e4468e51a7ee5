package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;

/**
 * Stand-in for the AndEngine GL surface: a plain View with no GL thread that draws nothing and
 * hands its touches to the engine set as its renderer.
 */
public class RenderSurfaceView extends View {

	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(final Engine pEngine) {
		this.mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if (this.mEngine != null) {
			return this.mEngine.onTouch(this, pEvent);
		}
		return super.onTouchEvent(pEvent);
	}
}
