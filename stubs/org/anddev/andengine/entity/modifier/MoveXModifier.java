package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for the AndEngine horizontal move modifier: a MoveModifier that leaves y alone.
 */
public class MoveXModifier extends MoveModifier {

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, 0, 0, pListener, pEaseFunction);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pX, final float pY) {
		pItem.setPosition(pX, pItem.getY());
	}
}
