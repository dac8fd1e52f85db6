/*
 * Shows a single image. It reads an image URL from the launching intent's "image" extra and passes
 * it to ImageDownloader, which loads it into the ImageView. The view is wrapped in a PhotoZoomer,
 * and a click listener is attached to the image.
 */
package com.alnovik.photoalbum.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.http.ImageDownloader;
import com.alnovik.photoalbum.photoview.PhotoZoomer;

public class ImageViewActivity extends Activity
{
    private PhotoZoomer photoZoomer;

    private ProgressBar progressBar;

    private ImageView imageView;


    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.image_view );

        imageView = ( ImageView ) this.findViewById( R.id.iv );

        progressBar = ( ProgressBar ) this.findViewById( R.id.progress );
        // The progress bar starts hidden, and nothing in this class shows it again.
        progressBar.setVisibility( View.GONE );

        photoZoomer = new PhotoZoomer( imageView );


        String imageUrl = getIntent().getStringExtra( "image" );
        // If the "image" extra is missing or empty, no download starts and the view keeps whatever
        // the layout gives it.
        if ( !TextUtils.isEmpty( imageUrl ) )
        {
            final ImageDownloader downloader = new ImageDownloader();
            downloader.download( imageUrl, imageView, 60, 60, 1 );
        }

        imageView.setOnClickListener( new ImageClickListener( this ) );
    }

}
