/*
 * Drives an ad overlay from host lifecycle callbacks that arrive through the wn base methods.
 * Creation finishes the activity when overlay info is missing, when saved state shows it had
 * already resumed, or when the error logger's tryLaunch fails. On a fresh start it first notifies
 * the creation, click and opened listeners. hasResumed is saved into the bundle and checked again
 * in OooOOo0. The closed flag makes onCloseWithReason fire at most once.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.wn;

import app.ads.AdsRuntime;

import ads.client.AdHelpers;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Ties the overlay to the host Activity's lifecycle and forwards events to overlayInfo.overlayListener
 * when it is set.
 */
public final class OverlayActivity extends wn {
	public final AdOverlayInfoParcel overlayInfo;
	public final Activity activity;
	public boolean hasResumed = false;
	public boolean closed = false;

	public OverlayActivity(final Activity activity, final AdOverlayInfoParcel overlayInfo) {
		this.overlayInfo = overlayInfo;
		this.activity = activity;
	}

	@Override
	public final void o000oo0(final Bundle bundle) {
		// 1 = Window.FEATURE_NO_TITLE
		if ((Boolean) AdHelpers.INSTANCE.flags.OooO00o(sa.o0O0o00)) {
			this.activity.requestWindowFeature(1);
		}
		// A bundle carrying hasResumed true marks a recreation after the overlay was already
		// shown, and that case finishes below instead of launching again.
		final boolean hasResumed = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
		if (overlayInfo == null) {
			this.activity.finish();
			return;
		}
		if (hasResumed) {
			this.activity.finish();
			return;
		}

		// Listeners fire only on a first creation; a recreated activity with a saved bundle skips
		// them, so they are not notified again.
		if (bundle == null) {
			if (this.overlayInfo.creationListener != null) {
				this.overlayInfo.creationListener.onOverlayCreated();
			}
			if (!(this.overlayInfo.clickListener == null)) {
				this.overlayInfo.clickListener.onAdClicked();
			}
			// The intent extra defaults to true, so onOverlayOpened is skipped only when the
			// intent explicitly carries false.
			if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)
					&& overlayInfo.overlayListener != null) {
				overlayInfo.overlayListener.onOverlayOpened();
			}
		}

		final ErrorLogger errorLogger = AdsRuntime.instance.errorLogger;
		if (!errorLogger.tryLaunch(this.activity, overlayInfo.launchInfo, overlayInfo.onLeftApplication, overlayInfo.launchInfo.listener)) {
			this.activity.finish();
		}
	}

	@Override
	public final boolean OooOo() {
		return false;
	}

	@Override
	public final void o00O0O(final IObjectWrapper activityBridgeData) {
	}

	@Override
	public final void OooO0o() {
	}

	@Override
	public final void o00o0O(final Bundle bundle) {
		// Stores the flag that o000oo0 reads back, so a recreated activity finishes rather than
		// launching the overlay again.
		bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
	}

	@Override
	public final void o0oOO(final int i, final int i2, final Intent intent) {
	}

	@Override
	public final void OooOO0o() {
	}

	@Override
	public final void OooOOo0() {
		// The first call only sets hasResumed and notifies onBackPressed; every later call
		// finishes the activity.
		if (this.hasResumed) {
			this.activity.finish();
			return;
		}
		this.hasResumed = true;
		if (overlayInfo.overlayListener != null) {
			overlayInfo.overlayListener.onBackPressed();
		}
	}

	@Override
	public final void OoooO() {
		if (overlayInfo.overlayListener != null) {
			overlayInfo.overlayListener.onResume();
		}
	}

	/**
	 * Being synchronized and guarded by closed, this sends onCloseWithReason(4) at most once, even
	 * when several lifecycle callbacks reach it; closed is never reset.
	 */
	public final synchronized void close() {
		if (!closed) {
			if (overlayInfo.overlayListener != null) {
				overlayInfo.overlayListener.onCloseWithReason(4);
			}
			closed = true;
		}
	}

	@Override
	public final void oo000o() {
	}

	@Override
	public final void OooOoO() {
	}

	@Override
	public final void o000000O(final int n, final String[] array, final int[] array2) {
	}

	@Override
	public final void Oooo0OO() {
		// This and the two callbacks below close only while the activity is finishing, so calls
		// during a still-running activity leave the overlay open.
		if (activity.isFinishing()) {
			close();
		}
	}

	@Override
	public final void OooOoo0() {
		if (activity.isFinishing()) {
			close();
		}
	}

	@Override
	public final void Oooo0o0() {
		if (overlayInfo.overlayListener != null) {
			overlayInfo.overlayListener.onPause();
		}
		if (activity.isFinishing()) {
			close();
		}
	}
}
