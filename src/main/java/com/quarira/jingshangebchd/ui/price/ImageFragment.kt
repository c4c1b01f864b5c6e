/*
 * Shows one picture in a zoomable PhotoView. onViewCreated reads the "pic" URL and an optional
 * "title" from the arguments, downloads the picture on a background thread through getUrlImage,
 * and posts the bitmap to the view on the UI thread. The bitmap stays in urlImage so a "zooms"
 * event carrying "img" can redraw it through Glide at the view's size. onDestroy recycles and
 * clears that bitmap.
 */
package com.quarira.jingshangebchd.ui.price

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quarira.jingshangebchd.R
import com.quarira.jingshangebchd.utils.GlideUtils
import java.net.HttpURLConnection
import java.net.URL

class ImageFragment :Fragment() {
    companion object {
        fun newInstance(): ImageFragment=ImageFragment()
    }

    /**
     * Holds the "pic" argument; it is set in onViewCreated before the download thread starts.
     */
    var url=""
    /**
     * Written by the download thread and read on the UI thread by the post and the zoom observer;
     * it stays null until the download ends, and also when it fails.
     */
    var urlImage:Bitmap?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<PhotoView>(R.id.photo_view).enable()
        // "pic" must be present: the !! throws when it is missing, so every caller has to put it
        // in the arguments.
        url = requireArguments().getString("pic")!!
        val title = requireArguments().getString("title")
        // Download the picture off the main thread, then show it on the UI thread
        Thread {
            urlImage = getUrlImage(url)
            // activity is null once the fragment is detached, and the fragment's view can already
            // be gone; either way the result is dropped.
            activity?.runOnUiThread {
                this@ImageFragment.view?.findViewById<PhotoView>(R.id.photo_view)?.setImageBitmap(urlImage)
            }
        }.start()
        // Without a title the whole title row is hidden.
        view.findViewById<LinearLayout>(R.id.ll_title).visibility = if(title.isNullOrEmpty())View.GONE else View.VISIBLE
        // The observer is bound to this fragment's lifecycle, so events stop reaching it once the
        // fragment is destroyed.
        LiveEventBus.get("zooms",String::class.java).observe(this, Observer {
            if ("img"==it){
                val requestOptions = RequestOptions()
                    .placeholder(R.drawable.ic_square_placeholder)
                    .error(R.drawable.ic_square_placeholder)
                val photoView = requireView().findViewById<PhotoView>(R.id.photo_view)
                // The override sizes Glide's output to the PhotoView's current width and height.
                Glide.with(requireActivity()).load(urlImage).apply(requestOptions).override(photoView.width,photoView.height).into(photoView)
            }
        })
        if (!title.isNullOrEmpty()){
            // The title is loaded as an image location into iv_title, not shown as text.
            GlideUtils.LoadNoCenterImage(requireActivity(),title,view.findViewById<ImageView>(R.id.iv_title))
        }
    }

    /**
     * Blocking HTTP fetch with a 6-second connect timeout and no cache, decoded into a Bitmap. It
     * returns null on any exception or on data BitmapFactory cannot decode. It must run off the
     * main thread, which is why onViewCreated calls it from a Thread.
     */
    fun getUrlImage(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val httpURLConnection = URL(url).openConnection() as HttpURLConnection
            httpURLConnection.setConnectTimeout(6000)
            httpURLConnection.setDoInput(true)
            httpURLConnection.setUseCaches(false)
            httpURLConnection.connect()
            val inputStream = httpURLConnection.getInputStream()
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recycled bitmap can no longer be drawn, so the field is cleared right after.
        urlImage?.recycle()
        urlImage = null
    }
}
