// Stand-in for the youth Banner 1.x library (com.youth.banner), which no registry serves: the app
// subclasses this to load each banner image into the ImageView the Banner made for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows path (whatever the app passed to Banner.setImages) in imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
