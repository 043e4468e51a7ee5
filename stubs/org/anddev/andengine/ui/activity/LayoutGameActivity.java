package org.anddev.andengine.ui.activity;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

/**
 * Stand-in for the AndEngine layout activity: its content is a layout holding the render view.
 */
public abstract class LayoutGameActivity extends BaseGameActivity {

	protected abstract int getLayoutID();
	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onSetContentView() {
		this.setContentView(this.getLayoutID());
		this.mRenderSurfaceView = (RenderSurfaceView) this.findViewById(this.getRenderSurfaceViewID());
		this.mRenderSurfaceView.setRenderer(this.mEngine);
	}
}
