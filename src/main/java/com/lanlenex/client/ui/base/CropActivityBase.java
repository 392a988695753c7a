/*
 * Lets a subclass screen pick an image, crop it and show the result, using the Crop library's
 * activities. pickImage opens the picker, and its result comes back to onActivityResult, which
 * passes the chosen Uri to cropImage. The crop result returns to onActivityResult, where setBitmap
 * decodes it into mBitmap. setBitmap then updates the views the subclass supplies through
 * getSelectedImageView and getAddText.
 */
package com.lanlenex.client.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.tool.UITool;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class CropActivityBase extends InjectActivityBase {

    /**
     * The most recently decoded crop; it keeps its previous value when no decode happens.
     */
    protected Bitmap mBitmap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Cancelled or failed results are ignored for both the pick and the crop request.
        if (resultCode == Activity.RESULT_OK) {
            if (result != null && requestCode == Crop.REQUEST_PICK) {
                cropImage(result.getData());
            } else if (requestCode == Crop.REQUEST_CROP) {
                setBitmap(result);
            }
        }
    }

    public void pickImage() {
        Crop.pickImage(this);
    }

    public void cropImage(Uri uri) {
        if (uri != null) {
            // Cropped output goes to a fixed file in the cache directory
            Uri imageFileUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
            Crop crop = Crop.of(uri, imageFileUri);
            crop.asSquare();
            // Subclasses change the ratio by overriding getAspectX and getAspectY, and the
            // defaults of 1280 by 1280 give 1:1.
            crop.withAspect(getAspectX(), getAspectY());
            crop.start(this);
        }
    }

    protected int getAspectX() {
        return 1280;
    }

    protected int getAspectY() {
        return 1280;
    }

    protected void setBitmap(Intent result) {
        Uri selectedImage = Crop.getOutput(result);

        if (selectedImage != null) {
            // If the output cannot be opened, the method ends without touching mBitmap or the
            // views.
            try {
                InputStream imageStream = getContentResolver().openInputStream(selectedImage);
                // The stream is closed in finally even when decoding throws, and any failure to
                // close is ignored.
                try {
                    mBitmap = BitmapFactory.decodeStream(imageStream);
                } finally {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                    }
                }

                ImageView selectedImageView = getSelectedImageView();

                // A subclass may return null for either view, and that view's update is then
                // skipped.
                if (selectedImageView != null) {
                    selectedImageView.setImageBitmap(mBitmap);
                    UITool.showViewOrGone(selectedImageView, true);
                }

                TextView addText = getAddText();

                if (addText != null) {
                    UITool.showViewOrGone(addText, false);
                }

            } catch (FileNotFoundException e) {
            }
        }
    }

    protected abstract ImageView getSelectedImageView();

    protected abstract TextView getAddText();
}
