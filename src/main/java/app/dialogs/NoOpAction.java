/*
 * A zero-argument Kotlin function that does nothing and returns Unit. Its shared instance is
 * CantRestoreDialog's default link action.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default click action that does nothing.
 */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
	public static final NoOpAction instance = new NoOpAction();

	public NoOpAction() {
		super(0);
	}

	public final void doNothing() {}

	@Override
	public Unit invoke() {
		doNothing();
		return Unit.INSTANCE;
	}
}
