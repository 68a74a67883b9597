/*
 * An ImageView that, on construction, shows a cached background image from the app cache
 * directory, choosing old_image1.jpg first and then image1.jpg. It falls back to the banner
 * drawable when neither file exists or when loading throws.
 */
package com.obvidor.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nornefen.player.R;

import java.io.File;

public class mATVViewBG extends ImageView {
    /**
     * The context is kept so that loadImage can reach the cache directory, both during
     * construction and in any later call.
     */
    public Context mContext;
    private ImageView mImageView;


    public mATVViewBG(Context context) {
        super(context);
        mContext=context;
        mImageView = this;
        init(context);
    }

    public mATVViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        mImageView = this;
        init(context);
    }

    public mATVViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        mImageView = this;
        // init runs only after mContext and mImageView are assigned, since loadImage depends on
        // both being non-null.
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }


    public void loadImage(){
        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir, "old_image1.jpg");
            File DFile = new File(cacheDir, "image1.jpg");
            // When both files exist, old_image1.jpg is used and image1.jpg is ignored.
            if (oldFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                mImageView.setImageBitmap(myBitmap);
            } else {
                if (DFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(DFile));
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(R.drawable.banner);
                }
            }
        } catch (Exception e) {
            // If any Exception occurs while building the paths or decoding, the banner drawable is
            // shown instead.
            mImageView.setImageResource(R.drawable.banner);
        }

    }


}
