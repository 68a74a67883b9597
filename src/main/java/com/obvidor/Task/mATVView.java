/*
 * An ImageView that, as soon as it is constructed, shows an image from the app cache directory,
 * preferring old_image0.jpg over image0.jpg. It falls back to the ic_fav drawable when neither
 * file exists or when the lookup throws.
 */
package com.obvidor.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nornefen.player.R;

import java.io.File;

public class mATVView extends ImageView {

    /**
     * The context is kept because loadImage needs its cache directory and can be called again
     * after construction.
     */
    public Context mContext;
    private ImageView mImageView;

    public mATVView(Context context) {
        super(context);
        mContext=context;
        // Both fields are set before init because loadImage reads them, and running it first would
        // dereference a null context.
        mImageView = this;
        init(context);
    }

    public mATVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        mImageView = this;
        init(context);
    }

    public mATVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        mImageView = this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    public void loadImage(){
        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir, "old_image0.jpg");
            File DFile = new File(cacheDir, "image0.jpg");
            // The old file wins whenever it exists, even if image0.jpg is also present.
            if (oldFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                mImageView.setImageBitmap(myBitmap);
            } else {
                if (DFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(DFile));
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(R.drawable.ic_fav);
                }
            }
        } catch (Exception e) {
            // Any Exception thrown during the lookup or the decode leaves the fallback drawable
            // showing.
            mImageView.setImageResource(R.drawable.ic_fav);
        }

    }



}
