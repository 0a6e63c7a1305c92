package com.android.vmcore.hal;

import com.google.android.material.datepicker.WWWWu48dWWWWu5bcu48d;
import com.google.android.play.core.oblanex.AssetPackUtils;

public final class ActionRunnable implements Runnable {

	/**
	 * Each kind of runnable performs a different action
	 */
	public final int kind;

	/**
	 * Target object for the runnable
	 */
	public final Object target;

	/**
	 * Input value for the runnable
	 */
	public final long value;

	/**
	 * Create a new action runnable
	 */
	public ActionRunnable(final Object target, final long value, final int kind) {
		this.kind = kind;
		this.target = target;
		this.value = value;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				final HWControlService control = (HWControlService) this.target;
				final long[] pattern = new long[]{0, 0, 0, this.value};
				control.vibrator.vibrate(pattern, -1);
				break;
			}
			default: {
				final WWWWu48dWWWWu5bcu48d service = (WWWWu48dWWWWu5bcu48d) this.target;
				final Object[] args = new Object[]{AssetPackUtils.formatSingleDate(this.value).replace(' ', '\u00a0')};
				service.WWWWoඤWWWWoెඤ.setError(String.format(service.WWWWཀྵWWWWࠤཀྵ, args));
				service.WWWW̏WWWWβ̏();
				break;
			}
		}
	}
}
