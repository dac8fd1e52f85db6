/*
 * Lets the user choose an album for the temporary image and copies the image into it. initViews
 * shows a square preview of tempDir/tempImageName.jpg, adds a list footer, and starts
 * AlbumLoadThread for the album list. AlbumHandler and AlbumItemClickListener are bound to this
 * activity. Confirming requires a non-empty selectedAlbum, copies the file into that album's
 * directory, and finishes. onDestroy then deletes the temporary file whether or not a copy was
 * made.
 */
package com.alnovik.photoalbum.activity;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovik.photoalbum.FrameApp;
import com.alnovik.photoalbum.R;
import com.alnovik.photoalbum.adapter.SelectAlbumAdapter;
import com.alnovik.photoalbum.config.AppConfig;
import com.alnovik.photoalbum.util.Toaster;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectAlbumActivity extends BaseActivity
{


    ListView albumList;
    private FrameLayout previewLayout;
    private ImageView previewImage;
    private TextView confirmText;

    SelectAlbumAdapter albumAdapter;
    List albumNames;

    String selectedAlbum;

    Handler handler = new AlbumHandler(this);

    @Override
    protected final void initLayout ()
    {
        setContentView( R.layout.select_album_activity );
    }

    @Override
    protected final void initData ()
    {
        super.titleText = "选择相册";
        albumNames = new ArrayList();
    }

    @Override
    protected final void initViews ()
    {
        View footerView = getLayoutInflater().inflate( R.layout.albums_footer_item, null );

        previewLayout = ( FrameLayout ) findViewById( R.id.album_preview_layout );
        previewImage = ( ImageView ) findViewById( R.id.album_preview_image );
        confirmText = ( TextView ) this.findViewById( R.id.fv_confirm_btn );
        albumList = ( ListView ) this.findViewById( R.id.lv_albums );

        confirmText.setOnClickListener( this );

        // The preview height is set to the screen width to make it square, for example 1080 px
        // wide gives 1080 px tall.
        previewLayout.getLayoutParams().height = FrameApp.instance.screen.getWidth();

        loadImage( previewImage,FrameApp.instance.tempDir + "/" + AppConfig.tempImageName + ".jpg" );


        // The footer is added before any adapter is attached in this method; older ListView
        // versions require addFooterView to come before setAdapter.
        albumList.addFooterView( footerView );

        // Album loading runs on its own thread, so it does not block the UI thread during setup.
        new AlbumLoadThread(this).start();
    }

    @Override
    protected final void initEvents ()
    {
        albumList.setOnItemClickListener( new AlbumItemClickListener(this));
    }

    @Override
    protected final void loadData ()
    {

    }

    @Override
    public void onClick ( View v )
    {
        super.onClick( v );
        switch ( v.getId() )
        {
            case R.id.fv_confirm_btn:
                // With no selection, a toast is shown and the activity stays open with nothing
                // copied.
                if ( this.selectedAlbum == null || this.selectedAlbum.equals( "" ) )
                {
                    Toaster.show( "请选择相册" );
                    return;
                }


                try
                {
                    InputStream inputStream =
                            new FileInputStream( FrameApp.instance.tempDir + "/" + AppConfig.tempImageName + ".jpg" );
                    // The copy is named with the current epoch milliseconds, with no extension,
                    // inside albumDir/selectedAlbum. Two confirms in the same millisecond would
                    // share a name.
                    FileOutputStream outputStream =
                            new FileOutputStream( FrameApp.instance.albumDir + "/" + this.selectedAlbum + "/" + System.currentTimeMillis () );
                    // Copies in 1444-byte chunks. read returns -1 at end of file, and a final
                    // short chunk is written using only its count.
                    byte[] buffer = new byte[ 1444 ];
                    int count;
                    while ( ( count = inputStream.read( buffer ) ) != -1 )
                    {
                        outputStream.write( buffer, 0, count );
                    }
                    inputStream.close();
                    outputStream.close();
                }
                catch ( FileNotFoundException e )
                {
                    e.printStackTrace();
                }
                catch ( IOException e )
                {
                    e.printStackTrace();
                }

                finish();
        }
    }

    @Override
    protected void onDestroy(){
        // The temporary image is removed on every destroy, both after a confirm and after backing
        // out.
        File file =new File( FrameApp.instance.tempDir+"/"+ AppConfig.tempImageName+".jpg" );
        if(file.exists()){
            file.delete();
        }
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
    }



}
