package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Stand-in for the AndEngine entity modifier interface.
 */
public interface IEntityModifier extends IModifier<IEntity> {

	public interface IEntityModifierListener {

		public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem);
		public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem);
	}
}
