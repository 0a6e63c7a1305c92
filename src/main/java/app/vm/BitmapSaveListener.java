/*
 * Receives the completion callback of a PixelCopy request, writes the target bitmap to the file as
 * PNG, and then releases one count on the latch so that a thread waiting on the copy can continue.
 * The copy result code is not checked, so the bitmap is written whatever that code reports.
 */
package app.vm;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

public final class BitmapSaveListener implements PixelCopy.OnPixelCopyFinishedListener {
	public final File file;
	public final Bitmap bitmap;
	public final CountDownLatch latch;

	public BitmapSaveListener(File file, Bitmap bitmap, CountDownLatch countDownLatch) {
		this.file = file;
		this.bitmap = bitmap;
		this.latch = countDownLatch;
	}

	@Override
	public final void onPixelCopyFinished(int i) {
		File file = this.file;
		Bitmap bitmap = this.bitmap;
		CountDownLatch countDownLatch = this.latch;
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
		} catch (Throwable th) {
			com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(fileOutputStream);
			// The latch is also released on the failure path, so a waiting thread is not left
			// blocked when the write throws.
			countDownLatch.countDown();
			return;
		}
		com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.WWWȏWWWoನ̑(fileOutputStream);
		countDownLatch.countDown();
	}
}
