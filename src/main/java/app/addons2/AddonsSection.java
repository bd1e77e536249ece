/*
 * Two-mode composable body chosen by kind, which each constructor fixes. Kind 0 forwards the
 * stored state and selection callback to AddOnsScreens.AddOnsList. Kind 1 draws two clickable text
 * tabs, "UK" and "Roam Beyond", marking the one that matches the state's selectedTab. Each tab's
 * click action wraps the same callback and is remembered in the composer, so it is rebuilt only
 * when the callback changes.
 */
package app.addons2;

import app.strings.Tabs;

import app.ui.ComposableLambdaFactory;
import app.ui.Composer;
import app.ui.ComposerDefaults;
import app.ui.ComposerEmpty;
import app.ui.ComposerImpl;

import app.ui5.TextFieldKt;

import app.widgets.ActionWrapper;

import function.Action;
import function.Function2;
import function.OneArgFunction;

import lang.Unit;

public final class AddonsSection implements Function2 {
	public final LoadedAddonsState $config;
	public final int kind;

	public AddonsSection(LoadedAddonsState config, OneArgFunction function, int changed) {
		this.kind = 0;
		this.$config = config;
		this.$onSelect = function;
	}

	public final OneArgFunction $onSelect;

	public AddonsSection( Tabs tabs, LoadedAddonsState config, OneArgFunction function ){
		this.kind = 1;
		this.$config = config;
		this.$onSelect = function;
	}

	@Override
	public Object invoke( Object composerObject, Object changedObject ){
		int kind = this.kind;
		Composer composer = (Composer)composerObject;
		Integer changed = (Integer)changedObject;
		switch (kind) {
			case 0: {
				changed.intValue();
				// The change flags here come from the constant 1, not from the value passed to
				// invoke.
				int flags = ComposableLambdaFactory.updateChangedFlags(1);
				AddOnsScreens.AddOnsList( this.$config, this.$onSelect, composer, flags );
				return Unit.INSTANCE;
			}
			default: {
				int changedValue = changed;
				boolean roamingSelected = true;
				// shouldRun is false only when the two low bits of changed equal 2, for example 6
				// & 3 = 2; values such as 0 or 3 ask the body to run.
				boolean shouldRun = (changedValue & 3) != 2;
				int changedBit = changedValue & 1;
				ComposerImpl composerImpl = (ComposerImpl)composer;
				if ( composerImpl.shouldExecute(changedBit, shouldRun) ) {
					LoadedAddonsState config = this.$config;
					boolean ukSelected = config.selectedTab == AddonsType.UkAddons;
					OneArgFunction onSelect = this.$onSelect;
					// Reuse the remembered click actions unless the callback changed
					boolean ukChanged = composerImpl.changed(onSelect);
					Object ukAction = composerImpl.rememberedValue();
					ComposerEmpty empty = ComposerDefaults.EMPTY;
					if ( ukChanged || ukAction == empty ) {
						ukAction = new ActionWrapper(8, onSelect);
						composerImpl.updateRememberedValue(ukAction);
					}
					TextFieldKt.clickableText( 0, (Action)ukAction, composer, "UK", ukSelected );
					// roamingSelected ends true only when selectedTab is RoamingAddons; if
					// selectedTab is neither value, both tabs render unselected.
					if ( config.selectedTab != AddonsType.RoamingAddons ) {
						roamingSelected = false;
					}
					boolean roamingChanged = composerImpl.changed(onSelect);
					Object roamingAction = composerImpl.rememberedValue();
					if ( roamingChanged || roamingAction == empty ) {
						roamingAction = new ActionWrapper(9, onSelect);
						composerImpl.updateRememberedValue(roamingAction);
					}
					TextFieldKt.clickableText( 0, (Action)roamingAction, composer, "Roam Beyond", roamingSelected );
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
