/*
 * Checks that the two cached image views choose their picture from the app cache directory by a
 * numbered name. A view uses old_image<n>.jpg when present, else image<n>.jpg, else its default
 * drawable. A new view is built after each file is written, so each check sees the files as they
 * are when the view is made.
 */
package com.obvidor.Task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nornefen.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Function;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CachedImageViewsTest {

    private static void writeJpeg(String name, int width) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // All images are 8 pixels high and differ only in width, so the loaded bitmap's width
        // tells which file was used.
        ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(context.getCacheDir(), name));
    }

    /** The old image, else the image, else the default drawable. */
    private static void choosesOldImageThenImageThenDefault(Function<Context, ImageView> view, int index, int defaultId)
            throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Before any file exists the drawable must come from the default resource.
        assertEquals(defaultId, shadowOf(view.apply(context).getDrawable()).getCreatedFromResId());
        writeJpeg("image" + index + ".jpg", 20);
        assertEquals(20, ((BitmapDrawable) view.apply(context).getDrawable()).getBitmap().getWidth());
        writeJpeg("old_image" + index + ".jpg", 10);
        // The old image wins even while the plain image is still in the cache.
        assertEquals(10, ((BitmapDrawable) view.apply(context).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void imageViewsChooseTheOldImageThenTheImageThenTheirDefault() throws Exception {
        // Index 0 belongs to mATVView and index 1 to mATVViewBG, each with its own default
        // drawable.
        choosesOldImageThenImageThenDefault(mATVView::new, 0, R.drawable.ic_fav);
        choosesOldImageThenImageThenDefault(mATVViewBG::new, 1, R.drawable.banner);
    }
}
