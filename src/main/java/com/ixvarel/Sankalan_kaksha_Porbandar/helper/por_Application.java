/*
 * Keeps the running Application in a static field at onCreate and creates the Volley queue on
 * first use. Every addToRequestQueue call, from any screen, therefore goes to one queue built on
 * the application context.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.helper;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: it holds the one Volley queue that every screen sends its requests through.
 */
public class por_Application extends Application {
    private static por_Application mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so getInstance is set by the time a
        // screen sends a request; before this it returns null.
        mInstance = this;
    }

    public static synchronized por_Application getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // The application context keeps the queue from holding any activity.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
