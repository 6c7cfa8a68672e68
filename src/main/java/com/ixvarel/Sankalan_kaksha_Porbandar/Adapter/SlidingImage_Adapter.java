/*
 * Backs the banner ViewPager. Each page is a new ImageView built in instantiateItem. It queues an
 * ImageRequest for that Banner_data's URL on por_Application's shared queue and sets the bitmap
 * when it arrives. The ImageView itself is the page key, so isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.Banner_data;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.por_Application;

import java.util.ArrayList;

/**
 * The banner: one page a Banner_data, its image fetched through the app's Volley queue.
 */
public class SlidingImage_Adapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<Banner_data> banners;

    public SlidingImage_Adapter(Context context, ArrayList<Banner_data> banners) {
        this.mContext = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view as its key, so a page matches only its own view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = banners.get(position).getBanner_image_url();
        // An empty URL, as before a login stored the banners, leaves the page blank.
        if (url != null && url.length() > 0) {
            // A max width and height of 0 ask Volley for the image at full size; the null error
            // listener leaves the page blank if loading fails.
            por_Application.getInstance().addToRequestQueue(new ImageRequest(url, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    // Volley delivers the bitmap on the main thread, so the captured ImageView can
                    // be set directly.
                    imageView.setImageBitmap(bitmap);
                }
            }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, null));
        }
        // The view must be added to the container before it is returned as the page.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
