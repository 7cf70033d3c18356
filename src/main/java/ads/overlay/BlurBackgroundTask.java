/*
 * Looks up the overlay's configured background bitmap in the shared cache and, when blurring is
 * enabled, blurs it with a RenderScript intrinsic. The resulting drawable goes to
 * BlurResultRunnable through the main handler. If blurring is off, out of range or throws a
 * runtime exception, the unblurred bitmap is posted instead; if nothing is cached under the id,
 * nothing is posted.
 */
package ads.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Map;

import util.BackgroundTask;
import util.BitmapCache;
import util.UiHandler;

import app.ads.AdsRuntime;

public final class BlurBackgroundTask extends BackgroundTask {
	public final OverlayLayoutBase owner;

	public BlurBackgroundTask(final OverlayLayoutBase overlay) {
		this.owner = overlay;
	}

	@Override
	public final void execute() {
		final BitmapCache cache = AdsRuntime.instance.bitmapCache;
		// The cache's bitmaps field is read as a raw Map keyed by the config's backgroundId; an
		// absent key yields null.
		final Bitmap background = (Bitmap) ((Map) cache.bitmaps).get(this.owner.launchParams.config.backgroundId);
		// With no cached bitmap the task ends here, so the overlay receives no BlurResultRunnable
		// at all.
		if(background == null) {
			return;
		}
		BitmapDrawable icon;
		// blur only with a radius that ScriptIntrinsicBlur accepts (0 < radius <= 25)
		if(this.owner.launchParams.config.blurBackground && !(this.owner.launchParams.config.blurRadius <= 0.0F) && !(this.owner.launchParams.config.blurRadius > 25.0F)) {
			RenderScript rs = null;
			try {
				final float value = this.owner.launchParams.config.blurRadius;
				
				final int width = background.getWidth();
				final int height = background.getHeight();

				final Bitmap inBmp = Bitmap.createScaledBitmap(background, width, height, false);
				// A mutable copy: for the same size, createScaledBitmap hands back the cached bitmap itself.
				final Bitmap outBmp = inBmp.copy(inBmp.getConfig(), true);
				rs = RenderScript.create(this.owner.context);

				final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

				final Allocation tmpIn = Allocation.createFromBitmap(rs, inBmp);
				final Allocation tmpOut = Allocation.createFromBitmap(rs, outBmp);

				// The radius is the config value unchanged, e.g. 12.5F blurs with radius 12.5; the
				// range check above keeps setRadius from rejecting it.
				theIntrinsic.setRadius(value);
				theIntrinsic.setInput(tmpIn);
				theIntrinsic.forEach(tmpOut);
				// forEach writes only into the output allocation; copyTo moves the pixels back
				// into outBmp before it is wrapped.
				tmpOut.copyTo(outBmp);
				icon = new BitmapDrawable(this.owner.context.getResources(), outBmp);

			} catch (RuntimeException ex) {
				// A failure anywhere in RenderScript setup or the blur still yields a drawable,
				// built from the original bitmap.
				icon = new BitmapDrawable(this.owner.context.getResources(), background);
			} finally {
				// The RenderScript context is released on every path, the failure path too.
				if (rs != null) {
					rs.destroy();
				}
			}
		} else {
			icon = new BitmapDrawable(this.owner.context.getResources(), background);
		}
		UiHandler.mainHandler.post(new BlurResultRunnable(0, this, icon));
	}
}
